/*
 * Binds one saved doctor record per row: avatar, name, rating, answer and browse counts,
 * certification badge, and hospital and post lines from its credential list. A checkbox, shown
 * only when isOpen is not 0, restores and writes back the record's isChecked flag, so the
 * selection lives in the data list rather than in the views. Credentials after the first are
 * joined into a second, separate block of text.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MyCollectListBean;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public MyCollectAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MyCollectListBean.DataBean.RecordsBean recordsBean) {
        ImageView civ_head = viewHolder.getView(R.id.civ_head);
        TextView tv_score = viewHolder.getView(R.id.tv_score);
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        CheckBox cb_checked = viewHolder.getView(R.id.cb_checked);

        TextView tv_post = viewHolder.getView(R.id.tv_post);
        ImageView iv_is_ren_zheng = viewHolder.getView(R.id.iv_is_ren_zheng);
        TextView tv_unit = viewHolder.getView(R.id.tv_unit);
        TextView tv_hui_da = viewHolder.getView(R.id.tv_hui_da);
        TextView tv_liu_lan = viewHolder.getView(R.id.liu_lan);

        // A null headPortrait falls back to the bundled default head image instead of requesting a
        // URL.
        if (recordsBean.getHeadPortrait() != null) {
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file") + recordsBean.getHeadPortrait()).into(civ_head);
        } else {
            civ_head.setImageResource(R.mipmap.def_head);
        }

        // The empty-string prefix turns any value into text, so a null name is shown as "null".
        tv_name.setText("" + recordsBean.getName());
        tv_score.setText("" + recordsBean.getStarClass());

        // Only a qualificationsStatus of 2 shows the certified badge.
        if (recordsBean.getQualificationsStatus() == 2) {
            iv_is_ren_zheng.setVisibility(View.VISIBLE);
        } else {
            iv_is_ren_zheng.setVisibility(View.GONE);
        }

        tv_hui_da.setText("" + recordsBean.getAnswerCount());
        tv_liu_lan.setText("" + recordsBean.getBrowseCount());

        if (recordsBean.getIsOpen() == 0) {
            cb_checked.setVisibility(View.GONE);
        } else {
            cb_checked.setVisibility(View.VISIBLE);
        }

        // The listener is cleared before setChecked, so restoring the state of a recycled row does
        // not fire the previous record's listener and overwrite that record's flag.
        cb_checked.setOnCheckedChangeListener(null);
        if (recordsBean.getIsChecked() == 0) {
            cb_checked.setChecked(false);
        } else {
            cb_checked.setChecked(true);
        }

        TextView tv_post_name = viewHolder.getView(R.id.tv_post_name);
        LinearLayout ll_doctor_info = viewHolder.getView(R.id.ll_doctor_info);

        List<MyCollectListBean.DataBean.RecordsBean.DoctorAuthCustomListBean> doctorAuthCustomList = recordsBean.getDoctorAuthCustomList();
        // With more than one credential, the first fills the main lines and each later one adds a
        // line to tv_post_name; three credentials give that block two lines.
        if (doctorAuthCustomList.size() > 1) {
            tv_unit.setText(doctorAuthCustomList.get(0).getHospitalName());
            tv_post.setText(doctorAuthCustomList.get(0).getSectionTwoName() + " - " + doctorAuthCustomList.get(0).getTitleName());
            ll_doctor_info.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 1; i < doctorAuthCustomList.size(); i++) {
                stringBuffer.append(doctorAuthCustomList.get(i).getHospitalName()+" -");
                // Section and title names are joined with no separator, and each entry ends with a
                // newline, including the last.
                stringBuffer.append(" "+doctorAuthCustomList.get(i).getSectionTwoName() + doctorAuthCustomList.get(i).getTitleName()+"\n");
            }

            tv_post_name.setText(stringBuffer.toString());
        } else {
            // With exactly one credential the extra block is hidden; this branch still reads index
            // 0, so the list is expected to hold at least one entry.
            tv_unit.setText(doctorAuthCustomList.get(0).getHospitalName());
            tv_post.setText(doctorAuthCustomList.get(0).getSectionTwoName() + " - " + doctorAuthCustomList.get(0).getTitleName());
            ll_doctor_info.setVisibility(View.GONE);
        }

        // Attached after the state is restored, so only user taps reach it and update the record.
        cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recordsBean.setIsChecked(1);
                } else {
                    recordsBean.setIsChecked(0);
                }
            }
        });

        // Taps on the doctor area go to the owning screen through the adapter's child click
        // listener.
        viewHolder.addOnClickListener(R.id.ll_go_to_seek_doctor_details);
    }
}

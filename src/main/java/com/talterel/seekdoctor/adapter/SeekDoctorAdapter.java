/*
 * Binds a doctor search result: avatar, name, star score, answer and browse counts, two badges,
 * and the doctor's authorisation entries. The first entry supplies the hospital for tv_unit and
 * "section - title" for tv_post. Further entries are listed line by line in tv_post_name, and
 * ll_doctor_info is shown only when there are at least two entries. The
 * ll_go_to_seek_doctor_details area is registered for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.SeekDoctorBean;

import java.util.List;

public class SeekDoctorAdapter extends BaseQuickAdapter<SeekDoctorBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public SeekDoctorAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SeekDoctorBean.DataBean.RecordsBean item) {
        ImageView civHead = helper.getView(R.id.civ_head);
        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvNameS = helper.getView(R.id.tv_name);
        TextView tvPost = helper.getView(R.id.tv_post);
        ImageView ivIsRenZheng = helper.getView(R.id.iv_is_ren_zheng);
        ImageView ivv = helper.getView(R.id.iv_v);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        TextView tvHuiDa = helper.getView(R.id.tv_hui_da);
        TextView liuLan = helper.getView(R.id.liu_lan);

        // A null headPortrait shows the bundled default; any non-null path, even an empty one, is
        // loaded through Glide.
        if (item.getHeadPortrait() != null) {
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://backend.example/file") + item.getHeadPortrait()).into(civHead);
        } else {
            civHead.setImageResource(R.mipmap.def_head);

        }
        tvNameS.setText(item.getName());
        //星级
        Double StarClass = item.getStarClass();
        if (StarClass != null) {
            // Concatenating and parsing again yields the same double, so a stored 4.5 shows as
            // "4.5" and 4 shows as "4.0"; a missing score shows 5.0.
            tvScore.setText(Double.parseDouble("" + StarClass) + "");
        } else {
            tvScore.setText("5.0");

        }
        // Each badge is shown only for status 2: iv_v follows qualificationsStatus and
        // iv_is_ren_zheng follows identityStatus.
        if (item.getQualificationsStatus() == 2) {
            ivv.setVisibility(View.VISIBLE);
        } else {
            ivv.setVisibility(View.GONE);
        }

        if (item.getIdentityStatus() == 2) {
            ivIsRenZheng.setVisibility(View.VISIBLE);
        } else {
            ivIsRenZheng.setVisibility(View.GONE);
        }
        tvHuiDa.setText(item.getAnswerCount() + "");
        liuLan.setText(item.getBrowseCount() + "");

        TextView tvPostName = helper.getView(R.id.tv_post_name);
        LinearLayout llDoctorInfo = helper.getView(R.id.ll_doctor_info);
        List<SeekDoctorBean.DataBean.RecordsBean.DoctorAuthCustomListBean> doctorAuthCustomList = item.getDoctorAuthCustomList();

        // The first entry fills tvUnit and tvPost as "section - title". A null or empty list
        // clears these views and hides ll_doctor_info.
        tvUnit.setText("");
        tvPost.setText("");
        llDoctorInfo.setVisibility(View.GONE);
        // The resets above are needed because rows are recycled; without them a doctor with no
        // entries would keep the previous doctor's hospital and title.
        if (doctorAuthCustomList != null) {
            if (doctorAuthCustomList.size() > 0) {
                tvUnit.setText(doctorAuthCustomList.get(0).getHospitalName());
                tvPost.setText(doctorAuthCustomList.get(0).getSectionTwoName() + " - " + doctorAuthCustomList.get(0).getTitleName());
                llDoctorInfo.setVisibility(View.GONE);

            }
            // With two or more entries the first is written again as above. Each later entry adds
            // "hospital - ", then the section name and title joined with no separator, then a
            // newline. Example: entries A, B and C give tv_unit and tv_post from A, and two lines
            // in tv_post_name for B and C.
            if (doctorAuthCustomList.size() > 1) {
                tvUnit.setText(doctorAuthCustomList.get(0).getHospitalName());
                tvPost.setText(doctorAuthCustomList.get(0).getSectionTwoName() + " - " + doctorAuthCustomList.get(0).getTitleName());

                llDoctorInfo.setVisibility(View.VISIBLE);
                StringBuffer s = new StringBuffer();
                for (int i = 1; i < doctorAuthCustomList.size(); i++) {
                    s.append(doctorAuthCustomList.get(i).getHospitalName() + " -");
                    s.append(" " + doctorAuthCustomList.get(i).getSectionTwoName() + doctorAuthCustomList.get(i).getTitleName() + "\n");
                }
                tvPostName.setText(s.toString());

            }

        }

        helper.addOnClickListener(R.id.ll_go_to_seek_doctor_details);
    }
}

/*
 * Connects PublishHelpAty's annotated view fields to the views under a given root and routes taps
 * on four of them to the activity's single onViewClicked method. The constructor resolves each id
 * with a class check. For the tappable views it also stores the found view in a dedicated field
 * and sets a debouncing click listener. unbind may run once: it nulls the target and every bound
 * field, then uses those dedicated fields to detach the four listeners.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class PublishHelpAty_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind sees that and throws.
     */
    private PublishHelpAty target;

    /**
     * These four fields keep the tappable views for unbind, which clears target.tvPromptlyQuiz,
     * llKeShi, llSheng and openImg before it detaches their listeners.
     */
    private View promptlyQuizClickView;
    private View keShiClickView;
    private View shengClickView;
    private View openImgClickView;

    public PublishHelpAty_ViewBinding(PublishHelpAty target) {
        // The lookup root is the window's decor view, so the activity's content must be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PublishHelpAty_ViewBinding(final PublishHelpAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or, for the typed ones, if the view has another
        // class; the quoted text names the field in that error.
        target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
        target.baseReturnIv = Utils.findRequiredViewAsType(source, R.id.base_return_iv, "field 'baseReturnIv'", ImageView.class);
        target.baseLeftTitle = Utils.findRequiredViewAsType(source, R.id.base_left_title, "field 'baseLeftTitle'", TextView.class);
        target.baseLeftTitleIv = Utils.findRequiredViewAsType(source, R.id.base_left_title_iv, "field 'baseLeftTitleIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseHeadEdit = Utils.findRequiredViewAsType(source, R.id.base_head_edit, "field 'baseHeadEdit'", EditText.class);
        target.baseSearchLayout = Utils.findRequiredViewAsType(source, R.id.base_search_layout, "field 'baseSearchLayout'", LinearLayout.class);
        target.baseRightIv = Utils.findRequiredViewAsType(source, R.id.base_right_iv, "field 'baseRightIv'", ImageView.class);
        target.rightRed = Utils.findRequiredViewAsType(source, R.id.right_red, "field 'rightRed'", ImageView.class);
        target.rlRignt = Utils.findRequiredViewAsType(source, R.id.rl_rignt, "field 'rlRignt'", RelativeLayout.class);
        target.baseRightOtherIv = Utils.findRequiredViewAsType(source, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
        target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
        // view is reused for each tappable lookup; each listener gets its clickedView at click
        // time, so reassigning view later does not change where earlier taps go.
        View view;
        // Found as a plain View so one reference feeds the typed field, the kept click view and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_promptly_quiz, "field 'tvPromptlyQuiz' and method 'onViewClicked'");
        target.tvPromptlyQuiz = Utils.castView(view, R.id.tv_promptly_quiz, "field 'tvPromptlyQuiz'", TextView.class);

        promptlyQuizClickView = view;

        // Debounced: clicks in quick succession are ignored, and an accepted click passes the
        // tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
        target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
        target.etWenTi = Utils.findRequiredViewAsType(source, R.id.et_wen_ti, "field 'etWenTi'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The listener goes on the ll_ke_shi layout, while tv_ke_shi above is bound without one.
        view = Utils.findRequiredView(source, R.id.ll_ke_shi, "field 'llKeShi' and method 'onViewClicked'");
        target.llKeShi = Utils.castView(view, R.id.ll_ke_shi, "field 'llKeShi'", LinearLayout.class);

        keShiClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same wiring as ll_ke_shi; all four listeners call the same onViewClicked, which receives
        // the tapped view, so one handler learns which view was pressed.
        view = Utils.findRequiredView(source, R.id.ll_sheng, "field 'llSheng' and method 'onViewClicked'");
        target.llSheng = Utils.castView(view, R.id.ll_sheng, "field 'llSheng'", LinearLayout.class);

        shengClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Same pattern again for open_img, kept in openImgClickView for unbind.
        view = Utils.findRequiredView(source, R.id.open_img, "field 'openImg' and method 'onViewClicked'");
        target.openImg = Utils.castView(view, R.id.open_img, "field 'openImg'", ImageView.class);

        openImgClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining lookups are plain typed bindings with no listener.
        target.rvPhtoto = Utils.findRequiredViewAsType(source, R.id.rv_phtoto, "field 'rvPhtoto'", RecyclerView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
        target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
        target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishHelpAty target = this.target;
        // Rejects a second unbind instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views.
        target.baseMainView = null;
        target.baseReturnIv = null;
        target.baseLeftTitle = null;
        target.baseLeftTitleIv = null;
        target.baseTitleTv = null;
        target.baseHeadEdit = null;
        target.baseSearchLayout = null;
        target.baseRightIv = null;
        target.rightRed = null;
        target.rlRignt = null;
        target.baseRightOtherIv = null;
        target.baseRightTv = null;
        target.baseHead = null;
        target.rvMoney = null;
        target.tvPromptlyQuiz = null;
        target.tvKeShi = null;
        target.tvSheng = null;
        target.etWenTi = null;
        target.etContent = null;
        target.tvMoney = null;
        target.llKeShi = null;
        target.llSheng = null;
        target.openImg = null;
        target.rvPhtoto = null;
        target.tvNumber = null;
        target.tvBalance = null;
        target.tvJian = null;
        target.tvNumber1 = null;
        target.tvJia = null;

        // Listeners are removed through the kept references because the matching target fields
        // were nulled above; each kept field is set in the constructor, so none is null here after
        // a successful construction.
        promptlyQuizClickView.setOnClickListener(null);
        promptlyQuizClickView = null;
        keShiClickView.setOnClickListener(null);
        keShiClickView = null;
        shengClickView.setOnClickListener(null);
        shengClickView = null;
        openImgClickView.setOnClickListener(null);
        openImgClickView = null;
    }
}

/*
 * Shows a detail page in a WebView. The int extra "id" from the starting intent is appended to a
 * page address and loaded, and the title bar's back icon closes the activity.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class WebAty extends BaseActivity {

    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.webview)
    WebView webview;
    private static final String TAG = "WebAty";

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("详情");
        // Falls back to 500 when the intent has no "id" extra.
        int id  = getIntent().getIntExtra("id",500);
        // Single-column layout, overview mode and a wide viewport fit the page to the screen
        // width. Zooming stays available by pinch, while the on-screen zoom buttons are hidden.
        WebSettings ws = webview.getSettings();
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setLoadWithOverviewMode(true);
        ws.setDisplayZoomControls(false);
       webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);

        // The id is appended as-is to the string that OkGoHttp.host returns for the page address.
        webview.loadUrl(com.talterel.seekdoctor.base.OkGoHttp.host("http://web.example/xytxiangqing/index.html?id=")+id);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_web_layout;
    }

    @Override
    protected void initData() {

    }
}

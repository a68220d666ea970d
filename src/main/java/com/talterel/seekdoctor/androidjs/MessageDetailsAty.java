/*
 * Shows a detail page from the app's bundled web assets for an item chosen elsewhere. initView
 * reads the "id" and "type" extras from the starting intent and puts them in the hash route of a
 * local HTML page. It loads that page in a WebView with JavaScript and zoom turned on. A loading
 * prompt created there is the shared state: it is shown at once and dismissed by the chrome client
 * when page progress reaches 100. initListener makes the header's back icon close the screen.
 */
package com.talterel.seekdoctor.androidjs;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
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

import me.leefeng.promptlibrary.PromptDialog;

public class MessageDetailsAty extends BaseActivity {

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
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.webView)
    WebView webView;
    //加载框
    private PromptDialog promptDialog;

    @Override
    protected int getLayout() {
        // Layout that must contain every id bound above.
        return R.layout.aty_messgae_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must exist before the chrome client below runs, since that callback dismisses it without
        // a null check.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("加载中...");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("详情");
        Intent intent = getIntent();
        // A missing extra yields null, which the string concatenation below writes as the text
        // "null" in the route.
        String id = intent.getStringExtra("id");
        String type = intent.getStringExtra("type");
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(true);//支持缩放
        webView.getSettings().setBuiltInZoomControls(true);//启用内置缩放装置
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        // With id "7" and type "2" the loaded address ends in #/messageDetail?id=7&type=2, so the
        // page reads both values from its own route.
        webView.loadUrl("file:///android_asset/dist/index.html#/messageDetail?id=" + id + "&type=" + type);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 100 is ignored, so the prompt stays up until the page reports a
                // full load.
                if (newProgress == 100) {
                    promptDialog.dismiss();
                }
            }
        });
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
}

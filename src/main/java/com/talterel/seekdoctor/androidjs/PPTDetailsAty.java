/*
 * Shows a PPT preview inside a bundled web page. initView shows a wait dialog and reads the "url"
 * extra. It then configures the WebView for single-column, zoomable, uncached display with
 * JavaScript on, and loads the local page with that address as its link parameter. A chrome client
 * closes the wait dialog when progress reaches 100, and a WebViewClient keeps followed links
 * inside this WebView. The back icon, made visible here, finishes the activity; initData and
 * initListener are empty.
 */
package com.talterel.seekdoctor.androidjs;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.kongzue.dialog.v3.WaitDialog;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class PPTDetailsAty extends BaseActivity {
    /**
     * Log tag for the line that prints the incoming address.
     */
    private static final String TAG = "PPTDetailsAty";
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
    @Override
    protected int getLayout() {
        return R.layout.aty_ppt_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // The cast requires the inherited context to be an AppCompatActivity; the dialog is closed
        // only by the progress callback below.
        WaitDialog.show((AppCompatActivity) context, "请稍候...");
        Intent intent = getIntent();
        // A missing extra becomes the text "null" once concatenated into the page route.
        String url = intent.getStringExtra("url");

        Log.e(TAG, "initView: "+url );
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baseTitleTv.setText("PPT详情");
        WebSettings settings = webView.getSettings();
        //排版适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Loads bypass the cache, so the preview is fetched afresh each time the screen opens.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //支持缩放
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(true);
        //将图片调整到合适的大小,并且对于webView的大小不合适时,出现水平滚动条
        webView.getSettings().setUseWideViewPort(true);
        // The extra is appended verbatim after link=, so whatever it contains, including its own ?
        // or & characters, becomes part of the route's query.
        webView.loadUrl("file:///android_asset/dist/index.html#/andPreview?link="+url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Intermediate progress values are ignored; nothing else dismisses the wait
                // dialog.
                if (newProgress == 100) {
                    WaitDialog.dismiss();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the requested address itself rather than
                // handing it to another app.
                return false;
            }
        });


    }

    @Override
    protected void initListener() {
    }
}

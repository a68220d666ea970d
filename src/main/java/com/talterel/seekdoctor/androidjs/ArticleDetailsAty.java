/*
 * Shows an article detail H5 page in a WebView, chosen by the int id extra. Both the title bar's
 * back icon and a page-side CallJs.callBack close the activity. initView configures the WebView,
 * loads the page, registers an AndroidJs bridge under the name CallJs, and keeps a wait dialog up
 * until loading reports full progress.
 */
package com.talterel.seekdoctor.androidjs;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.WaitDialog;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class ArticleDetailsAty extends BaseActivity {
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.right_red)
    ImageView rightRed;

    @Override
    protected int getLayout() {
        return R.layout.aty_article_details;
    }

    @Override
    protected void initView() {
        // The inherited context must be an AppCompatActivity for this cast. The dialog stays up
        // until onProgressChanged reaches 100.
        WaitDialog.show((AppCompatActivity) context, "请稍候...");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("文章详情");
        // Falls back to 0 when the intent carries no id, so the page is then requested with id=0.
        int id = getIntent().getIntExtra("id", 0);
        WebSettings webSettings = webView.getSettings();
        // Single-column layout, overview mode and wide viewport fit the page to the screen width.
        // Zoom stays enabled, but its on-screen controls are hidden.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(true); //是否可以缩放，默认true
        webView.getSettings().setBuiltInZoomControls(true); //是否显示缩放按钮，默认false
        webView.getSettings().setUseWideViewPort(true);  //设置此属性，可任意比例缩放。大视图模式
        // The id and &type=1 are appended after whatever OkGoHttp.host returns for the page
        // address, e.g. id 42 ends the URL with id=42&type=1.
        webView.loadUrl(com.talterel.seekdoctor.base.OkGoHttp.host("http://h5.example/mobile/index.html#/myArticle/detail?id=") + id + "&type=1");
        final AndroidJs js = new AndroidJs(this);
        // Page scripts reach the bridge as CallJs, e.g. CallJs.callBack() runs the listener below
        // and closes this screen.
        webView.addJavascriptInterface(js, "CallJs");
        js.setListener(new AndroidJs.onListener() {
            @Override
            public void OnListener() {
                finish();
            }
        });
        //页面加载完成后关闭等待框
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only full progress dismisses the dialog; a load that never reaches 100 leaves it
                // showing.
                if (newProgress == 100) {
                    WaitDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }
}

/*
 * Shows one of three policy documents in a WebView, chosen by the integer "type" extra of the
 * launching intent. initView reads that extra and configures the WebView. It then sets the header
 * title and the URL for the chosen document. The back icon in the shared header closes the screen.
 */
package com.talterel.seekdoctor.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.webview)
    WebView webview;

    private Bundle bundle;
    /**
     * Overwritten from the intent in initView before any use, so the initial 1 only stands until
     * then.
     */
    private int type=1;
    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        // Requires the intent to carry extras. getInt returns 0 when "type" is absent, and 0 falls
        // through to the service agreement branch below.
        bundle=getIntent().getExtras();
        type=bundle.getInt("type");
        // JavaScript and DOM storage are switched on so scripted pages can run and keep
        // localStorage data.
        webview.getSettings().setJavaScriptEnabled(true);
        //设置是否启用缓存模式
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置缓存模式
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Wide viewport plus overview mode make the page honour its viewport meta tag and start
        // zoomed out to the screen width.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        // Type 1 gives the conduct rules title and 2 the privacy policy; any other value, e.g. 0
        // or 3, gives the user service agreement.
        if (type==1){
            baseTitleTv.setText("寻医通平台行为规范");
            webview.loadUrl("");
        }else if(type==2){
            baseTitleTv.setText("用户隐私政策");
            webview.loadUrl(com.talterel.seekdoctor.base.OkGoHttp.host("http://docs.example/pages/privacy.html"));

        }else{
            baseTitleTv.setText("用户服务协议");
            webview.loadUrl(com.talterel.seekdoctor.base.OkGoHttp.host("http://docs.example/pages/userAgreement.html"));

        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Both this listener and onViewClicked call finish, so whichever of them the back icon
        // ends up holding, a tap closes the screen.
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

    @OnClick(R.id.base_return_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_return_iv:
                finish();
                break;
        }
    }
}

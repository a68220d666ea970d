/*
 * Hosts a WebView titled 动态 whose page drives the title bar through an AndroidJs bridge registered
 * as CallJs. The page can rename the title, replace the right icon with a text label, and report
 * the name of a JavaScript function. Tapping the right icon then runs that function in the page.
 * The shared methodName field links the bridge callback that stores the name with the click
 * handler that calls it.
 */
package com.talterel.seekdoctor.androidjs;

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

public class FindJSAty extends BaseActivity {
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
    /**
     * Holds the function name reported by the page. It is only read when the right icon is tapped,
     * so the latest report wins.
     */
    String methodName = "";

    @Override
    protected int getLayout() {
        return R.layout.aty_find_js;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("动态");
        rlRignt.setVisibility(View.VISIBLE);
        baseRightIv.setImageResource(R.mipmap.find_img);
        // These are the same WebView settings as the article screen: the page is fitted to the
        // screen width, JavaScript is on, and pinch zoom works without on-screen buttons.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(true); //是否可以缩放，默认true
        webView.getSettings().setBuiltInZoomControls(true); //是否显示缩放按钮，默认false
        webView.getSettings().setUseWideViewPort(true);  //设置此属性，可任意比例缩放。大视图模式
        final AndroidJs js = new AndroidJs(this);
        webView.addJavascriptInterface(js, "CallJs");
        js.setMethodListener(new AndroidJs.onMethodListener() {
            @Override
            public void OnMethodListener(String name) {
                methodName = name;
            }
        });
        // Hides the icon and shows the given text instead. With the icon gone, its click handler,
        // the only reader of methodName, can no longer be tapped.
        js.setChangeListener(new AndroidJs.onChangeListener() {
            @Override
            public void OnChangeListener(String userInfo) {
                baseRightIv.setVisibility(View.GONE);
                baseRightTv.setVisibility(View.VISIBLE);
                baseRightTv.setText(userInfo);
            }
        });
        js.setChangeTitleListener(new AndroidJs.onChangeTitleListener() {
            @Override
            public void OnChangeTitleListener(String userInfo) {
                baseTitleTv.setText(userInfo);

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
        baseRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the stored function with no arguments, e.g. after changeMethodName("share")
                // a tap loads javascript:share().
                webView.loadUrl("javascript:" + methodName + "()");
            }
        });
    }

    @Override
    protected void initData() {

    }
}

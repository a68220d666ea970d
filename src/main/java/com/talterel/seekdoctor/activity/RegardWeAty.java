/*
 * Shows the about screen. On load it fetches the app version record and displays its version
 * string. Tapping the version row fetches the same record again and compares its numeric build
 * with Utils.getLocalVersion. If the server value is higher, a dialog offers the update and its
 * button starts an APK download through DownloadManager; otherwise a short toast says the app is
 * current. Both requests use empty failure handlers, so a network error leaves the screen
 * unchanged.
 */
package com.talterel.seekdoctor.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AppVersionBean;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.VersionDialog;

import org.json.JSONException;
import org.json.JSONObject;

/*这个是关于我们的界面*/
public class RegardWeAty extends BaseActivity {

    private static final String TAG = "RegardWeAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;

    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.base_main_view)
    View baseMainView;
    /**
     * Overwritten by each update check and read later by the dialog button, so a download always
     * uses the URL from the most recent check.
     */
    String downloadUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.aty_regard_we_layout;
    }

    @Override
    protected void initView() {
    baseTitleTv.setText("关于我们");
    baseReturnIv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustCodeInfo();
            }
        });
    }

    @Override
    protected void initData() {
    reqeustRegardWe();
    }
    /*获取APP的版本号*/
    private void reqeustRegardWe() {
      // The response is parsed with Gson into AppVersionBean and only the version string is shown.
      // Prefixing an empty string turns getVersionNum's value into text, so setText never receives
      // a bare int, which it would treat as a string resource ID.
      String  url = "/appInterface/getAppVersion"+"?type=1";
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String msg) {
                Log.e(TAG, "onSuccsdessful: "+msg );
                AppVersionBean  regardWeAtyBean = mGson.fromJson(msg,AppVersionBean.class);
                // Gson's fromJson returns null for an empty body, and this check skips the display
                // in that case.
                if(regardWeAtyBean!=null){
                    AppVersionBean.DataBean data =regardWeAtyBean.getData();
                    tvVersion.setText(""+data.getVersionNum());
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }
/*下载最新的版本*/
    private void reqeustCodeInfo() {
        // Same endpoint and query as reqeustRegardWe, but read here with org.json to get four
        // fields: num, versionNum, content and downloadUrl.
        String  url = "/appInterface/getAppVersion?type=1";
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String msg) {
                Log.e(TAG, "ffonSuccessful: "+msg );
                try {
                    // A missing key or a non-object data value throws JSONException. That
                    // exception is caught below and only printed, so neither the dialog nor the
                    // toast appears.
                    JSONObject jsonObject = new JSONObject(msg);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String num = data.getString("num");
                    String versionNum = data.getString("versionNum");
                    String content = data.getString("content");
                    downloadUrl = data.getString("downloadUrl");
                    // num must parse as an integer and is compared with
                    // Utils.getLocalVersion(context). For example, "5" against 4 opens the dialog,
                    // while "4" against 4 shows the already-current toast.
                    if (Integer.parseInt(num) > Utils.getLocalVersion(context)) {
                        new VersionDialog(context, versionNum, content).setOnClick(new VersionDialog.OnClick() {
                            @Override
                            public void onClick() {
                                DownloadManager manager = DownloadManager.getInstance(context);
                                UpdateConfiguration configuration = new UpdateConfiguration();
                                // The forced-upgrade configuration goes with the download, and the
                                // APK URL comes from the field set by the latest check.
                                configuration.setForcedUpgrade(true);
                                manager.setApkName("寻医通.apk")
                                        .setApkUrl(downloadUrl)
                                        .setSmallIcon(R.mipmap.ic_launcher)
                                        .setConfiguration(configuration)
                                        .download();
                            }
                        });
                    } else {
                        showShortToast("当前已经是最新版本");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

}

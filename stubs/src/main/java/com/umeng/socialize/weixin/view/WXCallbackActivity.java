// Stand-in for UMeng share's WXCallbackActivity (com.umeng.socialize.weixin.view), not served by any registry;
// written from the app's subclass (wxapi.WXEntryActivity, empty). It is the screen WeChat would answer to; no
// WeChat client is here, so nothing comes and it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

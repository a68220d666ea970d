package com.talterel.seekdoctor.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信分享回调接口
 */
public class WXEntryActivity extends WXCallbackActivity {

}

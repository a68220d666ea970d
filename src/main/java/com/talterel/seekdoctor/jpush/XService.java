/*
 * Declares the JPush common service in the app's package, adding nothing to JCommonService.
 */
package com.talterel.seekdoctor.jpush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}

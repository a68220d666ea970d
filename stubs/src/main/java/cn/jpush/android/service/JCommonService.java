// Stand-in for JPush's JCommonService (cn.jpush.android.service), not served by any registry; written from the
// app's subclass (jpush.XService, empty). Push is a service that is not rebuilt: the service does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served): only what this app uses. The app
// subclasses this service without overriding anything; the stand-in has no push work to do.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's common service. It cannot be bound and does nothing when started.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served): only what this app uses. The app
// subclasses this receiver and calls super from both onWake overrides. The stand-in wakes nothing,
// so it never calls onWake itself.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the SDK's wake results.
 */
public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onWake(Context context, int wakeType) {
    }

    public void onWake(int wakeType) {
    }
}

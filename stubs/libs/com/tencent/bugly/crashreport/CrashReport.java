// Stand-in for the Bugly crash-reporting SDK (com.tencent.bugly:crashreport): the served SDK reports
// to its own servers, which can't be reached from here. Only the member this app calls: it keeps the
// app id it was started with and logs uncaught exceptions locally before passing them on.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporting, started once the user has agreed to the privacy policy.
 */
public class CrashReport {

    private static String appId;

    private CrashReport() {
    }

    /**
     * Starts reporting for the given app id: later uncaught exceptions are logged under the "CrashReport"
     * tag and then handed to the handler that was installed before.
     */
    public static synchronized void initCrashReport(Context context, String id, boolean debug) {
        if (appId != null) {
            appId = id;
            return;
        }
        appId = id;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}

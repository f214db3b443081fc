/*
 * Decides whether the app's own process is in the foreground by scanning the processes that
 * ActivityManager reports. A missing service or a null process list counts as not in the
 * foreground.
 */
package com.valvavio.service.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Process state checks.
 */
public class EasyUtils {

    /**
     * Whether this app's process is the one in the foreground.
     */
    public static boolean isAppRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // A match needs both foreground importance and a process name equal to the package
            // name, so an app process with a different name never counts.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}

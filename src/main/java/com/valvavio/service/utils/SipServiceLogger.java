/*
 * Forwards SIP service log calls to Android's Log at the matching level, prefixing each tag, so a
 * tag of Call becomes SipServiceLogger_Call.
 */
package com.valvavio.service.utils;

import android.util.Log;

import net.gotev.sipservice.Logger;

public class SipServiceLogger implements Logger.LoggerDelegate {

    /**
     * Prefix joined to every incoming tag so these entries can be filtered together in logcat.
     */
    private static final String TAG = "SipServiceLogger_";

    @Override
    public void error(String tag, String message) {
        Log.e(TAG + tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Log.e(TAG + tag, message, throwable);
    }

    @Override
    public void debug(String tag, String message) {
        Log.d(TAG + tag, message);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(TAG + tag, message);
    }
}

// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served): only the members this app calls.
// It keeps the state the app sets (initialised, debug mode, alias) and sends nothing: no push
// connection is ever made, so getConnectionState is always false.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push entry points, all static.
 */
public class JPushInterface {

    private static boolean initialized;
    private static boolean debugMode;
    private static String alias;
    private static int aliasSequence;

    private JPushInterface() {
    }

    /**
     * Marks the SDK as started. No connection is opened.
     */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Whether the push connection is up. There is no push server, so this is always false.
     */
    public static synchronized boolean getConnectionState(Context context) {
        return false;
    }

    /**
     * Keeps the alias; nothing is sent to a server.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
    }

    /**
     * Drops the kept alias.
     */
    public static synchronized void deleteAlias(Context context, int sequence) {
        aliasSequence = sequence;
        alias = null;
    }

    /**
     * The stand-in shows no push notifications, so there are none to clear. Notifications the app
     * posts itself are left alone.
     */
    public static void clearAllNotifications(Context context) {
    }
}

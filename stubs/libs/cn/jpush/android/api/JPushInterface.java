// Stand-in for the JPush SDK (cn.jiguang.sdk:jpush, not served): only the members this app calls.
// It keeps the state the app sets (initialised, debug mode, alias) and sends nothing. As the SDK
// does, it starts only once init has run and the user's consent (JCollectionAuth) is given; from
// then on it reports itself connected, though no connection to a push server is ever made.
package cn.jpush.android.api;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;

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
     * Marks the SDK as started; it counts as connected once the consent is given too. No
     * connection is opened.
     */
    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Whether the push connection is up: true once init has run with the consent given.
     */
    public static synchronized boolean getConnectionState(Context context) {
        return initialized && JCollectionAuth.isAuth();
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
     * Stand-in only (not in the SDK): whether init has run.
     */
    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Stand-in only (not in the SDK): the alias kept for this device, or null.
     */
    public static synchronized String getKeptAlias() {
        return alias;
    }

    /**
     * Stand-in only (not in the SDK): forgets everything, as a fresh install of the app.
     */
    public static synchronized void reset() {
        initialized = false;
        debugMode = false;
        alias = null;
        aliasSequence = 0;
        JCollectionAuth.setAuth(null, false);
    }

    /**
     * The stand-in shows no push notifications, so there are none to clear. Notifications the app
     * posts itself are left alone.
     */
    public static void clearAllNotifications(Context context) {
    }
}

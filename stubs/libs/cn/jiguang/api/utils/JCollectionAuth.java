// Stand-in for the JCore SDK (cn.jiguang.sdk:jcore, not served): only the members this app calls.
// It keeps the consent flag the app sets; the stand-in collects nothing either way.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * The user's consent to the SDK's data collection.
 */
public class JCollectionAuth {

    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    /**
     * Stand-in only (not in the SDK): whether consent was given.
     */
    public static boolean isAuth() {
        return auth;
    }
}

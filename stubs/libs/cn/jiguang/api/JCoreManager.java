// Stand-in for the JCore SDK (cn.jiguang.sdk:jcore, not served): only the members this app calls.
// It keeps the configuration the app passes and sends nothing.
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;

/**
 * Core SDK settings.
 */
public class JCoreManager {

    private static final Bundle configs = new Bundle();

    private JCoreManager() {
    }

    /**
     * Keeps a copy of the given settings (for example "heartbeat_interval").
     */
    public static void setSDKConfigs(Context context, Bundle bundle) {
        if (bundle != null) {
            synchronized (configs) {
                configs.putAll(bundle);
            }
        }
    }
}

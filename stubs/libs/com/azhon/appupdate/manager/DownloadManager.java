// Stand-in for the library AppUpdate (io.github.azhon:appupdate, not served): only the members
// this app calls. download() really fetches apkUrl over HTTP(S) into the app's cache dir and
// reports to the listener; it shows no notification (smallIcon is only kept) and does not start
// the installer, so done(File) is where it stops.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one APK with the values given to its {@link Builder}.
 */
public class DownloadManager {

    private final Activity activity;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;
    private final OnDownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        this.activity = builder.activity;
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.smallIcon = builder.smallIcon;
        this.listener = builder.listener;
    }

    /**
     * Starts the download on a background thread. start() is reported at once; then
     * downloading(max, progress) as bytes arrive, and done(file) or error(e).
     */
    public void download() {
        post(() -> {
            if (listener != null) {
                listener.start();
            }
        });
        if (TextUtils.isEmpty(apkUrl)) {
            postError(new IllegalArgumentException("apkUrl is empty, nothing to download"));
            return;
        }
        Thread thread = new Thread(this::fetch, "appupdate-download");
        thread.setDaemon(true);
        thread.start();
    }

    private void fetch() {
        HttpURLConnection connection = null;
        try {
            File dir = activity.getExternalCacheDir();
            if (dir == null) {
                dir = activity.getCacheDir();
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = TextUtils.isEmpty(apkName) ? "update.apk" : apkName;
            File apk = new File(dir, name);

            connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + apkUrl);
            }
            final int max = connection.getContentLength();
            int received = 0;
            int lastReported = -1;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    received += n;
                    // Reports at most once per percent (or per 64 KiB when the size is unknown).
                    int step = max > 0 ? (int) (received * 100L / max) : received >> 16;
                    if (step != lastReported) {
                        lastReported = step;
                        final int progress = received;
                        post(() -> {
                            if (listener != null) {
                                listener.downloading(max, progress);
                            }
                        });
                    }
                }
            }
            post(() -> {
                if (listener != null) {
                    listener.done(apk);
                }
            });
        } catch (Exception e) {
            postError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postError(Throwable e) {
        post(() -> {
            if (listener != null) {
                listener.error(e);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Collects the download settings.
     */
    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /**
         * Kept only: the stand-in posts no notification.
         */
        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}

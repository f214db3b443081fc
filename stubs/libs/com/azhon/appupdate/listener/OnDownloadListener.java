// Stand-in for the library AppUpdate (io.github.azhon:appupdate, not served): only the members
// this app calls.
package com.azhon.appupdate.listener;

import java.io.File;

/**
 * Progress of one APK download. Every call comes on the main thread.
 */
public interface OnDownloadListener {

    void start();

    /**
     * @param max      total size in bytes (-1 when the server does not say)
     * @param progress bytes received so far
     */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}

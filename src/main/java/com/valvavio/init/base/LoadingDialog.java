package com.valvavio.init.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * The "loading" dialog of BaseActivity and BaseFragment: one dialog per screen, shown at most once
 * at a time. Both calls may come from any thread; the work is done on the main thread.
 */
final class LoadingDialog {

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog dialog;

    LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * A cancelable dialog can be closed with the back key; touching outside never closes it.
     */
    void show(boolean cancelable) {
        runOnMain(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setMessage("加载中...");
                dialog.setCanceledOnTouchOutside(false);
            }
            dialog.setCancelable(cancelable);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    void dismiss() {
        runOnMain(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}

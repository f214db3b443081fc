package com.valvavio.service.db;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the main looper, held by {@link FGDBHelper} for the current database session.
 * Callbacks posted through it run on the UI thread; {@link FGDBHelper#release()} removes the
 * pending ones when the session ends.
 */
public class UIHandler extends Handler {

    public UIHandler() {
        super(Looper.getMainLooper());
    }
}

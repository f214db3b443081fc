/*
 * Receives JPush wake callbacks in both forms, with and without a Context, and passes each to
 * WakedResultReceiver unchanged.
 */
package com.valvavio.service.receiver;

import android.content.Context;

import cn.jpush.android.service.WakedResultReceiver;

class MyWakedResultReceiver extends WakedResultReceiver {
    @Override
    public void onWake(Context context, int wakeType) {
        super.onWake(context, wakeType);
    }

    @Override
    public void onWake(int wakeType) {
        super.onWake(wakeType);
    }
}

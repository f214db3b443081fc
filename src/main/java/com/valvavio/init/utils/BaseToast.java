/*
 * Shows a short white-on-black toast through utilcode ToastUtils and silently skips null messages.
 */
package com.valvavio.init.utils;

import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;

public class BaseToast {

    public static void showShort(String msg){
        if (msg == null){
            return;
        }
        ToastUtils.make().setBgColor(Color.BLACK).setTextColor(Color.WHITE).show(msg);
    }
}

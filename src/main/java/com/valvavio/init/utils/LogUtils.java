/*
 * Forwards error-level messages to the utilcode LogUtils under the same name.
 */
package com.valvavio.init.utils;

public class LogUtils {

    public static void e(String msg){
        com.blankj.utilcode.util.LogUtils.e(msg);
    }
}

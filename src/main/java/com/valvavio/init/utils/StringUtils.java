package com.valvavio.init.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Locale;

/**
 * Text helpers for values that come as loosely typed map entries or JSON (Object, String, numbers).
 */
public class StringUtils {

    /**
     * Text to display for a value: "" for null, otherwise its toString().
     */
    public static String stringShow(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * True for null and for values whose text is empty or only whitespace.
     */
    public static boolean isTrimEmpty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    /**
     * Whether the text is a JSON object or array. Plain words and bare numbers are not.
     */
    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        String trimmed = json.trim();
        if (!trimmed.startsWith("{") && !trimmed.startsWith("[")) {
            return false;
        }
        try {
            JSON.parse(trimmed);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A duration in seconds as "HH:mm:ss", for example 65 gives "00:01:05".
     */
    public static String formatCallDuration(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}

package com.valvavio.init.utils;

import java.util.UUID;

/**
 * Small shared helpers.
 */
public class ToolUtils {

    /**
     * A new random id, used for stanza and message ids.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}

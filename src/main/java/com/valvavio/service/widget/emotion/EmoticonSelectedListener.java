/*
 * Callback interface with one method that receives a selected emoji's key string.
 */
package com.valvavio.service.widget.emotion;

public interface EmoticonSelectedListener {
    void onEmojiSelected(String key);
}

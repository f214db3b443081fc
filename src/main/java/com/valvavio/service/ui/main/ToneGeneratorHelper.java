package com.valvavio.service.ui.main;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;
import android.view.KeyEvent;

/**
 * Key tones of the dial pads: each key plays its DTMF tone for a fixed time, on the DTMF stream,
 * and not at all while the phone is set to silent or vibrate.
 */
public class ToneGeneratorHelper {

    private static final String TAG = "ToneGeneratorHelper";

    /**
     * Tone volume, in percent of the DTMF stream volume.
     */
    private static final int TONE_RELATIVE_VOLUME = 80;

    private final AudioManager audioManager;
    private final int durationMs;
    private final Object lock = new Object();
    private ToneGenerator toneGenerator;

    /**
     * durationMs is how long each tone lasts; stopTone may cut it short.
     */
    public ToneGeneratorHelper(Context context, int durationMs) {
        this.durationMs = durationMs;
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        synchronized (lock) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, TONE_RELATIVE_VOLUME);
            } catch (RuntimeException e) {
                // The device may refuse a tone generator; the keys then stay silent.
                Log.w(TAG, "no tone generator", e);
                toneGenerator = null;
            }
        }
    }

    /**
     * Plays the DTMF tone of a key (0-9, *, #); other characters play nothing.
     */
    public void startTone(char c) {
        int tone = getTone(c);
        if (tone < 0 || isSilent()) {
            return;
        }
        synchronized (lock) {
            if (toneGenerator != null) {
                toneGenerator.startTone(tone, durationMs);
            }
        }
    }

    public void stopTone() {
        synchronized (lock) {
            if (toneGenerator != null) {
                toneGenerator.stopTone();
            }
        }
    }

    /**
     * Frees the tone generator; the helper plays nothing afterwards.
     */
    public void release() {
        synchronized (lock) {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
        }
    }

    /**
     * The key code that types c into an edit field: KEYCODE_0..9, STAR, POUND or PLUS;
     * KEYCODE_UNKNOWN for anything else.
     */
    public int getCharKeyCode(char c) {
        if (c >= '0' && c <= '9') {
            return KeyEvent.KEYCODE_0 + (c - '0');
        }
        switch (c) {
            case '*':
                return KeyEvent.KEYCODE_STAR;
            case '#':
                return KeyEvent.KEYCODE_POUND;
            case '+':
                return KeyEvent.KEYCODE_PLUS;
            default:
                return KeyEvent.KEYCODE_UNKNOWN;
        }
    }

    private boolean isSilent() {
        if (audioManager == null) {
            return false;
        }
        int mode = audioManager.getRingerMode();
        return mode == AudioManager.RINGER_MODE_SILENT || mode == AudioManager.RINGER_MODE_VIBRATE;
    }

    private static int getTone(char c) {
        if (c >= '0' && c <= '9') {
            return ToneGenerator.TONE_DTMF_0 + (c - '0');
        }
        switch (c) {
            case '*':
                return ToneGenerator.TONE_DTMF_S;
            case '#':
                return ToneGenerator.TONE_DTMF_P;
            default:
                return -1;
        }
    }
}

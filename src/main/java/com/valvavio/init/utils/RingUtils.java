package com.valvavio.init.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.valvavio.init.R;

/**
 * Short alert sounds for the chat lists. A sound that is still playing is not started again, so a
 * burst of messages gives one alert.
 */
public class RingUtils {

    private static Ringtone sRingtone;

    /**
     * A new message in a conversation.
     */
    public static void PlayRingTone(Context context) {
        play(context, R.raw.notify_simple);
    }

    /**
     * A new conversation (room) has arrived.
     */
    public static void PlayRingToneRoom(Context context) {
        play(context, R.raw.ring_news);
    }

    private static synchronized void play(Context context, int rawRes) {
        if (context == null) {
            return;
        }
        if (sRingtone != null && sRingtone.isPlaying()) {
            return;
        }
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawRes);
        sRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        if (sRingtone != null) {
            sRingtone.play();
        }
    }
}

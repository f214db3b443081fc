/*
 * Registers two notification channel groups, one for voice calls and one for chat messages. Each
 * group holds one high-importance channel with lights, vibration and its own bundled sound.
 * initChannel does nothing below Android 8.0, where channels do not exist, and any exception it
 * meets is only printed.
 */
package com.valvavio.service.utils;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.valvavio.service.R;

public class ChannelUtils {

    /**
     * Group and channel ids must match the ones used when notifications are posted to these
     * channels; changing an id creates a new channel next time instead of renaming the old one.
     */
    public static final String CALL_GROUP_ID = "123";
    public static final String CALL_HANNEL_ID = "8888";

    public static final String IM_GROUP_ID = "456";
    public static final String IM_HANNEL_ID = "7777";


    public static void initChannel(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    NotificationChannelGroup callNotificationChannel = new NotificationChannelGroup(CALL_GROUP_ID, "语音通话");
                    manager.createNotificationChannelGroup(callNotificationChannel);
                    // Android keeps a channel's importance, sound and vibration once the channel
                    // exists, so on a device where this id is already registered, edits to these
                    // settings here do not take effect; only the name can still change.
                    NotificationChannel channel = new NotificationChannel(CALL_HANNEL_ID, "语音通话", NotificationManager.IMPORTANCE_HIGH);
                    channel.setGroup(CALL_GROUP_ID);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    //设置自定义声音
                    Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_simple);
                    channel.setSound(soundUri, null);
                    manager.createNotificationChannel(channel);


                    NotificationChannelGroup imNotificationChannel = new NotificationChannelGroup( IM_GROUP_ID, "聊天消息");
                    manager.createNotificationChannelGroup(imNotificationChannel);
                    NotificationChannel imChannel = new NotificationChannel(IM_HANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
                    imChannel.setGroup(IM_GROUP_ID);
                    imChannel.enableLights(true);
                    imChannel.enableVibration(true);
                    //设置自定义声音
                    Uri imChannelSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ring_news);
                    imChannel.setSound(imChannelSoundUri, null);
                    manager.createNotificationChannel(imChannel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

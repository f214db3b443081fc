/*
 * Posts a system notification with a given message, but only while the app is not in the
 * foreground, on a channel the constructor registers on Android 8.0 and later. Each notify method
 * builds through its own private helper and posts under the same NOTIFY_ID, so a new notification
 * replaces the previous one, and reset removes it. The one-argument form opens the app's launch
 * activity on tap; the other opens the caller's Intent and is marked as a high-priority call.
 * Being synchronized, the two notify methods never run at once on one instance.
 */
package com.valvavio.service.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;

public class EaseCallKitNotifier {

    private static final String TAG = "EaseCallKitNotifier";

    /**
     * Id of the channel the constructor registers; both builders post to it, so it must match that
     * registration.
     */
    protected static final String CHANNEL_ID = "call_kit_notification";

    protected Context appContext;
    protected String packageName;
    protected NotificationManager notificationManager;
    protected HashSet<String> fromUsers = new HashSet<String>();
    protected int notificationNum = 0;

    protected static int NOTIFY_ID = 341; // 来消息的通知id

    protected long lastNotifyTime;
    protected AudioManager audioManager;
    protected Vibrator vibrator;

    /**
     * Timings in milliseconds, alternating off and on: no delay, vibrate 180, pause 80, vibrate
     * 120.
     */
    protected static final long[] VIBRATION_PATTERN = {0, 180, 80, 120};

    protected String msg;

    protected Ringtone ringtone = null;

    public EaseCallKitNotifier(Context context) {
        notificationManager = null;
        // Only the application context is kept, so holding this notifier does not keep a passed
        // Activity or Service alive.
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; this one is IMPORTANCE_DEFAULT, which on those
        // versions outranks the builder's priority setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ID, "hyphenate chatuidemo message default channel.", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setVibrationPattern(VIBRATION_PATTERN);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        packageName = appContext.getApplicationInfo().packageName;
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Clears the counters and removes the notification currently shown under NOTIFY_ID.
     */
    public void reset() {
        resetNotificationCount();
        cancelNotification();
    }

    void resetNotificationCount() {
        notificationNum = 0;
        fromUsers.clear();
    }

    void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    public synchronized void notify(String message) {
        // While the app is in the foreground nothing is posted at all.
        if (!EasyUtils.isAppRunningForeground(appContext)) {
            Notification notification = null;
            try {
                NotificationCompat.Builder builder = generateBaseBuilder(message);
                notification = builder.build();
                // Posting under the fixed NOTIFY_ID replaces any notification this class showed
                // before instead of adding another.
                notificationManager.notify(NOTIFY_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }


    public synchronized void notify(Intent fullScreenIntent, String title, String message) {

        if (!EasyUtils.isAppRunningForeground(appContext)) {
            Notification notification;
            try {
                NotificationCompat.Builder builder = generateBaseFullIntentBuilder(fullScreenIntent, message);
                // The title replaces the app name only when non-empty; a null or empty title keeps
                // the label set by the builder.
                if (!TextUtils.isEmpty(title)) {
                    builder.setContentTitle(title);
                }
                notification = builder.build();
                notificationManager.notify(NOTIFY_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    private NotificationCompat.Builder generateBaseBuilder(String message) {
        String appName = appContext.getPackageManager()
                .getApplicationLabel(appContext.getApplicationInfo()).toString();
        Intent intent = appContext.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        // Both builders use NOTIFY_ID as the request code, and FLAG_UPDATE_CURRENT refreshes the
        // extras of a matching existing PendingIntent instead of keeping stale ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The app's own icon and label fill the notification, and auto-cancel dismisses it when
        // the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setTicker(message)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        return builder;
    }

    private NotificationCompat.Builder generateBaseFullIntentBuilder(Intent fullScreenIntent, String message) {
        String appName = appContext.getPackageManager()
                .getApplicationLabel(appContext.getApplicationInfo()).toString();
        // The caller's intent becomes the tap action through setContentIntent; it is not
        // registered as a full-screen intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, NOTIFY_ID, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Priority applies only before Android 8.0; from 8.0 the channel's default importance
        // governs how intrusive the notification is.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon)
                .setContentTitle(appName)
                .setTicker(message)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        return builder;
    }

}

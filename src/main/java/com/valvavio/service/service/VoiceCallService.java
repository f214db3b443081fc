/*
 * Keeps a call running as a foreground service. Each start command starts the SIP manager
 * singleton, registers the notification channel and promotes the service to the foreground with
 * the ongoing-call notification. It also takes a partial wake lock, but only once per service
 * instance. The wake lock field is the only state that onStartCommand and onDestroy share. The
 * static builder is public, so other code can build the same notification on the same channel.
 */
package com.valvavio.service.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.R;
import com.valvavio.service.ui.main.CallActivity;

public class VoiceCallService extends Service {

    /**
     * The channel created here and the builder must use this same id, because on Android 8.0 and
     * later a notification posted to a channel that was never created is not shown.
     */
    private static final String CHANNEL_ID = "my_channel"; // 通知渠道 ID
    /**
     * Serves both as the foreground notification id and as the request code of the PendingIntent
     * that opens the call screen.
     */
    public static final int NOTIFICATION_ID = 3976;

    /**
     * Null until the first start command acquires it, which lets repeated starts reuse the
     * existing lock.
     */
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("VoiceCallService.onCreate");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("VoiceCallService.onStartCommand");

        // Runs on every start command, including repeated starts and sticky restarts, so the SIP
        // manager is asked to start each time.
        ValvavioSipManager.getInstance().startService();

        // 创建通知渠道（仅适用于 Android 8.0+）
        createNotificationChannel();

        // 创建并显示通知
        startForeground(NOTIFICATION_ID, createNotificationBuilder(this).build());

        // 重复启动时不再获取新的 WakeLock，避免旧的无法释放
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

            // A partial wake lock keeps the CPU running while the screen is off, and acquire()
            // without a timeout holds it until onDestroy releases it.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "MyService:WakeLock");
            wakeLock.acquire();
        }
        // START_STICKY makes the system recreate the service after it is killed and call this
        // method again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        System.out.println("VoiceCallService.onDestroy");
        // Passing true also removes the call notification.
        stopForeground(true);
        // The null check covers a service destroyed before any start command ran.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        super.onDestroy();
    }

    private void createNotificationChannel() {
        System.out.println("VoiceCallService.createNotificationChannel");
        // Notification channels exist only from API 26, and creating an existing channel again
        // leaves its settings unchanged, so calling this on every start does not reset it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Sip Voice Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context) {
        System.out.println("VoiceCallService.createNotification");
        // 设置通知点击行为（例如，打开应用）
        Intent intent = new Intent(context, CallActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 定义通知声音
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820544");

        // 根据应用的前后台状态设置通知重要性
        int importance = NotificationCompat.PRIORITY_DEFAULT;
        // The priority is read once when the builder is made, so a notification built while the
        // app is in the foreground keeps DEFAULT. On Android 8.0 and later the channel's
        // importance decides instead.
        if (!AppUtils.isAppForeground()) {
            importance = NotificationCompat.PRIORITY_HIGH;
        }

        // 创建通知
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)  // 设置通知图标
                .setContentTitle("通话进行中")  // 设置通知标题
                .setContentText("点击以返回通话界面")  // 设置通知内容
                .setContentIntent(pendingIntent)  // 设置通知点击行为
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(importance)  // 设置优先级
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service, so binding returns no binder.
        return null;
    }
}

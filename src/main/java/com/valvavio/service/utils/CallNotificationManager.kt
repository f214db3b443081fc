/*
 * Builds and posts one ongoing, high-priority call notification whose text comes from the call
 * state and phone number read from ValvavioSipManager.getInstance(). Each setupNotification call
 * posts under the same fixed id, so a later call replaces the notification already shown.
 * cancelNotification removes it by that id. Tapping the notification opens CallActivity.
 */
package com.valvavio.service.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.valvavio.service.ValvavioSipManager
import com.valvavio.service.R
import com.valvavio.service.ui.main.CallActivity

class CallNotificationManager(private val context: Context) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Fixed id shared by notify and cancel, so only one call notification from this class exists
     * at a time.
     */
    private val CALL_NOTIFICATION_ID = 42
    private val DECLINE_CALL_CODE = 1
    private var ACCEPT_CALL_CODE = 0

    fun setupNotification(forceLowPriority: Boolean = false) {
        val callState = ValvavioSipManager.getInstance().getCallState()

        val callIntent = Intent(context, CallActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(context, 0, callIntent, PendingIntent.FLAG_IMMUTABLE)

        val callerName = ValvavioSipManager.getInstance().getPhone()

        // Maps the numeric call state to a title string; any state not listed, including 3, falls
        // back to call_comming.
        val title: Int = when(callState){
            1 -> {
                R.string.dialing
            }
            2 -> {
                R.string.call_comming
            }
            5 -> {
                R.string.call_confirm
            }
            6 -> {
                R.string.call_ended
            }
            4 -> {
                R.string.call_connecting
            }
            else -> R.string.call_comming
        }

        // The same RemoteViews serves as both the normal and the heads-up content. The accept
        // button is shown only for states 2 and 3, so state 3 shows the incoming-call title
        // together with the accept button.
        val remoteViews = RemoteViews(context.packageName, R.layout.call_notification)
        remoteViews.setTextViewText(R.id.notification_caller_name, callerName)
        remoteViews.setTextViewText(R.id.notification_call_status, context.getString(title))
        // 设置接听按钮可见性
        remoteViews.setViewVisibility(R.id.notification_accept_call, if (callState == 2||callState == 3) View.VISIBLE else View.GONE)

        val customSound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.ring_news)
        // 创建通知
        val builder = NotificationCompat.Builder(context, "simple_dialer_call_high_priority")
            .setSmallIcon(R.drawable.ic_phone_vector)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setContentTitle(context.getString(title))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setChannelId("simple_dialer_call_high_priority")
            .setPriority(NotificationCompat.PRIORITY_HIGH) // Ensure high priority
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomContentView(remoteViews)
            .setCustomHeadsUpContentView(remoteViews)

        val notification = builder.build()


        // Re-reads the state after building and posts only if it still equals the state the
        // content was built from. If the state changed in between, this notification is dropped
        // and not shown.
        if (ValvavioSipManager.getInstance().getCallState() == callState) {
            notificationManager.notify(CALL_NOTIFICATION_ID, notification)
        }
    }

    fun cancelNotification() {
        notificationManager.cancel(CALL_NOTIFICATION_ID)
    }
}

/*
 * Checks that a message event posted while the app is in the background becomes a system
 * notification. It also checks that tapping that notification brings the app to the front with the
 * main screen. The event goes straight onto the default EventBus, so no XMPP traffic is involved.
 * The Robolectric shadow of the notification manager shows what was posted and what was cleared.
 */
package com.valvavio.service.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.im.XmppService;
import com.valvavio.service.testing.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A chat message that arrives while the app is in the background shows a notification; tapping it
 * opens the app.
 */
public class NoticeReceiverTest extends AppTestCase {

    @Test
    public void aMessageInTheBackgroundIsNotifiedAndTappingItOpensTheApp() throws Exception {
        // The receiver is only checked once the chat service is running.
        loggedIn("13800000001", "Admin@123")
                .waitFor("the chat service", 15, () -> app.service(XmppService.class) != null);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // In the foreground a message is only shown in the app.
        EventBus.getDefault().post(message("在吗"));
        app.settle(0.5);
        // In the foreground the same kind of event posts no notification at all.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // toBackground pauses and stops every open activity, which is the condition for notifying.
        app.toBackground().settle(0.5);
        EventBus.getDefault().post(message("<p>你好，想咨询一下</p>"));
        app.settle(0.5);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        // The content was wrapped in p tags, yet the notification text is the plain text, checked
        // after trimming.
        assertEquals("你好，想咨询一下", String.valueOf(notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).trim());

        // Sending the content intent stands in for the user tapping the notification.
        notifications.get(0).contentIntent.send();
        app.waitFor("the app back in front", 10, AppUtils::isAppForeground);
        // Opening the app clears the notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        app.waitFor("the main screen", 10, () -> app.top().getClass().getSimpleName().equals("MainActivity"));
    }

    /**
     * The nanoTime id gives each call a distinct message. Every message uses the same room, and
     * the user id is the agent's own, 2001.
     */
    private static MessageTable message(String content) {
        MessageTable message = new MessageTable();
        message.setId(String.valueOf(System.nanoTime()));
        message.setRoomId("room501@conference.im.local");
        message.setUserId("2001");
        message.setContent(content);
        message.setTime(String.valueOf(System.currentTimeMillis()));
        return message;
    }
}

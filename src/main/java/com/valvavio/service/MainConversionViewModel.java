package com.valvavio.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.exception.RxException;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.dao.MessageTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.XmppConnectEvent;
import com.valvavio.service.im.IQSessionReceive;
import com.valvavio.service.im.IQSessionSend;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * The conversations this agent is chatting in (the 正在会话 list and the home page count).
 */
public class MainConversionViewModel extends BaseViewModel {

    /**
     * Asks the workgroup for the chatting rooms (IQ get_chatting_rooms, answered as parsed by
     * IQSessionListProvider) and brings the local store in line: the history messages of the
     * reply are stored, the rooms are stored as in progress ("1") and stored rooms missing from
     * the reply are marked ended ("3"). Each conversation gets its newest stored message and that
     * message's time; what only the local store knows is kept (the contact name from a submitted
     * form, the website id, the time-out flag). The agent enters every listed room it is not in
     * yet, so room messages reach it after a reconnect. Agent statuses in the reply update
     * {@link XmppManager}.
     * <p>
     * Without a connection, the conversations stored as in progress are returned instead. The list
     * is ordered by last activity, newest first, and delivered on the main thread. When the server
     * does not answer, a reconnect is requested (XmppConnectEvent) and the stream fails.
     * <p>
     * The items are lists of {@link Conversion}. The list type is left raw because the home page
     * starts this stream with its cached copy, a list of the same conversations read back from
     * JSON as maps.
     */
    @SuppressWarnings("rawtypes")
    public Flowable<List> getSessionListFlowable() {
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    XMPPTCPConnection connection = FGApplication.getInstance().isConnection()
                            ? FGApplication.getInstance().getXMPPTcpConnection() : null;
                    List<Conversion> conversions = connection == null
                            ? ConversionTableHelper.getInstance().queryTalkingConversionList()
                            : requestSessionList(connection);
                    for (Conversion conversion : conversions) {
                        fillLastMessage(conversion);
                    }
                    sortByTime(conversions);
                    return (List) conversions;
                })
                .doOnError(throwable -> {
                    if (throwable instanceof SmackException.NoResponseException) {
                        EventBus.getDefault().post(new XmppConnectEvent());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<Conversion> requestSessionList(XMPPTCPConnection connection) throws Exception {
        IQSessionSend iq = new IQSessionSend();
        iq.setType(IQ.Type.get);
        iq.setFrom(connection.getUser());
        iq.setTo(XmppManager.getInstance().getWorkgroupJid());
        IQ response = connection.sendIqRequestAndWaitForResponse(iq);
        if (!(response instanceof IQSessionReceive)) {
            throw new RxException("会话列表获取失败");
        }
        IQSessionReceive receive = (IQSessionReceive) response;

        List<MessageTable> history = receive.getHistoryMessages();
        if (!history.isEmpty()) {
            // Stored in one transaction before the newest messages are read back below.
            FGDBHelper.getDaoSession().runInTx(() -> MessageTableHelper.synchMsgList(history));
        }
        XmppManager.getInstance().updateAgentStatuses(receive.getOrganizeBeanList());

        List<Conversion> conversions = new ArrayList<>();
        for (Conversion conversion : receive.getSessionList()) {
            if (TextUtils.isEmpty(conversion.getJid())) {
                continue;
            }
            Conversion stored = ConversionTableHelper.getInstance().queryConversionOne(conversion.getJid());
            if (stored != null) {
                // A name given by a submitted form replaces the visitor id the server lists.
                if (!TextUtils.isEmpty(stored.getName())) {
                    conversion.setName(stored.getName());
                }
                if (conversion.getWebsiteId() == null) {
                    conversion.setWebsiteId(stored.getWebsiteId());
                }
                if (conversion.getGuestInfo() == null) {
                    conversion.setGuestInfo(stored.getGuestInfo());
                }
                conversion.setTimeOut(stored.getTimeOut());
            }
            conversion.setTimeType("1");
            if (!isMillis(conversion.getTime())) {
                long created = TimeUtils.string2Millis(conversion.getCreateTime());
                conversion.setTime(created > 0 ? String.valueOf(created)
                        : stored != null ? stored.getTime() : null);
            }
            conversions.add(conversion);
        }
        ConversionTableHelper.getInstance().synchConversionList(conversions);

        for (Conversion conversion : conversions) {
            try {
                XmppManager.getInstance().joinRoom(conversion.getJid());
            } catch (Exception e) {
                // Left for the next reload.
                e.printStackTrace();
            }
        }
        return conversions;
    }

    /**
     * Sets the conversation's newest stored message, its time, and the website id when only the
     * message knows it.
     */
    private static void fillLastMessage(Conversion conversion) {
        List<MessageTable> latest = MessageTableDbHelper.getInstance().getLatestMsgList(conversion.getJid());
        if (latest == null || latest.isEmpty()) {
            return;
        }
        MessageTable message = latest.get(0);
        conversion.setMessageTable(message);
        if (isMillis(message.getTime())) {
            conversion.setTime(message.getTime());
        }
        if (conversion.getWebsiteId() == null && message.getWebsiteId() != null) {
            conversion.setWebsiteId(message.getWebsiteId());
        }
    }

    private static void sortByTime(List<Conversion> conversions) {
        Collections.sort(conversions, (o1, o2) -> Long.compare(toMillis(o2.getTime()), toMillis(o1.getTime())));
    }

    private static boolean isMillis(String time) {
        return toMillis(time) > 0;
    }

    /**
     * Epoch milliseconds held as text; missing or unreadable values count as 0.
     */
    private static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Stores and queries chat messages through the shared session. Reads are scoped to the logged-in
 * user id, and room addresses are normalised to bare, unescaped JIDs before they are matched. The
 * sync methods look each message up by id and then insert or update it, and insertOrReplace drops
 * rows whose content carries a custom notice marker. Read methods return null for an empty room
 * address, and the list readers sort newest first.
 */
package com.valvavio.service.db.dao;

import android.text.TextUtils;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.MessageTableDao;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.db.FGDBHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;
import org.jxmpp.jid.impl.JidCreate;

public class MessageTableHelper {

    public static void synchronizeChat(MessageTable msgTable) {

        if (msgTable == null) return;
        String formJid = msgTable.getRoomId();
        try {
            // A room written with a resource, such as room@domain/nick, is stored as room@domain;
            // if parsing fails the original value is kept.
            msgTable.setRoomId(JidCreate.bareFrom(formJid).asUnescapedString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lookup matches the id for the current user only, so an id stored only under another
        // user leads to insertOrReplace instead of update.
        MessageTable temp = query_singId(msgTable.getId());
        if (temp == null) {
            insertOrReplace(msgTable);
        } else {
            update(msgTable);
        }
    }

    public static void synchMsgList(List<MessageTable> msgList) {
        if (msgList == null) return;
        for (MessageTable msgTable : msgList) {
            // Null entries are skipped so one bad element does not stop the rest of the batch.
            if (msgTable == null) continue;
            String formJid = msgTable.getRoomId();
            try {
                msgTable.setRoomId(JidCreate.bareFrom(formJid).asUnescapedString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            MessageTable temp = query_singId(msgTable.getId());
            if (temp == null) {
                insertOrReplace(msgTable);
            } else {
                update(msgTable);
            }
        }
    }

    /**
     * 获取最后一条消息
     */
    public static List<MessageTable> getLatestMsgList(String roomJid) {
        return getLatestMsgList(roomJid, null);
    }

    public static List<MessageTable> getLatestMsgList(String roomJid, String status) {
        if (TextUtils.isEmpty(roomJid)) {
            return null;
        }
        try {
            roomJid = JidCreate.bareFrom(roomJid).asUnescapedString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Conditions beyond the room are collected first because the query builder takes them as
        // an array after its first condition.
        List<WhereCondition> wheres = new ArrayList<>();
        wheres.add(MessageTableDao.Properties.UserId.eq(UserManager.getInstance().getUserInfo().getId()));
        // A blank or null status adds no condition, so the newest message of any status is
        // returned.
        WhereCondition statusCond = StringUtils.isTrimEmpty(status) ? null : MessageTableDao.Properties.Status.eq(status);
        if (statusCond != null) {
            wheres.add(statusCond);
        }
        WhereCondition[] array = wheres.toArray(new WhereCondition[wheres.size()]);
        // Newest first with limit 1, so the list holds at most one row and is empty when the room
        // has none.
        return FGDBHelper.getDaoSession().getMessageTableDao().queryBuilder()
                .where(MessageTableDao.Properties.RoomId.eq(roomJid), array)
                .orderDesc(MessageTableDao.Properties.Time)
                .limit(1)
                .list();
    }

    public static List<MessageTable> getMsgListAll(String roomJid) {
        if (TextUtils.isEmpty(roomJid)) return null;
        try {
            roomJid = JidCreate.bareFrom(roomJid).asUnescapedString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FGDBHelper.getDaoSession().getMessageTableDao().queryBuilder()
                .where(MessageTableDao.Properties.RoomId.eq(roomJid),
                        MessageTableDao.Properties.UserId.eq(UserManager.getInstance().getUserInfo().getId()))
                .orderDesc(MessageTableDao.Properties.Time).list();
    }

    public static List<MessageTable> getMsgList(String roomJid, long time, int chatType) {
        if (TextUtils.isEmpty(roomJid)) {
            return null;
        }
        try {
            roomJid = JidCreate.bareFrom(roomJid).asUnescapedString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page of up to 20 messages strictly older than time, newest first; passing the oldest
        // time already shown fetches the next older page.
        return FGDBHelper.getDaoSession().getMessageTableDao().queryBuilder()
                .where(MessageTableDao.Properties.ChatType.eq(chatType),
                        MessageTableDao.Properties.RoomId.eq(roomJid),
                        MessageTableDao.Properties.UserId.eq(UserManager.getInstance().getUserInfo().getId()),
                        MessageTableDao.Properties.Time.lt(time))
                .orderDesc(MessageTableDao.Properties.Time).limit(20).list();
    }

    public static MessageTable getLastOne(String roomJid, int chatType) {
        if (TextUtils.isEmpty(roomJid)) return null;
        try {
            roomJid = JidCreate.bareFrom(roomJid).asUnescapedString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Limit 1 before unique keeps unique from failing when the room has several messages; the
        // result is null when it has none.
        return FGDBHelper.getDaoSession().getMessageTableDao().queryBuilder()
                .where(MessageTableDao.Properties.ChatType.eq(chatType),
                        MessageTableDao.Properties.RoomId.eq(roomJid),
                        MessageTableDao.Properties.UserId.eq(UserManager.getInstance().getUserInfo().getId()))
                .orderDesc(MessageTableDao.Properties.Time).limit(1).unique();
    }

    public static MessageTable query_singId(String msgId) {

        if (TextUtils.isEmpty(msgId)) return null;

        // Ids are matched together with the user id, so the same id stored for two users resolves
        // to this user's row.
        return FGDBHelper.getDaoSession().getMessageTableDao().queryBuilder()
                .where(MessageTableDao.Properties.Id.eq(msgId),
                        MessageTableDao.Properties.UserId.eq(UserManager.getInstance().getUserInfo().getId()))
                .unique();
    }

    public static void insertOrReplace(MessageTable msgTable) {
        if (msgTable == null) {
            return;
        }
        // Content with any of these markers is not stored; the method returns without writing.
        if (msgTable.getContent().contains("valvavioCustomjoinNotice--")
                || msgTable.getContent().contains("valvavioCustomTopic--")
                || msgTable.getContent().contains("valvavioCustomAudio--")
                || msgTable.getContent().contains("valvavioCustomDifferTime--")
        ) {
            return; //状态回复 不入库
        }
        // Replaces an existing row with the same key, or inserts a new one.
        FGDBHelper.getDaoSession().getMessageTableDao().insertOrReplace(msgTable);
    }

    public static void update(MessageTable msgTable) {
        if (msgTable == null) {
            return;
        }
        FGDBHelper.getDaoSession().getMessageTableDao().update(msgTable);
    }

    /**
     * 将消息的发送状态置为 2
     */
    public static void syncUploadMsg(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        MessageTable msgTable = query_singId(msgId);
        if (msgTable != null) {
            // Nothing changes when no row with this id exists for the current user.
            msgTable.setSendStatus(2);
            update(msgTable);
        }
    }

    public static void deleteAll() {
        // Removes every row in the table, with no user filter, unlike the readers above.
        FGDBHelper.getDaoSession().getMessageTableDao().deleteAll();
    }

    /**
     * 删除单条消息
     */
    public static void deleteMessage(String msgId) {
        // An empty id makes the lookup return null, so nothing is deleted.
        MessageTable msgTable = query_singId(msgId);
        if (msgTable != null)
            FGDBHelper.getDaoSession().getMessageTableDao().delete(msgTable);
    }
}

/*
 * Thin singleton facade over MessageTableHelper's static methods for chat messages. The three sync
 * methods hand the helper call as a lambda to FGDBHelper.runInTx, while the reads and deletes call
 * MessageTableHelper directly without that wrapper. Every argument is forwarded unchanged.
 */
package com.valvavio.service.db.sync;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.MessageTableHelper;

import java.util.List;

public class MessageTableDbHelper {
    private MessageTableDbHelper() {
    }

    public static MessageTableDbHelper getInstance() {
        return Holder.holder;
    }

    /**
     * The holder class is initialized only on the first getInstance call, so the JVM creates the
     * single instance lazily and without a race.
     */
    private static class Holder {
        private static final MessageTableDbHelper holder = new MessageTableDbHelper();
    }

    public void sync(final MessageTable msg) {
        FGDBHelper.runInTx(() -> MessageTableHelper.synchronizeChat(msg));
    }

    public void syncUpload(final String messageId) {
        FGDBHelper.runInTx(() -> MessageTableHelper.syncUploadMsg(messageId));
    }

    public void synchMsgList(List<MessageTable> messageTables){
        FGDBHelper.runInTx(()->MessageTableHelper.synchMsgList(messageTables));
    }

    public List<MessageTable> getLatestMsgList(String sessionId){
        return MessageTableHelper.getLatestMsgList(sessionId);
    }

    public List<MessageTable> getMsgListAll(String sessionId){
        return MessageTableHelper.getMsgListAll(sessionId);
    }

    public List<MessageTable> getMsgList(String sessionId, long offset, int limit){
        return MessageTableHelper.getMsgList(sessionId,offset,limit);
    }

    public MessageTable getLastOne(String id, int type) {
        return MessageTableHelper.getLastOne(id, type);
    }

    public void deleteAll() {
        MessageTableHelper.deleteAll();
    }

    public void deleteMessage(String serial){
        MessageTableHelper.deleteMessage(serial);
    }
}

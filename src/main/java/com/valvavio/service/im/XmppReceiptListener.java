package com.valvavio.service.im;

import android.text.TextUtils;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.dao.MessageTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.ConversionTimeOutEvent;
import com.valvavio.service.event.MessageAlreadyReadEvent;
import com.valvavio.service.event.ReceiveRemoteChehuiEvent;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Handles the notices about messages already sent, on the connection's async listener thread:
 * <ul>
 * <li>a delivery receipt ({@code <received xmlns="urn:xmpp:receipts" id="..."/>}), which the
 * other side sends once it has read a message: the stored message gets send status 4 (read) and
 * {@link MessageAlreadyReadEvent} is posted;</li>
 * <li>a workgroup notice {@code <api xmlns="http://jabber.org/protocol/workgroup"
 * function="revoke_message" room="..." id="..."/>}: the other side recalled a message, which is
 * deleted here and {@link ReceiveRemoteChehuiEvent} is posted;</li>
 * <li>a workgroup notice {@code <api xmlns="http://jabber.org/protocol/workgroup"
 * function="chat_timeout" room="..." timeout="1"/>}: the server flags (1) or clears (0) the reply
 * time-out of a conversation, which is stored and {@link ConversionTimeOutEvent} is posted.</li>
 * </ul>
 * Message content itself is handled by {@link XMPPGroupListener}.
 */
public class XmppReceiptListener implements StanzaListener {

    private static final String WORKGROUP_NAMESPACE = "http://jabber.org/protocol/workgroup";

    @Override
    public void processStanza(Stanza packet) {
        if (!(packet instanceof Message)) {
            return;
        }
        Message message = (Message) packet;
        // Stored rows live in the logged-in user's database; without it there is nothing to update.
        if (FGDBHelper.getDaoSession() == null) {
            return;
        }
        try {
            DeliveryReceipt receipt = DeliveryReceipt.from(message);
            if (receipt != null) {
                handleReceipt(receipt.getId());
            }
            ExtensionElement api = message.getExtensionElement("api", WORKGROUP_NAMESPACE);
            if (api instanceof StandardExtensionElement) {
                handleNotice((StandardExtensionElement) api);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleReceipt(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        MessageTable table = MessageTableHelper.query_singId(messageId);
        if (table == null || table.getSendStatus() == 4) {
            return;
        }
        table.setSendStatus(4);
        MessageTableDbHelper.getInstance().sync(table);
        EventBus.getDefault().post(new MessageAlreadyReadEvent(table));
    }

    private void handleNotice(StandardExtensionElement api) throws Exception {
        String function = api.getAttributeValue("function");
        if ("revoke_message".equals(function)) {
            String id = api.getAttributeValue("id");
            if (TextUtils.isEmpty(id)) {
                return;
            }
            MessageTableDbHelper.getInstance().deleteMessage(id);
            EventBus.getDefault().post(new ReceiveRemoteChehuiEvent(id));
        } else if ("chat_timeout".equals(function)) {
            String room = api.getAttributeValue("room");
            if (TextUtils.isEmpty(room)) {
                return;
            }
            String roomJid = JidCreate.bareFrom(room).asUnescapedString();
            int timeOut;
            try {
                timeOut = Integer.parseInt(api.getAttributeValue("timeout"));
            } catch (NumberFormatException e) {
                timeOut = 1;
            }
            Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(roomJid);
            if (conversion != null) {
                conversion.setTimeOut(timeOut);
                FGDBHelper.getDaoSession().getConversionDao().update(conversion);
            }
            EventBus.getDefault().post(new ConversionTimeOutEvent(roomJid, timeOut));
        }
    }

    /**
     * One instance serves the connection; the holder creates it on first use.
     */
    public static XmppReceiptListener getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final XmppReceiptListener INSTANCE = new XmppReceiptListener();
    }
}

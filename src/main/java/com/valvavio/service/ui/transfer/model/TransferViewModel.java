/*
 * Loads the groups for a transfer through Retrofit and sends the transfer request itself as an
 * XMPP IQ to the company's workgroup address. List results go to mSuccess or mError, and transfer
 * outcomes to mTransferSuccess or mTransferError. The shared stanzaListener reads the IQ reply and
 * posts the outcome on the UI thread. onCleared detaches that listener from the connection.
 */
package com.valvavio.service.ui.transfer.model;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.TransgerBean;
import com.valvavio.init.di.callback.BaseCallback;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.im.SessionsResultFilter;
import com.valvavio.service.iq.IQTransferSessionSend;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import java.util.List;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;

public class TransferViewModel extends BaseViewModel {

    public MutableLiveData<List<TransgerBean>> mSuccess = new MutableLiveData<>();
    /**
     * Carries only -1, as a signal that the list request failed.
     */
    public MutableLiveData<Integer> mError = new MutableLiveData<>();
    public MutableLiveData<String> mTransferError = new MutableLiveData<>();
    public MutableLiveData<String> mTransferSuccess = new MutableLiveData<>();

    /**
     * Stanza callbacks arrive off the main thread, and setValue needs the main thread, so the
     * value is posted through runOnUiThread.
     */
    public void setTransferError(String msg) {
        ThreadUtils.runOnUiThread(() -> mTransferError.setValue(msg));
    }

    public void setTransferSuccess(String msg) {
        ThreadUtils.runOnUiThread(() -> mTransferSuccess.setValue(msg));
    }

    public void getTransferList() {
        addSubscribe(RetrofitHelp.Companion.getInstance()
                .getOnlineTransferList()
                .subscribeWith(new BaseCallback<List<TransgerBean>>() {

                    @Override
                    public void onSuccess(List<TransgerBean> response, String errorMsg) {
                        mSuccess.setValue(response);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        mError.setValue(-1);
                    }
                }));
    }

    StanzaListener stanzaListener = new StanzaListener() {

        @Override
        public void processStanza(Stanza packet) {
            // A result IQ counts as success, and an error IQ reports the server's descriptive
            // text. Any other stanza falls through to a generic failure message.
            if (packet instanceof IQ && ((IQ) packet).getType() == IQ.Type.result) {
                setTransferSuccess("转接成功");
            } else if (packet instanceof IQ && ((IQ) packet).getType() == IQ.Type.error) {
                setTransferError(((IQ) packet).getError().getDescriptiveText());
            } else {
                setTransferError("转接失败");
            }
        }
    };

    public void transferSession(String sessionId, String jId, String webSiteId) {
        try {
            if (FGApplication.getInstance().isConnection()) {
                XMPPTCPConnection mXmppTcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                EntityBareJid groupJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.im-host.example");
                IQTransferSessionSend iqTransferSessionSend = new IQTransferSessionSend(sessionId, jId, webSiteId);
                iqTransferSessionSend.setTo(groupJid);
                // The sender is set to the connection's own logged-in user.
                iqTransferSessionSend.setFrom(mXmppTcpConnection.getUser());
                // The same listener instance is registered on every call, before the IQ goes out so
                // that a quick answer is not missed.
                mXmppTcpConnection.addStanzaListener(stanzaListener, new SessionsResultFilter(iqTransferSessionSend, mXmppTcpConnection));
                mXmppTcpConnection.sendStanza(iqTransferSessionSend);
            } else {
                // Here the value is set directly rather than through runOnUiThread.
                mTransferError.setValue("im未连接");
            }
        } catch (Exception e) {
            // Any exception, such as a failed JID parse or send, is reduced to a generic message.
            mTransferError.setValue("转接异常");
        }

    }

    @Override
    protected void onCleared() {
        // The listener is removed whether or not the connection is still up.
        XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
        if (connection != null) {
            connection.removeStanzaListener(stanzaListener);
            stanzaListener = null;
        }
        super.onCleared();
    }
}

/*
 * Sends monitor-mode session IQs over the shared XMPP connection, overriding the parent view
 * model's invite, transfer and close actions. Each action addresses its IQ to a bare JID formed by
 * appending the room domain to the user's company id, and tags the IQ with a monitor-specific
 * action string. Invite and transfer pass the IQ to the inherited sendStanze with a callback that
 * posts either success or the error's descriptive text into a new LiveData. Close instead waits
 * for the reply on an IO thread and then calls the inherited conversionLeave.
 */
package com.valvavio.service.ui.session.model;

import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.OperateResult;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.iq.IQAddZuoxi;
import com.valvavio.service.iq.IQFinishSessionSend;
import com.valvavio.service.iq.IQTranseZuoxi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;

public class MonitorChatActivityViewModel extends AgentChatActivityViewModel {
    /**
     * Returns a new LiveData right away. It stays empty if there is no connection or the list is
     * null or empty, so observers get nothing in those cases. Only the first bean is invited,
     * however long the list is.
     */
    @Override
    public MutableLiveData<OperateResult> addZuoxi(String sessionId, List<OrganizeBean> beans, Integer invitationMode) {
        MutableLiveData<OperateResult> operateResult = new MutableLiveData<>();
        if (FGApplication.getInstance().isConnection()) {
            if (beans != null && beans.size() > 0) {
                try {
                    XMPPTCPConnection xmppTcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                    // The target is the company id with the room domain appended directly; no
                    // separator is added here.
                    EntityBareJid entityBareFrom = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                    IQAddZuoxi iqAddZuoxi = new IQAddZuoxi(sessionId, beans.get(0), invitationMode, "monitor_chat_invite");
                    iqAddZuoxi.setTo(entityBareFrom);
                    iqAddZuoxi.setFrom(xmppTcpConnection.getUser().asEntityBareJid());

                    // The reply arrives in this callback, so postValue is used because it may be
                    // called off the main thread.
                    sendStanze(iqAddZuoxi, packet -> {
                        if (packet.getError() == null) {
                            operateResult.postValue(OperateResult.success(packet));
                        } else {
                            operateResult.postValue(OperateResult.error(packet.getError().getDescriptiveText()));
                        }
                    });
                } catch (Exception e) {
                    // Any failure while building or sending the IQ, such as JID parsing, becomes
                    // an error result with a fixed message instead of propagating to the caller.
                    e.printStackTrace();
                    operateResult.postValue(OperateResult.error("未知错误"));
                }
            }
        }
        return operateResult;
    }

    /**
     * Works like addZuoxi but builds a transfer IQ with the monitor transfer action. It has the
     * same no-connection and empty-list behaviour, and again only the first bean is used.
     */
    @Override
    public MutableLiveData<OperateResult> transZuoxi(String id, List<OrganizeBean> organizeBeans, Integer invitationMode) {
        MutableLiveData<OperateResult> liveData = new MutableLiveData<>();
        if (FGApplication.getInstance().isConnection()) {
            if (organizeBeans != null && organizeBeans.size() > 0) {
                //转接客服，更新会话状态
                try {
                    XMPPTCPConnection xmppTcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                    EntityBareJid entityBareFrom = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                    IQTranseZuoxi iqTranseZuoxi = new IQTranseZuoxi(id, organizeBeans.get(0), invitationMode, "monitor_chat_transfer");
                    iqTranseZuoxi.setTo(entityBareFrom);
                    iqTranseZuoxi.setFrom(xmppTcpConnection.getUser().asEntityBareJid());
                    sendStanze(iqTranseZuoxi, packet -> {
                        if (packet.getError() == null) {
                            liveData.postValue(OperateResult.success(packet));
                        } else {
                            liveData.postValue(OperateResult.error(packet.getError().getDescriptiveText()));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    liveData.postValue(OperateResult.error("未知错误"));
                }
            }
        }
        return liveData;
    }

    /**
     * Emits one dummy item and switches to the IO scheduler so the blocking IQ round trip runs off
     * the main thread. It then switches back so subscribers receive the item on the main thread.
     * If there is no connection, the item passes through and no IQ is sent.
     */
    @Override
    public Flowable<Object> finishSession(String sessionId) {
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (FGApplication.getInstance().isConnection()) {
                            XMPPTCPConnection xmppTCPConnection = FGApplication.getInstance().getXMPPTcpConnection();
                            EntityBareJid entityBareFrom = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                            IQFinishSessionSend finishSessionSend = new IQFinishSessionSend(sessionId, "monitor_chat_close");
                            finishSessionSend.setTo(entityBareFrom);
                            // Unlike the other two actions, the sender here is the connection's
                            // full user JID, not its bare form.
                            finishSessionSend.setFrom(xmppTCPConnection.getUser());
                            // Blocks until the server replies; an error reply or a timeout throws
                            // out of accept and reaches the subscriber as onError.
                            IQ stanza = xmppTCPConnection.sendIqRequestAndWaitForResponse(finishSessionSend);
                            // Only a result-type reply marks the local conversation as left.
                            if (stanza.getType().equals(IQ.Type.result)) {
                                conversionLeave(sessionId);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}

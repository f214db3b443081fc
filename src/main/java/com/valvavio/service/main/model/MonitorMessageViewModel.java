/*
 * Builds a Flowable that asks the XMPP server for the list of monitored agents. Nothing is sent
 * until it is subscribed, and each subscription sends a new request. The map step runs on the io
 * scheduler, sends an IQ get from the logged-in user to a JID made from the company id and room
 * domain, blocks for the reply and returns its agent list. When there is no connection it returns
 * an empty list instead. A no-response failure posts an XmppConnectEvent, and results and errors
 * reach subscribers on the Android main thread.
 */
package com.valvavio.service.main.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.utils.ToolUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.bean.MonitorAgent;
import com.valvavio.service.event.XmppConnectEvent;
import com.valvavio.service.im.IQMonitorSessionSend;
import com.valvavio.service.im.MonitorAgents;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.impl.JidCreate;

public class MonitorMessageViewModel extends BaseViewModel {

    public Flowable<List<MonitorAgent>> getSessionListFlowable(){
        // The dummy item only triggers the map once; observeOn before map moves the blocking
        // request off the calling thread.
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    if (FGApplication.getInstance().isConnection()){
                        XMPPTCPConnection xmppTcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                        EntityFullJid user = xmppTcpConnection.getUser();
                        // The company id and domain are concatenated as they are, with no
                        // separator added here.
                        EntityBareJid item = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId()+ UserManager.getInstance().getRoomOpenfireDomain());
                        IQMonitorSessionSend iqMonitorSessionSend = new IQMonitorSessionSend();
                        iqMonitorSessionSend.setFrom(user);
                        iqMonitorSessionSend.setTo(item);
                        iqMonitorSessionSend.setType(IQ.Type.get);
                        // A fresh UUID per request lets Smack match the reply to this request.
                        iqMonitorSessionSend.setStanzaId(ToolUtils.getUUID());
                        // Blocks until the reply arrives or Smack's reply timeout passes, which
                        // throws NoResponseException.
                        MonitorAgents monitorAgents = xmppTcpConnection.sendIqRequestAndWaitForResponse(iqMonitorSessionSend);
                        return monitorAgents.getMonitorAgents();
                    }else {
                        // Disconnected callers get an empty list, not an error.
                        return new ArrayList<MonitorAgent>();
                    }
                })
                .doOnError(throwable -> {
                    // doOnError only watches errors; the error still reaches the subscriber after
                    // the event is posted.
                    if (throwable instanceof SmackException.NoResponseException){
                        EventBus.getDefault().post(new XmppConnectEvent());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}

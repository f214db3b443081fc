/*
 * Sends the agent's XMPP presence to the company workgroup, or requests a reconnect when no
 * connection exists. setPresenceFlowable does the work on the io scheduler and delivers a Boolean
 * on the main thread. A successful send updates UserCache and XmppManager and posts
 * OnlineStatusEvent.
 */
package com.valvavio.service.ui.main.model;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.PresenceMode;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.XmppManager;
import com.valvavio.service.event.XmppConnectEvent;
import com.valvavio.service.messgae.event.OnlineStatusEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.impl.JidCreate;

public class MainChatViewModel extends BaseViewModel {
    public MainChatViewModel(){
        super();
    }

    public Flowable<Boolean> setPresenceFlowable(Presence.Type availiable, Presence.Mode presenceMode, String occupy, String workBenchStatic) {
        // Nothing runs until the caller subscribes. The dummy item only starts the chain so the
        // map step can switch to the io thread.
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map((o) ->{
                    // The connected branch sends a stanza and returns whether it was sent. The
                    // disconnected branch never sends and always returns true.
                    if(FGApplication.getInstance().isConnection()){
                        XMPPTCPConnection mXMPPConnection = FGApplication.getInstance().getXMPPTcpConnection();
                        Presence presence = new Presence(availiable);
                        // A null mode leaves the presence mode unset and also skips updating the
                        // cached user state later.
                        if(presenceMode != null){
                            presence.setMode(presenceMode);
                        }
                        presence.setStatus(workBenchStatic);
                        // The recipient is the workgroup JID built from the logged-in user's
                        // company id. getUserInfo must be non-null here.
                        presence.setTo(JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId()+"@workgroup.chatservice.example"));
                        StandardExtensionElement.Builder builder = StandardExtensionElement.builder("agent-status","http://jabber.org/protocol/workgroup");
                        // The agent-status extension carries the fixed online-state attribute,
                        // occupy as max-chats, and the device type.
                        builder.addAttribute("isOnLineState","2");
                        builder.addElement("max-chats",occupy);
                        builder.addElement("device-type","ANDROID");
                        presence.addExtension(builder.build());
                        boolean trySend = mXMPPConnection.trySendStanza(presence);
                        // The cached state, the presence type and the event change only when the
                        // stanza was sent, so a failed send leaves them untouched.
                        if(trySend){
                            if(presenceMode != null){
                                UserCache.setUserstate(presenceMode.name());
                            }
                            // availiable is dereferenced here and when the presence is built, so
                            // it must not be null.
                            XmppManager.getInstance().setPresenceType(availiable.name());
                            EventBus.getDefault().post(new OnlineStatusEvent());
                            // Going away drops the connection
                            if(presenceMode == Presence.Mode.away)
                                mXMPPConnection.disconnect(null);
                        }
                        return trySend;
                    }else{
                        // The mode is cached even though nothing is sent, so the local state
                        // matches what the user picked.
                        String s = presenceMode == null ? null : presenceMode.name();
                        if(s != null) UserCache.setUserstate(s);
                        // Picking away while offline returns without asking for a reconnect. Every
                        // other choice, including a null mode, posts XmppConnectEvent.
                        if(s != null && s.equalsIgnoreCase(PresenceMode.away))
                            return true;
                        // Not connected: request a reconnect
                        EventBus.getDefault().post(new XmppConnectEvent());
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Runs the XMPP session as a bound Android service. onCreate registers with EventBus, initialises
 * XmppManager and calls connect, which builds an XMPPTCPConnection from the cached user on an io
 * thread and resubscribes through RetryWithDelayNotLogin when the attempt fails. The service is
 * the connection's own listener: connected starts login, authenticated sends presence, registers
 * handlers and starts a 60-second timeout sweep, and the close callbacks stop that sweep, with an
 * error close also reconnecting. Logout events and onDestroy both go through destroy, which
 * detaches everything and drops the connection. Welcome events send a welcome IQ and may then post
 * notices, a welcome text and delayed auto messages.
 */
package com.valvavio.service.im;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.base.RetryWithDelayNotLogin;
import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.PresenceType;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.bean.WebSiteRuleInfo;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.base.BaseService;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.ConversionChanggeEvent;
import com.valvavio.service.event.WelcomMessageEvent;
import com.valvavio.service.event.XmppLogoutEvent;
import com.valvavio.service.im.model.XmppServiceViewModel;
import com.valvavio.service.iq.IQRoomThemeProvider;
import com.valvavio.service.iq.IQWelcomMessage;
import com.valvavio.service.messgae.MessageSender;
import com.valvavio.service.messgae.event.OnlineStatusEvent;
import com.valvavio.service.messgae.viewholderl.TextItemProvider;
import com.valvavio.service.receiver.NoticeReceiver;
import com.valvavio.service.ui.main.model.MainChatViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * One object plays three roles: the Smack ConnectionListener for each connection it creates, the
 * listener for network changes, and a LifecycleOwner. onCreate, connect and registerAllListener
 * wire these roles up, and destroy undoes them.
 */
public class XmppService extends BaseService<XmppServiceViewModel> implements ConnectionListener, NetworkUtils.OnNetworkStatusChangedListener, LifecycleOwner {

    public static final String END_REMIND = "对话已结束";
    /**
     * A single binder instance is returned from every onBind, and its getService hands bound
     * clients this service object.
     */
    private final IBinder binder = new XmppBinder();
    /**
     * Public, but only set by registerAllListener and set back to null by removeAllListener, so
     * callers must expect null between sessions.
     */
    public ChatManager mChatManager;
    /**
     * Gate for connect. True means no connect attempt is running. connect claims the gate with
     * compareAndSet(true, false), and the inner chain's doOnTerminate sets it back to true.
     * onCreate and onDestroy also reset it.
     */
    public AtomicBoolean connected = new AtomicBoolean(true);
    /**
     * This field and the listener and manager fields below are filled by registerAllListener and
     * kept so removeAllListener can detach exactly those instances and then null them.
     */
    private PingFailedListener pingFailedListener;
    private PingManager mPingManager;
    private MultiUserChatManager mMultiUserChatManager;
    private IncomingChatMessageListener mIncomingChatMessageListener;
    private OutgoingChatMessageListener mOutgoingChatMessageListener;
    private InvitationListener mInvitationListener;
    private StanzaListener mStanzaListener;
    private XMPPPresenceListener mXmppPresenceListener;
    private XMPPGroupListener mXMPPGroupListener;
    /**
     * Holds the current connection. It is replaced on each connect attempt and set to null by
     * removeAllListener and destroy. Smack callbacks and io-thread chains read it, so it can
     * change between two reads.
     */
    private XMPPTCPConnection mXMPPConnection;
    /**
     * Subscriber of the timeout sweep. startAutoMessageTimer builds a new one only when this is
     * null or disposed, so repeated authentications do not stack sweeps.
     */
    private MyResourceSubscriber checkTimeAutoMessage;

    /**
     * Returns null before the first connect and after removeAllListener or destroy.
     */
    public XMPPTCPConnection getmXMPPConnection() {
        return mXMPPConnection;
    }

    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private String TAG = "XmppConnectionListener";
    /**
     * Pre-incremented for each notification, so the first one gets id 3890 and the next 3891. Each
     * message therefore gets its own notification instead of replacing the previous one.
     */
    int noticeId = 3889;
    /**
     * Subscriber of the agent list status request. It is disposed and replaced on every
     * authentication and disposed again when the connection closes.
     */
    private MyResourceSubscriber resourceSubscriber;


    public XmppService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the gate so that the connect call below can claim it.
        connected.set(true);
        // Registered before connecting, so message, logout and welcome events posted while the
        // session comes up are delivered here.
        EventBus.getDefault().register(this);
        System.out.println("EventBus.getDefault().register(this)");
        // XmppManager gets this service before connect runs, because the connection callbacks
        // write presence state through XmppManager.
        XmppManager.getInstance().init(this);
        connect();
        // Registered last. From here on, onConnected calls connect again when the network returns
        // and no authenticated session exists.
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }


    /**
     * EventBus delivers each MessageTable on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTable messageChatBean) {

        // A null event is ignored.
        if (messageChatBean == null) return;
        // In the background a new message is shown as a notification, if notifications are on.
        if (!AppUtils.isAppForeground() && NotificationUtils.areNotificationsEnabled()) {
            sendNotieReceiver(this, messageChatBean);
        }
    }

    /**
     * Posts one high-importance notification on channel "msg" for the given message. The content
     * is turned from HTML into plain text through TextItemProvider when that returns a result, and
     * the raw content is shown otherwise. Tapping the notification sends a broadcast to
     * NoticeReceiver.
     */
    public void sendNotieReceiver(Context context, MessageTable chatBean) {

        NotificationUtils.ChannelConfig channelConfig = new NotificationUtils.ChannelConfig("msg", "消息通知", NotificationManager.IMPORTANCE_HIGH);

        // ++noticeId gives each call a new id, so notifications build up rather than overwrite
        // each other.
        NotificationUtils.notify(++noticeId, channelConfig, builder -> {
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(getString(R.string.app_name));
            String content = chatBean.getContent();
            SpannableStringBuilder spannableStringBuilder = TextItemProvider.parseSpannableStringBuilder(XmppService.this,
                    new HtmlSpanner(), content);
            if (spannableStringBuilder != null) {
                // When parsing returns null, the unparsed content set above is kept as the text.
                content = spannableStringBuilder.toString();
            }
            builder.setContentText(content);
            Intent intent = new Intent(context, NoticeReceiver.class);
            intent.setAction("com.notice.myNotice");
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            // Request code 100 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, which is refreshed on each call. The intent carries only the action
            // and an empty bundle, so nothing tells the receiver which message was tapped.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            builder.setPriority(4)
                    .setAutoCancel(true)
                    .setOngoing(false);
            // The sound is addressed by an android.resource URI built from the package name and
            // the raw resource id.
            builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_simple));

        });
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The outer chain moves to an io thread and passes only if it can flip connected from true to
     * false, so overlapping calls from network return, error close or login retry collapse into
     * one attempt. For example, if onConnected calls connect while an error-triggered attempt is
     * still retrying, its compareAndSet finds false and the call does nothing. The inner chain
     * does the actual work and reopens the gate when it terminates.
     */
    public void connect() {
        Flowable<Object> connectFlowable = Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .filter(o -> connected.compareAndSet(true, false))
                .doOnNext(o -> {
                    Flowable
                            .just(new Object())
                            .observeOn(Schedulers.io())
                            .doOnNext(o1 -> {
                                // Any connection that is still connected is torn down first,
                                // so only one XMPPTCPConnection is live and reporting to this
                                // listener.
                                if (null != mXMPPConnection && mXMPPConnection.isConnected()) {
                                    // instantShutdown drops the old connection at once without a
                                    // clean close, so that at most one connection created here is
                                    // live at a time.
                                    mXMPPConnection.instantShutdown();
                                }
                                XMPPTCPConnectionConfiguration.Builder xmptcpConnectionBuilder = getXMPPTCPConnectionBuilder();
                                // The builder is null when no user is cached or when building the
                                // configuration threw. The RxException turns that case into a
                                // failed attempt, which retryWhen handles.
                                if (xmptcpConnectionBuilder == null) throw new RxException("getXMPPTCPConnectionBuilder() = null");
                                mXMPPConnection = new XMPPTCPConnection(xmptcpConnectionBuilder.build());
                                // The listener is added before connect, so the connecting and
                                // connected callbacks for this attempt reach the service.
                                mXMPPConnection.addConnectionListener(this);
                                // Blocks the io thread until the stream is up. Success leads to
                                // the connected callback, which performs the login.
                                mXMPPConnection.connect();
                            })
                            .retryWhen(new RetryWithDelayNotLogin(1000, 5 * 1000))
                            .doOnTerminate(() -> connected.set(true))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new MyResourceSubscriber());
                })
                .observeOn(AndroidSchedulers.mainThread())
        ;
        // Nothing happens until this subscribe, because the chain above is only assembled.
        connectFlowable
                .subscribe(new MyResourceSubscriber());

    }


    /**
     * Publishes the connecting state to XmppManager and notifies the UI through an
     * OnlineStatusEvent.
     */
    @Override
    public void connecting(XMPPConnection connection) {
        LogUtils.w(TAG, "连接中");
        XmppManager.getInstance().setPresenceType(PresenceType.connecting);
        EventBus.getDefault().post(new OnlineStatusEvent());
    }


    /**
     * Called by Smack once the stream is open. An unauthenticated connection is logged in on a new
     * thread, because login blocks until the server answers.
     */
    @Override
    public void connected(XMPPConnection connection) {
        LogUtils.w(TAG, "连接成功" + connection);
        if (!connection.isAuthenticated()) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Stream management is turned off before login, so every login opens a
                        // fresh session rather than resuming one.
                        mXMPPConnection.setUseStreamManagement(false);
                        // Logs in on mXMPPConnection, the connection most recently built by
                        // connect, not on the callback's connection parameter.
                        mXMPPConnection.login();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed login is tried again on a new connection after 5 seconds, unless
                        // a session has logged in by then.
                        addSubscribe(Flowable.timer(5, TimeUnit.SECONDS).filter(o -> !isConnection()).doOnNext(o -> connect()));
                    }
                }
            }.start();
        }
    }

    /**
     * The steps run in order. Presence is sent first, then the handlers are registered. Next the
     * agent list request is restarted with a fresh subscriber, the UI is told through an
     * OnlineStatusEvent, and the sweep is started if it is not already running.
     */
    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        // Only schedules the presence update; it is sent later on an io thread.
        presenceOnline();
        // Registration succeeds here because the connection has just been authenticated, and
        // registerAllListener returns early otherwise.
        registerAllListener();

        // Disposing the previous subscriber keeps only one agent list subscription alive across
        // reauthentications.
        if (resourceSubscriber!=null && !resourceSubscriber.isDisposed()){
            resourceSubscriber.dispose();
        }
        resourceSubscriber = new MyResourceSubscriber();
        XmppManager.getInstance().getAgentListStatus().subscribe(resourceSubscriber);

        EventBus.getDefault().post(new OnlineStatusEvent());
        startAutoMessageTimer();

    }

    /**
     * Starts the idle-timeout sweep if it is not running. Each tick checks every talking
     * conversation against its website's rule, marks conversations idle longer than timeoutPeriod
     * seconds as timed out, saves them and posts a ConversionChanggeEvent.
     */
    private void startAutoMessageTimer() {
        if (checkTimeAutoMessage == null || checkTimeAutoMessage.isDisposed()) {
            checkTimeAutoMessage = new MyResourceSubscriber();
            Flowable<List<WebSiteRuleInfo>> listFlowable = Flowable
                    .interval(0, 60, TimeUnit.SECONDS)
                    .concatMap(o -> mViewModel.websiteRuleInfo())
                    .observeOn(Schedulers.io())
                    .doOnNext(websiteRuleInfoList -> {
                        if (websiteRuleInfoList == null) {
                            return;
                        }
                        // The sweep reads talking conversations from the local database.
                        List<Conversion> conversions = ConversionTableHelper.getInstance().queryTalkingConversionList();
                        long curTime = System.currentTimeMillis();
                        for (Conversion conversion :
                                conversions) {
                            String jid = conversion.getJid();
                            List<MessageTable> latestMsgList = MessageTableDbHelper.getInstance().getLatestMsgList(jid);
                            MessageTable lastMessageTable = null;
                            long lastMessageTime = 0;
                            if (latestMsgList != null && latestMsgList.size() > 0) {
                                // Entry 0 is taken as the latest message, and its time string is
                                // parsed as epoch milliseconds. A non-numeric time throws and
                                // errors the stream.
                                lastMessageTable = latestMsgList.get(0);
                                lastMessageTime = Long.parseLong(lastMessageTable.getTime());
                            }
                            if (lastMessageTime == 0) {
                                // With no stored message, the conversation's createTime serves as
                                // its last activity.
                                lastMessageTime = TimeUtils.string2Millis(conversion.getCreateTime());
                            }
                            for (WebSiteRuleInfo info :
                                    websiteRuleInfoList) {
                                // Website ids are compared as strings without regard to case, the
                                // conversation's numeric id being turned into text first. Only the
                                // first matching rule is used.
                                if (info.getWebsiteId().equalsIgnoreCase(String.valueOf(conversion.getWebsiteId()))) {
                                    WebSiteRuleInfo.ChatRuleDTO chatRuleDTO = info.getChatRule();
                                    if (chatRuleDTO.getIsTimeoutRemind()) {
                                        // Both times are cut to whole seconds before subtracting.
                                        // Example: timeoutPeriod 300, last message at 1,000,000 ms
                                        // and now 1,400,000 ms give 1400 − 1000 = 400, which is
                                        // more than 300, so the conversation has timed out.
                                        if (curTime / 1000 - lastMessageTime / 1000 > chatRuleDTO.getTimeoutPeriod()) {
                                            // A conversation whose last message has status "agent"
                                            // is left open even when idle.
                                            if ( lastMessageTable ==null  || !"agent".equalsIgnoreCase(lastMessageTable.getStatus())  ) {// 超时自动结束会话
                                                conversion.setTimeOut(1);
                                                FGDBHelper.getDaoSession().getConversionDao().insertOrReplace(conversion);
                                                EventBus.getDefault().post(new ConversionChanggeEvent(conversion));
                                            }

                                        }
                                    }
                                    break;
                                }
                            }

                        }

                    })
                    .observeOn(AndroidSchedulers.mainThread());
            listFlowable
                    .subscribe(checkTimeAutoMessage);

        }
    }

    /**
     * Disposes the sweep and the agent list subscription. Each dispose is guarded, so calling this
     * again does nothing.
     */
    public void stopAutoMessageTimer() {
        if (checkTimeAutoMessage != null && !checkTimeAutoMessage.isDisposed()) {
            checkTimeAutoMessage.isDisposed();
            checkTimeAutoMessage.dispose();
        }

        if (resourceSubscriber!=null  && !resourceSubscriber.isDisposed() ){
            resourceSubscriber.dispose();
        }
    }

    /**
     * Handles a normal close. The state becomes unavailable and the UI is notified, but no
     * reconnect is attempted.
     */
    @Override
    public void connectionClosed() {
        LogUtils.eTag(TAG, "连接关闭");
        XmppManager.getInstance().setPresenceType(PresenceType.unavailable);
        EventBus.getDefault().post(new OnlineStatusEvent());
        stopAutoMessageTimer();
        if (resourceSubscriber!=null && !resourceSubscriber.isDisposed()){
            resourceSubscriber.dispose();
        }
    }

    /**
     * Handles an error close. It reports unavailable like a normal close, then calls connect,
     * which shuts down any remaining connection and builds a new one, subject to the gate.
     */
    @Override
    public void connectionClosedOnError(Exception e) {
        LogUtils.eTag(TAG, "连接关闭" + e.getLocalizedMessage());
        XmppManager.getInstance().setPresenceType(PresenceType.unavailable);
        EventBus.getDefault().post(new OnlineStatusEvent());
        stopAutoMessageTimer();
        connect();
    }

    /**
     * Attaches all handlers to the current connection, and only when it is connected and
     * authenticated. Message stanzas reach both the receipt listener and the group listener,
     * presence stanzas reach the presence listener, and chat and room invitations go through their
     * managers. The IQ and extension providers are registered in the static ProviderManager, so
     * they apply to every connection in the process.
     */
    private void registerAllListener() {
        if (
                null == mXMPPConnection
                        || !mXMPPConnection.isConnected()
                        || !mXMPPConnection.isAuthenticated()
        ) {
            LogUtils.i(TAG, "registerAllListener: return");
            return;
        }
        mPingManager = PingManager.getInstanceFor(mXMPPConnection);
        // The server is pinged every 50 seconds. A failed ping only prints a line and does not
        // trigger a reconnect.
        mPingManager.setPingInterval(50);
        pingFailedListener = () -> {
            System.out.println("registerPingFailedListener failed");
        };
        mPingManager.registerPingFailedListener(pingFailedListener);


        mStanzaListener = XmppReceiptListener.getInstance(); // message receipt filter & listener
        mXMPPConnection.addAsyncStanzaListener(
                mStanzaListener
                , new AndFilter(
                        StanzaTypeFilter.MESSAGE
                )
        );

        mXMPPGroupListener = XMPPGroupListener.getInstance();
        mXMPPConnection.addStanzaListener(mXMPPGroupListener,
                new AndFilter(
                        StanzaTypeFilter.MESSAGE
                )
        );

        mXmppPresenceListener = XMPPPresenceListener.getInstance(); // presence filter & listener
        mXMPPConnection.addStanzaListener(
                mXmppPresenceListener
                , new AndFilter(
                        StanzaTypeFilter.PRESENCE
                )
        );
        mIncomingChatMessageListener = XmppChatListener.getInstance();

        mChatManager = ChatManager.getInstanceFor(mXMPPConnection);
        // XHTML-IM is enabled before the chat listeners are added, so the first message is already
        // handled with XHTML enabled.
        mChatManager.setXhmtlImEnabled(true);

        mChatManager.addIncomingListener(mIncomingChatMessageListener);
        mOutgoingChatMessageListener = XmppChatListener.getInstance();
        mChatManager.addOutgoingListener(mOutgoingChatMessageListener);

        mInvitationListener = XmppChatListener.getInstance();

        mMultiUserChatManager = MultiUserChatManager.getInstanceFor(mXMPPConnection);
        mMultiUserChatManager.addInvitationListener(mInvitationListener);

        // These element and namespace pairs must match the removeIQProvider and
        // removeExtensionProvider calls in removeAllListener, or providers stay registered after
        // logout.
        ProviderManager.addIQProvider("query", "jabber:client", new IQSessionListProvider());
        ProviderManager.addIQProvider("query", "valvavio:function:get_room_member", new IQRoomMemberProvider());
        ProviderManager.addIQProvider("message", "jabber:client", new IQRoomThemeProvider());
        ProviderManager.addIQProvider(MonitorAgents.ELEMENT, MonitorAgents.NAMESPACE, new XMPPMonitorAgentExtensionProvider());

        // extension for group
        ProviderManager.addExtensionProvider("time", "valvavio:message:time", new XMPPGroupTimeExtensionProvider());
        // extension for service
        ProviderManager.addExtensionProvider("agent-status", "http://jabber.org/protocol/workgroup", new XMPPAgentExtensionProvider());
        ProviderManager.addExtensionProvider("notify-queue-details", "http://jabber.org/protocol/workgroup", new XMPPLineUpExtensionProvider());
    }

    /**
     * Publishes available presence on an io thread. The mode is the stored user state read as a
     * Presence.Mode name: a stored "away" gives Mode.away, while a missing or unknown name throws
     * inside valueOf, is caught, and falls back to Mode.chat. The presence carries the user's
     * upper limit and a fixed status text.
     */
    private void presenceOnline() {
        addSubscribe(
                Flowable
                        .just(new Object())
                        .observeOn(Schedulers.io())
                        .map(new Function<Object, Presence.Mode>() {
                            @Override
                            public Presence.Mode apply(Object o) throws Exception {
                                Presence.Mode mode = null;
                                try {
                                    mode = Presence.Mode.valueOf(UserCache.getUserstate());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (mode == null) {
                                    mode = Presence.Mode.chat;
                                }
                                return mode;
                            }
                        })
                        .concatMap(mode -> {
                            // A new MainChatViewModel is created for each presence update.
                            MainChatViewModel mainChatViewModel = new MainChatViewModel();
                            return mainChatViewModel.setPresenceFlowable(Presence.Type.available,mode, UserManager.getInstance().getUserInfo().getUpperLimit(),"上线了");
                        })
        );
        // Prints before the scheduled presence work has run.
        System.out.println("XmppService.presenceOnline");
    }

    /**
     * Does nothing unless a connection exists and is connected.
     */
    private void presenceOffline() {
        if (
                null == mXMPPConnection
                        || !mXMPPConnection.isConnected()
        ) {
            return;
        }
        try {
            // Disconnects whenever the connection is up. Exceptions are swallowed so
            // the teardown below still runs.
            mXMPPConnection.disconnect(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down the session in order. It disconnects, stops the subscriptions, detaches each
     * listener that is set, unregisters the providers and sets the fields to null. Afterwards
     * isConnection returns false, and the next connect builds a new connection. Every step is
     * guarded by a null check, so a second call finds nothing to detach.
     */
    public void removeAllListener() {
        LogUtils.iTag(TAG, "registerAllListener: 注销监听");
        presenceOffline();
        stopAutoMessageTimer();
        if (null != mPingManager) {
            if (null != pingFailedListener) {
                // The ping manager is cleared only together with its failure listener.
                mPingManager.unregisterPingFailedListener(pingFailedListener);
                mPingManager = null;
                pingFailedListener = null;
            }
        }

        if (null != mIncomingChatMessageListener && null != mChatManager) {
            mChatManager.removeIncomingListener(mIncomingChatMessageListener);
        }
        if (null != mOutgoingChatMessageListener && null != mChatManager) {
            mChatManager.removeOutgoingListener(mOutgoingChatMessageListener);
        }
        if (null != mInvitationListener && null != mMultiUserChatManager) {
            mMultiUserChatManager.removeInvitationListener(mInvitationListener);
        }
        if (null != mXMPPConnection && null != mXmppPresenceListener) {
            mXMPPConnection.removeStanzaListener(mXmppPresenceListener);
        }
        if (null != mXMPPConnection && null != mXMPPGroupListener) {
            mXMPPConnection.removeStanzaListener(mXMPPGroupListener);
        }
        if (null != mXMPPConnection && null != mStanzaListener) {
            mXMPPConnection.removeAsyncStanzaListener(mStanzaListener);
        }
        if (null != mXMPPConnection) {
            // Detaches the service, so later callbacks from this connection object no longer reach
            // it.
            mXMPPConnection.removeConnectionListener(this);
        }

        // 取消注册IQ provider
        ProviderManager.removeIQProvider("query", "jabber:client");
        // A removed provider stops parsing of that element for every connection in the process,
        // not only this one.
        ProviderManager.removeIQProvider("message", "jabber:client");
        ProviderManager.removeIQProvider("query", "valvavio:function:get_room_member");
        ProviderManager.removeIQProvider(MonitorAgents.ELEMENT, MonitorAgents.NAMESPACE);

        // 取消注册扩展
        ProviderManager.removeExtensionProvider("time", "valvavio:message:time");
        ProviderManager.removeExtensionProvider("agent-status", "http://jabber.org/protocol/workgroup");
        ProviderManager.removeExtensionProvider("notify-queue-details", "http://jabber.org/protocol/workgroup");

        // Nulling the fields lets the next registerAllListener start from a clean state.
        mIncomingChatMessageListener = null;
        mOutgoingChatMessageListener = null;
        mChatManager = null;
        mInvitationListener = null;
        mMultiUserChatManager = null;
        mStanzaListener = null;
        mXmppPresenceListener = null;
        mXMPPGroupListener = null;
        mXMPPConnection = null;
    }

    /**
     * Runs destroy, then leaves EventBus and reopens the connect gate.
     */
    @Override
    public void onDestroy() {
        System.out.println("FGApplication.onMessageEvent 4");
        super.onDestroy();
        destroy();
        EventBus.getDefault().unregister(this);
        connected.set(true);
    }


    /**
     * Reached from onDestroy and from XmppLogoutEvent, so it can run twice (logout, then destroy).
     * Unregistering the network listener also stops automatic reconnects when the network returns.
     */
    @Override
    public void destroy() {
        System.out.println("XmppService.onDestroy");
        removeAllListener();

        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        XmppManager.getInstance().onDestroy();
        mXMPPConnection = null;
        System.out.println("FGApplication.onMessageEvent 3");
    }

    /**
     * On logout the session is torn down, but the service stays registered with EventBus until
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(XmppLogoutEvent messageChatBean) {
        System.out.println("FGApplication.onMessageEvent 5");
        destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WelcomMessageEvent onlineStatusEvent) {

        if (onlineStatusEvent == null) {
            return;
        }
        // Passes the event's sender, website id, topic and guest info straight through.
        sendIqWelcomMessage(onlineStatusEvent.from, onlineStatusEvent.websiteId, onlineStatusEvent.topic,onlineStatusEvent.guestInfo);
    }

    /**
     * @param from     :访客或坐席的id
     * @param topic    : 话题
     */
    private void sendIqWelcomMessage(String from, String websiteId, String topic,GuestInfo guestInfo) {
        addSubscribe(
                Flowable
                        .just(new Object())
                        .observeOn(Schedulers.io())
                        .doOnNext(o -> {
                            if (mXMPPConnection == null) return;
                            EntityBareJid entityBareJid =
                                    JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId()+"@workgroup.chat.example");
                            IQWelcomMessage iqWelcomMessage = new IQWelcomMessage(from);
                            iqWelcomMessage.setTo(entityBareJid);
                            EntityFullJid user1 = mXMPPConnection.getUser();
                            iqWelcomMessage.setFrom(user1);
                            // Blocks until the reply arrives. Smack throws on a timeout or an
                            // error reply, which errors the chain, and then no notice is sent.
                            IQ iq = mXMPPConnection.sendIqRequestAndWaitForResponse(iqWelcomMessage);
                            if (iq == null) return;
                            int size = 0;
                            // A reply that is not an IQRoomMember leaves size at 0, so the notices
                            // are sent.
                            if (iq instanceof IQRoomMember) {
                                IQRoomMember member = ((IQRoomMember) iq);
                                if (member.list == null) return;
                                String string = user1.asEntityBareJidString();
                                for (
                                        IQRoomMember.RoomMember mem :
                                                member.list) {
                                    String asEntityBareJidString = JidCreate.bareFrom(mem.getJid()).toString();
                                    // Counts room entries whose bare JID equals this user's bare
                                    // JID. Example: one matching entry gives size 1, so the
                                    // notices are sent; two give size 2, so nothing further is
                                    // sent.
                                    if (string.equalsIgnoreCase(asEntityBareJidString)) {
                                        size++;
                                    }
                                }
                            }
                            if (size < 2) {

                                // Integer.valueOf throws on a non-numeric websiteId, which errors
                                // the chain before anything is sent.
                                MessageSender.sendInItGroupMessage(from, "valvavioCustomjoinNotice--"+UserManager.getInstance().getUserInfo().getNickName(), Integer.valueOf(websiteId));
                                // A blank topic is sent as the fixed placeholder text shown here.
                                MessageSender.sendInItGroupMessage(from, "valvavioCustomTopic--"+(TextUtils.isEmpty(topic) ? "无" : topic), Integer.valueOf(websiteId));
                                addSubscribe(
                                        mViewModel
                                                .websiteRuleInfo()
                                                .doOnNext(websiteRuleInfos -> {
                                                    if (websiteRuleInfos == null) {
                                                        return;
                                                    }
                                                    WebSiteRuleInfo curWebSiteRuleInfo = null;
                                                    for (WebSiteRuleInfo ruleInfo :
                                                            websiteRuleInfos) {
                                                        // The first rule whose websiteId matches, ignoring
                                                        // case, is used.
                                                        if (ruleInfo.getWebsiteId().equalsIgnoreCase(websiteId)) {
                                                            curWebSiteRuleInfo = ruleInfo;
                                                            break;
                                                        }
                                                    }
                                                    if (curWebSiteRuleInfo == null) return;
                                                    String content = null;
                                                    // The account welcome is preferred whenever it is
                                                    // not blank. The system welcome is used only when
                                                    // isOpenWelcomes equals "true", ignoring case.
                                                    if (!StringUtils.isTrimEmpty(curWebSiteRuleInfo.getAccountWelcomes())) {
                                                        // 客服欢迎语
                                                        content = curWebSiteRuleInfo.getAccountWelcomes();
                                                    } else if ("true".equalsIgnoreCase(curWebSiteRuleInfo.getAutoMessage().getIsOpenWelcomes())) {
                                                        // 系统欢迎语
                                                        content = curWebSiteRuleInfo.getAutoMessage().getWelcomes();
                                                    }

                                                    if (!StringUtils.isTrimEmpty(content)) {
                                                        SpannableStringBuilder spannableStringBuilder = TextItemProvider.parseSpannableStringBuilder(XmppService.this,
                                                                new HtmlSpanner(), content);
                                                        String text = null;
                                                        if (spannableStringBuilder != null) {
                                                            text = spannableStringBuilder.toString();
                                                        }
                                                        // Sends the HTML content together with its
                                                        // plain-text form, falling back to the content
                                                        // itself when parsing returned null.
                                                        MessageSender.sendTextMessage(from, content, text != null ? text : content, Integer.valueOf(websiteId));
                                                    }
                                                    // Auto messages are sent only when guest info
                                                    // exists. Scope 1 items are always scheduled; scope
                                                    // 2 items are scheduled only when their landing-page
                                                    // condition holds.
                                                    if (guestInfo != null) {
                                                        GuestInfo.LandingAndChatPageDTO landingAndChatPageDTO = guestInfo.getLandingAndChatPage();
                                                        List<WebSiteRuleInfo.AutoMessageDTO.ItemsDTO> messageDTOS = curWebSiteRuleInfo.getAutoMessage().getItems();
                                                        for (
                                                                WebSiteRuleInfo.AutoMessageDTO.ItemsDTO msg :
                                                                messageDTOS) {
                                                            if (1 == msg.getSendScope()) {
                                                                sendAutoMessage(from,Integer.valueOf(websiteId), msg.getMessage(), msg.getPushTime());
                                                            } else if (2 == msg.getSendScope()) {
                                                                if (landingAndChatPageDTO == null) {
                                                                    continue;
                                                                }

                                                                String landingPage = landingAndChatPageDTO.getLandingPage();
                                                                // Whatever the conditionKey from 1 to 4, the test is
                                                                // made against the landing page. Operator 1 means
                                                                // equals, 2 not equals, 3 contains and 4 does not
                                                                // contain. Example: with landing page "/pricing?a=1"
                                                                // and value "pricing", operator 3 matches and
                                                                // operator 1 does not. Keys or operators outside 1–4
                                                                // never match.
                                                                if (msg.getConditionKey() == 1 && msg.getOperator() == 1 && landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 1 && msg.getOperator() == 2 && !landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 1 && msg.getOperator() == 3 && (landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 1 && msg.getOperator() == 4 && !(landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 2 && msg.getOperator() == 1 && landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 2 && msg.getOperator() == 2 && !landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 2 && msg.getOperator() == 3 && (landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 2 && msg.getOperator() == 4 && !(landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 3 && msg.getOperator() == 1 && landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 3 && msg.getOperator() == 2 && !landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 3 && msg.getOperator() == 3 && (landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 3 && msg.getOperator() == 4 && !(landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 4 && msg.getOperator() == 1 && landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 4 && msg.getOperator() == 2 && !landingPage.equals(msg.getConditionValue())
                                                                        || msg.getConditionKey() == 4 && msg.getOperator() == 3 && (landingPage.contains(msg.getConditionValue()))
                                                                        || msg.getConditionKey() == 4 && msg.getOperator() == 4 && !(landingPage.contains(msg.getConditionValue()))
                                                                ) {
                                                                    sendAutoMessage(from,Integer.valueOf(websiteId), msg.getMessage(), msg.getPushTime());
                                                                }

                                                            }

                                                        }
                                                    }
                                                })
                                );
                            }

                        })
                        .observeOn(AndroidSchedulers.mainThread())
        );

    }

    /**
     * Waits pushTime seconds, then sends the message as HTML plus its plain text, like the welcome
     * text. pushTime is unboxed, so a null value throws when the timer is built.
     */
    private void sendAutoMessage(String from,Integer websiteId, String message, Integer pushTime) {
        addSubscribe(
                Flowable
                        .timer(pushTime, TimeUnit.SECONDS)
                        .observeOn(Schedulers.io())
                        .doOnNext(aLong -> {
                            String content = message;
                            SpannableStringBuilder spannableStringBuilder = TextItemProvider.parseSpannableStringBuilder(XmppService.this,
                                    new HtmlSpanner(), content);
                            String text = null;
                            if (spannableStringBuilder!=null){
                                text = spannableStringBuilder.toString();
                            }
                            MessageSender.sendTextMessage(from, content, text!=null?text:content,websiteId);

                        })
                        .observeOn(AndroidSchedulers.mainThread())
        );
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;

    }

    /**
     * True only when a connection exists and is both connected and authenticated. connect's login
     * retry and onConnected use it to decide whether to connect.
     */
    public boolean isConnection() {
        return null != mXMPPConnection
                && mXMPPConnection.isConnected()
                && mXMPPConnection.isAuthenticated();
    }

    @Override
    protected XmppServiceViewModel bindModel() {
        return new XmppServiceViewModel();
    }

    /**
     * Builds the connection configuration from the cached user: the user id and IM password as
     * credentials, the host and port from system properties with built-in defaults, the fixed
     * resource "Mobile", required TLS, initial presence on login, no compression and the default
     * debugger. Returns null when there is no user or when resolving the host or parsing the
     * domain throws.
     */
    @Nullable
    public XMPPTCPConnectionConfiguration.Builder getXMPPTCPConnectionBuilder() {

        UserInfoBean user = UserManager.getInstance().getUserInfo();
        if (user == null) return null;
        try {
            XMPPTCPConnectionConfiguration.Builder builder =
                    XMPPTCPConnectionConfiguration
                            .builder();
            builder.setUsernameAndPassword(user.getId(), user.getImPassword());
            // InetAddress.getByName may do a DNS lookup, which is why this is called from
            // connect's io thread.
            builder.setHostAddress(InetAddress.getByName(System.getProperty("valvavio.xmpp.host", "xmpp-host.example")));
            // Port 5222 is used when the property is missing or not a number.
            builder.setPort(Integer.getInteger("valvavio.xmpp.port", 5222));
            builder.setResource("Mobile");
            builder.setXmppDomain(JidCreate.domainBareFrom("chat.example"));
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
            builder.setSendPresence(true);
            builder.setCompressionEnabled(false);
            builder.enableDefaultDebugger();

            return builder;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * When the network comes back, connect is called on an io thread if no authenticated session
     * exists, subject to the gate.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        addSubscribe(
                Flowable
                        .just(new Object())
                        .observeOn(Schedulers.io())
                        .doOnNext(o -> {
                            if (!isConnection()) {
                                connect();
                            }
                        })
                        .defaultIfEmpty(new ArrayList<>())
                        .observeOn(AndroidSchedulers.mainThread())
        );
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }


    /**
     * Returned by onBind, so clients in the same process can reach the service instance directly.
     */
    public class XmppBinder extends Binder {
        public XmppService getService() {
            return XmppService.this;
        }

    }
}

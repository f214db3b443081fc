package com.valvavio.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.event.CallStatusChanggeEvent;
import com.valvavio.service.event.CallTimeChangeEvent;
import com.valvavio.service.event.PhoneStatusChanggeEvent;
import com.valvavio.service.event.SipLoginEvent;
import com.valvavio.service.event.SipLoginFailEvent;
import com.valvavio.service.event.SipLogoutEvent;
import com.valvavio.service.service.VoiceCallService;
import com.valvavio.service.ui.main.CallActivity;
import com.valvavio.service.utils.CallNotificationManager;
import com.valvavio.service.utils.SipServiceLogger;

import net.gotev.sipservice.BroadcastEventReceiver;
import net.gotev.sipservice.Logger;
import net.gotev.sipservice.SipAccountData;
import net.gotev.sipservice.SipServiceCommand;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The agent's phone line: registers the agent's SIP extension (UserInfoBean extensionUserName /
 * extensionPassword at the voiceService host) through the SIP library and runs its one call at a
 * time. The state lives on the main thread, where the library's events arrive: login, logout,
 * setRegistration and onDestroy move there when called from another thread, the rest are meant
 * for it.
 *
 * <p>Login state (getLoginState): 0 offline, 1 connecting, 2 registered. Changes are posted as
 * PhoneStatusChanggeEvent, plus SipLoginEvent / SipLoginFailEvent(code) / SipLogoutEvent.
 *
 * <p>Call state (getCallState) is the stack's pjsip_inv_state: 0 no call yet, 1 calling, 2
 * incoming, 3 early (ringing), 4 connecting, 5 confirmed (talking), 6 ended. Every change is posted
 * as CallStatusChanggeEvent; CallTimeChangeEvent marks the start and the end of the talk time.
 * While a call lasts, VoiceCallService keeps the process in the foreground, the call notification
 * shows its state and CallActivity is the call screen.
 */
public class ValvavioSipManager {

    public static final int LOGIN_STATE_OFFLINE = 0;
    public static final int LOGIN_STATE_CONNECTING = 1;
    public static final int LOGIN_STATE_ONLINE = 2;

    public static final int CALL_STATE_NONE = 0;
    public static final int CALL_STATE_CALLING = 1;
    public static final int CALL_STATE_INCOMING = 2;
    public static final int CALL_STATE_EARLY = 3;
    public static final int CALL_STATE_CONNECTING = 4;
    public static final int CALL_STATE_CONFIRMED = 5;
    public static final int CALL_STATE_DISCONNECTED = 6;

    /**
     * Agent states kept in UserCache and reported to the call centre.
     */
    private static final String AGENT_AVAILABLE = "Available";
    private static final String AGENT_OFFLINE = "Offline";

    /**
     * Channel of CallNotificationManager's notification.
     */
    private static final String CALL_CHANNEL_ID = "simple_dialer_call_high_priority";

    private static final int DEFAULT_SIP_PORT = 5060;
    private static final String TAG = "ValvavioSipManager";

    private static volatile ValvavioSipManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SipEvents events = new SipEvents();
    private CallNotificationManager callNotification;
    private boolean stackStarted;

    private String accountId;
    private String sipHost;
    private int loginState = LOGIN_STATE_OFFLINE;

    private int callId = -1;
    private int callState = CALL_STATE_NONE;
    private int callStatusCode;
    private boolean incoming;
    private String phone;
    private String customerId;
    private String concatId;
    /**
     * SystemClock.elapsedRealtime() when the call was answered and when it ended, 0 before.
     */
    private long connectedAt;
    private long endedAt;
    private boolean mute;
    private boolean speakerOn;
    private Ringtone ringtone;
    private FlowableEmitter<Integer> pendingCall;

    private ValvavioSipManager(Context context) {
        this.context = context.getApplicationContext();
        Logger.setLogger(new SipServiceLogger());
    }

    public static ValvavioSipManager getInstance() {
        if (instance == null) {
            synchronized (ValvavioSipManager.class) {
                if (instance == null) {
                    instance = new ValvavioSipManager(Utils.getApp());
                }
            }
        }
        return instance;
    }

    // ---- registration ----

    /**
     * Registers the logged-in user's extension. Does nothing while connecting or registered. The
     * outcome arrives as SipLoginEvent or SipLoginFailEvent(SIP status code).
     */
    public void login() {
        if (runOnMainThread(this::login)) {
            return;
        }
        if (loginState != LOGIN_STATE_OFFLINE) {
            return;
        }
        startService();
        SipAccountData account = buildAccount(UserManager.getInstance().getUserInfo());
        sipHost = account.getHost();
        setLoginState(LOGIN_STATE_CONNECTING);
        accountId = SipServiceCommand.setAccount(context, account);
    }

    /**
     * Unregisters the extension (ending any call) and posts SipLogoutEvent.
     */
    public void logout() {
        if (runOnMainThread(this::logout)) {
            return;
        }
        boolean wasOnline = loginState != LOGIN_STATE_OFFLINE;
        dropAccount();
        if (wasOnline) {
            EventBus.getDefault().post(new SipLogoutEvent());
        }
    }

    /**
     * false unregisters the extension, as when the app goes to the background, unless a call is
     * going on (the call would lose its line); true registers it again.
     */
    public void setRegistration(boolean register) {
        if (runOnMainThread(() -> setRegistration(register))) {
            return;
        }
        if (register) {
            login();
            return;
        }
        if (isCalling()) {
            Log.i(TAG, "registration kept during the call");
            return;
        }
        dropAccount();
    }

    public boolean isOffline() {
        return loginState == LOGIN_STATE_OFFLINE;
    }

    /**
     * 0 offline, 1 connecting, 2 registered.
     */
    public int getLoginState() {
        return loginState;
    }

    // ---- calls ----

    /**
     * Dials callee for the given customer and contact (either may be null). The Flowable emits the
     * call id and completes once the call is under way (CallActivity is then open); it fails with
     * an RxException when the line is not registered, a call is already going on or the number is
     * empty. Subscribing places the call.
     */
    public Flowable<Integer> call(String callee, String customerId, String concatId) {
        return Flowable.<Integer>create(emitter -> {
            if (loginState != LOGIN_STATE_ONLINE || accountId == null) {
                emitter.onError(new RxException("您已经离线，不能呼出电话"));
                return;
            }
            if (isCalling()) {
                emitter.onError(new RxException("正在通话中"));
                return;
            }
            if (StringUtils.isTrimEmpty(callee)) {
                emitter.onError(new RxException("号码不能为空"));
                return;
            }
            resetCall();
            this.phone = callee.trim();
            this.customerId = customerId;
            this.concatId = concatId;
            this.incoming = false;
            pendingCall = emitter;
            emitter.setCancellable(() -> {
                if (pendingCall == emitter) {
                    pendingCall = null;
                }
            });
            SipServiceCommand.makeCall(context, accountId, toSipUri(phone));
        }, BackpressureStrategy.LATEST).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Answers the ringing incoming call.
     */
    public void acceptIncomingCall() {
        if (callId < 0 || !incoming || !isRinging()) {
            return;
        }
        stopRingtone();
        SipServiceCommand.acceptIncomingCall(context, accountId, callId);
    }

    /**
     * Declines a ringing incoming call; any other call going on is hung up.
     */
    public void declineIncomingCall() {
        if (callId < 0) {
            return;
        }
        stopRingtone();
        if (incoming && isRinging()) {
            SipServiceCommand.declineIncomingCall(context, accountId, callId);
        } else if (isCalling()) {
            SipServiceCommand.hangUpCall(context, accountId, callId);
        }
    }

    /**
     * Ends the current call, whatever its state.
     */
    public void hangUp() {
        if (callId < 0 || !isCalling()) {
            return;
        }
        stopRingtone();
        SipServiceCommand.hangUpCall(context, accountId, callId);
    }

    /**
     * True from dialling or ringing until the call has ended.
     */
    public boolean isCalling() {
        return callId >= 0 && callState >= CALL_STATE_CALLING && callState <= CALL_STATE_CONFIRMED;
    }

    /**
     * An incoming call that has not been answered yet.
     */
    public boolean isIncomingRinging() {
        return incoming && isRinging();
    }

    public boolean isIncoming() {
        return incoming;
    }

    /**
     * The call's pjsip_inv_state (see the class comment).
     */
    public int getCallState() {
        return callState;
    }

    /**
     * SIP status of the last state change, e.g. 486 busy or 603 declined when the call ended.
     */
    public int getCallStatusCode() {
        return callStatusCode;
    }

    /**
     * The other party's number.
     */
    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getConcatId() {
        return concatId;
    }

    /**
     * Talk time in seconds; 0 until the call is answered, frozen once it has ended.
     */
    public long getCallDuration() {
        if (connectedAt == 0) {
            return 0;
        }
        long end = endedAt != 0 ? endedAt : SystemClock.elapsedRealtime();
        return (end - connectedAt) / 1000;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (callId >= 0 && isCalling()) {
            SipServiceCommand.setCallMute(context, accountId, callId, mute);
        }
    }

    public boolean isMute() {
        return mute;
    }

    public void setSpeakerOn(boolean on) {
        this.speakerOn = on;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    /**
     * Sends one key (0-9, *, #) as DTMF in the answered call.
     */
    public void sendDtmf(char key) {
        if (callId >= 0 && callState == CALL_STATE_CONFIRMED) {
            SipServiceCommand.sendDTMF(context, accountId, callId, String.valueOf(key));
        }
    }

    /**
     * Called when the app comes to the foreground: a call still going on gets its notification
     * back, and a ringing one brings up the call screen; without a call a stale call notification
     * is removed.
     */
    public void callNotice() {
        if (isCalling()) {
            getCallNotification().setupNotification(false);
            if (isIncomingRinging() && !(ActivityUtils.getTopActivity() instanceof CallActivity)) {
                openCallScreen();
            }
        } else {
            getCallNotification().cancelNotification();
        }
    }

    /**
     * Makes sure the SIP stack runs and its events reach this manager. VoiceCallService calls it
     * when it starts.
     */
    public void startService() {
        if (!stackStarted) {
            stackStarted = true;
            events.register(context);
        }
        SipServiceCommand.start(context);
    }

    /**
     * Logout or app end: ends the call, unregisters, stops the stack and forgets every state (this
     * manager too: getInstance then makes a new one).
     */
    public void onDestroy() {
        if (runOnMainThread(this::onDestroy)) {
            return;
        }
        dropAccount();
        if (stackStarted) {
            SipServiceCommand.stop(context);
            events.unregister(context);
            stackStarted = false;
        }
        endCallUi();
        resetCall();
        callState = CALL_STATE_NONE;
        // The next getInstance starts afresh, on the Application then running.
        synchronized (ValvavioSipManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    // ---- library events ----

    private void onRegistration(String accountID, int code) {
        if (accountId == null || !accountId.equals(accountID)) {
            return;
        }
        if (code >= 200 && code < 300) {
            setLoginState(LOGIN_STATE_ONLINE);
            EventBus.getDefault().post(new SipLoginEvent());
            reportAgentState();
        } else {
            SipServiceCommand.removeAccount(context, accountId);
            accountId = null;
            setLoginState(LOGIN_STATE_OFFLINE);
            EventBus.getDefault().post(new SipLoginFailEvent(code));
        }
    }

    private void onOutgoingCall(String accountID, int newCallId) {
        if (accountId == null || !accountId.equals(accountID) || incoming || callId >= 0) {
            return;
        }
        callId = newCallId;
        callState = CALL_STATE_CALLING;
        setCallAudio(true);
        startCallUi();
        EventBus.getDefault().post(new CallStatusChanggeEvent());
        FlowableEmitter<Integer> emitter = pendingCall;
        pendingCall = null;
        if (emitter != null && !emitter.isCancelled()) {
            emitter.onNext(newCallId);
            emitter.onComplete();
        }
    }

    private void onIncomingCall(String accountID, int newCallId, String displayName, String remoteUri) {
        if (accountId == null || !accountId.equals(accountID)) {
            return;
        }
        if (isCalling()) {
            SipServiceCommand.declineIncomingCall(context, accountID, newCallId);
            return;
        }
        resetCall();
        callId = newCallId;
        incoming = true;
        String number = userPart(remoteUri);
        phone = StringUtils.isTrimEmpty(number) ? displayName : number;
        callState = CALL_STATE_INCOMING;
        startRingtone();
        startCallUi();
        EventBus.getDefault().post(new CallStatusChanggeEvent());
    }

    private void onCallState(int stateCallId, int state, int status) {
        if (stateCallId != callId) {
            return;
        }
        callState = state;
        callStatusCode = status;
        if (state == CALL_STATE_CONFIRMED && connectedAt == 0) {
            connectedAt = SystemClock.elapsedRealtime();
            stopRingtone();
            setCallAudio(true);
            setMute(mute);
            EventBus.getDefault().post(new CallTimeChangeEvent());
        }
        if (state == CALL_STATE_DISCONNECTED) {
            boolean wasConnected = connectedAt != 0;
            endedAt = SystemClock.elapsedRealtime();
            endCallUi();
            FlowableEmitter<Integer> emitter = pendingCall;
            pendingCall = null;
            if (emitter != null && !emitter.isCancelled()) {
                emitter.onError(new RxException("呼叫失败 code=" + status));
            }
            // The ended call keeps its number and talk time for the call screen.
            callId = -1;
            if (wasConnected) {
                EventBus.getDefault().post(new CallTimeChangeEvent());
            }
        } else {
            getCallNotification().setupNotification(false);
        }
        EventBus.getDefault().post(new CallStatusChanggeEvent());
    }

    private void onStackStatus(boolean started) {
        if (!started && loginState != LOGIN_STATE_OFFLINE) {
            accountId = null;
            setLoginState(LOGIN_STATE_OFFLINE);
        }
    }

    // ---- helpers ----

    /**
     * Posts action to the main thread when called on another one (e.g. from an Rx callback) and
     * returns true; returns false on the main thread.
     */
    private boolean runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        mainHandler.post(action);
        return true;
    }

    private void setLoginState(int state) {
        if (loginState != state) {
            loginState = state;
            EventBus.getDefault().post(new PhoneStatusChanggeEvent());
        }
    }

    /**
     * Hangs up, unregisters and goes offline.
     */
    private void dropAccount() {
        if (accountId != null) {
            SipServiceCommand.hangUpActiveCalls(context, accountId);
            SipServiceCommand.removeAccount(context, accountId);
            accountId = null;
        }
        setLoginState(LOGIN_STATE_OFFLINE);
    }

    /**
     * Once registered, the agent's status is reported to the call centre: the stored one, where
     * an agent that had gone offline (or has none yet) becomes available.
     */
    private void reportAgentState() {
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        if (user == null) {
            return;
        }
        String state = UserCache.getAgentState();
        if (StringUtils.isTrimEmpty(state) || AGENT_OFFLINE.equalsIgnoreCase(state)) {
            state = AGENT_AVAILABLE;
            UserCache.setAgentState(state);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", state);
        map.put("extension_id", user.getExtensionUserName());
        RetrofitHelp.Companion.getInstance().agentState(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> EventBus.getDefault().post(new PhoneStatusChanggeEvent()))
                .subscribe(new MyResourceSubscriber<>());
    }

    /**
     * The account from the user's extension; the voiceService field is "host" or "host:port"
     * (a "sip:" prefix is allowed). Missing fields are passed on empty, and the stack refuses
     * them.
     */
    private static SipAccountData buildAccount(UserInfoBean user) {
        String username = user == null ? null : user.getExtensionUserName();
        String password = user == null ? null : user.getExtensionPassword();
        String server = user == null ? null : user.getVoiceService();
        String host = server == null ? "" : server.trim();
        int port = DEFAULT_SIP_PORT;
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        } else if (host.startsWith("sip:")) {
            host = host.substring(4);
        }
        int slash = host.indexOf('/');
        if (slash >= 0) {
            host = host.substring(0, slash);
        }
        int colon = host.lastIndexOf(':');
        if (colon > 0 && host.indexOf(':') == colon) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
            } catch (NumberFormatException e) {
                port = DEFAULT_SIP_PORT;
            }
            host = host.substring(0, colon);
        }
        return new SipAccountData()
                .setUsername(username == null ? "" : username.trim())
                .setPassword(password == null ? "" : password)
                .setHost(host)
                .setRealm(host)
                .setPort(port);
    }

    private String toSipUri(String number) {
        if (number.startsWith("sip:")) {
            return number;
        }
        return "sip:" + number + "@" + (sipHost == null ? "" : sipHost);
    }

    /**
     * "sip:1001@host" gives "1001".
     */
    private static String userPart(String uri) {
        if (uri == null) {
            return "";
        }
        String s = uri.trim();
        int lt = s.indexOf('<');
        if (lt >= 0) {
            s = s.substring(lt + 1);
        }
        if (s.startsWith("sip:")) {
            s = s.substring(4);
        }
        int end = s.length();
        for (char c : new char[]{'@', '>', ';'}) {
            int i = s.indexOf(c);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return s.substring(0, end);
    }

    private boolean isRinging() {
        return callState == CALL_STATE_INCOMING || callState == CALL_STATE_EARLY;
    }

    private void resetCall() {
        callId = -1;
        callStatusCode = 0;
        incoming = false;
        phone = null;
        customerId = null;
        concatId = null;
        connectedAt = 0;
        endedAt = 0;
        mute = false;
        speakerOn = false;
    }

    private CallNotificationManager getCallNotification() {
        if (callNotification == null) {
            ensureCallChannel();
            callNotification = new CallNotificationManager(context);
        }
        return callNotification;
    }

    private void ensureCallChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(CALL_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CALL_CHANNEL_ID, "通话", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * A call has begun: keep the process in the foreground and show the notification and the call
     * screen.
     */
    private void startCallUi() {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, VoiceCallService.class));
        } catch (Exception e) {
            // Starting a foreground service can be refused in the background; the call goes on.
            Log.e(TAG, "VoiceCallService not started", e);
        }
        getCallNotification().setupNotification(false);
        openCallScreen();
    }

    /**
     * The call has ended: undo startCallUi.
     */
    private void endCallUi() {
        stopRingtone();
        context.stopService(new Intent(context, VoiceCallService.class));
        getCallNotification().cancelNotification();
        setCallAudio(false);
        mute = false;
        speakerOn = false;
    }

    /**
     * Voice-call audio routing while talking (or dialling); normal audio, speaker off, after.
     */
    private void setCallAudio(boolean inCall) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        if (inCall) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    private void openCallScreen() {
        Activity top = ActivityUtils.getTopActivity();
        Context starter = top != null ? top : context;
        Intent intent = new Intent(starter, CallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.startActivity(intent);
    }

    private void startRingtone() {
        stopRingtone();
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Exception e) {
            Log.e(TAG, "ringtone", e);
            ringtone = null;
        }
    }

    private void stopRingtone() {
        if (ringtone != null) {
            try {
                ringtone.stop();
            } catch (Exception e) {
                Log.e(TAG, "ringtone", e);
            }
            ringtone = null;
        }
    }

    /**
     * The library's events, all on the main thread.
     */
    private class SipEvents extends BroadcastEventReceiver {

        @Override
        public void onRegistration(String accountID, int registrationStateCode) {
            ValvavioSipManager.this.onRegistration(accountID, registrationStateCode);
        }

        @Override
        public void onIncomingCall(String accountID, int callID, String displayName, String remoteUri, boolean isVideo) {
            ValvavioSipManager.this.onIncomingCall(accountID, callID, displayName, remoteUri);
        }

        @Override
        public void onCallState(String accountID, int callID, int callStateCode, int callStateStatus, long connectTimestamp) {
            ValvavioSipManager.this.onCallState(callID, callStateCode, callStateStatus);
        }

        @Override
        public void onOutgoingCall(String accountID, int callID, String number, boolean isVideo, boolean isVideoConference, boolean isTransfer) {
            ValvavioSipManager.this.onOutgoingCall(accountID, callID);
        }

        @Override
        public void onStackStatus(boolean started) {
            ValvavioSipManager.this.onStackStatus(started);
        }
    }
}

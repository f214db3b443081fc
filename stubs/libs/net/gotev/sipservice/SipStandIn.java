package net.gotev.sipservice;

import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the device-level SIP/VoIP stack that net.gotev.sipservice drives (pjsip in a
 * service, not served by any registry). It is not a SIP client: no SIP server is contacted and no
 * audio flows. It keeps the accounts and calls the app creates and moves them through the states
 * the real stack reports, so that the app's own code (registration state, call screens, timers,
 * notifications) runs. Events reach the registered BroadcastEventReceivers on the main thread.
 *
 * <p>Registration (setAccount) answers after REGISTER_DELAY_MS with:
 * <ul>
 * <li>404 when the username is empty,</li>
 * <li>401 when the password is empty (any non-empty password is accepted: there is no server to
 * check it),</li>
 * <li>503 when the host is empty or its name does not resolve (the lookup is real: literal
 * addresses and "localhost" always resolve, other names need DNS),</li>
 * <li>200 otherwise.</li>
 * </ul>
 *
 * <p>Calls:
 * <ul>
 * <li>outgoing (makeCall): CALLING at once; a number whose user part is empty or holds anything
 * but digits, '+', '*' and '#' is then DISCONNECTED with 404; otherwise EARLY (180 Ringing) after
 * RING_DELAY_MS, and the far end answers ANSWER_DELAY_MS later: CONNECTING, then CONFIRMED. An
 * account that is not registered gets DISCONNECTED with 503 right after CALLING;</li>
 * <li>incoming: played with {@link #ringIncomingCall}; onIncomingCall, then EARLY (180). Accepting
 * gives CONNECTING and CONFIRMED, declining DISCONNECTED with 603;</li>
 * <li>hanging up (either side, see {@link #remoteHangUp}) gives DISCONNECTED with 200; a second
 * incoming call while one is active is refused with 486 Busy Here before the app hears of it.</li>
 * </ul>
 */
public final class SipStandIn {

    /** pjsip_inv_state values, as reported in onCallState. */
    public static final int STATE_CALLING = 1;
    public static final int STATE_INCOMING = 2;
    public static final int STATE_EARLY = 3;
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_CONFIRMED = 5;
    public static final int STATE_DISCONNECTED = 6;

    static final long REGISTER_DELAY_MS = 300L;
    static final long RING_DELAY_MS = 500L;
    static final long ANSWER_DELAY_MS = 2000L;
    static final long CONNECT_DELAY_MS = 200L;

    private static final String TAG = "SipStandIn";
    private static final SipStandIn INSTANCE = new SipStandIn();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService resolver = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "sip-stand-in-resolver");
        thread.setDaemon(true);
        return thread;
    });
    private final List<BroadcastEventReceiver> receivers = new CopyOnWriteArrayList<>();

    /** Guarded by this. */
    private final Map<String, Account> accounts = new HashMap<>();
    /** Guarded by this. */
    private final Map<Integer, Call> calls = new HashMap<>();
    private int nextCallId = 1;
    private boolean started;

    private SipStandIn() {
    }

    public static SipStandIn get() {
        return INSTANCE;
    }

    // ---- commands (from SipServiceCommand) ----

    synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Logger.debug(TAG, "stack started");
        dispatch(r -> r.onStackStatus(true));
    }

    void stop() {
        List<Call> ended;
        synchronized (this) {
            if (!started) {
                return;
            }
            started = false;
            ended = new ArrayList<>(calls.values());
            calls.clear();
            accounts.clear();
        }
        for (Call call : ended) {
            call.state = STATE_DISCONNECTED;
            dispatchState(call, 200);
        }
        Logger.debug(TAG, "stack stopped");
        dispatch(r -> r.onStackStatus(false));
    }

    String setAccount(SipAccountData data) {
        start();
        String accountID = data.getIdUri();
        Account account;
        synchronized (this) {
            account = new Account(accountID, data);
            accounts.put(accountID, account);
        }
        Logger.debug(TAG, "registering " + accountID + " at " + data.getRegistrarUri());
        final Account registering = account;
        resolver.execute(() -> {
            int code = registrationCode(registering.data);
            mainHandler.postDelayed(() -> {
                synchronized (SipStandIn.this) {
                    // Dropped when the account was removed or replaced meanwhile.
                    if (accounts.get(accountID) != registering) {
                        return;
                    }
                    registering.registered = code == 200;
                }
                Logger.debug(TAG, "registration of " + accountID + ": " + code);
                for (BroadcastEventReceiver r : receivers) {
                    r.onRegistration(accountID, code);
                }
            }, REGISTER_DELAY_MS);
        });
        return accountID;
    }

    synchronized void removeAccount(String accountID) {
        accounts.remove(accountID);
        Logger.debug(TAG, "removed " + accountID);
    }

    void makeCall(String accountID, String numberToCall) {
        start();
        Call call;
        boolean registered;
        synchronized (this) {
            Account account = accounts.get(accountID);
            registered = account != null && account.registered;
            call = new Call(nextCallId++, accountID, toRemoteUri(numberToCall, account), false);
            call.state = STATE_CALLING;
            calls.put(call.id, call);
        }
        String number = numberToCall;
        dispatch(r -> r.onOutgoingCall(accountID, call.id, number, false, false, false));
        dispatchState(call, 0);
        if (!registered) {
            end(call, 503);
        } else if (!isDialable(userPart(call.remoteUri))) {
            end(call, 404);
        } else {
            later(call, STATE_CALLING, RING_DELAY_MS, () -> {
                move(call, STATE_EARLY, 180);
                later(call, STATE_EARLY, ANSWER_DELAY_MS, () -> {
                    move(call, STATE_CONNECTING, 200);
                    later(call, STATE_CONNECTING, CONNECT_DELAY_MS, () -> confirm(call));
                });
            });
        }
    }

    void acceptIncomingCall(String accountID, int callID) {
        Call call = find(accountID, callID);
        if (call == null || !call.incoming || call.state > STATE_EARLY) {
            return;
        }
        move(call, STATE_CONNECTING, 200);
        later(call, STATE_CONNECTING, CONNECT_DELAY_MS, () -> confirm(call));
    }

    void declineIncomingCall(String accountID, int callID) {
        Call call = find(accountID, callID);
        if (call == null) {
            return;
        }
        end(call, call.incoming && call.state <= STATE_EARLY ? 603 : 200);
    }

    void hangUpCall(String accountID, int callID) {
        Call call = find(accountID, callID);
        if (call != null) {
            end(call, 200);
        }
    }

    void hangUpActiveCalls(String accountID) {
        List<Call> active = new ArrayList<>();
        synchronized (this) {
            for (Call call : calls.values()) {
                if (call.accountID.equals(accountID)) {
                    active.add(call);
                }
            }
        }
        for (Call call : active) {
            end(call, 200);
        }
    }

    void setCallMute(String accountID, int callID, boolean mute) {
        Call call = find(accountID, callID);
        if (call != null) {
            call.muted = mute;
        }
    }

    void sendDTMF(String accountID, int callID, String dtmfTone) {
        Call call = find(accountID, callID);
        if (call == null || call.state != STATE_CONFIRMED || dtmfTone == null) {
            return;
        }
        for (char c : dtmfTone.toCharArray()) {
            if (Character.isDigit(c) || c == '*' || c == '#' || (c >= 'A' && c <= 'D')) {
                call.dtmf.append(c);
            }
        }
    }

    void addReceiver(BroadcastEventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    void removeReceiver(BroadcastEventReceiver receiver) {
        receivers.remove(receiver);
    }

    // ---- the far end, for tests and the start command ----

    /**
     * Plays a call from callerNumber to the account. Returns the call id, or -1 when the account
     * is not registered (nothing happens then). A second call while one is active is refused with
     * 486 and never reaches the app.
     */
    public int ringIncomingCall(String accountID, String callerNumber) {
        Call call;
        synchronized (this) {
            Account account = accounts.get(accountID);
            if (account == null || !account.registered) {
                return -1;
            }
            boolean busy = !calls.isEmpty();
            call = new Call(nextCallId++, accountID, toRemoteUri(callerNumber, account), true);
            if (busy) {
                Logger.debug(TAG, "486 Busy Here for " + call.remoteUri);
                return call.id;
            }
            call.state = STATE_INCOMING;
            calls.put(call.id, call);
        }
        dispatch(r -> r.onIncomingCall(accountID, call.id, callerNumber, call.remoteUri, false));
        move(call, STATE_EARLY, 180);
        return call.id;
    }

    /**
     * The far end hangs up (or cancels a call that was not answered yet).
     */
    public void remoteHangUp(int callID) {
        Call call;
        synchronized (this) {
            call = calls.get(callID);
        }
        if (call != null) {
            end(call, call.state == STATE_CONFIRMED ? 200 : 487);
        }
    }

    /**
     * Ids of the calls that have not ended.
     */
    public synchronized List<Integer> getActiveCallIds() {
        return new ArrayList<>(calls.keySet());
    }

    /**
     * Current pjsip_inv_state of the call, STATE_DISCONNECTED once it has ended.
     */
    public synchronized int getCallState(int callID) {
        Call call = calls.get(callID);
        return call == null ? STATE_DISCONNECTED : call.state;
    }

    public synchronized boolean isMuted(int callID) {
        Call call = calls.get(callID);
        return call != null && call.muted;
    }

    /**
     * The DTMF tones sent in the call so far.
     */
    public synchronized String getSentDtmf(int callID) {
        Call call = calls.get(callID);
        return call == null ? "" : call.dtmf.toString();
    }

    public synchronized boolean isRegistered(String accountID) {
        Account account = accounts.get(accountID);
        return account != null && account.registered;
    }

    // ---- internals ----

    private static int registrationCode(SipAccountData data) {
        if (isEmpty(data.getUsername())) {
            return 404;
        }
        if (isEmpty(data.getPassword())) {
            return 401;
        }
        if (isEmpty(data.getHost())) {
            return 503;
        }
        try {
            InetAddress.getByName(data.getHost());
            return 200;
        } catch (Exception e) {
            Logger.error(TAG, "cannot resolve " + data.getHost(), e);
            return 503;
        }
    }

    private synchronized Call find(String accountID, int callID) {
        Call call = calls.get(callID);
        if (call == null || (accountID != null && !accountID.equals(call.accountID))) {
            return null;
        }
        return call;
    }

    /**
     * Runs step after delay if the call is still in the state it had when scheduled.
     */
    private void later(Call call, int expectedState, long delay, Runnable step) {
        mainHandler.postDelayed(() -> {
            synchronized (SipStandIn.this) {
                if (calls.get(call.id) != call || call.state != expectedState) {
                    return;
                }
            }
            step.run();
        }, delay);
    }

    private void move(Call call, int state, int status) {
        synchronized (this) {
            if (calls.get(call.id) != call) {
                return;
            }
            call.state = state;
        }
        dispatchState(call, status);
    }

    private void confirm(Call call) {
        call.connectTimestamp = System.currentTimeMillis();
        move(call, STATE_CONFIRMED, 200);
    }

    private void end(Call call, int status) {
        synchronized (this) {
            if (calls.remove(call.id) == null) {
                return;
            }
            call.state = STATE_DISCONNECTED;
        }
        dispatchState(call, status);
    }

    private void dispatchState(Call call, int status) {
        int state = call.state;
        long connected = call.connectTimestamp;
        dispatch(r -> r.onCallState(call.accountID, call.id, state, status, connected));
    }

    private void dispatch(Event event) {
        mainHandler.post(() -> {
            for (BroadcastEventReceiver r : receivers) {
                event.deliver(r);
            }
        });
    }

    private static String toRemoteUri(String number, Account account) {
        if (number == null) {
            number = "";
        }
        if (number.startsWith("sip:")) {
            return number;
        }
        String realm = account == null ? "" : account.data.getRealm();
        return "sip:" + number + "@" + realm;
    }

    private static String userPart(String uri) {
        String s = uri.startsWith("sip:") ? uri.substring(4) : uri;
        int at = s.indexOf('@');
        return at >= 0 ? s.substring(0, at) : s;
    }

    private static boolean isDialable(String user) {
        if (isEmpty(user)) {
            return false;
        }
        for (char c : user.toCharArray()) {
            if (!Character.isDigit(c) && c != '+' && c != '*' && c != '#') {
                return false;
            }
        }
        return true;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private interface Event {
        void deliver(BroadcastEventReceiver receiver);
    }

    private static final class Account {
        final String accountID;
        final SipAccountData data;
        boolean registered;

        Account(String accountID, SipAccountData data) {
            this.accountID = accountID;
            this.data = data;
        }
    }

    private static final class Call {
        final int id;
        final String accountID;
        final String remoteUri;
        final boolean incoming;
        final StringBuilder dtmf = new StringBuilder();
        volatile int state;
        volatile boolean muted;
        volatile long connectTimestamp;

        Call(int id, String accountID, String remoteUri, boolean incoming) {
            this.id = id;
            this.accountID = accountID;
            this.remoteUri = remoteUri;
            this.incoming = incoming;
        }
    }
}

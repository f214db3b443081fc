package net.gotev.sipservice;

import android.content.Context;

/**
 * Stand-in for the SIP library's command entry point (net.gotev.sipservice, not served by any
 * registry), with the commands the app uses and the library's names and arguments. In the library
 * each command is an Intent to its SIP service; here each goes straight to SipStandIn, the
 * in-process stand-in for the phone stack, and results come back as BroadcastEventReceiver
 * callbacks. As in the library, any command starts the stack if it is not running.
 */
public final class SipServiceCommand {

    private SipServiceCommand() {
    }

    public static void start(Context context) {
        SipStandIn.get().start();
    }

    /**
     * Hangs up every call, drops every account and stops the stack.
     */
    public static void stop(Context context) {
        SipStandIn.get().stop();
    }

    /**
     * Adds (or replaces) the account and registers it; the result arrives in onRegistration.
     * Returns the account id used by the other commands.
     */
    public static String setAccount(Context context, SipAccountData sipAccount) {
        return SipStandIn.get().setAccount(sipAccount);
    }

    /**
     * Unregisters and forgets the account; no event follows.
     */
    public static void removeAccount(Context context, String accountID) {
        SipStandIn.get().removeAccount(accountID);
    }

    /**
     * Calls numberToCall ("sip:user@host" or a plain number); onOutgoingCall and onCallState
     * follow.
     */
    public static void makeCall(Context context, String accountID, String numberToCall) {
        SipStandIn.get().makeCall(accountID, numberToCall);
    }

    public static void acceptIncomingCall(Context context, String accountID, int callID) {
        SipStandIn.get().acceptIncomingCall(accountID, callID);
    }

    public static void declineIncomingCall(Context context, String accountID, int callID) {
        SipStandIn.get().declineIncomingCall(accountID, callID);
    }

    public static void hangUpCall(Context context, String accountID, int callID) {
        SipStandIn.get().hangUpCall(accountID, callID);
    }

    public static void hangUpActiveCalls(Context context, String accountID) {
        SipStandIn.get().hangUpActiveCalls(accountID);
    }

    public static void setCallMute(Context context, String accountID, int callID, boolean mute) {
        SipStandIn.get().setCallMute(accountID, callID, mute);
    }

    /**
     * Sends the tones (0-9, *, #, A-D) in the call.
     */
    public static void sendDTMF(Context context, String accountID, int callID, String dtmfTone) {
        SipStandIn.get().sendDTMF(accountID, callID, dtmfTone);
    }
}

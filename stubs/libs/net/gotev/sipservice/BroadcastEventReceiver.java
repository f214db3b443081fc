package net.gotev.sipservice;

import android.content.Context;

/**
 * Stand-in for the SIP library's event receiver (net.gotev.sipservice, not served by any
 * registry). In the library the SIP service broadcasts its events and this receiver turns them
 * into the callbacks below; here SipStandIn calls the registered receivers directly, always on
 * the main thread and always after the command that caused the event has returned. Subclasses
 * override the callbacks they need; the others do nothing.
 *
 * <p>Codes are the pjsip ones: registrationStateCode and callStateStatus are SIP status codes
 * (200 OK, 180 Ringing, 401, 404, 486, 503, 603...); callStateCode is a pjsip_inv_state
 * (0 NULL, 1 CALLING, 2 INCOMING, 3 EARLY, 4 CONNECTING, 5 CONFIRMED, 6 DISCONNECTED).
 */
public class BroadcastEventReceiver {

    /**
     * Starts receiving events. Registering twice has no further effect.
     */
    public void register(Context context) {
        SipStandIn.get().addReceiver(this);
    }

    public void unregister(Context context) {
        SipStandIn.get().removeReceiver(this);
    }

    /**
     * Result of a registration attempt: 200 registered, anything else failed.
     */
    public void onRegistration(String accountID, int registrationStateCode) {
    }

    public void onIncomingCall(String accountID, int callID, String displayName, String remoteUri, boolean isVideo) {
    }

    /**
     * connectTimestamp is the wall-clock time (ms) the call was answered, 0 before that.
     */
    public void onCallState(String accountID, int callID, int callStateCode, int callStateStatus, long connectTimestamp) {
    }

    public void onOutgoingCall(String accountID, int callID, String number, boolean isVideo, boolean isVideoConference, boolean isTransfer) {
    }

    public void onStackStatus(boolean started) {
    }
}

package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.valvavio.service.R;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.testing.AppTestCase;

import net.gotev.sipservice.SipStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-call screen: an incoming call rings it up; answer, mute, speaker, DTMF, hang up.
 */
public class CallActivityTest extends AppTestCase {

    @Test
    public void anIncomingCallIsAnsweredMutedPutOnSpeakerGivenKeysAndHungUp() {
        // The call uses the microphone, so RECORD_AUDIO is granted on the Robolectric application
        // before anything rings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Polls for up to 10 s until the SIP login state is online; only then is a call rung at
        // the line.
        loggedIn("13800000001", "Admin@123").waitFor("the line registered", 10,
                () -> ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);

        int call = SipStandIn.get().ringIncomingCall("sip:8001@127.0.0.1", "13900000001");

        // Waits first for CallActivity to be on top, then for the incoming-call label.
        app.waitFor("the call screen", 10, () -> app.top() instanceof CallActivity).waitForText("来电…", 5);
        assertEquals("13900000001", text(R.id.tvOutCallInfo));
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.layoutIncomingCall).getVisibility());

        app.tap("buttonAccept").waitFor("the talk", 5, () -> text(R.id.textViewCallState).startsWith("通话中"));
        assertEquals(SipStandIn.STATE_CONFIRMED, SipStandIn.get().getCallState(call));

        app.tap("btnMuteMic").tap("btnMianti");
        assertTrue(SipStandIn.get().isMuted(call));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn());

        app.tap("btn_keybord").tap("call_keyboard_number_tv1").tap("call_keyboard_number_tv_jin");
        assertEquals("1#", SipStandIn.get().getSentDtmf(call));
        assertEquals("1#", text(R.id.tvOutCallInfo));

        app.tap("hide_keyboard_tv").tap("btnHangUp");
        app.waitFor("the call screen closing", 5, () -> !(app.top() instanceof CallActivity));
        assertEquals(SipStandIn.STATE_DISCONNECTED, SipStandIn.get().getCallState(call));
        assertEquals(false, audio.isSpeakerphoneOn());
    }

    /**
     * Returns the text of a TextView on the top activity; a missing id fails the test.
     */
    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }
}

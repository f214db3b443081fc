/*
 * Reacts to the voice-call broadcast by opening the call screen while a SIP call is in progress,
 * or by launching the app otherwise.
 */
package com.valvavio.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.ui.main.CallActivity;

public class VoiceNoticeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("VoiceNoticeReceiver.onReceive");
		if("com.valvavio.voice_call".equals(intent.getAction())){
			if(ValvavioSipManager.getInstance().isCalling()) {
				Intent intent2=new Intent(context, CallActivity.class);
				// A receiver's context is not an activity, so starting CallActivity from it needs
				// FLAG_ACTIVITY_NEW_TASK.
				intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent2);
			} else {
				AppUtils.launchApp(context.getPackageName());
			}
		}
	}
}

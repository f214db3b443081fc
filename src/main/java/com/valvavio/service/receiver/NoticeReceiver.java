/*
 * Handles the app's notice broadcast by clearing every notification and bringing the app to the
 * front.
 */
package com.valvavio.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.valvavio.service.FGApplication;

public class NoticeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		if("com.notice.myNotice".equals(intent.getAction())){
			NotificationUtils.cancelAll();
			// When FGApplication has no instance, the app is restarted; otherwise it is launched
			// by its package name.
			if(FGApplication.getInstance() == null) {
				FGApplication.restartApp(context);
			}else {
				AppUtils.launchApp(context.getPackageName());
			}
		}
	}
}

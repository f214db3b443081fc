/*
 * Camera button that sends a captured picture as an image message. While connected, a click asks
 * for camera permission and then opens the camera through BasePicture on the view's activity. The
 * callback's path becomes a File and, if that file exists, it is posted as a SendFileMessageEvent
 * with the image message type; otherwise an unavailable-file toast is shown. Without a connection
 * only the offline toast appears.
 */
package com.valvavio.service.messgae.action;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.valvavio.init.utils.BasePermission;
import com.valvavio.init.utils.BasePicture;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.messgae.event.SendFileMessageEvent;
import com.valvavio.service.messgae.panel.MsgListPanel;
import com.valvavio.service.messgae.viewholderl.MsgType;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 摄像
 */
public class ShootAction extends BaseAction {

    public ShootAction(String roomId, MsgListPanel msgListPanel) {
        super(R.mipmap.fg_chat_photo, R.string.shoot, roomId, msgListPanel);
    }

    @Override
    public void onClick(View view) {
        if (FGApplication.getInstance().isConnection()) {
            // This asks for camera permission rather than storage; on denial nothing happens.
            BasePermission.getCamera(granted -> {
                if (granted) {
                    // As in the gallery action, the view's context must be an Activity or the cast
                    // fails.
                    BasePicture.openCamera((Activity) view.getContext(), path -> {
                        File file = new File(path);
                        if (file.exists()) {
                            EventBus.getDefault().post(new SendFileMessageEvent(file, MsgType.image.getValue()));
                        } else {
                            BaseToast.showShort(StringUtils.getString(R.string.file_type_unavailable));
                        }
                    });
                }
            });
        } else {
            BaseToast.showShort(StringUtils.getString(R.string.customer_service_is_currently_offline));
        }
    }

    private ThreadUtils.Task task;


    @Override
    public void release() {
        if (task != null) {
            ThreadUtils.cancel(task);
        }
        super.release();
    }
}

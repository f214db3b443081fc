/*
 * Lets the user pick any document and send it as a file message. While the application reports a
 * connection, a click asks for storage permission and, once it is granted, opens the system
 * content picker with request code 1001; without a connection it only shows the offline toast. The
 * host activity must pass its results to onActivityResult. That method turns the returned Uri into
 * a File and posts a SendFileMessageEvent with the file message type on EventBus.
 */
package com.valvavio.service.messgae.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valvavio.init.utils.BasePermission;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.messgae.event.SendFileMessageEvent;
import com.valvavio.service.messgae.panel.MsgListPanel;
import com.valvavio.service.messgae.viewholderl.MsgType;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 文档选择
 */
public class FileAction extends BaseAction {

    public FileAction(String roomId, MsgListPanel msgListPanel) {
        super(R.mipmap.fg_chat_file, R.string.document, roomId, msgListPanel);
    }

    @Override
    public void onClick(View view) {
        if(FGApplication.getInstance().isConnection()) {
            Activity context = (Activity) view.getContext();
            if (context != null) {
                // The picker opens only after permission is granted; a denial ends the flow
                // without any message.
                BasePermission.getStorage(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        context.startActivityForResult(intent, 1001);
                    }
                });
            }
        }else {
            BaseToast.showShort(StringUtils.getString(R.string.customer_service_is_currently_offline));
        }
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request code 1001 that ends with RESULT_OK is handled; a cancelled
        // pick or any other request code is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedFilePath = data.getData();
                if (selectedFilePath != null) {
                    // If the Uri cannot be turned into an existing file, because uri2File returns
                    // null or the file is missing, an unavailable-file toast is shown and nothing
                    // is sent.
                    File file = UriUtils.uri2File(selectedFilePath);
                    if (file != null && file.exists()) {
                        EventBus.getDefault().post(new SendFileMessageEvent(file, MsgType.file.getValue()));
                    } else {
                        BaseToast.showShort(StringUtils.getString(R.string.file_type_unavailable));
                    }
                }
            }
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

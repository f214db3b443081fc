/*
 * Abstract base for chat screens. initData reads the Conversion and chat type from the intent and
 * wraps this activity's window in a SessionContainer. It creates the input and message-list panels
 * from that container, plus the attachment actions bound to the room JID and list panel.
 * Subclasses call isSend before sending and showToast on failure. onActivityResult forwards
 * results to the file and preset-reply actions, and onDestroy releases every action that was
 * created.
 */
package com.valvavio.service.ui.session;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.RoomThemeBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.messgae.action.BaseAction;
import com.valvavio.service.messgae.action.FileAction;
import com.valvavio.service.messgae.action.FormAction;
import com.valvavio.service.messgae.action.PhotoAction;
import com.valvavio.service.messgae.action.ReplyAction;
import com.valvavio.service.messgae.panel.MsgInputPanel;
import com.valvavio.service.messgae.panel.MsgListPanel;
import com.valvavio.service.messgae.proxy.SessionContainer;
import com.valvavio.service.messgae.proxy.SessionProxy;

import java.util.ArrayList;

public abstract class SessionActivity<D extends BaseViewModel,T extends ViewDataBinding> extends BaseActivity<D,T> implements SessionProxy {

    /**
     * Read from the "chatType" extra; only 0 adds the form and preset-reply actions to the panel
     * list.
     */
    public int chatType = 0;//默认 0
    protected MsgInputPanel mInputPanel;//聊天面板
    protected MsgListPanel msgListPanel;
    protected String mJId;
    protected String mRoomName;
    protected RoomThemeBean mRoomTheme;
    /**
     * Not assigned in this class; isSend treats 1 and 3 as blocking states.
     */
    protected int mStatus;
    protected String mUserName;
    protected PhotoAction mPhotoAction;//图片
    protected FileAction mFileAction;//文件
    /**
     * Handed to SessionContainer while still empty and filled afterwards, in the order photo,
     * file, then form and reply.
     */
    protected ArrayList<BaseAction> mBaseAction;
    private FormAction mFormAction;//表单
    private ReplyAction mReplyAction;//预设问题


    @Override
    protected void initData() {
        // The "data" extra must hold a Conversion; its JID, name and user are read without a null
        // check.
        Conversion data = (Conversion) getIntent().getSerializableExtra("data");
        chatType = getIntent().getIntExtra("chatType",0);
        mJId = data.getJid();
        mRoomName = data.getName();
        mUserName = data.getUser();

        mBaseAction = new ArrayList<>();
        SessionContainer proxy = new SessionContainer(this,this,getWindow().getDecorView(),mBaseAction,mJId);
        mInputPanel = new MsgInputPanel(proxy);
        msgListPanel = new MsgListPanel(proxy,data);
        mPhotoAction = new PhotoAction(mJId,msgListPanel);
        mFileAction = new FileAction(mJId,msgListPanel);
        mFormAction = new FormAction(mJId,msgListPanel);
        mReplyAction = new ReplyAction(mJId,msgListPanel);
        mBaseAction.add(mPhotoAction); //图片
        mBaseAction.add(mFileAction);//文件

        // Form and reply actions are always constructed but only listed for chatType 0.
        if (chatType == 0){
             mBaseAction.add(mFormAction); //表单
            mBaseAction.add(mReplyAction);//预设问题
        }
    }

    /**
     * 可不可以发送消息
     * @return
     */
    protected boolean isSend(){
        // Checks run in order (status 1, connection, status 3) and only the first failing one
        // shows a toast.
        if (mStatus==1){
            BaseToast.showShort(getString(R.string.failed_to_get_room_theme));
            return false;
        }else if (!FGApplication.getInstance().isConnection()){
            BaseToast.showShort(getString(R.string.customer_service_is_currently_offline));
            return false;
        }else if (mStatus==3){
            BaseToast.showShort(getString(R.string.the_visitor_has_left_the_room));
            return false;
        }
        return  true;
    }
    /**
     * 发送失败
     */
    protected void showToast(){
        BaseToast.showShort(getString(R.string.failed_to_send));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive before initData has built the list.
        if (mBaseAction == null){return;}
        // Only FileAction and ReplyAction receive activity results; photo and form actions are
        // skipped.
        for (BaseAction a : mBaseAction) {
            if (a instanceof FileAction){
                ((FileAction) a).onActivityResult(requestCode, resultCode, data);
                continue;
            }
            if (a instanceof  ReplyAction){
                ((ReplyAction) a).onActivityResult(requestCode, resultCode, data);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // All four actions are constructed in initData, so form and reply are released even when
        // they were never listed.
        if (mPhotoAction != null){
            mPhotoAction.release();
        }
        if (mFileAction != null){
            mFileAction.release();
        }
        if (mReplyAction != null){
            mReplyAction.release();
        }
        if (mFormAction != null){
            mFormAction.release();
        }
        super.onDestroy();
    }
}

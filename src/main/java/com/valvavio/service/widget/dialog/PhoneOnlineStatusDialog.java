/*
 * Dialog that supplies its base class with the phone online status layout and an animation value
 * of 0. It holds a listener set through setListener.
 */
package com.valvavio.service.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valvavio.init.dialog.BaseCommonBottomDialog;
import com.valvavio.service.R;
import com.valvavio.service.databinding.DialogPhoneOnlineStatusBinding;

public class PhoneOnlineStatusDialog extends BaseCommonBottomDialog<DialogPhoneOnlineStatusBinding> {

    /**
     * Each setListener call overwrites the stored value, including with null.
     */
    private OnAvatarClick listener;

    public PhoneOnlineStatusDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_phone_online_status;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getAnimations() {
        return 0;
    }

    public void setListener(OnAvatarClick listener) {
        this.listener = listener;
    }

    public interface OnAvatarClick {
        void onOk(int type);
    }
}

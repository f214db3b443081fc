/*
 * Dialog offering three status rows plus a close control. Each row dismisses the dialog and then
 * reports a fixed code to the listener from setListener: 1 for the online row, 2 for busy, 3 for
 * offline. Close only dismisses and sends no code. The listener is read when a click fires, so it
 * can be set or replaced at any time before a tap.
 */
package com.valvavio.service.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.valvavio.init.dialog.BaseCommonBottomDialog;
import com.valvavio.service.R;
import com.valvavio.service.databinding.DialogImOnlineStatusBinding;

public class ImOnlineStatusDialog extends BaseCommonBottomDialog<DialogImOnlineStatusBinding> {

    /**
     * Null until setListener is called; every row handler checks it, so with no listener a tap
     * only closes the dialog.
     */
    private OnAvatarClick listener;

    public ImOnlineStatusDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_im_online_status;
    }

    @Override
    protected void initView() {
        // Debouncing listeners ignore rapid repeat taps, so a quick double tap does not fire the
        // callback twice.
        binding.close.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
               dismiss();
            }
        });
        binding.onlineLl.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // dismiss() comes first, so the dialog is already closing when the listener runs
                // and may open another one.
                dismiss();
                if (listener!= null) {
                    listener.onOk(1);
                }
            }
        });
        binding.busyLl.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
                if (listener!= null) {
                    listener.onOk(2);
                }
            }
        });
        binding.offlineLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();

                if (listener!= null) {
                    listener.onOk(3);
                }
            }
        });
    }

    @Override
    protected int getAnimations() {
        return 0;
    }

    public void setListener(OnAvatarClick listener) {
        this.listener = listener;
    }

    /**
     * type is 1 from onlineLl, 2 from busyLl, 3 from offlineLayout.
     */
    public interface OnAvatarClick {
        void onOk(int type);
    }
}

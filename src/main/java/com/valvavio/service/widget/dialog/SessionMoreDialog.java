/*
 * Dialog of session actions: an info row, a transfer row and an end row, plus close. Info and
 * transfer first read FGApplication's connection flag. When that flag is false, they show the
 * offline toast and return without dismissing, so the user stays in the dialog. Otherwise, and
 * always for end, the dialog dismisses and reports 1, 2 or 3 to the listener from setListener.
 * Close only dismisses.
 */
package com.valvavio.service.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.dialog.BaseCommonBottomDialog;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.databinding.DialogSessionMoreBinding;

public class SessionMoreDialog extends BaseCommonBottomDialog<DialogSessionMoreBinding> {

    private OnSelectClick listener;

    public SessionMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_session_more;
    }

    @Override
    protected void initView() {
        binding.close.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
               dismiss();
            }
        });
        binding.infoTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The flag is checked on each tap, not when the dialog is built, so a connection
                // change while the dialog is open is honoured.
                if (!FGApplication.getInstance().isConnection()) {
                    BaseToast.showShort(StringUtils.getString(R.string.customer_service_is_currently_offline));
                    // Returning before dismiss keeps the dialog open and skips the callback.
                    return;
                }
                dismiss();
                if (listener!= null) {
                    listener.onOk(1);
                }
            }
        });
        binding.transferLl.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (!FGApplication.getInstance().isConnection()) {
                    BaseToast.showShort(StringUtils.getString(R.string.customer_service_is_currently_offline));
                    return;
                }

                dismiss();
                if (listener!= null) {
                    listener.onOk(2);
                }
            }
        });
        binding.endLl.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // End has no connection check, so it reports 3 even while offline.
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

    public void setListener(OnSelectClick listener) {
        this.listener = listener;
    }

    /**
     * type is 1 for infoTv, 2 for transferLl, 3 for endLl.
     */
    public interface OnSelectClick {
        void onOk(int type);
    }
}

/*
 * Dialog with two image-source rows and a cancel control. The photograph row reports 1 and the
 * select row reports 2 to the listener from setListener, each after dismissing. Cancel only
 * dismisses. All taps are debounced.
 */
package com.valvavio.service.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.valvavio.init.dialog.BaseCommonBottomDialog;
import com.valvavio.service.R;
import com.valvavio.service.databinding.DialogImageBinding;

public class ImageDialog extends BaseCommonBottomDialog<DialogImageBinding> {

    private OnAvatarClick listener;

    public ImageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    protected void initView() {
        // Replaces whatever text the layout gives the close view with the shared cancel string.
        binding.close.setText(R.string.cancel);
        binding.close.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
               dismiss();
            }
        });
        binding.photographTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
                // The listener is optional; with none set, the tap only closes the dialog.
                if (listener!= null) {
                    listener.onOk(1);
                }
            }
        });
        binding.selectTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
                if (listener!= null) {
                    listener.onOk(2);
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
     * type is 1 from photographTv, 2 from selectTv.
     */
    public interface OnAvatarClick {
        void onOk(int type);
    }
}

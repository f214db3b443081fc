/*
 * Base for full-width dialogs built from a data-binding layout. onCreate inflates the subclass's
 * layout and makes it the content. It then stretches the window to the screen width, applies the
 * gravity and animation hooks, and finally calls initView. Because of this order, binding is null
 * until onCreate runs, and initView can already use it.
 */
package com.valvavio.init.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.valvavio.init.R;

public abstract class BaseCommonBottomDialog<T extends ViewDataBinding> extends Dialog {

    protected T binding;

    public T getBinding() {
        return binding;
    }

    public BaseCommonBottomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        setWidth();
        getWindow().setGravity(getGravity());
        getWindow().setWindowAnimations(getAnimations());
        initView();
    }

    public void setWidth(){
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is taken from the whole screen, so the dialog spans edge to edge whatever the
        // parent view's size.
        wl.width = ScreenUtils.getScreenWidth();
        window.setAttributes(wl);
    }

    /**
     * 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 布局文件中的控件
     */
    protected abstract void initView();

    /**
     * 动画
     */
    protected int getAnimations() {
        return 0;
    }

    /**
     * 弹框的重心位置
     */
    protected int getGravity() {
        // By default the dialog is pinned to the bottom edge; subclasses override this to place it
        // elsewhere.
        return Gravity.BOTTOM;
    }

}

package com.valvavio.init.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.valvavio.init.R;

/**
 * Full-screen dialog in the app's BaseDialog style: the layout fills the window (its root can act
 * as the dimmed background), and subclasses find their views in initView.
 */
public abstract class BaseDialog extends Dialog {

    protected Context context;

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Runs on the first show(); the views exist from here on.
        initView();
    }

    /**
     * 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 布局文件中的控件
     */
    protected abstract void initView();
}

/*
 * Base for fragments shown inside a BottomFragment: the host passes in its listener through
 * setOnBottomFragmentListener, and dismiss forwards the close request to it.
 */
package com.valvavio.service.main;

import androidx.databinding.ViewDataBinding;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.service.widget.BottomFragment;

/**
 * 显示在BottomFragment的内容
 *
 */
public abstract class BottomChildFragment<D extends BaseViewModel, T extends ViewDataBinding> extends BaseFragment<D,T> {
    BottomFragment.OnBottomFragmentListener onBottomFragmentListener;

    public void setOnBottomFragmentListener(BottomFragment.OnBottomFragmentListener onBottomFragmentListener) {
        this.onBottomFragmentListener = onBottomFragmentListener;
    }

    /**
     * Does nothing until a listener has been set, so calling it early is harmless.
     */
    public void dismiss() {
        if(onBottomFragmentListener != null){
            onBottomFragmentListener.dismiss();
        }
    }
}

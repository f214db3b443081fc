/*
 * Base for the main-screen tab fragments. It stores the MainTab it was attached to, gives empty
 * setup and tab-click hooks for subclasses to override, and tracks visibility through onPageShow
 * and onPageHide, which isCurrPageShow reports.
 */
package com.valvavio.service.main;

import androidx.databinding.ViewDataBinding;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.base.BaseViewModel;

public abstract class MainTabFragment<D extends BaseViewModel, T extends ViewDataBinding> extends BaseFragment<D, T> {

    private MainTab tabData;
    private boolean currPageShow;


    public void attachTabData(MainTab tabData) {
        this.tabData = tabData;
    }

    public MainTab getTabData() {
        return tabData;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
    }

    public void onTabClicked() {

    }
    public void onTabDoubleTap() {

    }


    /**
     * Only the visibility flag is set here. lastPosition and manual are left for subclasses that
     * override this and call super.
     */
    public void onPageShow(int lastPosition, boolean manual) {
        currPageShow = true;
    }

    public void onPageHide() {
        currPageShow = false;
    }

    /**
     * 当前界面是否显示
     */
    public boolean isCurrPageShow() {
        return currPageShow;
    }
}

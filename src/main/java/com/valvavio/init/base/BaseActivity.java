package com.valvavio.init.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.valvavio.init.R;

import io.reactivex.Flowable;

/**
 * Base of the app's screens. onCreate binds the layout from getLayoutRes(), takes the view model
 * from bindModel(), sets up the status bar and the title bar, then calls initData, initClick and
 * initMonitor in that order.
 * <p>
 * Title bar: views with the ids layout_back (tap goes back), title_tv (setBarTitle) and right_tv
 * (mRightTv, setRightTv) are used when the layout has them.
 * <p>
 * Subscriptions made through addSubscribe belong to the view model and are disposed in onDestroy.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    protected VM mViewModel;
    protected B mBinding;
    /**
     * Title text of the title bar, null when the layout has none.
     */
    protected TextView mTitleTv;
    /**
     * Text button at the right of the title bar, null when the layout has none.
     */
    protected TextView mRightTv;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // LiveData used in binding expressions is observed for as long as this screen lives.
        mBinding.setLifecycleOwner(this);
        mViewModel = bindModel();
        initImmersionBar();
        initTitleBar();
        initData();
        initClick();
        initMonitor();
    }

    /**
     * The screen's view model, usually getViewModel(SomeViewModel.class).
     */
    protected abstract VM bindModel();

    /**
     * 布局文件
     */
    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initClick();

    /**
     * Observers of the view model's LiveData.
     */
    protected abstract void initMonitor();

    /**
     * Transparent status bar with dark icons; a title_layout view is moved below it. Override to
     * change this (calling super keeps the default).
     */
    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        View titleLayout = findViewById(R.id.title_layout);
        if (titleLayout != null) {
            immersionBar.titleBar(titleLayout);
        }
        immersionBar.init();
    }

    private void initTitleBar() {
        View back = findViewById(R.id.layout_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        View title = findViewById(R.id.title_tv);
        mTitleTv = title instanceof TextView ? (TextView) title : null;
        View right = findViewById(R.id.right_tv);
        mRightTv = right instanceof TextView ? (TextView) right : null;
    }

    /**
     * View model scoped to this activity (kept across configuration changes).
     */
    protected <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public Context getContext() {
        return this;
    }

    public void setBarTitle(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    /**
     * Shows the right title bar button with this text in the given colour resource.
     */
    public void setRightTv(String text, int colorRes) {
        if (mRightTv != null) {
            mRightTv.setText(text);
            mRightTv.setTextColor(ContextCompat.getColor(this, colorRes));
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading dialog; the back key does not close it.
     */
    public void showLoadingDialog() {
        showLoadingDialog(false);
    }

    /**
     * Shows the loading dialog unless it is already showing; cancelable lets the back key close
     * it.
     */
    public void showLoadingDialog(boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show(cancelable);
    }

    /**
     * Closes the loading dialog; may be called from any thread.
     */
    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Subscribes with the loading dialog shown; errors are shown as a toast.
     */
    public void addSubscribe(Flowable<?> flowable) {
        addSubscribe(flowable, true);
    }

    /**
     * Subscribes, showing the loading dialog if isShowLoading; errors are shown as a toast.
     */
    public void addSubscribe(Flowable<?> flowable, boolean isShowLoading) {
        addSubscribe(flowable, isShowLoading, new ErrorToastSubscriber());
    }

    /**
     * Subscribes the given subscriber, which handles errors itself. The loading dialog is shown
     * first if isShowLoading, and closed whenever the flowable ends or is disposed (also when it was
     * shown by the caller). The subscription is disposed with the screen.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addSubscribe(Flowable<?> flowable, boolean isShowLoading, MyResourceSubscriber subscriber) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        mViewModel.addSubscribe((MyResourceSubscriber) ((Flowable) flowable)
                .doFinally(this::dismissDialog)
                .subscribeWith(subscriber));
    }

    /**
     * Disposes the screen's subscriptions. The view model is told it is destroyed only when the
     * screen really ends, not when it is recreated for a configuration change and keeps its model.
     */
    @Override
    protected void onDestroy() {
        dismissDialog();
        if (mViewModel != null) {
            if (isChangingConfigurations()) {
                mViewModel.unSubscribe();
            } else {
                mViewModel.onDestroy();
            }
        }
        super.onDestroy();
    }
}

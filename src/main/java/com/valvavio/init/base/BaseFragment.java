package com.valvavio.init.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Flowable;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments, the counterpart of BaseActivity. The view is inflated once from
 * getLayoutId() and kept for the fragment's life: when a pager destroys and recreates the view, the
 * same binding is returned again and initData, initClick and initMonitor are not run a second
 * time.
 * <p>
 * Lazy loading: onLazyAfterView() runs the first time the fragment is shown to the user, and
 * onVisible() every time it becomes shown (resumed, current page of a pager, not hidden).
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {

    protected VM mViewModel;
    protected B mBinding;
    protected Context mContext;

    private LoadingDialog mLoadingDialog;
    private boolean mInitialized;
    private boolean mResumed;
    private boolean mVisible;
    private boolean mLazyLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = bindModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mBinding.setLifecycleOwner(this);
        } else {
            // The kept view may still hang in the container it was detached from.
            ViewParent parent = mBinding.getRoot().getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mInitialized) {
            mInitialized = true;
            initData();
            initClick();
            initMonitor();
        }
    }

    /**
     * The fragment's view model, usually getViewModel(SomeViewModel.class).
     */
    protected abstract VM bindModel();

    /**
     * 布局文件
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initClick();

    /**
     * Observers of the view model's LiveData.
     */
    protected abstract void initMonitor();

    /**
     * Runs once, the first time the fragment is shown. Subclasses call super.
     */
    protected void onLazyAfterView() {
    }

    /**
     * Runs each time the fragment becomes shown, after onLazyAfterView the first time. Subclasses
     * call super.
     */
    protected void onVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateVisibility();
    }

    /**
     * Called by pagers that mark only the current page as visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean visible = mResumed && mInitialized && getUserVisibleHint() && !isHidden();
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            if (!mLazyLoaded) {
                mLazyLoaded = true;
                onLazyAfterView();
            }
            onVisible();
        }
    }

    /**
     * View model scoped to this fragment.
     */
    protected <V extends ViewModel> V getViewModel(Class<V> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * Subscribes this fragment's @Subscribe methods on EventBus; does nothing if already done.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows the loading dialog over the host activity; the back key does not close it.
     */
    public void showLoadingDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity);
        }
        mLoadingDialog.show(false);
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
     * first if isShowLoading and closed whenever the flowable ends or is disposed. The subscription
     * is disposed with the fragment.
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
     * Disposes the fragment's subscriptions and leaves EventBus. As in BaseActivity, the view model
     * is told it is destroyed only when it is not kept for a configuration change.
     */
    @Override
    public void onDestroy() {
        dismissDialog();
        unRegisterEventBus();
        if (mViewModel != null) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity.isChangingConfigurations()) {
                mViewModel.unSubscribe();
            } else {
                mViewModel.onDestroy();
            }
        }
        super.onDestroy();
    }
}

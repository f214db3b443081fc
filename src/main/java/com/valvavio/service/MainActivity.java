package com.valvavio.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.service.base.model.TouchoutViewModel;
import com.valvavio.service.databinding.ActivityMainBinding;
import com.valvavio.service.event.MainTabCheckedEvent;
import com.valvavio.service.main.MainChatFragment;
import com.valvavio.service.main.MainTabFragment;
import com.valvavio.service.main.adapter.MainTabPagerAdapter;
import com.valvavio.service.ui.main.MainClientFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a pager of the tabs the user's menu permissions allow (see BaseTabPagerAdapter)
 * with a bottom bar to switch between them. The tab fragments learn that they are shown or hidden
 * through onPageShow/onPageHide, and a tap on the current tab reaches onTabClicked (twice within
 * DOUBLE_TAP_MS: onTabDoubleTap). MainTabCheckedEvent, posted by the Home shortcuts, switches tab
 * and child tab. Logging out finishes this screen from FGApplication.
 */
public class MainActivity extends BaseActivity<TouchoutViewModel, ActivityMainBinding> {

    /**
     * Two taps on the current tab closer than this count as a double tap.
     */
    private static final long DOUBLE_TAP_MS = 300L;

    /**
     * How many times a page action is re-posted while its fragment has no view yet.
     */
    private static final int READY_ATTEMPTS = 20;

    private MainTabPagerAdapter adapter;

    /**
     * Position whose fragment was last told onPageShow; -1 before the first page is shown.
     */
    private int currentPosition = -1;

    private long lastTabTapTime;

    /**
     * Opens the main screen. A context that is not an Activity starts it in a new task.
     */
    public static void showMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected TouchoutViewModel bindModel() {
        return getViewModel(TouchoutViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        adapter = new MainTabPagerAdapter(getSupportFragmentManager(), this);
        // Every tab stays alive once built, so switching tabs (and child tabs) never finds a
        // fragment without its view.
        mBinding.viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCacheCount()));
        mBinding.viewPager.setPageTransformer(false, adapter.getPageTransformer());
        mBinding.viewPager.setAdapter(adapter);

        mBinding.tabLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = adapter.createTabView(mBinding.tabLayout, i);
            final int position = i;
            tabView.setOnClickListener(v -> onTabTapped(position));
            mBinding.tabLayout.addView(tabView);
        }
        selectTab(0, false);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Covers page changes made by the pager itself; selectTab is a no-op for the
                // position that is already current.
                selectTab(position, false);
            }
        });
    }

    /**
     * A tap on another tab switches to it; a tap on the current one is passed to its fragment.
     */
    private void onTabTapped(int position) {
        if (position != currentPosition) {
            lastTabTapTime = 0;
            selectTab(position, true);
            return;
        }
        MainTabFragment fragment = adapter.getItem(position);
        long now = SystemClock.elapsedRealtime();
        if (now - lastTabTapTime < DOUBLE_TAP_MS) {
            lastTabTapTime = 0;
            fragment.onTabDoubleTap();
        } else {
            lastTabTapTime = now;
            fragment.onTabClicked();
        }
    }

    /**
     * Makes position the current page, marks its bottom-bar item and tells the old and the new
     * fragment. manual is true when the user tapped the tab.
     */
    private void selectTab(int position, boolean manual) {
        if (position < 0 || position >= adapter.getCount() || position == currentPosition) {
            return;
        }
        int last = currentPosition;
        currentPosition = position;
        if (mBinding.viewPager.getCurrentItem() != position) {
            mBinding.viewPager.setCurrentItem(position, false);
        }
        for (int i = 0; i < mBinding.tabLayout.getChildCount(); i++) {
            mBinding.tabLayout.getChildAt(i).setSelected(i == position);
        }
        if (last >= 0) {
            MainTabFragment old = adapter.getItem(last);
            if (old.isAdded()) {
                old.onPageHide();
            }
        }
        whenReady(position, () -> {
            // Skipped when the user has moved on before the fragment was ready.
            if (currentPosition == position) {
                adapter.getItem(position).onPageShow(last, manual);
            }
        });
    }

    /**
     * Runs the action once the fragment at position has its view. The pager adds its fragments
     * only on its first layout, so on start-up the check is posted again, at most
     * READY_ATTEMPTS times.
     */
    private void whenReady(int position, Runnable action) {
        whenReady(position, action, READY_ATTEMPTS);
    }

    private void whenReady(int position, Runnable action, int attemptsLeft) {
        MainTabFragment fragment = adapter.getItem(position);
        if (fragment.isAdded() && fragment.getView() != null) {
            action.run();
        } else if (attemptsLeft > 0 && !isFinishing()) {
            mBinding.viewPager.post(() -> whenReady(position, action, attemptsLeft - 1));
        }
    }

    /**
     * Switches to the event's tab (ignored when the user has no such tab) and then to its child
     * tab: the chat tab's 会话/同事/留言 or the customer tab's lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainTabCheckedEvent event) {
        if (event == null || event.mainTab == null || adapter == null) {
            return;
        }
        int position = adapter.indexOf(event.mainTab);
        if (position < 0) {
            return;
        }
        selectTab(position, false);
        final int childTab = event.childTab;
        whenReady(position, () -> {
            MainTabFragment fragment = adapter.getItem(position);
            if (fragment instanceof MainChatFragment) {
                ((MainChatFragment) fragment).updateTab(childTab);
            } else if (fragment instanceof MainClientFragment) {
                ((MainClientFragment) fragment).updateTab(childTab);
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

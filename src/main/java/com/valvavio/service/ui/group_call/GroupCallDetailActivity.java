/*
 * Hosts one group-call task in a two-tab pager, holding the task detail and its call records, with
 * titles listed in the same order as the fragments. It registers on the default EventBus in
 * initData and unregisters in onDestroy. While registered, a GroupCallCallRecordFilterEvent
 * switches to the records tab with that event's image filter applied.
 */
package com.valvavio.service.ui.group_call;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityGroupCallDetailBinding;
import com.valvavio.service.ui.group_call.event.GroupCallCallRecordFilterEvent;
import com.valvavio.service.ui.group_call.model.GroupCallDetailViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupCallDetailActivity extends BaseActivity<GroupCallDetailViewModel, ActivityGroupCallDetailBinding> {
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();


    /**
     * The task travels as a Serializable extra under "data", the key both fragments read from
     * their arguments.
     */
    public static void to(Context context, GroupCall groupCall) {
        Intent intent = new Intent(context, GroupCallDetailActivity.class);
        intent.putExtra("data", groupCall);
        context.startActivity(intent);
    }

    @Override
    protected GroupCallDetailViewModel bindModel() {
        return getViewModel(GroupCallDetailViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_call_detail;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // A limit of 5 exceeds the two pages, so both fragments stay alive once the pager has
        // created them.
        mBinding.viewPager.setOffscreenPageLimit(5);
        GroupCall groupCall = (GroupCall) getIntent().getSerializableExtra("data");
        fragments.add(GroupCallDetailFragment.to(groupCall));
        fragments.add(GroupCallCallRecordListFragment.to(groupCall));


        // Each fragment's arguments are replaced with the intent extras; these hold the task under
        // the same "data" key, so the fragments still find it.
        for (Fragment fragment : fragments) {
            fragment.setArguments(getIntent().getExtras());
        }
        ArrayList<String> titles = new ArrayList<>();
        titles.add("任务详情");
        titles.add("通话记录");

        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        String[] tabsString = titles.toArray(new String[fragments.size()]);
        mBinding.tab.setViewPager(mBinding.viewPager, tabsString);

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    /**
     * Finds the records page by the tag FragmentPagerAdapter gives position 1, falling back to the
     * list's own instance when none is attached yet. It then applies the filter, selects tab 1,
     * and stores the filter in the arguments as imageFilter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupCallCallRecordFilterEvent event) {
        Bundle bundle = getIntent().getExtras();
        bundle.putString("imageFilter", event.getImageFilter());

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + mBinding.viewPager.getId() + ":1");
        if (fragment == null) {
            fragment = fragments.get(1);
        }
        if(fragment instanceof GroupCallCallRecordListFragment) {
            GroupCallCallRecordListFragment fragment1 = (GroupCallCallRecordListFragment) fragment;
            fragment1.updateImageFilter(event.getImageFilter());
            mBinding.tab.setCurrentTab(1);
        }
        fragment.setArguments(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

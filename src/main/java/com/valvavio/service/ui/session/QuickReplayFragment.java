/*
 * Bottom sheet of quick replies for one website, split into a public tab and a personal tab.
 * initData reads the website id, asks the view model for the reply lists and builds the pager once
 * they arrive. Sending any reply, signalled by QuickReplaySendEvent, closes the sheet.
 */
package com.valvavio.service.ui.session;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.init.bean.QuickReplayDto;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentQuickReplayBinding;
import com.valvavio.service.event.QuickReplaySendEvent;
import com.valvavio.service.main.BottomChildFragment;
import com.valvavio.service.ui.session.model.QuickReplayViewModel;
import com.valvavio.service.widget.EmptyFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc 快捷回复界面
 */
public class QuickReplayFragment extends BottomChildFragment<QuickReplayViewModel, FragmentQuickReplayBinding> {

    private int websitId;

    private QuickReplayDto quickReplayDto;


    /**
     * The id is unboxed into the Bundle, so a null websiteId throws here.
     */
    public static QuickReplayFragment to(Integer websiteId) {
        QuickReplayFragment fragment = new QuickReplayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("websitId", websiteId);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    protected QuickReplayViewModel bindModel() {
        return getViewModel(QuickReplayViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_replay;
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Arguments are set only by to(). If the fragment is created another way, the Bundle is
        // null and this line throws.
        websitId = bundle.getInt("websitId");
        // Each emission replaces quickReplayDto and rebuilds the pager with a new adapter.
        addSubscribe(((QuickReplayViewModel)mViewModel).quickReplyList(websitId).doOnNext(dto -> {
            quickReplayDto = dto;
            initPage();
        }));

        // Registration matches the unregister in onDestroyView, so events arrive only while the
        // view exists.
        registerEventBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
    }

    @Override
    protected void initMonitor() {
        mBinding.closeBt.setOnClickListener(v -> dismiss());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuickReplaySendEvent event) {
        // QuickReplayListFragment posts this event when a reply is tapped; the sheet closes
        // whichever reply it was.
        dismiss();
    }

    private void initPage() {
        // The titles also fix the page count: page 0 gets the general list and page 1 the personal
        // list.
        String[] mTitlesArrays = {"公共快捷回复","个人快捷回复"};
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                 if (position == 0){
                    return new QuickReplayListFragment(quickReplayDto.getGeneral());
                }else if(position == 1) {
                    return new QuickReplayListFragment(quickReplayDto.getPersonal());
                } else {
                    return new EmptyFragment();
                }
            }

            @Override
            public int getCount() {
                return mTitlesArrays.length;
            }
        });

        // The tab strip reuses the same titles array so its labels line up with the pages.
        mBinding.tab.setViewPager(mBinding.viewPager, mTitlesArrays);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

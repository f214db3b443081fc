/*
 * Shows call records as a five-page ViewPager linked to a tab strip. Each page is a
 * CallRecordListFragment built with its own integer filter code. initData runs the base setup
 * first and then builds the pager, the adapter and the tab binding in one pass.
 */
package com.valvavio.service.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmenMainCallRecordBinding;
import com.valvavio.service.main.model.MaincallRecordViewModel;
import com.valvavio.service.ui.call_record.CallRecordListFragment;

public class MainCallRecordFragment extends MainTabFragment<MaincallRecordViewModel, FragmenMainCallRecordBinding> {


    @Override
    protected MaincallRecordViewModel bindModel() {
        return getViewModel(MaincallRecordViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        initPage();

    }

    private void initPage() {
        // The page count and the tab labels both come from this array, so a new title also needs a
        // case in getItem, or it falls to the default page.
        String[] mTitlesArrays = new String[]{"所有通话", "未接通", "已接通", "未呼出", "已呼出"};
        //viewpage设置适配器
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment ;
                // The filter codes do not follow the tab order: positions 1 and 2 get codes 2 and
                // 1, and positions 3 and 4 get codes 4 and 3. Tab 1 ("未接通") therefore opens the
                // list built with code 2.
                switch (position){
                    case 0:
                    // Any position outside 1 to 4 falls through to the code-0 list, the same page
                    // as the first tab.
                    default:
                        fragment = CallRecordListFragment.to(getContext(), 0);
                        break;
                    case 1:
                        fragment = CallRecordListFragment.to(getContext(), 2);
                        break;
                    case 2:
                        fragment = CallRecordListFragment.to(getContext(), 1);
                        break;
                    case 3:
                        fragment = CallRecordListFragment.to(getContext(), 4);
                        break;
                    case 4:
                        fragment = CallRecordListFragment.to(getContext(), 3);
                        break;

                }
                return fragment;
            }

            @Override
            public int getCount() {
                return mTitlesArrays.length;
            }

        });

        //将Tab与viewpager关联
        mBinding.tab.setViewPager(mBinding.viewPager, mTitlesArrays);
        //设置页面切换监听
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_main_call_record;
    }
}

/*
 * Customer tab that pages through up to three client-list fragments, each added only when the
 * user's menu permission allows it. It also has an end-side drawer of single-choice filters. Tag
 * and account options come from view-model streams, and follow-up options are fixed. Each choice
 * goes into a view-model LiveData, whose observer copies it into dataMap and refreshes the
 * selected-count labels. The search button, the keyboard send/enter action and the drawer's submit
 * button all call updateFragments. It adds any non-blank keyword and pushes the same map into
 * every page's arguments and request.
 */
package com.valvavio.service.ui.main;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.bean.SeatBean;
import com.valvavio.init.bean.TagBean;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentMainClientBinding;
import com.valvavio.service.main.MainTabFragment;
import com.valvavio.service.ui.client.ClientInfoEditActivity;
import com.valvavio.service.ui.client.ClientListFragment;
import com.valvavio.service.ui.main.model.MainClientViewModel;
import com.wynsbin.vciv.SoftInputUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MainClientFragment extends MainTabFragment<MainClientViewModel, FragmentMainClientBinding> {
    /**
     * Pages kept in the same order as their titles in initView's title list, so pager position N
     * matches tab title N.
     */
    ArrayList<ClientListFragment> fragments = new ArrayList<>();
    /**
     * Each field holds the currently checked box of one filter group. This gives plain checkboxes
     * radio-button behaviour: one checked box per group, or none.
     */
    private CompoundButton checkSeatRadioButton, checkFllowRadioButton, checkTagRadioButton;
    /**
     * Active filters keyed "isFollow", "tag", "accountId" and "keyword". The same map instance is
     * passed to every page in updateFragments.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();

    @Override
    protected MainClientViewModel bindModel() {
        return getViewModel(MainClientViewModel.class);
    }


    @Override
    protected int getLayoutId() {
        // The layout id comes from the tab data supplied to MainTabFragment rather than being
        // fixed here.
        return getTabData().layoutId;
    }

    @Override
    protected void initData() {
        super.initData();
        initView();
        onClick();
        onObserve();
    }

    private void onClick() {
        mViewModel.onDelayClick(mBinding.searchTv, o -> {
            updateFragments();
            SoftInputUtils.hideSoftInput(getActivity());
        });
        mBinding.searchContentEt.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME send action or any key event carrying the Enter keycode.
            // Returning true consumes the action so the editor does not process it further.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                updateFragments();
                SoftInputUtils.hideSoftInput(getActivity());
                return true;
            }
            return false;
        });
    }

    private void initView() {
        mBinding.addCustormTv.setOnClickListener(view -> {
            ClientInfoEditActivity.to(getContext(),0);
        });
        ArrayList<String> arr = new ArrayList<>();
        // Each permitted menu adds its title and its page together, which keeps indices aligned.
        // For example, if only the second and third menus are allowed, the pages sit at positions
        // 0 and 1 with matching titles.
        if (UserManager.getInstance().isMenuShow("customerModule/customerListModule")) {
            arr.add("客户列表");
            fragments.add(ClientListFragment.to(62241, null));
        }
        if (UserManager.getInstance().isMenuShow("customerModule/myCustomerModule")) {
            arr.add("我的客户");
            fragments.add(ClientListFragment.to(62242, null));
        }
        if (UserManager.getInstance().isMenuShow("customerModule/customerPublicModule")) {
            arr.add("客户公海");
            fragments.add(ClientListFragment.to(62243, null));
        }
        String[] arrStr = arr.toArray(new String[arr.size()]);
        // When the user has none of the menus, no adapter or tab titles are set. updateTab then
        // returns early on the null adapter.
        if (null != arrStr && arrStr.length > 0) {
            // A limit of 5 is above the three possible pages, so every page stays alive.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible page.
            mBinding.viewPager.setOffscreenPageLimit(5);
            mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }


            });
            mBinding.tab.setViewPager(mBinding.viewPager, arrStr);
        }


        // Locked closed stops the user from swiping the drawer open, but the filter button can
        // still open it in code with openDrawer.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mBinding.filter.setOnClickListener(v -> mBinding.drawerLayout.openDrawer(Gravity.END));
        //加载标签
        addSubscribe(mViewModel.customerTags().doOnNext(list -> {
            View customerTagsView;
            for (TagBean tag : list) {
                customerTagsView = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
                CheckBox checkbox = customerTagsView.findViewById(R.id.checkbox);
                checkbox.setText(tag.getTagName());
                checkbox.setTag(tag);
                // Checking a tag first unchecks the previous box. That fires the previous box's
                // listener with false, which runs resetTag and briefly sets the filter to null.
                // Control then returns here, the new box is recorded and its tag is set, so the
                // final state holds only the new tag. Unchecking the current box clears the tag
                // filter.
                checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (checkTagRadioButton != null) {
                            checkTagRadioButton.setChecked(false);
                        }
                        checkTagRadioButton = buttonView;
                        mViewModel.filterTagBean.setValue((TagBean) buttonView.getTag());
                    } else {
                        resetTag();
                    }
                });
                mBinding.tagsLayout.addView(customerTagsView);
            }
        }), false);

        //加载账号
        addSubscribe(mViewModel.seatByAuth().doOnNext(list -> {
            View seat;
            for (SeatBean item : list) {
                seat = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
                CheckBox checkbox = seat.findViewById(R.id.checkbox);
                checkbox.setText(item.getValue());
                checkbox.setTag(item);
                // Same single-choice handling as the tag group, applied to account checkboxes and
                // filterSeatBean.
                checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (checkSeatRadioButton != null) {
                            checkSeatRadioButton.setChecked(false);
                        }
                        checkSeatRadioButton = buttonView;
                        mViewModel.filterSeatBean.setValue((SeatBean) buttonView.getTag());
                    } else {
                        restSeat();
                    }
                });
                mBinding.accountLayout.addView(seat);
            }
        }), false);

        //跟进情况
        View fllow;
        // Fixed follow-up options. Each key is copied into dataMap as "isFollow" when that option
        // is picked.
        ArrayList<SeatBean> seatBeans = new ArrayList<>();
        seatBeans.add(new SeatBean(0, "全部"));
        seatBeans.add(new SeatBean(2, "已跟进"));
        seatBeans.add(new SeatBean(1, "未跟进"));

        for (SeatBean item : seatBeans) {
            fllow = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
            CheckBox checkbox = fllow.findViewById(R.id.checkbox);
            checkbox.setTag(item);
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (checkFllowRadioButton != null) {
                        checkFllowRadioButton.setChecked(false);
                    }
                    checkFllowRadioButton = buttonView;
                    mViewModel.filterFllowBean.setValue((SeatBean) buttonView.getTag());
                } else {
                    resetFllow();
                }
            });
            checkbox.setText(item.getValue());
            mBinding.fllowLayout.addView(fllow);
        }

        //跟进情况
        mViewModel.filterFllowBean.observe(this, item -> {
            // Removing the key first means a null selection clears the filter rather than leaving
            // the old value behind.
            dataMap.remove("isFollow");
            if (null != item) {
                dataMap.put("isFollow", item.getKey());
            }
            updateSubmitTV();
        });

        //标签
        mViewModel.filterTagBean.observe(this, item -> {
            dataMap.remove("tag");
            if (null != item) {
                dataMap.put("tag", item.getTagName());
            }
            updateSubmitTV();
        });

        //账号
        mViewModel.filterSeatBean.observe(this, item -> {
            dataMap.remove("accountId");
            if (null != item) {
                dataMap.put("accountId", item.getKey());
            }
            updateSubmitTV();
        });


        //重置
        mBinding.filterRest.setOnClickListener((v) -> {
            // Resetting only clears the checkboxes, the LiveData values and dataMap entries. Pages
            // keep their old results until submit or search calls updateFragments.
            resetTag();
            restSeat();
            resetFllow();
        });

        //提交
        mBinding.filterSubmit.setOnClickListener((v) -> {
            updateFragments();
            mBinding.drawerLayout.closeDrawers();
        });
    }

    private void updateFragments() {
        mBinding.searchContentEt.clearFocus();
        dataMap.remove("keyword");
        // The keyword is read fresh on every search or submit. If the text is blank after
        // trimming, the key is removed, so clearing the field drops the keyword filter.
        String content = mBinding.searchContentEt.getText().toString();
        if (!StringUtils.isTrimEmpty(content)) {
            dataMap.put("keyword", content);
        }
        for (ClientListFragment fragment : fragments) {
            // Each page receives the map both in its arguments and through updateRequestMap, which
            // is asked to apply the new filters.
            fragment.getArguments().putSerializable("dataMap", dataMap);
            fragment.updateRequestMap(dataMap);
        }
    }

    private void resetTag() {
        // Unchecking here fires that box's own listener, which calls resetTag again. The nested
        // call finds the box already unchecked and only repeats the null assignments.
        if (checkTagRadioButton != null) checkTagRadioButton.setChecked(false);
        checkTagRadioButton = null;
        mViewModel.filterTagBean.setValue(null);
    }

    private void restSeat() {
        if (checkSeatRadioButton != null) checkSeatRadioButton.setChecked(false);
        checkSeatRadioButton = null;
        mViewModel.filterSeatBean.setValue(null);
    }

    private void resetFllow() {
        if (checkFllowRadioButton != null) checkFllowRadioButton.setChecked(false);
        checkFllowRadioButton = null;
        mViewModel.filterFllowBean.setValue(null);
    }

    private void updateSubmitTV() {
        // The keyword is not counted as a drawer filter. For example, tag, accountId and keyword
        // give a count of 2. When the count is 0 the badge is made INVISIBLE, so it still keeps
        // its layout space.
        int dataSize = dataMap.size();
        if (dataMap.containsKey("keyword")) {
            dataSize--;
        }
        mBinding.filterSubmitTv.setText("完成 (已选" + dataSize + ")");
        mBinding.filterCountTv.setText("" + dataSize);
        mBinding.filterCountTv.setVisibility(dataSize == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void onObserve() {

    }

    /**
     * Ignores a null pager and any position at or past the adapter's page count.
     */
    public void updateTab(int position) {
        if (mBinding.viewPager == null) return;
        if (mBinding.viewPager.getAdapter() == null || position >= mBinding.viewPager.getAdapter().getCount()) return;
        this.mBinding.viewPager.setCurrentItem(position);
    }

}

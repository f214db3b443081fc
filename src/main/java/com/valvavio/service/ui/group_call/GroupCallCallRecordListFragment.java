/*
 * Shows the paged call records of one group-call task, narrowed by a search keyword and by a side
 * drawer of filters. Each load builds a list of column/condition/argument filters from the task
 * id, the search box, the drawer's checkbox groups and its duration fields, then asks the view
 * model for page mIndex. The adapter replaces its data on page 1 and appends on later pages.
 * Pull-to-refresh resets mIndex to 1, load-more increments it, and a failed load-more steps it
 * back. The drawer's options are built once in initFilter, and changes to the boxes or duration
 * fields refresh the selected-count labels through updateSubmitTV.
 */
package com.valvavio.service.ui.group_call;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallCallRcord;
import com.valvavio.init.bean.GroupCallFilter;
import com.valvavio.init.bean.KeyBean;
import com.valvavio.init.bean.Record2Text;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityGroupCallRecordListBinding;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.group_call.adapter.GroupCallCallRecordListAdapter;
import com.valvavio.service.ui.group_call.model.GroupCallRecordListViewModel;
import com.valvavio.service.widget.BottomFragment;
import com.google.android.flexbox.FlexboxLayout;
import com.wynsbin.vciv.SoftInputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupCallCallRecordListFragment extends BaseFragment<GroupCallRecordListViewModel, ActivityGroupCallRecordListBinding> {
    /**
     * 1-based number of the page being requested; page 1 replaces the list rather than appending
     * to it.
     */
    private int mIndex = 1;

    private GroupCallCallRecordListAdapter adapter;
    private GroupCall groupCall;

    /**
     * Cleared and rebuilt on every updateData call before being handed to the view model.
     */
    private ArrayList<GroupCallFilter> filters = new ArrayList<>();


    /**
     * Puts the task under the "data" key that initData reads back; GroupCallDetailActivity later
     * replaces these arguments with its intent extras, which carry the task under the same key.
     */
    public static GroupCallCallRecordListFragment to(GroupCall groupCall) {
        GroupCallCallRecordListFragment fragment = new GroupCallCallRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", groupCall);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected GroupCallRecordListViewModel bindModel() {
        return getViewModel(GroupCallRecordListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_call_record_list;
    }

    /**
     * Builds the query and fetches page mIndex. Filters go in a fixed order: the task-id match on
     * auto_dialer_id, then a Like match on dest_number when the search box is non-empty, then the
     * drawer filters from getFilterList. For example, keyword "138" with the "A" image box checked
     * gives three filters: auto_dialer_id Eq task id, dest_number Like "138", image Eq "A".
     */
    private void updateData() {
        filters.clear();

        GroupCallFilter groupCallFilter = new GroupCallFilter();
        groupCallFilter.setArgs(Arrays.asList(groupCall.getId()));
        groupCallFilter.setColumn("auto_dialer_id");
        groupCallFilter.setCond("Eq");
        filters.add(groupCallFilter);

        String keyword = mBinding.searchContentEt.getText().toString();
        if (keyword != null && !keyword.isEmpty()) {
            GroupCallFilter groupCallFilterSearch = new GroupCallFilter();
            groupCallFilterSearch.setColumn("dest_number");
            groupCallFilterSearch.setCond("Like");
            groupCallFilterSearch.setArgs(Arrays.asList(keyword));
            filters.add(groupCallFilterSearch);
        }

        ArrayList<GroupCallFilter> filterList = getFilterList();
        if (filterList != null && filterList.size() > 0) {
            filters.addAll(filterList);
        }

        // The page number is captured before the request so the response can be compared with
        // mIndex when it arrives.
        final int index = mIndex;
        addSubscribe(mViewModel.groupCallRecordList(index, filters).doOnNext(pageList -> {
            // A response for a page other than the current one (e.g. after a refresh) is dropped.
            if (index != mIndex) {
                return;
            }
            List<GroupCallCallRcord> data = null;
            if (pageList != null) {
                data = pageList.getList();
            }

            // A null page or a null list is treated as an empty page, which clears the list on
            // page 1 and ends load-more.
            if (data == null) {
                data = new ArrayList<>();
            }

            if (mIndex == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
            // A page shorter than 50 items means there is nothing more to load
            adapter.getLoadMoreModule().loadMoreEnd(data.size() < 50);
        }).doOnError(throwable -> {
            // A failed load-more steps the index back so the same page is requested again.
            if (mIndex > 1) {
                mIndex--;
            }
        }).doOnTerminate(() -> {
            mBinding.listSrl.finishRefresh();
            adapter.getLoadMoreModule().loadMoreComplete();
        }), false);
    }

    /**
     * Turns the drawer state into filters: one Eq filter per checked box in the status, agent and
     * image groups, keyed by that box's KeyBean key, then optional billsec bounds. The groups stay
     * empty unless initFilter fills them, so for tasks whose more-filters panel is hidden, only
     * duration filters can come out.
     */
    private ArrayList<GroupCallFilter> getFilterList() {
        ArrayList<GroupCallFilter> list = new ArrayList<>();

        for (int i = 0; i < mBinding.callStatusLayout.getChildCount(); i++) {
            CheckBox checkBox = mBinding.callStatusLayout.getChildAt(i).findViewById(R.id.checkbox);
            if (!checkBox.isChecked()) {
                continue;
            }

            // Each option box carries its KeyBean as the view tag, set when initFilter inflates
            // it.
            KeyBean keyBean = (KeyBean) checkBox.getTag();
            if (keyBean == null) {
                continue;
            }

            GroupCallFilter groupCallFilter = new GroupCallFilter();
            groupCallFilter.setColumn("status");
            groupCallFilter.setCond("Eq");
            groupCallFilter.setArgs(keyBean.getKey());
            list.add(groupCallFilter);
        }

        for (int i = 0; i < mBinding.agentLayout.getChildCount(); i++) {
            CheckBox checkBox = mBinding.agentLayout.getChildAt(i).findViewById(R.id.checkbox);
            if (!checkBox.isChecked()) {
                continue;
            }

            KeyBean keyBean = (KeyBean) checkBox.getTag();
            if (keyBean == null) {
                continue;
            }

            GroupCallFilter groupCallFilter = new GroupCallFilter();
            groupCallFilter.setColumn("agent");
            groupCallFilter.setCond("Eq");
            groupCallFilter.setArgs(keyBean.getKey());
            list.add(groupCallFilter);
        }

        for (int i = 0; i < mBinding.imageLayout.getChildCount(); i++) {
            CheckBox checkBox = mBinding.imageLayout.getChildAt(i).findViewById(R.id.checkbox);
            if (!checkBox.isChecked()) {
                continue;
            }

            KeyBean keyBean = (KeyBean) checkBox.getTag();
            if (keyBean == null) {
                continue;
            }

            GroupCallFilter groupCallFilter = new GroupCallFilter();
            groupCallFilter.setColumn("image");
            groupCallFilter.setCond("Eq");
            groupCallFilter.setArgs(keyBean.getKey());
            list.add(groupCallFilter);
        }


        // Empty or non-numeric duration text fails to parse, is logged, and leaves the bound at 0;
        // a bound of 0 or less adds no filter. For example, min "30" and max "" give a single
        // billsec Gte 30 filter, while min "30" and max "120" give Gte 30 plus Lte 120.
        int minDucation = 0;
        int maxDucation = 0;
        try {
            minDucation = Integer.parseInt(mBinding.minDucation.getText().toString());
        } catch (NumberFormatException exception) {
            Log.w("GroupCallCallRecordListFragment", exception.getMessage());
        }
        try {
            maxDucation = Integer.parseInt(mBinding.maxDucation.getText().toString());
        } catch (NumberFormatException exception) {
            Log.w("GroupCallCallRecordListFragment", exception.getMessage());
        }
        if (minDucation > 0) {
            GroupCallFilter groupCallFilter = new GroupCallFilter();
            groupCallFilter.setColumn("billsec");
            groupCallFilter.setCond("Gte");
            groupCallFilter.setArgs(Arrays.asList(minDucation));
            list.add(groupCallFilter);
        }
        if (maxDucation > 0) {
            GroupCallFilter groupCallFilter = new GroupCallFilter();
            groupCallFilter.setColumn("billsec");
            groupCallFilter.setCond("Lte");
            groupCallFilter.setArgs(Arrays.asList(maxDucation));
            list.add(groupCallFilter);
        }

        return list;
    }

    /**
     * Reads the task, wires the list's clicks and paging, then starts the first load via
     * autoRefresh. That triggers the refresh listener and so calls updateData with mIndex 1.
     */
    @Override
    protected void initData() {
        groupCall = (GroupCall) getArguments().getSerializable("data");

        adapter = new GroupCallCallRecordListAdapter();
        // Only these two child ids raise the child-click callback; the plain item-click listener
        // set below does nothing.
        adapter.addChildClickViewIds(R.id.root, R.id.call_detail_iv);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            GroupCallCallRcord groupCallCallRcord = adapter.getData().get(position);
            int id2 = view.getId();
            // The detail icon opens the detail screen with a CallRecordBean built from the record,
            // with durations formatted by StringUtils and the chat transcript parsed by
            // getRecord2Texts.
            if (id2 == R.id.call_detail_iv) {
                CallRecordBean callRecordBean = new CallRecordBean();
                callRecordBean.setCalledNumber(groupCallCallRcord.getDestNumber());
                callRecordBean.setId(groupCallCallRcord.getId());
                callRecordBean.setCallDuration(StringUtils.formatCallDuration(groupCallCallRcord.getDuration()));
                callRecordBean.setBillsec(StringUtils.formatCallDuration(groupCallCallRcord.getBillsec()));
                callRecordBean.setRecoredUrl(groupCallCallRcord.getRecordingPath());
                callRecordBean.setRecord2TextList(getRecord2Texts(groupCallCallRcord.getChatRecords()));
                callRecordBean.setCallStatusName(groupCallCallRcord.getResultStr());
                callRecordBean.setCallType(2);
                callRecordBean.setBeginTime(groupCallCallRcord.getStartedAt());
                GroupCallCallRecordDetailActivity.to(getContext(), callRecordBean);

            } else if (id2 == R.id.root) {
                try {
                    GroupCallCallRcord record = (GroupCallCallRcord) this.adapter.getItem(position);
                    if (record == null) {
                        return;
                    }

                    BottomFragment.showBottom(getChildFragmentManager(), CallPhoneFragment.to(null, null, record.getDestNumber()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mIndex = 1;
            updateData();
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mIndex++;
            updateData();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        mBinding.listSrl.autoRefresh();
        // Locked closed so the drawer cannot be swiped open; the filter button opens it explicitly
        // with openDrawer.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initFilter();
    }


    /**
     * Parses a JSON array of transcript entries; when parsing yields null, an empty list is
     * returned instead, so the result is never null. Each entry's time string is converted with
     * TimeUtils' default pattern to epoch millis and to an HH:mm:ss label.
     */
    public List<Record2Text> getRecord2Texts(String record2TextStr) {
        List<Record2Text> record2Texts = JSON.parseArray(record2TextStr, Record2Text.class);

        if (record2Texts == null) {
            return new ArrayList<>();
        }

        for (Record2Text record2Text : record2Texts) {
            long time = TimeUtils.string2Millis(record2Text.getTime());
            record2Text.setBeginTime(time);
            record2Text.setBeginTimeStr(TimeUtils.millis2String(time, "HH:mm:ss"));
        }

        return record2Texts;
    }

    /**
     * Builds the drawer's option groups only for task statuses 20, 40, 41 and 42. For any other
     * status, or a null one, the more-filters panel is hidden and all three groups stay empty.
     */
    private void initFilter() {
        boolean isSuccess = false;
        if (groupCall.getStatus() != null && (groupCall.getStatus() == 20
                || groupCall.getStatus() == 40
                || groupCall.getStatus() == 41
                || groupCall.getStatus() == 42)) {
            isSuccess = true;
        }

        mBinding.layoutFilterMore.setVisibility(isSuccess ? View.VISIBLE : View.GONE);

        if (!isSuccess) {
            return;
        }

        // Agent options arrive asynchronously and appear in the drawer only after the request
        // completes; each uses the entry's domain as its filter key and effective_caller_id_name
        // as its label.
        addSubscribe(mViewModel.agentExtensionList().doOnNext(jsonArray -> {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                KeyBean keyBean = new KeyBean();
                keyBean.setKey(jsonObject.getString("domain"));
                keyBean.setValue(jsonObject.getString("effective_caller_id_name"));


                View childView = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
                CheckBox checkBox = childView.findViewById(R.id.checkbox);
                checkBox.setTag(keyBean);
                // Unchecking the whole group and then restoring this box's own state makes the
                // group single-choice, leaving at most one box checked.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    resetFilterLayout(mBinding.agentLayout);
                    buttonView.setChecked(isChecked);
                    updateSubmitTV();
                });
                checkBox.setText(keyBean.getValue());
                mBinding.agentLayout.addView(childView);
            }
        }), false);

        // Image options use the letter keys A to D, which become the args of the image filter.
        ArrayList<Object> imageValuesList = new ArrayList<>();
        imageValuesList.add(new KeyBean("A", "意向明确"));
        imageValuesList.add(new KeyBean("B", "一般意向"));
        imageValuesList.add(new KeyBean("C", "意向不明"));
        imageValuesList.add(new KeyBean("D", "无意向"));

        for (Object object : imageValuesList) {
            KeyBean keyBean = (KeyBean) object;
            View childView = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
            CheckBox checkBox = childView.findViewById(R.id.checkbox);
            checkBox.setTag(keyBean);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                resetFilterLayout(mBinding.imageLayout);
                buttonView.setChecked(isChecked);
                updateSubmitTV();
            });
            checkBox.setText(keyBean.getValue());
            mBinding.imageLayout.addView(childView);
        }

        // Status options use numeric keys, which become the args of the status filter.
        ArrayList<Object> statusValues = new ArrayList<>();
        statusValues.add(new KeyBean(0, "未呼叫"));
        statusValues.add(new KeyBean(20, "呼叫中"));
        statusValues.add(new KeyBean(40, "已接通"));
        statusValues.add(new KeyBean(50, "未接通"));

        for (Object object : statusValues) {
            KeyBean keyBean = (KeyBean) object;
            View childView = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
            CheckBox checkBox = childView.findViewById(R.id.checkbox);
            checkBox.setTag(keyBean);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                resetFilterLayout(mBinding.callStatusLayout);
                buttonView.setChecked(isChecked);
                updateSubmitTV();
            });
            checkBox.setText(keyBean.getValue());
            mBinding.callStatusLayout.addView(childView);
        }
    }

    /**
     * Each uncheck fires that box's change listener, so the selected-count labels are refreshed as
     * a side effect.
     */
    private void resetFilterLayout(FlexboxLayout layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View checkboxView = layout.getChildAt(i).findViewById(R.id.checkbox);
            if (checkboxView instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) checkboxView;
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * Clearing the text fires the duration watcher, so the count labels update too.
     */
    private void resetTime() {
        mBinding.minDucation.setText(null);
        mBinding.maxDucation.setText(null);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        // Searching reloads from page 1 through autoRefresh, picking up the current keyword and
        // drawer filters, and hides the keyboard.
        mViewModel.onDelayClick(mBinding.searchTv, v -> {
            mBinding.listSrl.autoRefresh();
            SoftInputUtils.hideSoftInput(getActivity());
        });

        mBinding.filter.setOnClickListener(v -> {
            mBinding.drawerLayout.openDrawer(Gravity.END);
        });

        // Reset only clears the drawer and its count labels; the list is not reloaded until submit
        // is pressed.
        mBinding.filterRest.setOnClickListener(v -> {
            resetFilterLayout(mBinding.callStatusLayout);
            resetFilterLayout(mBinding.imageLayout);
            resetFilterLayout(mBinding.agentLayout);
            resetTime();
            updateSubmitTV();
        });

        // Submit applies the drawer by closing it and reloading from page 1.
        mBinding.filterSubmit.setOnClickListener(v -> {
            mBinding.drawerLayout.closeDrawers();
            mBinding.listSrl.autoRefresh();
        });

        // One watcher serves both duration fields, so every keystroke refreshes the selected-count
        // labels.
        TextWatcher durationWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitTV();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mBinding.minDucation.addTextChangedListener(durationWatcher);
        mBinding.maxDucation.addTextChangedListener(durationWatcher);
    }

    /**
     * Counts the filters getFilterList would produce: each checked box counts one, and each
     * positive duration bound counts one. For example, one status box plus min 30 and max 120
     * gives 3. The badge is hidden while the count is 0.
     */
    private void updateSubmitTV() {
        int size = 0;
        ArrayList<GroupCallFilter> list = getFilterList();
        if (list != null) {
            size = list.size();
        }
        mBinding.filterSubmitTv.setText("完成 (已选" + size + ")");
        mBinding.filterCountTv.setText("" + size);
        mBinding.filterCountTv.setVisibility(size == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Called by the host activity to jump to one image category. It clears the image group, checks
     * the box whose key equals imageFilter, updates the labels, and reloads page 1 directly rather
     * than through autoRefresh. If no box matches, the image group stays cleared.
     */
    public void updateImageFilter(String imageFilter) {
        resetFilterLayout(mBinding.imageLayout);
        int childCount = mBinding.imageLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View checkboxView = mBinding.imageLayout.getChildAt(i).findViewById(R.id.checkbox);
            if (checkboxView instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) checkboxView;
                KeyBean keyBean = (KeyBean) checkBox.getTag();

                if (keyBean.getKey().equals((imageFilter))) {
                    checkBox.setChecked(true);
                    break;
                }
            }
        }
        updateSubmitTV();
        mIndex = 1;
        updateData();
    }
}

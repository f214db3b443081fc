/*
 * Shows a paged, pull-to-refresh list of group call tasks, with a filter drawer for search text,
 * execution strategy, task status and creation date range. Every refresh, load-more, search or
 * filter submit goes through updateData. updateData rebuilds the filters from the current UI state
 * (the search box, the checkbox tags and the chosen dates) and asks the view model for page
 * mIndex. The fields mIndex, startDate and endDate are shared between the listeners and the query
 * builder. The adapter and the checkboxes read by getFilterList exist only after initData has run.
 */
package com.valvavio.service.ui.group_call;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallFilter;
import com.valvavio.init.bean.KeyBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityGroupCallTaskListBinding;
import com.valvavio.service.ui.group_call.adapter.GroupCallListAdapter;
import com.valvavio.service.ui.group_call.model.GroupCallTaskActivityViewModel;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.wynsbin.vciv.SoftInputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class GroupCallTaskListActivity extends BaseActivity<GroupCallTaskActivityViewModel, ActivityGroupCallTaskListBinding> {

    /**
     * 1-based page number of the next request. It is reset to 1 on refresh and incremented on load
     * more, and response handlers read it to drop pages that are no longer current.
     */
    private int mIndex = 1;
    private GroupCallListAdapter adapter;
    /**
     * The same list instance is cleared and refilled on every request rather than a new one being
     * built.
     */
    private ArrayList<GroupCallFilter> filters = new ArrayList<>();
    /**
     * Creation-date range from the calendar picker, where a non-null startDate adds a Between
     * filter. Opening the picker makes both non-null, and resetTime nulls both together.
     */
    private Date startDate;
    private Date endDate;

    @Override
    protected GroupCallTaskActivityViewModel bindModel() {
        return getViewModel(GroupCallTaskActivityViewModel.class);
    }

    /**
     * A non-empty search text becomes a name Like filter, and the drawer filters from
     * getFilterList are appended after it.
     */
    private void updateData() {
        filters.clear();
        String key = mBinding.searchContentEt.getText().toString();
        if (key != null && !key.isEmpty()) {
            GroupCallFilter filter = new GroupCallFilter();
            filter.setColumn("name");
            filter.setCond("Like");
            filter.setArgs(key);
            filters.add(filter);
        }
        ArrayList<GroupCallFilter> filterList = getFilterList();
        if (filterList != null && filterList.size() > 0) {
            filters.addAll(filterList);
        }
        // Captured so the response callback can compare the page it asked for with the current
        // mIndex.
        final int index = mIndex;
        addSubscribe(mViewModel.groupCallList(index, filters).doOnNext(page -> {
            // A response for a page other than the current one (e.g. after a refresh) is dropped.
            if (index != mIndex) {
                return;
            }
            List<GroupCall> tempList = null;
            if (page != null) {
                tempList = page.getList();
            }
            if (tempList == null) {
                tempList = new ArrayList<>();
            }
            // Page 1 replaces the whole list, as after a refresh or new filters, while later pages
            // are appended.
            if (mIndex == 1) {
                adapter.setList(tempList);
            } else {
                adapter.addData(tempList);
            }
            // A page shorter than 50 items counts as the last one: 50 items keeps load more
            // enabled, 12 ends it.
            adapter.getLoadMoreModule().loadMoreEnd(tempList.size() < 50);
        }).doOnTerminate(() -> {
            mBinding.listSrl.finishRefresh();
            adapter.getLoadMoreModule().loadMoreComplete();
        }), false);
    }

    /**
     * Reads the drawer's live checked state instead of cached values, so the query and the
     * selected-count label always agree.
     */
    private ArrayList<GroupCallFilter> getFilterList() {
        ArrayList<GroupCallFilter> filterList = new ArrayList<>();
        // Each checked strategy box adds its own execute_app Eq filter, with the tag key converted
        // to a string.
        int childCount1 = mBinding.celveLayout.getChildCount();
        for (int i = 0; i < childCount1; i++) {
            View viewItem = mBinding.celveLayout.getChildAt(i);
            CheckBox checkBox = viewItem.findViewById(R.id.checkbox);
            if (checkBox.isChecked()) {
                KeyBean tag = (KeyBean) checkBox.getTag();
                if (tag != null) {
                    GroupCallFilter filter = new GroupCallFilter();
                    filter.setColumn("execute_app");
                    filter.setCond("Eq");
                    filter.setArgs("" + tag.getKey());
                    filterList.add(filter);
                }
            }
        }

        // Checked status keys are merged into a single status In filter. A tag whose key is a
        // collection adds all of its elements, so the last status option adds three values.
        int childCount = mBinding.taskStatusLayout.getChildCount();
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View viewItem = mBinding.taskStatusLayout.getChildAt(i);
            CheckBox checkBox = viewItem.findViewById(R.id.checkbox);
            if (checkBox.isChecked()) {
                KeyBean tag = (KeyBean) checkBox.getTag();
                if (tag != null) {
                    Object key = tag.getKey();
                    if (key != null) {
                        if (key instanceof Collection) {
                            list.addAll((Collection<?>) key);
                        } else {
                            list.add(key);
                        }
                    }
                }
            }
        }
        if (list.size() > 0) {
            GroupCallFilter filter = new GroupCallFilter();
            filter.setColumn("status");
            filter.setCond("In");
            filter.setArgs(list);
            filterList.add(filter);
        }

        // Both dates are formatted to second precision as the two Between arguments; endDate is
        // expected to be non-null whenever startDate is.
        if (startDate != null) {
            GroupCallFilter filter = new GroupCallFilter();
            filter.setColumn("created_at");
            filter.setCond("Between");
            List<String> listTime = new ArrayList<>();
            listTime.add(TimeUtils.date2String(startDate, "yyyy-MM-dd HH:mm:ss"));
            listTime.add(TimeUtils.date2String(endDate, "yyyy-MM-dd HH:mm:ss"));
            filter.setArgs(listTime);
            filterList.add(filter);
        }
        return filterList;
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        adapter = new GroupCallListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1; each autoRefresh call in this class reaches the
        // query through this listener.
        mBinding.listSrl.setOnRefreshListener(layout -> {
            mIndex = 1;
            updateData();
        });
        // Load more advances the page before requesting it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mIndex += 1;
            updateData();
        });
        // Opens the detail screen for the tapped task.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupCallListAdapter itemAdaper = (GroupCallListAdapter) adapter;
            GroupCall item = itemAdaper.getData().get(position);
            GroupCallDetailActivity.to(getContext(), item);
        });
        // Starts the first load through the refresh listener.
        mBinding.listSrl.autoRefresh();
        // Locked closed so the drawer opens only through the filter button, not by an edge swipe.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mBinding.filter.setOnClickListener(v -> {
            mBinding.drawerLayout.openDrawer(Gravity.END);
        });
        // Reset unchecks every box and clears the dates, but only refreshes the count label; the
        // list reloads when submit is pressed.
        mBinding.filterRest.setOnClickListener(v -> {
            resetCelve();
            resetStatus();
            resetTime();
            updateSubmitTV();
        });
        mBinding.filterSubmit.setOnClickListener(v -> {
            mBinding.drawerLayout.closeDrawers();
            mBinding.listSrl.autoRefresh();
        });
        mViewModel.onDelayClick(mBinding.createTimeLayout, v -> {
            CalendarPicker picker = new CalendarPicker(GroupCallTaskListActivity.this);
            // Allowed range runs from the epoch to now, and when no range was chosen both ends
            // default to the current date.
            picker.setRangeDate(new Date(0), new Date());
            if (startDate == null) {
                startDate = new Date();
            }
            if (endDate == null) {
                endDate = new Date();
            }
            picker.setSelectedDate(startDate, endDate);
            // Picking a range reloads the list right away, without waiting for the submit button.
            picker.setOnRangeDatePickListener((startDate, endDate) -> {
                this.startDate = startDate;
                this.endDate = endDate;
                mBinding.createTimeTv.setText(TimeUtils.date2String(startDate, "yyyy/MM/dd") + "-" + TimeUtils.date2String(endDate, "yyyy/MM/dd"));
                mBinding.listSrl.autoRefresh();
                updateSubmitTV();
            });
            picker.show();
        });

        // Status options whose tag keys become status values in getFilterList; a list key covers
        // several statuses at once.
        ArrayList<KeyBean> allData = new ArrayList<>();
        allData.add(new KeyBean("20", "进行中"));
        allData.add(new KeyBean("40", "已结束"));
        allData.add(new KeyBean("0", "审核中"));
        allData.add(new KeyBean("-1", "审核失败"));
        allData.add(new KeyBean("-2", "已撤销"));
        allData.add(new KeyBean("29", "未开始"));
        allData.add(new KeyBean("30", "暂停"));
        allData.add(new KeyBean("31", "执行失败"));
        allData.add(new KeyBean(Arrays.asList("40", "41", "42"), "已结束"));
        for (KeyBean task : allData) {
            View viewItem = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
            CheckBox checkBox = viewItem.findViewById(R.id.checkbox);
            checkBox.setTag(task);
            // Any toggle refreshes the selected-count label.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                buttonView.setChecked(isChecked);
                updateSubmitTV();
            });
            checkBox.setText(task.getValue());
            mBinding.taskStatusLayout.addView(viewItem);
        }

        // Strategy options whose keys become execute_app filter values.
        ArrayList<KeyBean> stragetys = new ArrayList<>();
        stragetys.add(new KeyBean("ivr", "语音菜单"));
        stragetys.add(new KeyBean("queue", "呼叫中心"));
        stragetys.add(new KeyBean("robot", "机器人"));
        for (KeyBean task : stragetys) {
            View viewItem = View.inflate(getContext(), R.layout.filter_client_radiobutton, null);
            CheckBox checkBox = viewItem.findViewById(R.id.checkbox);
            checkBox.setTag(task);
            // single choice: clear the other strategies before applying this one
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                resetCelve();
                buttonView.setChecked(isChecked);
                updateSubmitTV();
            });
            checkBox.setText(task.getValue());
            mBinding.celveLayout.addView(viewItem);
        }
    }

    /**
     * With startDate null, the next query carries no Between filter.
     */
    private void resetTime() {
        startDate = null;
        endDate = null;
        mBinding.createTimeTv.setText("请选择");
    }

    private void resetCelve() {
        int childCount = mBinding.celveLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mBinding.celveLayout.getChildAt(i);
            View viewById = view.findViewById(R.id.checkbox);
            if (viewById instanceof CheckBox) {
                ((CheckBox) viewById).setChecked(false);
            }
        }
    }

    private void resetStatus() {
        int childCount = mBinding.taskStatusLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mBinding.taskStatusLayout.getChildAt(i);
            View viewById = view.findViewById(R.id.checkbox);
            if (viewById instanceof CheckBox) {
                ((CheckBox) viewById).setChecked(false);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_call_task_list;
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.searchTv, v -> {
            mBinding.listSrl.autoRefresh();
            SoftInputUtils.hideSoftInput(this);
        });
    }

    /**
     * Counts filters, not checked boxes. All checked statuses count as one, each strategy as one
     * and a date range as one, and the search text is not included. For example, two statuses plus
     * a date range shows 2.
     */
    private void updateSubmitTV() {
        ArrayList<GroupCallFilter> filterList = getFilterList();
        int size = filterList == null ? 0 : filterList.size();
        mBinding.filterSubmitTv.setText("完成" + " (已选" + size + ")");
        mBinding.filterCountTv.setText(Integer.toString(size));
        mBinding.filterCountTv.setVisibility(size == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Launches this screen from any context; no extras are needed.
     */
    public static void to(Context context) {
        Intent intent = new Intent(context, GroupCallTaskListActivity.class);
        context.startActivity(intent);
    }

}

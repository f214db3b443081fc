/*
 * Shows a paged list of work tickets, filtered by a ticket category, priority and creation-date
 * range that the user picks. initData builds the category labels from the user's menu permissions,
 * picks a starting category and triggers the first refresh. The shared map holds every filter, and
 * updateData sends it with the current page index. Pull-to-refresh resets the index to 1, and
 * load-more increments it. A TicketUpdateEpdavent event from elsewhere in the app reloads the
 * list.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityWorkBenchListBinding;
import com.valvavio.service.event.TicketUpdateEpdavent;
import com.valvavio.service.ui.workbench.adapter.WorkBenchListAdapter;
import com.valvavio.service.ui.workbench.bean.WorkBenchListViewModel;
import com.github.gzuliyujiang.calendarpicker.CalendarPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkBenchListActivity extends BaseActivity<WorkBenchListViewModel, ActivityWorkBenchListBinding> {
    /**
     * Page number of the next request, starting at 1. updateData compares it with the index
     * captured when the request was sent.
     */
    private int mIndex = 1;
    /**
     * Filter parameters sent with every list request. updateTypeMap fills the category keys, the
     * priority dialog fills priority, and the date picker fills beginTime and endTime.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private WorkBenchListAdapter adapter;
    /**
     * Category labels the current user may see, kept in permission-check order. It is reused as
     * the choices in the category dialog.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Last picked creation-date range, so the picker reopens on it.
     */
    private Date startDate, endDate;

    /**
     * Opens the list with an empty type, so initData falls back to the first permitted category.
     */
    public static void to(Context context) {
        to(context, "");
    }

    public static void to(Context context, String typeStr) {
        Intent intent = new Intent(context, WorkBenchListActivity.class);
        intent.putExtra("typeStr", typeStr);
        context.startActivity(intent);
    }

    @Override
    protected WorkBenchListViewModel bindModel() {
        return getViewModel(WorkBenchListViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {

        // Each label is added only when its menu permission is shown for the user, so the order
        // here decides the default category.
        list = new ArrayList<>();
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/allTicketButton")) {
            list.add("全部工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/undistributedTicketButton")) {
            list.add("未分配工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/pendingTicketButton")) {
            list.add("待处理工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/beingProcessedTicketButton")) {
            list.add("处理中的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/waitForReplyTicketButton")) {
            list.add("待回复的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/completedTicketButton")) {
            list.add("已完成的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/unsolvedTicketButton")) {
            list.add("未解决的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/obsoleteTicketButton")) {
            list.add("已废弃的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/myParticipationTicketButton")) {
            list.add("我参与的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/myDisposeTicketButton")) {
            list.add("我处理的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/myCreateTicketButton")) {
            list.add("我创建的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/myAttentionTicketButton")) {
            list.add("我关注的工单");
        }
        if (UserManager.getInstance().isMenuShow("myModule/ticketModule/myCompleteTicketButton")) {
            list.add("我完成的工单");
        }

        String type = getIntent().getStringExtra("typeStr");
        // An empty or blank extra means no category was requested, so the first permitted label is
        // used.
        if (StringUtils.isTrimEmpty(type)) {
            if (list != null && list.size() > 0) {
                type = list.get(0);
            }
        }
        // With no requested type and no permitted label, the screen shows a toast and skips the
        // list and event setup.
        if (StringUtils.isTrimEmpty(type)) {
            ToastUtils.showShort("没有权限");
            return;
        }
        updateTypeMap(type);


        adapter = new WorkBenchListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);

        // A pull-to-refresh always reloads from page 1 with the current filters.
        mBinding.listSrl.setOnRefreshListener((refreshLayout) -> {
            mIndex = 1;
            updateData();
        });
        // Load-more asks for the next page. If that request fails, doOnError steps the index back.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mIndex++;
            updateData();
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                WorkBenchDetailActivity.to(getContext(), this.adapter.getItem(position).getId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The first load happens here through the refresh layout's own refresh callback.
        mBinding.listSrl.autoRefresh();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateData() {
        // The index is captured so that a response can be matched to the page it was requested
        // for.
        final int index = mIndex;
        // Only the personal categories put myTicketType into the map, so its presence picks the
        // myTicketList request over workBenchList.
        addSubscribe((map.containsKey("myTicketType")
                ? mViewModel.myTicketList(index, map)
                : mViewModel.workBenchList(index, map))
                .doOnNext(data -> {
                    // A null response, or one for a page other than the current one (e.g. after a
                    // refresh), changes nothing here. The refresh and load-more states are still
                    // reset in doOnTerminate.
                    if (data == null || index != mIndex) {
                        return;
                    }
                    List<WorkBench> records = data.getResult();
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    // The total comes from the server's count, not from the size of the loaded
                    // list.
                    mBinding.totalTv.setText(data.getTotalCount() + "条");
                    // Page 1 replaces the adapter contents, and later pages are appended.
                    if (mIndex == 1) {
                        adapter.setList(records);
                    } else {
                        adapter.addData(records);
                    }
                    // A page with fewer than 50 records is treated as the last one. For example,
                    // 37 records ends load-more, while exactly 50 keeps it enabled.
                    adapter.getLoadMoreModule().loadMoreEnd(records.size() < 50);
                })
                .doOnError(throwable -> {
                    // A failed load-more steps the index back so the same page is requested again.
                    if (mIndex > 1) {
                        mIndex--;
                    }
                })
                .doOnTerminate(() -> {
                    mBinding.listSrl.finishRefresh();
                    adapter.getLoadMoreModule().loadMoreComplete();
                }), false
        );
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, o -> {
            AddWorkBenchActivity.to(getContext(), null);
        });
        mViewModel.onDelayClick(mBinding.gongdanSelect, o -> {
            showWorkBenchChoice();
        });

        mViewModel.onDelayClick(mBinding.youxianjiLayout, o -> {
            // Each label's position in this array matches the priority value put into the map. For
            // example, choosing the third label stores 2, and the first stores 0.
            String[] strings = {"全部", "低", "中", "高", "紧急"};
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setItems(strings, (dialog, which) -> {
                String s = strings[which];
                mBinding.youxinajiTv.setText(s);
                switch (s) {
                    case "低":
                        map.put("priority", 1);
                        break;
                    case "中":
                        map.put("priority", 2);
                        break;
                    case "高":
                        map.put("priority", 3);
                        break;
                    case "紧急":
                        map.put("priority", 4);
                        break;
                    case "全部":
                        map.put("priority", 0);
                        break;
                }
                mBinding.listSrl.autoRefresh();
            });
            builder.create().show();
        });

        mViewModel.onDelayClick(mBinding.createTimeLayout, o -> {
            CalendarPicker picker = new CalendarPicker(this);
            // Dates can be picked from the epoch up to now, so future dates are excluded.
            picker.setRangeDate(new Date(0), new Date());
            // With no earlier pick, the picker opens on today for both ends.
            if (startDate == null) {
                startDate = new Date();
            }
            if (endDate == null) {
                endDate = new Date();
            }
            picker.setSelectedDate(startDate, endDate);
            picker.setOnRangeDatePickListener((startDate, endDate) -> {
                this.startDate = startDate;
                this.endDate = endDate;

                // Both bounds are stored in TimeUtils' default string format. The label below uses
                // a shorter year/month/day form instead.
                map.put("beginTime", TimeUtils.date2String(startDate));
                map.put("endTime", TimeUtils.date2String(endDate));

                mBinding.createTimeTv.setText(TimeUtils.date2String(startDate, "yyyy/MM/dd") + "-" + TimeUtils.date2String(endDate, "yyyy/MM/dd"));
                mBinding.listSrl.autoRefresh();
            });
            picker.show();
        });

    }

    /**
     * Runs on the main thread because it touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TicketUpdateEpdavent epdavent) {
        mBinding.listSrl.autoRefresh();
    }


    public void showWorkBenchChoice() {

        // The dialog offers only the labels permitted in initData. The chosen label goes straight
        // to updateTypeMap.
        String[] strings = list.toArray(new String[list.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(strings, (dialog, which) -> {
            String s = strings[which];
            updateTypeMap(s);
            mBinding.listSrl.autoRefresh();
        });
        builder.create().show();
    }

    /**
     * Maps a category label to request keys. Status-only labels set status 1 to 7, or 0 for all
     * tickets. Personal labels set myTicketType 1 to 5 with status 0. The label also becomes the
     * screen title.
     */
    private void updateTypeMap(String keyStr) {
        map.put("myTicketType", 2);
        map.put("status", 0);
        map.remove("myTicketType");
        map.remove("status");
        mBinding.titleTv.setText(keyStr);
        // A label that matches no case leaves neither key in the map.
        switch (keyStr) {
            case "全部工单":
                map.put("status", 0);
                break;
            case "未分配工单":
                map.put("status", 1);
                break;
            case "待处理工单":
                map.put("status", 2);
                break;
            case "处理中的工单":
                map.put("status", 3);
                break;
            case "待回复的工单":
                map.put("status", 4);
                break;
            case "已完成的工单":
                map.put("status", 5);
                break;
            case "未解决的工单":
                map.put("status", 6);
                break;
            case "已废弃的工单":
                map.put("status", 7);
                break;
            case "我参与的工单":
                map.put("myTicketType", 1);
                map.put("status", 0);
                break;
            case "我处理的工单":
                map.put("myTicketType", 2);
                map.put("status", 0);
                break;
            case "我创建的工单":
                map.put("myTicketType", 3);
                map.put("status", 0);
                break;
            case "我关注的工单":
                map.put("myTicketType", 4);
                map.put("status", 0);
                break;
            case "我完成的工单":
                map.put("myTicketType", 5);
                map.put("status", 0);
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_work_bench_list;
    }
}

/*
 * Paged list of station messages with pull-to-refresh and load-more. mIndex holds the current page
 * number: refresh sets it to 1, load-more increments it, and updateData requests that page, then
 * replaces or appends the adapter data. A header action marks every loaded message as read on the
 * server and then flips the local flags.
 */
package com.valvavio.service.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityStationMessageListBinding;
import com.valvavio.service.ui.station_message.StationMessageListViewModel;
import com.valvavio.service.ui.station_message.adapter.StationMessageListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StationMessageListActivity extends BaseActivity<StationMessageListViewModel, ActivityStationMessageListBinding> {

    public static void to(Context context) {
        context.startActivity(new Intent(context, StationMessageListActivity.class));
    }

    /**
     * Current page number, starting at 1; it stays 0 until autoRefresh at the end of initData
     * triggers the refresh listener.
     */
    private int mIndex;
    private StationMessageListAdapter adapter;

    @Override
    protected StationMessageListViewModel bindModel() {
        return getViewModel(StationMessageListViewModel.class);
    }

    @Override
    protected void initData() {
        adapter = new StationMessageListAdapter(this, 0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mIndex = 1;
            updateData();
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mIndex++;
            updateData();
        });
        mBinding.listSrl.autoRefresh();
    }

    private void updateData() {
        // Captures the page being requested so that the response can be checked against mIndex
        // when it arrives.
        final int index = mIndex;
        addSubscribe(mViewModel.sationMessages(index).doOnNext(pageListBeanBasePageListBean -> {
            // A response for a page other than the current one (e.g. after a refresh) is dropped.
            if (null != pageListBeanBasePageListBean && index == mIndex) {
                List<StationMessage> list = pageListBeanBasePageListBean.getResult();
                if (null == list) {
                    list = new ArrayList<>();
                }

                // Page 1 replaces the whole list, and later pages append to it.
                if (mIndex == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                // a page shorter than 50 items means there is nothing more to load
                adapter.getLoadMoreModule().loadMoreEnd(list.size() < 50);
            }
        }).doOnError(throwable -> {
            // A failed load-more steps the index back so the same page is requested again.
            if (mIndex > 1) {
                // For example, a failed request for page 3 leaves mIndex at 2, so the next
                // load-more asks for page 3 again.
                mIndex--;
            }
        }).doOnTerminate(() -> {
            // Runs after both success and error, so the refresh spinner and the load-more footer
            // always stop.
            mBinding.listSrl.finishRefresh();
            adapter.getLoadMoreModule().loadMoreComplete();
        }), false);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        mBinding.rightLayout.setOnClickListener(v -> {
            // Only the messages already loaded into the adapter are sent; their read flags change
            // locally only after the request completes, followed by a full adapter redraw.
            List<StationMessage> data = adapter.getData();
            if (null == data) {
                return;
            }
            addSubscribe(mViewModel.readAllmessage(data).doOnComplete(() -> {
                for (StationMessage message : data) {
                    message.setIsRead(true);
                }
                adapter.notifyDataSetChanged();
            }));
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_station_message_list;
    }
}

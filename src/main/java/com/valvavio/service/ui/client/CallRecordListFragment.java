/*
 * Lists the call records for the id in the fragment's arguments, page by page. initData builds the
 * adapter and the view model's request. Each result replaces the list when the view model's page
 * index is 1 and is appended otherwise. The load-more footer is ended when a page brings fewer
 * than 50 items. When the request terminates the footer is marked complete, and the adapter is
 * released when the view is destroyed.
 */
package com.valvavio.service.ui.client;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.bean.PageList;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentCallRecordListBinding;
import com.valvavio.service.ui.client.adapter.ClientDetailCallRecordListAdapter;
import com.valvavio.service.ui.client.model.CallRecordViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class CallRecordListFragment extends BaseFragment<CallRecordViewModel, FragmentCallRecordListBinding> {
    public static CallRecordListFragment to(int id) {
        CallRecordListFragment callRecordListFragment = new CallRecordListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        callRecordListFragment.setArguments(arguments);
        return callRecordListFragment;
    }

    private ClientDetailCallRecordListAdapter adapter;

    @Override
    protected CallRecordViewModel bindModel() {
        return getViewModel(CallRecordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_record_list;
    }

    @Override
    protected void initData() {
        int id = getArguments().getInt("id");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ClientDetailCallRecordListAdapter();
        Flowable<PageList<CallRecordBean>> request = mViewModel.callRecords(id)
                .doOnNext(objectPage -> {
                    // A null page leaves the adapter and its load-more state unchanged.
                    if (objectPage != null) {
                        List<CallRecordBean> list = objectPage.getList();
                        // A missing list is treated as empty, so a first page without a list
                        // clears the adapter and ends the footer.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (mViewModel.mIndex == 1) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);

                        }
                        // For example, a page of 50 passes false so more can load, while a page of
                        // 12 passes true and the list ends there.
                        adapter.getLoadMoreModule().loadMoreEnd(!(list.size() >= 50));
                    }
                });
        mBinding.recycler.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(itemDecoration);

        // doOnTerminate runs on both completion and error, so the footer stops loading even if the
        // request fails.
        addSubscribe(request.doOnTerminate(() -> {
            // loadMoreComplete is called only when the adapter implements LoadMoreModule.
            if (adapter instanceof LoadMoreModule)
                adapter.getLoadMoreModule().loadMoreComplete();
        }), false);
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    public void onDestroyView() {
        // Lets the adapter release its resources once the view is torn down.
        super.onDestroyView();
        adapter.onDestroy();
    }
}

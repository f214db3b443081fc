/*
 * Lists left messages page by page and opens LeaveMessageDetailActivity for a tapped item.
 * Pull-to-refresh resets the view model's page index to 1 and reloads; onResume reloads with the
 * current index. update replaces the list when the index is 1 and appends the page otherwise.
 */
package com.valvavio.service.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.service.R;
import com.valvavio.service.chat.adapter.LeaveMessageListAdapter;
import com.valvavio.service.chat.model.LeaveMessageViewModel;
import com.valvavio.service.databinding.FragmentLeaveMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageFragment extends BaseFragment<LeaveMessageViewModel, FragmentLeaveMessageBinding> {

    private LeaveMessageListAdapter adapter;


    @Override
    protected LeaveMessageViewModel bindModel() {
        return getViewModel(LeaveMessageViewModel.class);
    }

    @Override
    protected void initData() {
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new LeaveMessageListAdapter(getContext());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LeaveMessageDetailActivity.to(getContext(), this.adapter.getItem(position));
        });
        mBinding.listRv.setAdapter(adapter);
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes update replace the list instead of appending.
            mViewModel.mIndex = 1;
            update();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leave_message;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onResume() {
        super.onResume();
        update();
    }

    private void update() {
        addSubscribe(
                mViewModel.listLeaveMessages()
                        .doOnNext(page -> {
                            if (page != null) {
                                // A null result is treated as an empty page.
                                List<LeaveMessage> data = page.getResult() == null ? new ArrayList<>() : page.getResult();
                                if (mViewModel.mIndex == 1) {
                                    adapter.setList(data);
                                } else {
                                    adapter.addData(data);
                                }
                                // A page of 50 or more items passes false, and a shorter page
                                // passes true. Example: 49 items gives true.
                                adapter.getLoadMoreModule().loadMoreEnd(data.size() >= 50 ? false : true);
                            }
                        })
                        .doOnTerminate(() -> {
                            // Runs on completion and on error, so both the refresh and load-more
                            // indicators always stop.
                            mBinding.listSrl.finishRefresh();
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }), false
        );
    }
}

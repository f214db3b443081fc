/*
 * Loads the operation history of one ticket and shows it as a list. Each WorkBenchOpretor from the
 * view model is copied into an OpretorRecordBean, which is the type the shared record adapter
 * displays. The ticket id comes from the fragment arguments written by the factory method.
 */
package com.valvavio.service.ui.workbench;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.OpretorRecordBean;
import com.valvavio.init.bean.WorkBenchOpretor;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentWorkbenchoperationlistBinding;
import com.valvavio.service.ui.client.adapter.OpretorRecordListAdapter;
import com.valvavio.service.ui.workbench.model.WorkBenchOperationListViewModel;

import java.util.ArrayList;

public class WorkBenchOperationListFragment extends BaseFragment<WorkBenchOperationListViewModel, FragmentWorkbenchoperationlistBinding> {

    /**
     * Backing list that the adapter holds. It is filled in place and then redrawn with
     * notifyDataSetChanged.
     */
    private ArrayList<OpretorRecordBean> list = new ArrayList<>();
    private OpretorRecordListAdapter adapter;

    public static Fragment to(String ticketId) {
        WorkBenchOperationListFragment fragment = new WorkBenchOperationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticketId", ticketId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WorkBenchOperationListViewModel bindModel() {
        return getViewModel(WorkBenchOperationListViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        adapter = new OpretorRecordListAdapter(list);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);

        // The ticket id is written only by the factory method, so fragments made any other way
        // have no arguments here.
        String ticketId = getArguments().getString("ticketId");

        addSubscribe(mViewModel.ticketOperationList(ticketId).doOnNext(datas -> {
            // The old records are cleared before the null check, so a null response leaves the
            // list empty.
            list.clear();
            if (datas == null) {
                return;
            }
            for (WorkBenchOpretor data : datas) {
                OpretorRecordBean bean = new OpretorRecordBean();
                String content = data.getContent();
                String replace = null;
                // Blank content stays null. Otherwise one space after each CRLF is dropped, so
                // "a\r\n b" becomes "a\r\nb".
                if (!StringUtils.isTrimEmpty(content)) {
                    replace = content.replace("\r\n ", "\r\n");
                }
                bean.setContent(replace);
                bean.setCreator(data.getCreatorName());
                bean.setCreateTime(data.getCreateTime());
                bean.setHeadImg(data.getHeadImage());
                bean.setTitle(data.getTitle());
                list.add(bean);
            }
            adapter.notifyDataSetChanged();
        }), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workbenchoperationlist;
    }

    @Override
    protected void initClick() {

    }
}

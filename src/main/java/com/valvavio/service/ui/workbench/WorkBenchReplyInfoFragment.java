/*
 * Shows a ticket's reply thread, with the ticket's own problem description as the last entry. The
 * ticket is passed as a Serializable argument by the factory method. Its id drives the reply
 * request, and its fields are copied into a WorkBenchReplay so the same adapter can draw the
 * description.
 */
package com.valvavio.service.ui.workbench;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.bean.WorkBenchReplay;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentWorkbenchReplayInfoBinding;
import com.valvavio.service.ui.workbench.adapter.WorkBenchReplyInfoAdapter;
import com.valvavio.service.ui.workbench.model.WorkBenchReplyInfoViewModel;

public class WorkBenchReplyInfoFragment extends BaseFragment<WorkBenchReplyInfoViewModel, FragmentWorkbenchReplayInfoBinding> {


    private WorkBenchReplyInfoAdapter adapter;

    public static Fragment to(WorkBench workBench) {
        WorkBenchReplyInfoFragment fragment = new WorkBenchReplyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", workBench);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WorkBenchReplyInfoViewModel bindModel() {
        return getViewModel(WorkBenchReplyInfoViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        // This is the same object the factory stored. Its id is read right away for the request
        // below.
        WorkBench workBench = (WorkBench) getArguments().getSerializable("data");
        mBinding.recyclerViewReplay.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new WorkBenchReplyInfoAdapter();
        mBinding.recyclerViewReplay.setAdapter(adapter);

        // the ticket's own description is appended after the replies once loading ends
        addSubscribe(mViewModel.ticketReplyList(workBench.getId())
                .doOnNext(data -> adapter.setList(data))
                .doOnTerminate(() -> {
                    // doOnTerminate also runs when the reply request fails, so the description
                    // entry is added even without replies.
                    if (workBench != null) {
                        WorkBenchReplay replay = new WorkBenchReplay();
                        replay.setAttachment(workBench.getAttachment());
                        replay.setCompanyId(workBench.getCompanyId());
                        replay.setContent(workBench.getProblemDescription());
                        replay.setCreateTime(workBench.getCreateTime());
                        replay.setCreatorId(workBench.getCreatorId());
                        // The customer name is shown as the author of the description entry.
                        replay.setCreatorName(workBench.getCustomerName());
                        // The creator type is fixed at 1 for the description entry, and is not
                        // taken from the ticket.
                        replay.setCreatorType(1);
                        replay.setCreatorTypeName(workBench.getCreatorTypeName());
                        replay.setTicketId(workBench.getId());
                        replay.setTicketNo(workBench.getTicketNo());
                        replay.setUpdateTime(workBench.getUpdateTime());
                        // Inserting at getItemCount places the entry after every loaded reply. For
                        // example, with 3 replies it goes in at position 3.
                        adapter.addData(adapter.getItemCount(), replay);

                    }
                }), false
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workbench_replay_info;
    }

    @Override
    protected void initClick() {

    }


}

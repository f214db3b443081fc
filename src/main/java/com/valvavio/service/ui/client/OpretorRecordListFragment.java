/*
 * Shows the operation records of one client from a single request with no paging. initData reads
 * the client id from the arguments set by to(), creates the list the adapter is built on and
 * subscribes to the record request; each reply is appended to that list and the adapter is told to
 * redraw.
 */
package com.valvavio.service.ui.client;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.OpretorRecordBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentOpretorRecordListBinding;
import com.valvavio.service.ui.client.adapter.OpretorRecordListAdapter;
import com.valvavio.service.ui.client.model.OpretorRecordViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;

public class OpretorRecordListFragment extends BaseFragment<OpretorRecordViewModel, FragmentOpretorRecordListBinding> {

    private OpretorRecordListAdapter adapter;
    /**
     * Backing list given to the adapter's constructor; the fragment adds rows to it and then
     * notifies the adapter.
     */
    private ArrayList<OpretorRecordBean> list;

    public static Fragment to(int clientId) {
        OpretorRecordListFragment fragment = new OpretorRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", clientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected OpretorRecordViewModel bindModel() {
        return getViewModel(OpretorRecordViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opretor_record_list;
    }

    @Override
    protected void initData() {
        int clientId = getArguments().getInt("id");
        list = new ArrayList<>();

        adapter = new OpretorRecordListAdapter(list);
        Flowable flowable = mViewModel.opretorRecord(clientId).doOnNext(list1 -> {
            // A null reply adds nothing, but the adapter is still notified.
            if (list1 != null) {
                list.addAll(list1);
            }
            adapter.notifyDataSetChanged();

        });
        addSubscribe(flowable, false);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {


    }
}

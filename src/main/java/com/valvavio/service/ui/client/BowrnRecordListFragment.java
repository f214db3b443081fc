/*
 * Shows a vertical list of brown records for the id passed in the fragment's arguments. The static
 * factory stores that id, and initData reads it back, builds the adapter and divider, and then
 * subscribes to the view model's request. Its doOnNext replaces the adapter's whole list with each
 * result that arrives, so there is no paging here.
 */
package com.valvavio.service.ui.client;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.BrownRecord;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentBrownRecordListBinding;
import com.valvavio.service.ui.client.adapter.BrownRecordListAdapter;
import com.valvavio.service.ui.client.model.BrownRecordListViewModel;

import io.reactivex.Flowable;

import java.util.List;

public class BowrnRecordListFragment extends BaseFragment<BrownRecordListViewModel, FragmentBrownRecordListBinding> {
    /**
     * Create the fragment through this factory: initData reads the id from the arguments, and
     * getArguments() is null on a fragment built with the plain constructor.
     */
    public static Fragment to(int id) {
        BowrnRecordListFragment fragment = new BowrnRecordListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        fragment.setArguments(arguments);
        return fragment;
    }

    private BrownRecordListAdapter adapter;

    @Override
    protected BrownRecordListViewModel bindModel() {
        return getViewModel(BrownRecordListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brown_record_list;
    }

    @Override
    protected void initData() {
        int id = getArguments().getInt("id");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new BrownRecordListAdapter();
        // The request is only assembled here. Nothing is fetched until addSubscribe subscribes to
        // it, which happens after the adapter is attached to the recycler.
        Flowable<List<BrownRecord>> request = mViewModel.brownRecord(id)
                .doOnNext(brownRecords -> adapter.setList(brownRecords));
        mBinding.recycler.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(itemDecoration);

        addSubscribe(request, false);
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }
}

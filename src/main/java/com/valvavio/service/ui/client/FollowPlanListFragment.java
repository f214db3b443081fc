/*
 * Lists the follow-up records of one client and opens the plan editor for a new one. initData
 * reads the client id from the arguments set by to(), builds the adapter and the request, attaches
 * the list with a divider, then subscribes. The reply replaces the rows on page 1 and appends them
 * on later pages. The add button starts the editor with a plan bound to the same client.
 */
package com.valvavio.service.ui.client;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.FllowPlanBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentFllowPlanBinding;
import com.valvavio.service.ui.client.adapter.FllowPlanListAdapter;
import com.valvavio.service.ui.client.model.FollowPlanListViewModel;
import com.valvavio.service.ui.follow_plan.FllowPlainEditActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class FollowPlanListFragment extends BaseFragment<FollowPlanListViewModel, FragmentFllowPlanBinding> {

    private FllowPlanListAdapter adapter;

    public static Fragment to(int clientId) {
        FollowPlanListFragment fragment = new FollowPlanListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", clientId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FollowPlanListViewModel bindModel() {
        return getViewModel(FollowPlanListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fllow_plan;
    }

    @Override
    protected void initData() {
        // Expects the arguments from to(); getArguments() is used without a null check, and a
        // missing id reads as 0.
        int clientId = getArguments().getInt("id");
        adapter = new FllowPlanListAdapter();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The reply handling is attached here but only runs once the flowable is subscribed
        // through addSubscribe below, after the adapter is set. A reply of 50 or more rows leaves
        // load-more open; 20 rows end it.
        Flowable flowable = mViewModel
                .followRecords(clientId)
                .doOnNext(page -> {
                    if (page != null) {
                        List<FllowPlanBean> list = page.getResult();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (mViewModel.mIndex == 1) {
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        //判断是否加载完毕
                        adapter.getLoadMoreModule().loadMoreEnd(!(list.size() >= 50));
                    }
                });
        mBinding.recycler.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(decoration);
        // The load-more footer is completed after success or error, and only when the adapter
        // implements LoadMoreModule.
        addSubscribe(flowable.doOnTerminate(() -> {
            if (adapter instanceof LoadMoreModule) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }), false);


        // Each tap builds a fresh plan with only the customer id set.
        mBinding.addFllowLayout.setOnClickListener(v -> {
            FllowPlanBean bean = new FllowPlanBean();
            bean.setCustomerId(clientId);
            FllowPlainEditActivity.to(getContext(), bean);
        });
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {


    }
}

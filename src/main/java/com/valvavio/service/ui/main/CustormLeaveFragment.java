/*
 * Lists offline conversations in a RecyclerView inside a pull-to-refresh layout, loading them from
 * MainClientLeaveViewModel. Each view creation triggers an automatic refresh whose listener
 * reloads the list, and a ConversationLeaveEvent on EventBus reloads it as well. Tapping a row's
 * background opens the chat screen for that conversation and clears its new-message count locally.
 */
package com.valvavio.service.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.R;
import com.valvavio.service.adapter.SessionListAdapter;
import com.valvavio.service.databinding.FragmentConversionBinding;
import com.valvavio.service.messgae.event.ConversationLeaveEvent;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.service.ui.session.model.MainClientLeaveViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @descption:离线会话会话列表
 */
public class CustormLeaveFragment extends BaseFragment<MainClientLeaveViewModel, FragmentConversionBinding> {

    private View rootView;
    private List<Conversion> mSessionList;
    private SessionListAdapter mListAdapter;
    private View mEmptyView;

    @Override
    protected MainClientLeaveViewModel bindModel() {
        return getViewModel(MainClientLeaveViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }


    /**
     * super runs only for the first view, because rootView is kept; autoRefresh runs every time
     * and fires the refresh listener, which calls updateData.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (rootView == null) {
            super.onViewCreated(view, savedInstanceState);
            rootView = view;
        }
        mBinding.listSrl.autoRefresh();
    }

    @Override
    protected void initData() {
        mSessionList = new ArrayList<>();
        mListAdapter = new SessionListAdapter(mSessionList);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.listRv.setAdapter(mListAdapter);

        // The adapter shows this view whenever the list is empty.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view, null, false);
        mListAdapter.setEmptyView(mEmptyView);

        // Paired with unRegisterEventBus in onDestroy, so reload events arrive for the fragment's
        // whole life, not only while its view exists.
        registerEventBus();

    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
    }

    @Override
    protected void initClick() {
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.itemBg) {
                Conversion bean = (Conversion) adapter.getItem(position);
                if (bean != null) {
                    //会话接收人变为已读状态
                    P2PSessionActivity.showP2PSessionActivity(mContext, bean, 1 ,0);
                    // Zeroing the count and redrawing only this row updates it without reloading
                    // the whole list.
                    bean.setNewMsg(0);
                    adapter.notifyItemChanged(position);
                }
            }
        });

        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            updateData();
        });
    }

    private void updateData() {
        // Each emission replaces the whole list, keeping mSessionList in step with what setList
        // gives the adapter. doOnTerminate ends the refresh spinner and marks load-more as ended
        // after each load, whether it succeeds or fails.
        addSubscribe(mViewModel.getSessionList().doOnNext(list -> {
            mSessionList.clear();
            mSessionList.addAll(list);
            mListAdapter.setList(list);
        }).doOnTerminate(()->{
            mBinding.listSrl.finishRefresh();
            mListAdapter.getLoadMoreModule().loadMoreEnd();
        }),false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversationLeaveEvent eventMsg){
        updateData();
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversion;
    }
}

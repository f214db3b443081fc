/*
 * Shows a paged list of call records, optionally filtered by a call status taken from its
 * arguments. initData sets up the RecyclerView and adapter and then starts an automatic refresh.
 * The refresh listener from initClick calls updateData, which asks the view model for a page and
 * either replaces or extends the adapter's rows. Tapping a row fetches that record's numbers and
 * opens a dialing bottom sheet.
 */
package com.valvavio.service.ui.call_record;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.valvavio.init.base.BaseFragment;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.MainCallRecordListBinding;
import com.valvavio.service.ui.call_record.adapter.CallRecordListAdapter;
import com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel;
import com.valvavio.service.ui.call_record.model.MainCallRecordListViewModel;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.widget.BottomFragment;

import java.util.ArrayList;
import java.util.List;

public class CallRecordListFragment extends BaseFragment<MainCallRecordListViewModel, MainCallRecordListBinding> {

    /**
     * A null callStatus leaves the bundle empty, and initData then reads a status of 0.
     */
    public static CallRecordListFragment to(Context context, Integer callStatus) {
        CallRecordListFragment f = new CallRecordListFragment();
        Bundle bundle = new Bundle();

        if (callStatus != null) {
            bundle.putInt("callStatus", callStatus);
        }

        f.setArguments(bundle);
        return f;
    }

    private CallRecordListAdapter adapter;
    /**
     * This is null only when the fragment has no arguments at all, and 0 when the bundle holds no
     * status.
     */
    private Integer callStatus; // 通话状态 1：已接通、2：未接通 、3：已呼出、4：未呼出

    @Override
    protected int getLayoutId() {
        return R.layout.main_call_record_list;
    }

    @Override
    protected MainCallRecordListViewModel bindModel() {
        return getViewModel(MainCallRecordListViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }


    @Override
    protected void initData() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            callStatus = arguments.getInt("callStatus", 0);
        }

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        adapter = new CallRecordListAdapter(R.layout.item_activity_call_record);
        mBinding.recycler.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.my_divider));
        mBinding.recycler.addItemDecoration(dividerItemDecoration);

        // item点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                CallRecordBean callRecordBean = adapter.getItem(position);

                if (callRecordBean == null) {
                    return;
                }

                // The request runs on a throwaway CallRecordDetailViewModel rather than this
                // fragment's model; as on the detail screen, a callType of "1" dials callerNumber
                // and anything else dials calledNumber.
                addSubscribe(new CallRecordDetailViewModel().callRecordNumber(callRecordBean.getId())
                        .doOnNext(map -> {
                            if (map == null) {
                                return;
                            }
                            String callType = map.get("callType");
                            String phoneNumberForm = callType.equalsIgnoreCase("1") ? "callerNumber" : "calledNumber";


                            String number = map.get(phoneNumberForm);

                            BottomFragment.showBottom(getChildFragmentManager(),
                                    CallPhoneFragment.to(
                                            map.get("customerId"), map.get("contactId"), number
                                    ));

                        }));
            } catch (Exception e) {
                // Any exception thrown while building the request is printed and swallowed, so the
                // tap simply does nothing.
                e.printStackTrace();
            }
        });


        // autoRefresh fires the refresh listener set in initClick, so the first page loads without
        // a pull.
        mBinding.listSrl.autoRefresh();


    }

    private void updateData() {
        // The view model's mIndex picks the mode: page 1 replaces the rows, and any other page
        // appends to them.
        addSubscribe(mViewModel.callRecords(callStatus)
                .doOnNext(page -> {
                    if (page != null) {
                        List<CallRecordBean> result = page.getResult();

                        // A null result counts as empty, so a first page with no rows clears the
                        // list.
                        result = result != null ? result : new ArrayList<>();

                        if (mViewModel.mIndex == 1) {
                            adapter.setList(result);
                        } else {
                            adapter.addData(result);
                        }

                        // The flag passed to loadMoreEnd is true when fewer than 50 rows came
                        // back: 37 rows pass true, and a full 50 pass false.
                        adapter.getLoadMoreModule().loadMoreEnd(result.size() < 50);
                    }

                }).doOnTerminate(() -> {
                    // doOnTerminate runs after both success and error, so the refresh indicator
                    // and the load-more state are always reset.
                    mBinding.listSrl.finishRefresh();
                    if (adapter instanceof LoadMoreModule) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }), false);
    }


    @Override
    protected void initClick() {


        // Every pull reloads through updateData, and page selection comes from mIndex.
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            updateData();
        });


    }


}

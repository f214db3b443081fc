/*
 * Bottom sheet that lists the organization entries passed in through its arguments, with a close
 * button that dismisses it. The factory stores the list in the arguments, and initData reads it
 * back and hands it to the adapter.
 */
package com.valvavio.service.ui.group_call;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentGroupCallZuoxiBinding;
import com.valvavio.service.main.BottomChildFragment;
import com.valvavio.service.ui.group_call.adapter.GroupCallZuoxiAdapter;
import com.valvavio.service.ui.main.model.TransformZuoxiViewModel;
import com.valvavio.service.ui.min.OrganizeListFragment;

import java.util.ArrayList;

public class GroupCallZuoxiFragment extends BottomChildFragment<TransformZuoxiViewModel, FragmentGroupCallZuoxiBinding> {

    private OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener;

    /**
     * Stores the list as a Serializable under the key data, which initData reads back, so the
     * fragment should be created through this method.
     */
    public static BottomChildFragment<TransformZuoxiViewModel, FragmentGroupCallZuoxiBinding> to(ArrayList<OrganizeBean> datas) {
        GroupCallZuoxiFragment fragment = new GroupCallZuoxiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        // Relies on the arguments set by to; the unchecked cast assumes that list type.
        ArrayList<OrganizeBean> organizes = (ArrayList<OrganizeBean>) getArguments().getSerializable("data");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        GroupCallZuoxiAdapter adapter = new GroupCallZuoxiAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setList(organizes);
    }

    @Override
    protected void initClick() {
        // Dismisses the sheet when the close button is clicked, through the view model's click
        // helper.
        mViewModel.onDelayClick(mBinding.closeBt, v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_call_zuoxi;
    }


    @Override
    protected TransformZuoxiViewModel bindModel() {
        return getViewModel(TransformZuoxiViewModel.class);
    }

}

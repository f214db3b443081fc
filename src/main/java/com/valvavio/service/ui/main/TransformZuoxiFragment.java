/*
 * Bottom-sheet child that hosts an OrganizeListFragment for picking entries and hands the picks to
 * a listener. The static factory stores the filter list and the hint in the arguments, and
 * initData reads them, shows the hint or a default title, and places OrganizeListFragment (mode 1)
 * in the container. On submit, the selection is read from that child, passed to the listener if
 * one is set, and the sheet is dismissed. The listener lives only in a field set by the
 * constructor, not in the arguments, so an instance the system recreates through the no-arg
 * constructor has none.
 */
package com.valvavio.service.ui.main;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentTransformZuoxiBinding;
import com.valvavio.service.main.BottomChildFragment;
import com.valvavio.service.ui.main.model.TransformZuoxiViewModel;
import com.valvavio.service.ui.min.OrganizeListFragment;

import java.util.ArrayList;
import java.util.List;

public class TransformZuoxiFragment extends BottomChildFragment<TransformZuoxiViewModel, FragmentTransformZuoxiBinding> {

    public static TransformZuoxiFragment to(String hint, ArrayList<OrganizeBean> list, OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener) {
        TransformZuoxiFragment fragment = new TransformZuoxiFragment(onTransformZuoxiListener);
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterList", list);
        bundle.putString("hint", hint);
        fragment.setArguments(bundle);
        return fragment;
    }

    private OrganizeListFragment fragment;

    private OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener;

    /**
     * Android recreates fragments through a public no-argument constructor, which leaves
     * onTransformZuoxiListener null.
     */
    public TransformZuoxiFragment() {
    }

    public TransformZuoxiFragment(OrganizeListFragment.OnTransformZuoxiListener onTransformZuoxiListener) {
        this.onTransformZuoxiListener = onTransformZuoxiListener;
    }

    @Override
    protected TransformZuoxiViewModel bindModel() {
        return getViewModel(TransformZuoxiViewModel.class);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // The list comes back from the Bundle as a Serializable and is cast back to ArrayList,
        // then passed unchanged to OrganizeListFragment as its filter.
        ArrayList<OrganizeBean> filterList = (ArrayList<OrganizeBean>) arguments.getSerializable("filterList");
        String title = arguments.getString("hint");
        // A null, empty or whitespace-only hint falls back to the default title.
        mBinding.hint.setText(StringUtils.isTrimEmpty(title) ?  "转移坐席": title);
        fragment = OrganizeListFragment.to(1, filterList);
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.submit, o -> {
            // fragment is assigned in initData, so the submit action depends on initData having
            // run.
            List<OrganizeBean> selectList = fragment.getSelectList();
            if (null != onTransformZuoxiListener) {
                onTransformZuoxiListener.onSubmitList(selectList);
            }
            dismiss();
        });
        mViewModel.onDelayClick(mBinding.closeBt, o -> dismiss());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transform_zuoxi;
    }
}

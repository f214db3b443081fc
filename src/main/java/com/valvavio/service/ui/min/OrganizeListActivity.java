/*
 * Hosts OrganizeListFragment in the container view and passes it this activity's intent extras as
 * its arguments. The search bar opens SearchZuoxiActivity for the root of the fragment's current
 * path, so the search starts from the top of the organization.
 */
package com.valvavio.service.ui.min;

import android.content.Context;
import android.content.Intent;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityOrganizeListBinding;
import com.valvavio.service.ui.min.model.ActivityOrganizeListViewModel;

import java.util.ArrayList;

public class OrganizeListActivity extends BaseActivity<ActivityOrganizeListViewModel, ActivityOrganizeListBinding> {

    private OrganizeListFragment fragment;

    public static void to(Context context, ArrayList<OrganizeBean> selectList) {
        Intent starter = new Intent(context, OrganizeListActivity.class);
        starter.putExtra("data", selectList);
        context.startActivity(starter);
    }

    @Override
    protected ActivityOrganizeListViewModel bindModel() {
        return getViewModel(ActivityOrganizeListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_organize_list;
    }

    @Override
    protected void initData() {
        // Replaces, rather than adds, the fragment in the container, so at most one list sits
        // there. The fragment reads whatever keys the extras hold.
        fragment = new OrganizeListFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected void initClick() {
        mBinding.searchLayout.setOnClickListener(view -> {
            // The root is null until the fragment has published a path; in that case the tap is
            // ignored.
            OrganizeBean bean = fragment.getTopOrganize();
            if (bean != null) {
                SearchZuoxiActivity.to(getContext(), bean);
            }
        });
    }

    @Override
    protected void initMonitor() {

    }
}

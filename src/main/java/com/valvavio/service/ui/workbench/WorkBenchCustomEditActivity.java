/*
 * Edits the customer fields of a work order, or fills in new ones, and saves them through
 * ticketSaveCustomer. The WorkBench from the "data" extra is bound to the layout, and that same
 * object is sent when the confirm button is tapped.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityWorkBenchClientEditBinding;
import com.valvavio.service.ui.workbench.model.WorkBenchCustomEditViewModel;

/**
 * 工单客户信息编辑
 */
public class WorkBenchCustomEditActivity extends BaseActivity<WorkBenchCustomEditViewModel, ActivityWorkBenchClientEditBinding> {


    /**
     * This static helper only builds the Intent; the no-argument getIntent() in initData is still
     * the Activity's own method returning the launch intent.
     */
    public static Intent getIntent(Context context, WorkBench workBench) {
        Intent intent = new Intent(context, WorkBenchCustomEditActivity.class);
        intent.putExtra("data", workBench);
        return intent;
    }

    @Override
    protected WorkBenchCustomEditViewModel bindModel() {
        return getViewModel(WorkBenchCustomEditViewModel.class);
    }

    private WorkBench data;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_work_bench_client_edit;
    }

    @Override
    protected void initData() {
        data = (WorkBench) getIntent().getSerializableExtra("data");
        // Without an extra an empty WorkBench is used, so binding and saving still have an object
        // to work on.
        if (data == null) {
            data = new WorkBench();
        }
        mBinding.setBean(data);
        // A customerId above 0 selects the edit title; for example, null or 0 shows the
        // new-customer title.
        if (data.getCustomerId() != null && data.getCustomerId() > 0) {
            mBinding.titleTv.setText("编辑");
        } else {
            mBinding.titleTv.setText("新增客户");
        }
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        mBinding.rightLayout.setOnClickListener(v -> {

            // Sends the bound object; on completion a toast is shown and the screen closes, while
            // on error it stays open.
            addSubscribe(mViewModel.ticketSaveCustomer(data).doOnComplete(() -> {
                BaseToast.showShort("修改成功");
                finish();
            }));

        });
    }
}

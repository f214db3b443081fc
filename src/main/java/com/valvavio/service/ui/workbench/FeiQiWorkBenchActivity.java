/*
 * Submits the typed content against the work order passed in as the "data" extra through the view
 * model's feiqiWorkbench call, and only a completed request shows the toast, hides the keyboard
 * and finishes the screen.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityFeiQiWorkBenchBinding;
import com.valvavio.service.ui.workbench.model.FeiQiWorkBenchViewModel;

public class FeiQiWorkBenchActivity extends BaseActivity<FeiQiWorkBenchViewModel, ActivityFeiQiWorkBenchBinding> {


    @Override
    protected FeiQiWorkBenchViewModel bindModel() {
        return getViewModel(FeiQiWorkBenchViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_fei_qi_work_bench;
    }

    public static void to(Context context, WorkBench data) {
        Intent intent = new Intent(context, FeiQiWorkBenchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private WorkBench data;

    @Override
    protected void initData() {
        // Read once here; the click handler reads its id, so the screen needs a work order in the
        // intent.
        data = (WorkBench) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, o -> {
            String content = mBinding.contentEt.getText().toString();
            // The content is sent as typed, possibly empty; on error doOnComplete does not run, so
            // the screen stays open.
            addSubscribe(mViewModel.feiqiWorkbench(data.getId(), content).doOnComplete(() -> {
                BaseToast.showShort("提交成功");
                KeyboardUtils.hideSoftInput(FeiQiWorkBenchActivity.this);
                finish();
            }));
        });
    }
}

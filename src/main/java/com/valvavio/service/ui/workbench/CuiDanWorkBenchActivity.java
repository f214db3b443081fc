/*
 * Sends an operation with free-text content on the work order taken from the "data" extra. The
 * confirm button builds the request map and posts it through
 * WorkBenchDetailViewModel.operationType. On completion the screen shows a toast, hides the
 * keyboard and closes.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCuidanWorkBenchBindingImpl;
import com.valvavio.service.ui.workbench.model.CuiDanWorkBenchViewModel;
import com.valvavio.service.ui.workbench.model.WorkBenchDetailViewModel;

import java.util.HashMap;

/**
 * 工单记录-催单
 */
public class CuiDanWorkBenchActivity extends BaseActivity<CuiDanWorkBenchViewModel, ActivityCuidanWorkBenchBindingImpl> {


    @Override
    protected CuiDanWorkBenchViewModel bindModel() {
        return getViewModel(CuiDanWorkBenchViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuidan_work_bench;
    }

    public static void to(Context context, WorkBench data) {
        Intent intent = new Intent(context, CuiDanWorkBenchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private WorkBench data;

    @Override
    protected void initData() {
        // Must hold a work order by the time the button is pressed, since its id goes into the
        // request map.
        data = (WorkBench) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, o -> {
            String content = mBinding.contentEt.getText().toString();
            // The request goes through a WorkBenchDetailViewModel created on each tap rather than
            // this screen's bound CuiDanWorkBenchViewModel, which here only supplies onDelayClick.
            WorkBenchDetailViewModel workBenchDetailViewModel = new WorkBenchDetailViewModel();
            // Request body: operation type 5 together with the ticket id of the work order from
            // the "data" extra and the entered content.
            HashMap map = new HashMap<>();
            map.put("operationType", 5);
            map.put("ticketId", data.getId());
            map.put("content", content);
            // Only a completed request closes the screen; on error doOnComplete does not run and
            // the typed content stays for another attempt.
            addSubscribe(workBenchDetailViewModel.operationType(map).doOnComplete(() -> {
                BaseToast.showShort("提交成功");
                KeyboardUtils.hideSoftInput(CuiDanWorkBenchActivity.this);
                finish();
            }));
        });
    }
}

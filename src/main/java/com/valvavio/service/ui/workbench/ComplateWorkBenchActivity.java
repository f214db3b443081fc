/*
 * Closes out the work order passed in as the "data" extra: the confirm button sends its id, the
 * typed text and a flag from the radio group through finishWorkbench, and the screen finishes only
 * after that request completes.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityComplateWorkBenchBinding;
import com.valvavio.service.ui.workbench.model.ComplateWorkBenchViewModel;

public class ComplateWorkBenchActivity extends BaseActivity<ComplateWorkBenchViewModel, ActivityComplateWorkBenchBinding> {

    public static void to(Context context, WorkBench data) {
        Intent intent = new Intent(context, ComplateWorkBenchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private WorkBench data;

    @Override
    protected ComplateWorkBenchViewModel bindModel() {
        return getViewModel(ComplateWorkBenchViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complate_work_bench;
    }

    @Override
    protected void initData() {
        // Must hold a work order by the time the button is pressed, since the click handler reads
        // its id.
        data = (WorkBench) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, o -> {
            String content = mBinding.contentEt.getText().toString();

            // The flag is true only when yijiejue_rb is the checked radio button; with none
            // checked getCheckedRadioButtonId returns -1, so false is sent. On error doOnComplete
            // does not run and the screen stays open.
            addSubscribe(mViewModel.finishWorkbench(data.getId(), content, mBinding.visiRadiogroup.getCheckedRadioButtonId() == R.id.yijiejue_rb).doOnComplete(() -> {
                BaseToast.showShort("提交成功");
                KeyboardUtils.hideSoftInput(ComplateWorkBenchActivity.this);
                finish();
            }));

        });
    }
}

/*
 * Lets the user write a report about the visitor of one chat room and submit it through the view
 * model. The room id comes in the Intent. Blank text is refused with a prompt, and a completed
 * request shows a success toast and closes the screen.
 */
package com.valvavio.service.ui.session;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityReportVisitorBinding;
import com.valvavio.service.ui.session.model.ReportVisitorViewMdel;

public class ReportVisitorActivity extends BaseActivity<ReportVisitorViewMdel, ActivityReportVisitorBinding> {

    private String roomId;

    public static void to(String roomId, Context context) {
        Intent intent = new Intent(context, ReportVisitorActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected ReportVisitorViewMdel bindModel() {
        return getViewModel(ReportVisitorViewMdel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report_visitor;
    }

    @Override
    protected void initData() {
        // This is null when the activity was not started through to().
        roomId = getIntent().getStringExtra("roomId");
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, v -> {
            String content = mBinding.etContent.getText().toString();
            // Because of the trim check, whitespace-only text counts as empty.
            if (StringUtils.isTrimEmpty(content)) {
                BaseToast.showShort("请输入举报内容");
            } else {
                // The toast and finish run only when the request completes.
                addSubscribe(mViewModel.reportVisitor(roomId, content).doOnComplete(() -> {
                    BaseToast.showShort("举报成功");
                    finish();
                }));
            }
        });
    }

    @Override
    protected void initMonitor() {

    }
}

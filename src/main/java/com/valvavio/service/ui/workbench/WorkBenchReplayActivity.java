/*
 * Screen for writing a reply to a ticket, identified by the ticket number passed in the intent. On
 * the save click, the typed text, the uploaded file URLs, the ticket number and a visibility flag
 * are collected into a map, and the map is sent through the view model. Files picked through the
 * upload layout reach it via onActivityResult.
 */
package com.valvavio.service.ui.workbench;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.MyImage;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityWorkBenchReplayBinding;
import com.valvavio.service.ui.workbench.model.WorkBenchReplayViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkBenchReplayActivity extends BaseActivity<WorkBenchReplayViewModel, ActivityWorkBenchReplayBinding> {

    private String ticketNo;

    public static void to(Context context, String ticketNo) {
        Intent intent = new Intent(context, WorkBenchReplayActivity.class);
        intent.putExtra("ticketNo", ticketNo);
        context.startActivity(intent);
    }

    @Override
    protected WorkBenchReplayViewModel bindModel() {
        return getViewModel(WorkBenchReplayViewModel.class);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initData() {
        ticketNo = getIntent().getStringExtra("ticketNo");
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.rightLayout, o -> {

            // Building the map inside the stream means a failed check aborts the chain before any
            // reply request is made.
            addSubscribe(Flowable.just(new Object()).map(o1 -> {
                HashMap<String, Object> map = new HashMap<>();

                String con = mBinding.contentEt.getText().toString();
                if (StringUtils.isTrimEmpty(con)) {
                    // Blank text, including whitespace-only text, is rejected with this message.
                    throw new RxException("请收入回复内容");
                }

                List<String> paths = new ArrayList<>();
                for (MyImage filePath : mBinding.fileUploadLayout.getFilePaths()) {
                    paths.add(filePath.getUrl());
                }

                map.put("content", con);
                map.put("filePaths", paths);
                map.put("ticketNo", ticketNo);
                // isSend is true only when the radio button gonggongkejian_rb is the checked one.
                map.put("isSend", mBinding.visiRadiogroup.getCheckedRadioButtonId() == R.id.gonggongkejian_rb);

                return map;
            })
                    .flatMap(map -> mViewModel.addTicketReplyByCustomerService(map))
                    .doOnComplete(() -> {
                        BaseToast.showShort("回复成功");
                        finish();
                    }));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results so the upload layout can add the chosen files.
        mBinding.fileUploadLayout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_work_bench_replay;
    }
}

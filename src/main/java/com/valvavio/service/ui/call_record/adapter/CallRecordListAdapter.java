/*
 * Binds each CallRecordBean into a list row with its status icon and name, the number for the
 * right side of the call, the customer name and the time. The row's detail icon opens
 * CallRecordDetailActivity for that record. Because it implements LoadMoreModule, the fragment can
 * get a paging module from getLoadMoreModule.
 */
package com.valvavio.service.ui.call_record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.service.R;
import com.valvavio.service.ui.call_record.CallRecordDetailActivity;

/**
 * 通话记录
 */
public class CallRecordListAdapter extends BaseQuickAdapter<CallRecordBean, BaseViewHolder> implements LoadMoreModule {

    public CallRecordListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, CallRecordBean item) {
        // This is the same 1-to-4 icon mapping as on the detail screen, and other codes set no
        // image here.
        if (1 == item.getCallStatus()) {
            helper.setImageResource(R.id.status_iv, R.mipmap.call_yijietong);
        } else if (2 == item.getCallStatus()) {
            helper.setImageResource(R.id.status_iv, R.mipmap.call_weijietong);
        } else if (3 == item.getCallStatus()) {
            helper.setImageResource(R.id.status_iv, R.mipmap.call_yihuchu);
        } else if (4 == item.getCallStatus()) {
            helper.setImageResource(R.id.status_iv, R.mipmap.call_weihuchu);
        }
        helper.setText(R.id.status_tv, item.getCallStatusName());


        // A callType of 1 shows the caller's number, and any other type shows the called number.
        helper.setText(R.id.phone, item.getCallType() == 1 ? item.getCallerNumber() : item.getCalledNumber());
        helper.setText(R.id.comnany_name, item.getCustomerName());
        helper.setText(R.id.time, item.getCreateTime());


        helper.getView(R.id.call_detail_iv).setOnClickListener(v -> {
            // The position is read when the click happens, not when the row is bound, so the
            // record matches the row's current place after the list changes.
            CallRecordDetailActivity.to(getContext(), getItem(helper.getLayoutPosition()));
        });


    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // This supplies the module that the fragment's getLoadMoreModule calls use.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}

/*
 * Shows one left message passed in the intent, lets the agent mark it handled, and shows or hides
 * a visitor-info panel. The visitor data comes from SaveCustormerViewModel and is reused once its
 * visitorBean value is set. The panel fragment is created on the first open and afterwards only
 * shown or hidden.
 */
package com.valvavio.service.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.service.R;
import com.valvavio.service.chat.model.LeaveMessageDetailViewModel;
import com.valvavio.service.databinding.ActivityLeaveMessageDetailBinding;
import com.valvavio.service.ui.session.VisitorFragment;
import com.valvavio.service.ui.session.model.SaveCustormerViewModel;

import io.reactivex.Flowable;

public class LeaveMessageDetailActivity extends BaseActivity<LeaveMessageDetailViewModel, ActivityLeaveMessageDetailBinding> {

    private LeaveMessage data;
    private SaveCustormerViewModel saveCustormerViewModel;
    private VisitorFragment visitorFragment;

    /**
     * The message travels as a Serializable extra under the key "data", which initData reads back.
     */
    public static void to(Context context, LeaveMessage leaveMessage) {
        Intent intent = new Intent(context, LeaveMessageDetailActivity.class);
        intent.putExtra("data", leaveMessage);
        context.startActivity(intent);
    }

    @Override
    protected LeaveMessageDetailViewModel bindModel() {
        // Built directly, not through getViewModel.
        saveCustormerViewModel = new SaveCustormerViewModel();
        return getViewModel(LeaveMessageDetailViewModel.class);
    }

    @Override
    protected void initData() {
        data = (LeaveMessage) getIntent().getSerializableExtra("data");
        // Without a message the activity shows a toast and closes; the click handlers still check
        // data for null.
        if (data == null) {
            ToastUtils.showShort("没有找到该留言");
            finish();
            return;
        }
        mBinding.setBean(data);
        // Status 1 gets the highlighted colour and is the only status the handle button acts on;
        // every other status is grey.
        mBinding.leaveMessageDetailHandle.setLayoutBackground(Color.parseColor(1 == data.getStatus() ? "#558DFF" : "#8b95a1"));
        // The visitor container is hidden when the source type is above 1.
        mBinding.visiContainer.setVisibility(data.getSourceType() > 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initClick() {
        mBinding.leaveMessageDetailHandle.setOnClickListener(v -> {
            // Taps are ignored unless the message has status 1.
            if (data == null || 1 != data.getStatus()) {
                return;
            }
            addSubscribe(mViewModel.handleGuestbook(data.getId()).doOnNext(netBaseBean -> {
                ToastUtils.showShort(netBaseBean.getMessage());
                // The activity closes once the response message has been shown;
                // LeaveMessageFragment reloads its list in onResume.
                finish();
            }));
        });

        // Tapping outside hides the panel but keeps the fragment for the next open.
        mBinding.visitorOutsideLayout.setOnClickListener(v -> {
            mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_hide);
            mBinding.visitorContinerLayout.setVisibility(View.GONE);
        });

        mBinding.titleChatLayout.setOnClickListener(v -> {
            addSubscribe(getVisitorBeanFlowable().doOnNext(visitorBean -> {
                // The first tap creates and shows the visitor fragment; later taps only toggle the
                // container between visible and gone.
                if (visitorFragment == null) {
                    visitorFragment = VisitorFragment.to(visitorBean.getGuest());
                    FragmentUtils.replace(getSupportFragmentManager(), visitorFragment, R.id.visitor_container);
                    mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_show);
                    mBinding.visitorContinerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                if (mBinding.visitorContinerLayout.getVisibility() == View.GONE) {
                    mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_show);
                    mBinding.visitorContinerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_hide);
                mBinding.visitorContinerLayout.setVisibility(View.GONE);
            }));
        });
    }

    private Flowable<VisitorBean> getVisitorBeanFlowable() {
        // Queries by the guest's IM id and room id only while visitorBean has no value; otherwise
        // the stored bean is emitted at once.
        if (saveCustormerViewModel.visitorBean.getValue() == null) {
            return saveCustormerViewModel.visitorData(data.getGuestIM(), data.getRoomId());
        }
        return Flowable.just(saveCustormerViewModel.visitorBean.getValue());
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_leave_message_detail;
    }
}

/*
 * Lists colleagues, grouped, to whom the current conversation can be handed, and performs the
 * handover. The launch extras give the website id, the room name and the user name. The refresh
 * listener asks TransferViewModel for the list, and initMonitor turns the groups into expandable
 * title and account nodes. Tapping an account's transfer button sends the transfer. On success the
 * activity posts a leave event and closes both itself and the P2P session screen.
 */
package com.valvavio.service.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.TransgerBean;
import com.valvavio.init.bean.TransgerMsgBean;
import com.valvavio.init.bean.TransgerTitleBean;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.adapter.TransferAdapter;
import com.valvavio.service.databinding.ActivityTransferBinding;
import com.valvavio.service.messgae.event.ConversationLeaveEvent;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.service.ui.transfer.model.TransferViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TransferActivity extends BaseActivity<TransferViewModel, ActivityTransferBinding> {
    private TransferAdapter mAdapter;
    private String mWebSiteId;
    private String mRoomName;
    private String mJId;
    private UserInfoBean mUserInfo;

    /**
     * The extra keys must match the ones initData reads; "userName" becomes mJId, which is later
     * sent in the leave event.
     */
    public static void showTransferActivity(Context context, String webSiteId, String roomName, String userName) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("webSiteId", webSiteId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_transfer;
    }

    @Override
    protected TransferViewModel bindModel() {
        return getViewModel(TransferViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.transfer_conversation));

        mWebSiteId = getIntent().getStringExtra("webSiteId");
        mRoomName = getIntent().getStringExtra("roomName");
        mJId = getIntent().getStringExtra("userName");

        // Kept so the current user's own account can be left out of the list.
        mUserInfo = UserManager.getInstance().getUserInfo();
        mAdapter = new TransferAdapter();
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);

        // Starts a refresh, which triggers the refresh listener registered in initClick and so the
        // list request.
        mBinding.listSrl.autoRefresh();
    }

    @Override
    protected void initClick() {
        // Every pull re-requests the list; the answer arrives on mSuccess or mError.
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> mViewModel.getTransferList());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.transferTv) {
                TransgerMsgBean item = (TransgerMsgBean) adapter.getItem(position);
                if (item != null) {
                    // Accounts with an empty id are ignored, so no loading dialog is opened for
                    // them.
                    if (!TextUtils.isEmpty(item.getId())) {
                        // The dialog is dismissed by either the mTransferSuccess or the
                        // mTransferError observer.
                        showLoadingDialog();
                        // The room name is passed as the session id and the chosen account's id as
                        // the target.
                        mViewModel.transferSession(mRoomName, item.getId(), mWebSiteId);
                    }
                }

            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mSuccess.observe(this, itemList -> {
            // The refresh spinner is stopped on both success and error.
            mBinding.listSrl.finishRefresh();
            List<BaseNode> list = new ArrayList<>();
            for (int i = 0; i < itemList.size(); i++) {
                List<BaseNode> list2 = new ArrayList<>();
                for (int j = 0; j < itemList.get(i).getAccounts().size(); j++) {
                    // Drops the signed-in user's account; a group with accounts A (self) and B
                    // yields only B.
                    if (!TextUtils.equals(mUserInfo.getId(), ((TransgerBean.AccountsBean) itemList.get(i).getAccounts().get(j)).getId())) {
                        list2.add(new TransgerMsgBean(((TransgerBean.AccountsBean) itemList.get(i).getAccounts().get(j)).getId(), ((TransgerBean.AccountsBean) itemList.get(i).getAccounts().get(j)).getNickName()));
                    }
                }
                // Every group gets a title node, even when all its accounts were filtered out.
                list.add(new TransgerTitleBean(list2, itemList.get(i).getId(), itemList.get(i).getNickName()));
            }
            mAdapter.setList(list);
        });
        mViewModel.mError.observe(this, value -> {
            mBinding.listSrl.finishRefresh();
        });
        mViewModel.mTransferSuccess.observe(this, value -> {
            dismissDialog();
            BaseToast.showShort(value);
            // Tells subscribers that the conversation identified by mJId has left this agent
            // before both screens close.
            EventBus.getDefault().post(new ConversationLeaveEvent(mJId));
            finish();
            ActivityUtils.finishActivity(P2PSessionActivity.class);
        });
        mViewModel.mTransferError.observe(this, value -> {
            dismissDialog();
            BaseToast.showShort(value);
        });
    }
}

/*
 * Shows the dialer tab: a status chip for the SIP login and agent state, and a child dial pad that
 * types into the shared phone field. initData embeds the dial pad and draws the chip once. After
 * that the chip is redrawn only when a PhoneStatusChanggeEvent arrives. Tapping the chip opens a
 * dialog whose options start a SIP login or logout, or send an agent state to the server. Those
 * options post the event that triggers the redraw. SIP login failures arrive as SipLoginFailEvent
 * and show a toast.
 */
package com.valvavio.service.ui.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserCache;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.DialogPhoneOnlineStatusBinding;
import com.valvavio.service.databinding.FragmentMainDialBinding;
import com.valvavio.service.event.PhoneStatusChanggeEvent;
import com.valvavio.service.event.SipLoginFailEvent;
import com.valvavio.service.main.MainTabFragment;
import com.valvavio.service.ui.main.model.MainDialModel;
import com.valvavio.service.widget.dialog.PhoneOnlineStatusDialog;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainDialFragment extends MainTabFragment<MainDialModel, FragmentMainDialBinding> {

    private static final String TAG = "sip call info";
    private static final int REQUEST_PERMISSIONS_STORAGE = 0x100;

    @Override
    protected MainDialModel bindModel() {
        return getViewModel(MainDialModel.class);
    }

    @Override
    protected int getLayoutId() {
        return getTabData().layoutId;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration here pairs with the unregister in onDestroyView, so both subscriber methods
        // below receive events only while this view exists.
        registerEventBus();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mBinding.phoneEt.setShowSoftInputOnFocus(false);//屏蔽系统键盘
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The dial pad gets the shared phone field so its keys write into it, plus a callback that
        // empties the field; the two nulls are passed through unchanged.
        transaction.replace(R.id.container,
                ChildDialFragment.to(null, null, mBinding.phoneEt, () -> mBinding.phoneEt.setText("")));
        transaction.commit();//添加拨打电话的fragment
        // Draws the chip once on creation; every later redraw comes through
        // onMessageEvent(PhoneStatusChanggeEvent).
        updateOnlineState();
    }

    /**
     * Builds a fresh dialog on every chip tap; each of the three options closes it before acting,
     * and the live SIP login state decides what happens.
     */
    private void showState() {
        PhoneOnlineStatusDialog dialog = new PhoneOnlineStatusDialog(mContext);
        dialog.show();
        DialogPhoneOnlineStatusBinding binding = dialog.getBinding();
        ValvavioSipManager valvavioSipManager = ValvavioSipManager.getInstance();
        binding.close.setOnClickListener(view -> dialog.dismiss());
        binding.onlineLayout.setOnClickListener(view -> {
            dialog.dismiss();
            // In state 0 only a login is started and the cached agent state is left as it was; in
            // any other state the agent is marked Available both locally and on the server.
            int loginState = valvavioSipManager.getLoginState();
            if (loginState == 0) {// 未登录
                valvavioSipManager.login();
            } else {
                UserCache.setAgentState("Available");
                // The event is posted only after the server call emits, and its handler then
                // redraws the chip from the cached state just written.
                addSubscribe(mViewModel.agentState("Available").doOnNext(baseDataBean -> {
                    EventBus.getDefault().post(new PhoneStatusChanggeEvent());
                }));
            }
        });
        binding.offlineLayout.setOnClickListener(view -> {
            dialog.dismiss();
            int loginState = valvavioSipManager.getLoginState();
            // In states 0 and 1 this tap only closes the dialog; no PhoneStatusChanggeEvent is
            // posted on this path.
            if (loginState == 2) {// 已登录
                valvavioSipManager.logout();
                UserCache.setAgentState("Offline");
            }
        });
        binding.qianchu.setOnClickListener(view -> {
            dialog.dismiss();
            // The cache is set to Logged Out before the branch, so even when only a login is
            // started, the chip later shows the sign-out style once the login state reaches 2.
            UserCache.setAgentState("Logged Out");
            int loginState = valvavioSipManager.getLoginState();
            if (loginState == 0) {// 未登录
                valvavioSipManager.login();
            } else {
                addSubscribe(mViewModel.agentState("Logged Out").doOnNext(baseDataBean -> {
                    EventBus.getDefault().post(new PhoneStatusChanggeEvent());
                }));
            }
        });
    }

    private void updateOnlineState() {
        ValvavioSipManager valvavioSipManager = ValvavioSipManager.getInstance();
        int loginState = valvavioSipManager.getLoginState();
        String agentState = UserCache.getAgentState();
        System.out.println("updateOnlineState agentState = " + agentState);
        System.out.println("updateOnlineState loginState = " + loginState);
        // Mapping: 0 is offline (red), 1 is connecting (grey), and any other value falls to the
        // agent state. There, "Logged Out" in any letter case gives the orange sign-out style, and
        // anything else gives green online, a null agent state included.
        if (loginState == 0) {
            mBinding.stateTv.setText("离线");
            mBinding.stateV.setBackgroundResource(R.drawable.shape_dd5a60);// 未登录-离线
        } else if (loginState == 1) {
            mBinding.stateTv.setText("连接中");
            mBinding.stateV.setBackgroundResource(R.drawable.shape_999999_3);// 正在登录
        } else {
            if ("Logged Out".equalsIgnoreCase(agentState)) {
                mBinding.stateV.setBackgroundResource(R.drawable.shape_fa6400_3);// 当前没有签入
                mBinding.stateTv.setText("签出");
            } else {
                mBinding.stateTv.setText("在线");
                mBinding.stateV.setBackgroundResource(R.drawable.mine_circle_status_green);// 默认是在线
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhoneStatusChanggeEvent event) {
        updateOnlineState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SipLoginFailEvent event) {
        if (event == null) {
            return;
        }
        // Failures reported while this tab is hidden are dropped without a toast.
        if (!isCurrPageShow()) {
            return;
        }
        BaseToast.showShort("语音服务连接失败 code=" + event.getRegistrationStateCode());
    }

    @Override
    protected void initClick() {
        super.initClick();
        mBinding.stateLl.setOnClickListener(v -> showState());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
    }
}

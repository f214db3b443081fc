/*
 * Shows the signed-in user's profile tab (name, company name, avatar, unread station-message badge
 * and two work-order counts) and sends each row tap to another screen. Each time the tab becomes
 * visible, onVisible fetches user info and, once that stream completes, refreshUi rereads the
 * cached user from UserManager and starts two requests that fill the badge and the counters.
 * onLazyAfterView wires the clicks, the LiveData observers and EventBus registration after the
 * view exists, and onDestroy unregisters from EventBus. mUserInfo is shared: refreshUi assigns it
 * and the avatar observer changes it and writes it back, so that observer depends on refreshUi
 * having run first.
 */
package com.valvavio.service.ui.main;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.bean.CompanyInfo;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.UserInfoBean;
import com.valvavio.init.bean.WorkBenchStatisc;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.FragmentMineBinding;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.main.MainTabFragment;
import com.valvavio.service.messgae.event.OnlineStatusEvent;
import com.valvavio.service.ui.call_record.CallRecordListActivity;
import com.valvavio.service.ui.login.model.LoginViewModel;
import com.valvavio.service.ui.main.model.UserViewModel;
import com.valvavio.service.ui.min.AccountInfoActivity;
import com.valvavio.service.ui.min.OrganizeListActivity;
import com.valvavio.service.ui.min.WelcomeActivity;
import com.valvavio.service.ui.web.WebActivity;
import com.valvavio.service.ui.workbench.WorkBenchListActivity;
import com.valvavio.service.widget.dialog.TwoButtonDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMineFragment extends MainTabFragment<UserViewModel, FragmentMineBinding> {

    /**
     * Cached copy of the current user, assigned in refreshUi and updated in place by the avatar
     * observer.
     */
    private UserInfoBean mUserInfo;

    @Override
    protected UserViewModel bindModel() {
        return getViewModel(UserViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return getTabData().layoutId;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LoginViewModel loginViewModel = new LoginViewModel();
        // 获取用户信息
        System.out.println("LoginViewModel  MineFragment.onVisible");

        // refreshUi runs only when the user-info stream completes; if the request errors, the
        // screen keeps whatever it showed before.
        addSubscribe(loginViewModel.getUserInfo().doOnComplete(() -> refreshUi()), false);

    }


    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        onClick();
        onObserve();
        registerEventBus();
    }

    private void onClick() {
        // Every row is bound through the view model's onDelayClick, which takes the view and a
        // callback to run on tap.
        mViewModel.onDelayClick(mBinding.rlAccount, o -> {
            AccountInfoActivity.showAccountInfoActivity(mContext);
        });
        mViewModel.onDelayClick(mBinding.stationMessage, o -> StationMessageListActivity.to(getContext()));
        mViewModel.onDelayClick(mBinding.rlWelcome, o -> {
            WelcomeActivity.showWelcomeActivity(mContext);
        });

        mViewModel.onDelayClick(mBinding.gongdanTongji, o -> WorkBenchListActivity.to(getContext()));

        // Both rows open the same work-order list and differ only in the title string passed as
        // the second argument.
        mViewModel.onDelayClick(mBinding.daifenpeiLayout, o -> WorkBenchListActivity.to(getContext(), "我处理的工单"));
        mViewModel.onDelayClick(mBinding.daichuliLayout, o -> WorkBenchListActivity.to(getContext(), "我创建的工单"));

        mViewModel.onDelayClick(mBinding.settingLayout, o -> SettingActivity.to(mContext));
        mViewModel.onDelayClick(mBinding.rlClear, o -> {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(mContext);
            twoButtonDialog.setTitle(getString(R.string.are_you_sure_you_want_to_clear_the_chat_history))
                    .setCancel(getString(R.string.cancel))
                    .setDetermine(getString(R.string.sure), R.color.color_333333)
                    .setOnSweetClickListener(index -> {
                        // Index 1 only closes the dialog; any other index also deletes every
                        // stored chat message through MessageTableDbHelper and then shows a toast.
                        if (index == 1) {
                            twoButtonDialog.dismiss();
                        } else {
                            twoButtonDialog.dismiss();
                                MessageTableDbHelper.getInstance().deleteAll();
                                BaseToast.showShort(getString(R.string.chat_history_cleared_successfully));
                        }
                    }).show();
        });
        // Builds a one-element list whose only entry carries the cached company name, or a null
        // name when no company info is cached.
        mViewModel.onDelayClick(mBinding.zuzhi, o -> {
            ArrayList<OrganizeBean> list = new ArrayList<>();
            OrganizeBean bean = new OrganizeBean();
            CompanyInfo companyInfo = UserCache.getCompanyInfo();
            bean.setName(companyInfo != null ? companyInfo.getCompanyName() : null);
            list.add(bean);
            OrganizeListActivity.to(getContext(), list);
        });
        // The help, contact and about rows each open WebActivity with a fixed title and page
        // address.
        mViewModel.onDelayClick(mBinding.helpLayout, o -> WebActivity.to(getContext(), "帮助中心", "https://cc.service.example/api/accessguide.html"));
        mViewModel.onDelayClick(mBinding.lianxiKefuLayout, o -> WebActivity.to(getContext(), "联系客服", "https://wap.service.example/?id=YOUR_CHAT_ID"));
        mViewModel.onDelayClick(mBinding.aboutLayout, o -> WebActivity.to(getContext(), "关于我们", "https://cc.service.example/mobile/index.html"));
        mViewModel.onDelayClick(mBinding.callRecordLayout, o -> CallRecordListActivity.to(getContext()));
    }

    private void onObserve() {
        mViewModel.mAvatar.observe(this, s -> {
            dismissDialog();
            // Stores the new avatar into mUserInfo and pushes it back to UserManager, so the
            // refreshUi call below rereads the updated head image.
            mUserInfo.setHeadImg(s);
            UserManager.getInstance().setUserInfo(mUserInfo);
            refreshUi();
        });
        // A failure only closes the progress dialog and leaves the shown data as it was.
        mViewModel.mErrorData.observe(this, integer -> {
            dismissDialog();
        });
    }

    private void refreshUi() {
        mUserInfo= UserManager.getInstance().getUserInfo();
        mBinding.tvName.setText(mUserInfo.getRealName());
        mBinding.tvPhone.setText(UserManager.getInstance().getCompanyInfo().getCompanyName());
        GlideEngine.createGlideEngine().loadAvatar(mContext, mUserInfo.getHeadImg(), mBinding.ivAvatar);

        addSubscribe(mViewModel.notStationMessageReadCount().doOnNext(basePageListBean -> {
            // The unread count is read from the "result" key, and a missing value is treated as 0.
            Integer dataStr = basePageListBean.get("result");
            Object data = dataStr;
            if (data == null) {
                dataStr = 0;
                data= 0;
            }


            // The badge is hidden for 0 or less; otherwise it shows the count, capped as text,
            // e.g. 5 shows "5" and 150 shows "99+".
            mBinding.newMsgV.setVisibility((data==null || dataStr <= 0) ? View.GONE : View.VISIBLE);

            if (null != data) {
                mBinding.newMsgV.setText(String.valueOf(dataStr > 99 ? "99+" : data));
            }

        }), false);

        addSubscribe(mViewModel.workBenchStatics().doOnNext(basePageListBean -> {
            // The "result" payload is parsed with fastjson into WorkBenchStatisc; if it parses to
            // null, both counters keep their previous text.
            WorkBenchStatisc workBenchStatisc = JSON.parseObject(basePageListBean.get("result"), WorkBenchStatisc.class);
            if (null == workBenchStatisc) {
                return;
            }
            mBinding.gongdanDaifenpei.setText(String.valueOf(workBenchStatisc.getProcessing()));
            mBinding.gongdanDaichuli.setText(String.valueOf(workBenchStatisc.getCreateTikectTotal()));
        }), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onLazyAfterView so the fragment stops receiving events
        // once it is destroyed.
        unRegisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OnlineStatusEvent event) {
    }
}

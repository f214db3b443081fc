/*
 * Settings screen with a push toggle, the app version label, logout, update check, account
 * cancellation and password change. initData sets the toggle from UserCache and shows the version,
 * initClick binds the buttons through the view model, and initMonitor attaches the toggle
 * listener. Each destructive action first asks for confirmation in a TwoButtonDialog and only then
 * calls AccountInfoViewModel.
 */
package com.valvavio.service.ui.main;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.event.LogOutEvent;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySettingBinding;
import com.valvavio.service.ui.ad.model.SplashViewModel;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.min.ChangePasswordActivity;
import com.valvavio.service.ui.min.model.AccountInfoViewModel;
import com.valvavio.service.widget.dialog.TwoButtonDialog;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {
    public static void to(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected SettingViewModel bindModel() {
        return getViewModel(SettingViewModel.class);
    }

    @Override
    protected void initData() {
        // The stored flag is the inverse of the switch: a checked switch means push is enabled.
        mBinding.pushCheckbox.setChecked(!UserCache.isDisablePush());
        // The label is "V" followed by the version name, e.g. version name 2.3.1 shows "V2.3.1".
        String text = "V" + AppUtils.getAppVersionName();
        mBinding.currentVersionName.setText(text);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.logoutTv, o -> {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext());
            twoButtonDialog.setTitle(getString(R.string.are_you_sure_you_want_to_log_out_of_this_account)).setCancel(getString(R.string.cancel)).setDetermine(getString(R.string.sure), R.color.color_333333).setOnSweetClickListener(index -> {
                // Index 1 only dismisses; any other index calls phoneLogout, and for each response
                // it toasts the server message, opens LoginActivity and posts LogOutEvent so other
                // subscribers can react to the logout.
                if (index == 1) {
                    twoButtonDialog.dismiss();
                } else {
                    twoButtonDialog.dismiss();
                    addSubscribe(new AccountInfoViewModel().phoneLogout().doOnNext(basePageListBean -> {
                        BaseToast.showShort(basePageListBean.getMessage());
                        LoginActivity.to(this);
                        EventBus.getDefault().post(new LogOutEvent());
                    }));
                }
            }).show();
        });
        mViewModel.onDelayClick(mBinding.checkUpdate, o -> {
            // With true passed to getUploadFlowable, if the flowable completes without emitting
            // anything, switchIfEmpty swaps in one that shows an up-to-date toast and completes.
            addSubscribe(new SplashViewModel().getUploadFlowable(this, true).switchIfEmpty(flowableEmitter -> {
                BaseToast.showShort("已经是最新版本了");
                flowableEmitter.onComplete();
            }));
        });
        mViewModel.onDelayClick(mBinding.zhuxiaoTv, o -> {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext());
            twoButtonDialog.setTitle("注销账户后，您将不能再通过该账号使用示例应用的产品及服务。 ").setCancel("继续使用").setDetermine("确认注销", R.color.color_333333).setOnSweetClickListener(index -> {
                if (index == 1) {
                    twoButtonDialog.dismiss();
                } else {
                    twoButtonDialog.dismiss();
                    // Same flow as logout, but after the cancellation response no LogOutEvent is
                    // posted; only the toast and LoginActivity follow.
                    addSubscribe(new AccountInfoViewModel().cancellationAccount().doOnNext(basePageListBean -> {
                        BaseToast.showShort(basePageListBean.getMessage());
                        LoginActivity.to(this);
                    }));
                }
            }).show();
        });
        mViewModel.onDelayClick(mBinding.rlChange, o -> ChangePasswordActivity.showChangePasswordActivity(getContext()));

    }

    @Override
    protected void initMonitor() {
        mBinding.pushCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The cache is written first, then JPush is updated: enabling sets the alias to the
            // current user's id with sequence 0, and disabling deletes the alias.
            UserCache.setDisablePush(!isChecked);
            if (isChecked) {
                JPushInterface.setAlias(FGApplication.getInstance(), 0, UserManager.getInstance().getUserInfo().getId());
            } else {
                JPushInterface.deleteAlias(FGApplication.getInstance(), 0);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

}

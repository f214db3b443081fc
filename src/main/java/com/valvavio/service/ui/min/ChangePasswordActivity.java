/*
 * Lets the user change their password. The submit button checks both fields, and only when both
 * pass does it call changePassword. Two icon buttons flip the isShowNewPassowrd and
 * isShowOldPassowrd flags, and observers apply the matching text masking and icon to each field.
 * When mRequestData delivers 1, the cached user is deleted, the login screen opens, and this
 * screen and MainActivity are closed, so the user must sign in with the new password.
 */
package com.valvavio.service.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserCache;
import com.valvavio.service.MainActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityChangePasswordBinding;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.min.model.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding> {

    public static void showChangePasswordActivity(Context context) {
        Intent starter = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected ChangePasswordViewModel bindModel() {
        return getViewModel(ChangePasswordViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.change_password));
        mBinding.setMModel(mViewModel);
    }

    @Override
    protected void initClick() {
        // The checks run in order: an empty old password, then an empty new password, then length.
        // Both passwords must be at least 6 characters; only then is the request sent. For
        // example, an old password of "abc123" with a new one of "abc" fails the length check and
        // shows the 6–15 range message. Fields holding only whitespace count as empty, but spaces
        // do count toward the length.
        mViewModel.onDelayClick(mBinding.submit, it -> {
            String oldWord = mViewModel.mOldData.getValue();
            String newWord = mViewModel.mNewData.getValue();
            if (StringUtils.isTrimEmpty(oldWord)) {
                BaseToast.showShort("请输入原密码");
            } else if (StringUtils.isTrimEmpty(newWord)) {
                BaseToast.showShort("请输入新密码");
            } else if (oldWord.length() >= 6 && newWord.length() >= 6) {
                showLoadingDialog();
                mViewModel.changePassword();
            } else {
                BaseToast.showShort(getString(R.string.please_enter_a_6_15_digit_password));
            }
        });
        // Each tap inverts the current Boolean value. The observers in initMonitor do the visual
        // change.
        mViewModel.onDelayClick(mBinding.hideNewPasswordIv, it -> mViewModel.isShowNewPassowrd.setValue(!mViewModel.isShowNewPassowrd.getValue()));
        mViewModel.onDelayClick(mBinding.hideOldPasswordIv, it -> mViewModel.isShowOldPassowrd.setValue(!mViewModel.isShowOldPassowrd.getValue()));
    }

    @Override
    protected void initMonitor() {
        // The loading dialog is hidden for every result. Only the value 1 logs the user out, and
        // any other value, including null, leaves the screen open.
        mViewModel.mRequestData.observe(this, it -> {
            dismissDialog();
            if (it != null && it == 1) {
                BaseToast.showShort(getString(R.string.please_login_again));
                UserCache.delete();
                LoginActivity.to(this);
                ActivityUtils.finishActivity(ChangePasswordActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            }
        });

        mViewModel.isShowNewPassowrd.observe(this, it -> {
            // true masks the text and shows the password_hide icon. false shows plain text and the
            // password_read icon.
            mBinding.newPasswordEt.setTransformationMethod(it ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            mBinding.hideNewPasswordIv.setImageResource(it ? R.mipmap.password_hide : R.mipmap.password_read);
        });

        mViewModel.isShowOldPassowrd.observe(this, it -> {
            mBinding.oldPasswordEt.setTransformationMethod(it ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            mBinding.hideOldPasswordIv.setImageResource(it ? R.mipmap.password_hide : R.mipmap.password_read);
        });
    }
}

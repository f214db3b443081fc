/*
 * Phone-number screen for logging in with an SMS code. When the phone field and the agreement
 * checkbox pass, the view model sends a code. Once that stream completes, CodeVerifyActivity opens
 * in login mode with the phone and the SMS parameters. The option bar leads to password login, the
 * registration notice and password reset.
 */
package com.valvavio.service.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCodeLoginBinding;
import com.valvavio.service.ui.login.model.CodeLoginViewModel;

public class CodeLoginActivity extends BaseActivity<CodeLoginViewModel, ActivityCodeLoginBinding> {


    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, CodeLoginActivity.class));
    }

    @Override
    protected CodeLoginViewModel bindModel() {
        return getViewModel(CodeLoginViewModel.class);
    }

    @Override
    protected void initData() {
        // Binds the view model to the layout, so the phone field fills mViewModel.phone.
        mBinding.setMModel(mViewModel);
        LoginActivity.initProtoView(this, mBinding.layoutAgree.agreeTv);
        // Relabels the switch link in the shared option bar, since on this screen it leads to
        // password login.
        mBinding.loginMoreOprator.codeLoginTv.setText("密码登录");
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.loginMoreOprator.codeLoginTv, view -> {
            // Finishing returns to whichever screen opened this one.
            finish();
        });
        mViewModel.onDelayClick(mBinding.loginMoreOprator.registerTv, view -> mViewModel.showNoRegistDialog(getContext()));
        mViewModel.onDelayClick(mBinding.loginMoreOprator.forgetPasswordTv, view -> ForgetPasswordActivity.to(getContext()));
        mViewModel.onDelayClick(mBinding.loginTv, view -> {
            boolean checked = mBinding.layoutAgree.agreeCheckbox.isChecked();
            // The checks run in order: an empty phone is reported before an unchecked agreement,
            // so one tap shows one toast at most.
            if (TextUtils.isEmpty(mViewModel.phone.getValue())) {
                BaseToast.showShort("请填写手机号");
            } else if (!checked) {
                BaseToast.showShort("请阅读并同意《服务协议》和《隐私政策》");
            } else {
                // Navigation is chained with doOnComplete, so the verify screen opens only if
                // sending the code completes without error. dataParams is null because login does
                // not use it.
                addSubscribe(mViewModel.sendCode(getContext(), getSupportFragmentManager(), mViewModel.getSmsParams())
                        .doOnComplete(() -> CodeVerifyActivity.to(getContext(), CodeVerifyActivity.TYPE_LOGIN, mViewModel.phone.getValue(), mViewModel.getSmsParams(), null)));
                // The keyboard is hidden at once, without waiting for the code to be sent.
                KeyboardUtils.hideSoftInput(this);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initMonitor() {

    }
}

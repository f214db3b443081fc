/*
 * Password-reset screen that asks for a phone number and sends an SMS code to it. On success it
 * opens CodeVerifyActivity in reset mode with the view model's SMS and data parameters. That
 * screen skips its reset step when the data parameters are null.
 */
package com.valvavio.service.ui.login;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityForgetPasswordBinding;
import com.valvavio.service.ui.login.model.ForgetPasswordViewModel;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding> {

    public static void to(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected ForgetPasswordViewModel bindModel() {
        return getViewModel(ForgetPasswordViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mBinding.submit.setOnClickListener(view -> {
            // The phone is read from the field on each tap rather than bound, so the view model
            // holds the latest text.
            mViewModel.phone = mBinding.phoneEt.getText().toString();
            // isTrimEmpty also rejects input made only of spaces.
            if (StringUtils.isTrimEmpty(mViewModel.phone)) {
                BaseToast.showShort("请输入手机号码");
            } else {
                // doOnComplete opens the verify screen only after the code send completes without
                // error.
                addSubscribe(mViewModel.sendCode(getContext(), getSupportFragmentManager()).doOnComplete(() ->
                        CodeVerifyActivity.to(getContext(), CodeVerifyActivity.TYPE_FORGET_PASSWORD,
                                mViewModel.phone, mViewModel.getSmsParams(), mViewModel.getDataParams())));
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initMonitor() {

    }
}

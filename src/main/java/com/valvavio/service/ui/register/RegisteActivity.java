/*
 * First registration screen: name, company, phone, password and the agreement flag are bound to
 * RegisteViewModle. Tapping register validates them and sends an SMS code. On completion it opens
 * the code-verification screen with the phone number plus the SMS and registration maps. The
 * password-visibility flag also lives in the view model, and this screen reads it to pick both the
 * input transformation and the icon.
 */
package com.valvavio.service.ui.register;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityRegsiteBinding;
import com.valvavio.service.ui.login.CodeVerifyActivity;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.register.model.RegisteViewModle;

public class RegisteActivity extends BaseActivity<RegisteViewModle, ActivityRegsiteBinding> {

    public static void to(Context ctx) {
        Intent intent = new Intent(ctx, RegisteActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected RegisteViewModle bindModel() {
        return getViewModel(RegisteViewModle.class);
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
    }

    @Override
    protected void initClick() {
        mBinding.hidePasswordIv.setOnClickListener(v -> {
            // Flipping the flag first means the transformation and the icon below are both chosen
            // from the new state. true shows plain text, false masks it.
            mViewModel.visPassword = !mViewModel.visPassword;
            mBinding.passwordEt.setTransformationMethod(mViewModel.visPassword ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            mBinding.hidePasswordIv.setImageResource(mViewModel.visPassword
                    ? R.mipmap.password_hide : R.mipmap.password_read);
        });
        mBinding.registTv.setOnClickListener(v -> {
            // The loading dialog is shown before subscribing, so it is up while validation runs
            // and the code is sent.
            showLoadingDialog(true);
            addSubscribe(mViewModel.regist(getContext(), getSupportFragmentManager())
                    .doOnComplete(() -> {
                        // This runs only after validation passes and the code-send stream
                        // completes. Both maps are rebuilt from the current LiveData values at
                        // this point, including a fresh IP lookup.
                        CodeVerifyActivity.to(getContext(),995637,mViewModel.phone.getValue(),mViewModel.getSmsParams(),mViewModel.getDataParams());
                    }), false);
        });

        LoginActivity.initProtoView(getContext(), mBinding.agreeTv);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_regsite;
    }

    @Override
    protected void initMonitor() {

    }

}

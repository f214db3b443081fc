/*
 * Final step of the forgot-password flow. It receives the earlier step's request parameters as a
 * HashMap extra, adds the new password on submit and calls forgetPassword. On completion it closes
 * every activity and opens LoginActivity, where the user signs in with the new password.
 */
package com.valvavio.service.ui.login;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySettingPasswordBinding;
import com.valvavio.service.ui.login.model.SettingPasswordViewModel;

import java.util.HashMap;

public class SettingPasswordActivity extends BaseActivity<SettingPasswordViewModel, ActivitySettingPasswordBinding> {

    private HashMap<String, String> dataParams;

    /**
     * The map travels as a Serializable extra under "data", and initData reads it back under the
     * same key.
     */
    public static void to(Context context, HashMap<String, String> map) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra("data", map);
        context.startActivity(intent);
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected SettingPasswordViewModel bindModel() {
        return getViewModel(SettingPasswordViewModel.class);
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        // Stays null when the extra is missing; the submit handler checks for this before sending.
        dataParams = (HashMap<String, String>) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initClick() {


        mBinding.submit.setOnClickListener(v -> {
            String password = mBinding.passwordEt.getText().toString();
            if(StringUtils.isTrimEmpty(password)){
                BaseToast.showShort("请输入密码");
                return;
            }
            // The length must exceed six: a 6-character password is rejected and a 7-character one
            // passes.
            if(password.length() <= 6){
                BaseToast.showShort("密码必须大于6位");
                return;
            }

            if(dataParams == null){
                LogUtils.e("dataParams =null");
                return;
            }
            // Writes into the map received from the intent, so a second submit overwrites the
            // earlier password entry.
            dataParams.put("password",password);
            addSubscribe(mViewModel.forgetPassword(dataParams)
                    .doOnComplete(()->
                    {
                        BaseToast.showShort("修改密码成功");
                        // Closing all activities first lets LoginActivity start as the only
                        // screen.
                        ActivityUtils.finishAllActivities();
                        LoginActivity.to(getContext());
                    })
            );
        });
    }
}

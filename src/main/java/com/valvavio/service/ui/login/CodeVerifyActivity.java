/*
 * Screen where the user types the SMS code, shared by login, registration and password reset and
 * told apart by the type extra. initData reads the phone, type and both parameter maps from the
 * intent. It then wires the code input so that a finished code runs the request for that type and
 * moves on only when the request completes. The countdown view starts on entry and, when tapped,
 * resends the code and restarts itself.
 */
package com.valvavio.service.ui.login;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.KeyboardUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.event.LoginInEvent;
import com.valvavio.service.MainActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCodeVerifyBinding;
import com.valvavio.service.ui.login.model.CodeLoginViewModel;
import com.valvavio.service.ui.login.model.CodeVerifyViewModlel;
import com.valvavio.service.ui.register.RegistCheckProductActivity;
import com.wynsbin.vciv.VerificationCodeInputView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信验证码验证
 */
public class CodeVerifyActivity extends BaseActivity<CodeVerifyViewModlel, ActivityCodeVerifyBinding> {


    /**
     * Values carried in the "type" extra. Any other value, including the default 0, makes a
     * finished code do nothing.
     */
    public static final int TYPE_LOGIN = 995636;
    public static final int TYPE_REGIST = 995637;
    public static final int TYPE_FORGET_PASSWORD = 995638;
    /**
     * SMS parameters, kept so that a resend uses the same request data.
     */
    private HashMap<String, String> smsMap;
    private int type;

    /**
     * Both maps travel as Serializable extras and are cast back to HashMap on arrival. dataParams
     * may be null for login.
     */
    public static void to(Context context, int type, String phone, HashMap<String, String> smsParams, HashMap<String, String> dataParams) {
        Intent intent = new Intent(context, CodeVerifyActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        intent.putExtra("smsMap", smsParams);
        intent.putExtra("dataParams", dataParams);
        context.startActivity(intent);
    }


    @Override
    protected CodeVerifyViewModlel bindModel() {
        return getViewModel(CodeVerifyViewModlel.class);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        type = intent.getIntExtra("type", 0);
        // getSerializableExtra returns null for an absent extra, so either map can end up null
        // here.
        smsMap = (HashMap<String, String>) intent.getSerializableExtra("smsMap");
        HashMap<String, String> dataParams = (HashMap<String, String>) intent.getSerializableExtra("dataParams");
        KeyboardUtils.showSoftInput(this);

        mBinding.vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onComplete(String code) {
                KeyboardUtils.hideSoftInput(CodeVerifyActivity.this);
                // Login needs only the phone and the code. On success it posts LoginInEvent, opens
                // the main screen and closes this one.
                if (TYPE_LOGIN == type) {
                    addSubscribe(mViewModel.login(phone, code).doOnComplete(() -> {
                        EventBus.getDefault().post(new LoginInEvent());
                        MainActivity.showMainActivity(getContext());
                        finish();
                    }));
                } else if (TYPE_REGIST == type&&dataParams!=null) {
                    addSubscribe(mViewModel.checkedCode(phone,code,0).doOnComplete(() -> {
                        dataParams.put("code", code);
                        RegistCheckProductActivity.to(getContext(), dataParams);
                    }));
                } else if (TYPE_FORGET_PASSWORD == type&&dataParams!=null) {
                    addSubscribe(mViewModel.smsCodeVerification(phone,code,2).doOnComplete(() -> {
                        dataParams.put("code", code);
                        SettingPasswordActivity.to(getContext(), dataParams);
                    }));
                }
            }
        });

        // 手机号中间四位打码显示
        String maskedPhone = phone != null ? phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : null;
        mBinding.phoneTv.setText(maskedPhone);
        // The countdown starts at once because reaching this screen means a code was just sent.
        mBinding.cdtGetVerificationCode.start();

    }

    @Override
    protected void initClick() {
        mBinding.cdtGetVerificationCode.setOnClickListener(view -> {
            // Resends through a new CodeLoginViewModel with the stored smsMap, passing 1 for
            // registration and 0 otherwise. doOnTerminate restarts the countdown whether the send
            // succeeds or fails.
            addSubscribe(new CodeLoginViewModel().sendCode(getContext(), getSupportFragmentManager(),
                    smsMap,TYPE_REGIST==type?1:0)
                    .doOnTerminate(() -> mBinding.cdtGetVerificationCode.start()));
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_code_verify;
    }

    @Override
    protected void initMonitor() {

    }
}

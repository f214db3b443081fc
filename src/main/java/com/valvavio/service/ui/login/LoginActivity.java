/*
 * Runs the password login screen. initData closes the other activities, fills in the cached phone
 * and builds the agreement text with two tappable spans, and initClick wires the buttons. A login
 * tap checks the agreement box, the account and the password, then chains phoneLogin into
 * getUserInfoCheckMenu; on completion it posts LoginInEvent, opens MainActivity and finishes. An
 * RxException with code 80 goes to showCodeLoginDialog instead of a toast; there an SMS code is
 * sent through CodeLoginViewModel and submitted through CodeVerifyViewModlel, and success ends the
 * same way. The other links open the code-login, forgot-password and registration-notice flows.
 */
package com.valvavio.service.ui.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.event.LoginInEvent;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserCache;
import com.valvavio.service.MainActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityLoginBinding;
import com.valvavio.service.ui.login.model.CodeLoginViewModel;
import com.valvavio.service.ui.login.model.CodeVerifyViewModlel;
import com.valvavio.service.ui.login.model.LoginViewModel;
import com.valvavio.service.ui.web.WebActivity;
import com.valvavio.service.widget.ClickableColorSpan;
import com.valvavio.service.widget.CountDownText;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Action;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    /**
     * Password field visibility state. False means the password is masked, and each tap on the eye
     * icon flips it.
     */
    private boolean visPassword = false;

    /**
     * Starts the screen with FLAG_ACTIVITY_NEW_TASK, so callers can pass a non-activity context.
     */
    public static void to(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginViewModel bindModel() {
        return getViewModel(LoginViewModel.class);
    }

    @Override
    protected void initData() {
        // Closes every other open activity, which leaves this login screen alone on the stack.
        ActivityUtils.finishAllActivitiesExceptNewest();
        // Fills in the account field with the phone saved by the last successful login. A null or
        // empty cached value leaves the field blank.
        String phone = UserCache.getUserPhone();
        if (!TextUtils.isEmpty(phone)) {
            mBinding.accountEt.setText(phone);
        }
        initProtoView(this, mBinding.layoutAgree.agreeTv);

    }

    /**
     * Static so other screens can reuse the same agreement text. The span ranges are character
     * offsets into the fixed string appended below, so they must change whenever that string
     * changes.
     */
    public static void initProtoView(Context context, TextView tvProto) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意《服务协议》和《隐私政策》");
        // Offsets 7 to 13 cover the six characters of the first bracketed title, brackets
        // included. The end is exclusive, so the character at index 13 stays plain.
        builder.setSpan(new ClickableColorSpan() {
            public void onClick(View v) {
                WebActivity.to(context, "服务协议", "https://cc.service.example/serviceterms.html");
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 14 to 20 cover the second bracketed title, which runs to the end of the
        // 20-character string.
        builder.setSpan(new ClickableColorSpan() {
            public void onClick(View v) {
                WebActivity.to(context, "隐私政策", "https://cc.service.example/privacypolicy.html");
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the clickable spans; without it the spans render but
        // taps do nothing.
        tvProto.setMovementMethod(LinkMovementMethod.getInstance());
        tvProto.setText(builder);
        // Replaces the default pressed-span highlight with the ps_color_transparent color.
        tvProto.setHighlightColor(ContextCompat.getColor(context, R.color.ps_color_transparent));
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initClick() {

        mBinding.hidePasswordIv.setOnClickListener(v -> {
            visPassword = !visPassword;
            // 切换密码可见性
            mBinding.passwordEt.setTransformationMethod(visPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            mBinding.hidePasswordIv.setImageResource(visPassword ? R.mipmap.password_hide : R.mipmap.password_read);
        });

        // Checks run in this order: agreement, then account, then password. Each stops at the
        // first failure with its own toast.
        mViewModel.onDelayClick(mBinding.loginTv, unit -> {
            boolean checked = mBinding.layoutAgree.agreeCheckbox.isChecked();
            String phone = mBinding.accountEt.getText().toString();
            String password = mBinding.passwordEt.getText().toString();
            if (!checked) {
                BaseToast.showShort("请阅读并同意《服务协议》和《隐私政策》");
                return;
            }
            // isTrimEmpty rejects a field made only of spaces as well as an empty one.
            if (StringUtils.isTrimEmpty(phone)) {
                BaseToast.showShort("请输入账号");
                return;
            }
            if (StringUtils.isTrimEmpty(password)) {
                BaseToast.showShort("请输入密码");
                return;
            }

            // phoneLogin caches the token in doOnNext before emitting, so concatMap asks for user
            // info only once the token is stored. A failure in either step skips the rest and
            // reaches doOnError, then the subscriber's onError.
            addSubscribe(
                    mViewModel.phoneLogin(phone, password)
                            .concatMap((loginResult) -> {
                                System.out.println("LoginViewModel  LoginActivity.initClick");
                                return mViewModel.getUserInfoCheckMenu();
                            }).doOnError(throwable -> {
                                // Code 80 opens the SMS verification dialog here. The subscriber's
                                // onError then returns early for the same code, so no toast
                                // appears over the dialog.
                                if (throwable instanceof RxException) {
                                    RxException exception = (RxException) throwable;
                                    if (80 == exception.getCode())
                                        showCodeLoginDialog(exception);
                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    System.out.println("LoginViewModel  LoginActivity.doOnComplete  \t " + Thread.currentThread().toString());
                                    // Runs only after the user-info request completes, so
                                    // LoginInEvent listeners find the data already stored by
                                    // getUserInfo's doOnNext.
                                    EventBus.getDefault().post(new LoginInEvent());
                                    MainActivity.showMainActivity(LoginActivity.this);
                                    // Finishing removes the login screen, so pressing back from
                                    // MainActivity does not return here.
                                    finish();
                                }
                            }),
                    true,
                    new MyResourceSubscriber() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            // Every error except code 80, whether an RxException or not, is shown
                            // as a toast with its message.
                            if (t instanceof RxException) {
                                RxException rxException = (RxException) t;
                                if (80 == rxException.getCode()) {
                                    return;
                                }
                                BaseToast.showShort(t.getMessage());
                            } else {
                                BaseToast.showShort(t.getMessage());
                            }
                        }
                    });

            // Runs as soon as addSubscribe returns, without waiting for the login result.
            KeyboardUtils.hideSoftInput(this);
        });
        mViewModel.onDelayClick(mBinding.loginMoreOprator.codeLoginTv, tv -> {
            CodeLoginActivity.showActivity(LoginActivity.this);
        });
        // No registration screen is opened; the tap only shows the notice dialog from a fresh
        // CodeLoginViewModel.
        mViewModel.onDelayClick(mBinding.loginMoreOprator.registerTv, tv -> {
            CodeLoginViewModel codeLoginViewModel = new CodeLoginViewModel();
            codeLoginViewModel.showNoRegistDialog(getContext());
        });
        mViewModel.onDelayClick(mBinding.loginMoreOprator.forgetPasswordTv, tv -> {
            ForgetPasswordActivity.to(getContext());
        });
    }

    /**
     * Dialog for logins rejected with code 80. It shows the error message, starts the resend
     * countdown, lets the user request a new SMS code, and submits the entered code as a code
     * login. Both buttons read the phone from the main account field at tap time.
     */
    private void showCodeLoginDialog(RxException throwable) {
        Dialog dialog = new Dialog(LoginActivity.this, R.style.BaseDialog);
        dialog.show();
        View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_login_code_re_verify, null);
        ((TextView) view.findViewById(R.id.messaeg_tv)).setText(throwable.getMessage());
        view.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
        });
        CountDownText countDownTimer = view.findViewById(R.id.cdt_get_verification_code);
        // The countdown starts as soon as the dialog is built. After that it restarts only when a
        // resend request completes.
        countDownTimer.start();
        countDownTimer.setOnClickListener(v -> {
            String phone = mBinding.accountEt.getText().toString();
            if (StringUtils.isTrimEmpty(phone)) {
                BaseToast.showShort("请输入账号");
                return;
            }
            // The phone goes into a fresh view model's LiveData because getSmsParams reads it from
            // there.
            CodeLoginViewModel codeLoginViewModel = new CodeLoginViewModel();
            codeLoginViewModel.phone.setValue(phone);
            // sendCode first runs the verification dialog. The countdown restarts only if both
            // that check and the SMS request complete.
            addSubscribe(codeLoginViewModel.sendCode(getContext(), getSupportFragmentManager(), codeLoginViewModel.getSmsParams())
                    .doOnComplete(() -> countDownTimer.start()));
        });
        TextView code_et = view.findViewById(R.id.code_et);
        view.findViewById(R.id.submit).setOnClickListener(v -> {
            String phone = mBinding.accountEt.getText().toString();
            if (StringUtils.isTrimEmpty(phone)) {
                BaseToast.showShort("请输入账号");
                return;
            }
            // login validates the code inside its stream, so an empty code fails there as an
            // RxException rather than in this handler.
            CodeVerifyViewModlel codeVerifyViewModlel = new CodeVerifyViewModlel();
            addSubscribe(
                    codeVerifyViewModlel.login(phone, code_et.getText().toString())
                            .doOnComplete(() -> {
                                EventBus.getDefault().post(new LoginInEvent());
                                MainActivity.showMainActivity(getContext());
                                dialog.dismiss();
                                // Dismisses the dialog before finishing, so it is not left
                                // attached to a finished activity.
                                finish();
                            })
            );
        });
        dialog.setContentView(view);
        // Tapping outside closes the dialog, just like the close button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}

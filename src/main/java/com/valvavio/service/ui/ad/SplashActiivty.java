/*
 * Splash screen that first makes sure the user has agreed to the service terms and privacy policy,
 * then waits at least two seconds while checking for an app update, and finally routes to the main
 * or login screen. onStart builds one Rx chain into skipSubscribe. The chain runs the protocol
 * dialog, or emits one item at once if the user already agreed, and feeds that into a merge of a
 * two-second timer and the view model's update flow. When the chain terminates, initUi runs.
 * Tapping titleTv disposes the chain and calls initUi directly, and onDestroy disposes the chain
 * too.
 */
package com.valvavio.service.ui.ad;

import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;

import com.blankj.utilcode.util.ActivityUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.oss.OssService;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.MainActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivitySplashBinding;
import com.valvavio.service.ui.ad.model.SplashViewModel;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.main.CallActivity;
import com.valvavio.service.ui.web.WebActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class SplashActiivty extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    private static final String TAG = "SplashActiivty";
    /**
     * Holds the current splash chain. It is replaced on every onStart so only one chain runs, and
     * it is disposed by the skip click and by onDestroy.
     */
    private MyResourceSubscriber skipSubscribe;


    // 返回ViewModel
    @Override
    protected SplashViewModel bindModel() {
        return getViewModel(SplashViewModel.class);
    }

    // 返回布局文件
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after returning from the background or from a terms page opened in
        // the dialog. Disposing the old chain dismisses its dialog, and the new chain shows it
        // again.
        if (skipSubscribe != null) {
            skipSubscribe.dispose();
        }
        // The merge completes only when both the timer and the update flow finish, so an open
        // update dialog keeps the splash up past two seconds. doOnTerminate then calls initUi on
        // the main thread, on both completion and error.
        skipSubscribe = new MyResourceSubscriber();
        (UserCache.getIsAgreeProtocol() ? Flowable.just(new Object()) : getShowDialogFlowable())
                .concatMap(o -> {
                    //在过渡页面至少停留2秒，避免闪屏问题。
                    return Flowable.merge(
                            Flowable.timer(2, TimeUnit.SECONDS).observeOn(Schedulers.io()),
                            mViewModel.getUploadFlowable(this, false)
                                    .onErrorResumeNext(subscriber -> {
                                        // A failed update check just completes the inner stream,
                                        // so the merge still finishes after the timer and
                                        // navigation continues.
                                        subscriber.onComplete();
                                    })
                                    .doOnNext(dto -> {
                                        // A forced upgrade hides the skip title so the user cannot
                                        // bypass the update dialog.
                                        mBinding.titleTv.setVisibility(dto.getIsForcedUpgrade() ? View.GONE : View.VISIBLE);
                                    })
                    );
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::initUi)
                .subscribe(skipSubscribe);
    }

    /**
     * Emits one item on the main thread only after the user taps agree. Tapping cancel ends the
     * process instead. Disposing the subscription dismisses the dialog through setCancellable.
     */
    public Flowable<Object> getShowDialogFlowable() {
        return Flowable.just(new Object())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(o -> Flowable.create(emitter -> {
                    Dialog dialog = new Dialog(getContext(), R.style.BaseDialog);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_protocol, null);
                    view.findViewById(R.id.agree).setOnClickListener(view1 -> {
                        dialog.dismiss();
                        // Persisting the agreement makes later onStart calls skip this dialog. The
                        // push SDK's collection permission and crash reporting are switched on
                        // only after this consent.
                        UserCache.setIsAgreeProtocol(true);

                        //设置权限
                        JCollectionAuth.setAuth(getContext(), true);
                        //初始化Bugly
                        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                        emitter.onNext(new Object());
                        emitter.onComplete();
                    });
                    view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
                        System.exit(0);//不同意就直接退出

                    });
                    Spanner spanner = new Spanner();
                    spanner.append("感谢您信任并使用云雀智能客服app，依据最新的法律要求，我们更新了服务协议和隐私政策。请您仔细阅读")
                            .append("《云雀通讯服务协议》", Spans.click(view1 -> {
                                WebActivity.to(getContext(), "服务协议", "https://terms.example/serviceterms.html");
                            }))
                            .append("和")
                            .append("《隐私政策》",  Spans.click(view1 -> {
                                WebActivity.to(getContext(), "隐私政策", "https://terms.example/privacypolicy.html");
                            }))
                            .append("，并确认了解我们队您的个人信息处理原则。\n")
                            .append("如您同意《云雀通讯服务协议》和《隐私政策》，请点击“同意”后使用我们的产品和服务，我们会依法全力保护您的个人信息安全。");

                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(spanner);
                    // Without LinkMovementMethod, the click spans on the two document titles would
                    // not respond to taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
                    int width = d.getWidth();
                    int height = d.getHeight();
                    // The dialog content is sized to the full width and height of the default
                    // display.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                    dialog.setContentView(view, layoutParams);
                    dialog.setCanceledOnTouchOutside(false);
                    // Back presses and outside touches cannot close the dialog, so only agree or
                    // cancel ends it.
                    dialog.setCancelable(false);
                    emitter.setCancellable(dialog::dismiss);
                    dialog.show();
                }, BackpressureStrategy.LATEST));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.titleTv, aVoid -> {
            // Disposing first stops the chain from reaching doOnTerminate later, so initUi is not
            // called a second time.
            skipSubscribe.dispose();
            initUi();
        });
    }

    private void dispose() {
        if (skipSubscribe != null && !skipSubscribe.isDisposed()) {
            skipSubscribe.dispose();
        }
    }

    /**
     * Runs once per splash, either when the chain terminates or from the skip click.
     */
    private void initUi() {
        System.out.println("initUi   hasLoginInfoToken = " + (UserCache.getLoginInfoToken() != null));

         //CallActivity显示的时候 点击通知返回 不应该重复弹出登录页
        if (ActivityUtils.getTopActivity() instanceof CallActivity) {
            // With CallActivity on top, no navigation happens and the splash is not finished here.
            return;
        }

        // The main screen needs both a cached user profile and a login token. If either is
        // missing, the user goes to login.
        if (UserManager.getInstance().getUserInfo() != null && UserCache.getLoginInfoToken() != null) {
            MainActivity.showMainActivity(this);
        } else {
            LoginActivity.to(this);
        }
        // OSS is initialised on every path that navigates, just before the splash finishes.
        OssService.getInstance().init();

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the chain also dismisses any protocol or update dialog it still shows.
        dispose();

    }
}

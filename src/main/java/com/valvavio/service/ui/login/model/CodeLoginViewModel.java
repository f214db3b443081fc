/*
 * Sends SMS codes behind a verification dialog and shows the paused-registration notice. sendCode
 * turns the dialog callback into a Flowable. A verification result is copied into the caller's
 * params as ticket and randstr, then sent to the registration or the normal SMS endpoint. A failed
 * check or a dismissed dialog ends the stream with an RxException. The phone LiveData feeds
 * getSmsParams, so it must be set before those params are built.
 */
package com.valvavio.service.ui.login.model;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.R;
import com.valvavio.service.bean.TecentVerify;
import com.valvavio.service.ui.dialog.TencentVerifyCoderDialog;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class CodeLoginViewModel extends BaseViewModel {

    /**
     * Read by getSmsParams. LoginActivity sets it on a fresh instance just before sending.
     */
    public MutableLiveData<String> phone = new MutableLiveData<>();

    /**
     * The dialog is created only when the Flowable is subscribed, so each subscription creates a
     * new dialog.
     */
    public Flowable<String> sendCode(Context context, FragmentManager fragmentManager, Map<String, String> params, int codeType) {
        return Flowable.create(new FlowableOnSubscribe<TecentVerify>() {
            @Override
            public void subscribe(FlowableEmitter<TecentVerify> emitter) throws Exception {
                new TencentVerifyCoderDialog(context, R.style.BaseDialog, new TencentVerifyCoderDialog.OnTencentVerifyListener() {
                    @Override
                    public void onResult(TecentVerify str) {
                        // A null result counts as failed verification; it ends the stream with an
                        // error and no SMS is requested.
                        if (str == null) {
                            emitter.onError(new RxException("验证失败"));
                            return;
                        }
                        emitter.onNext(str);
                        emitter.onComplete();
                    }

                    @Override
                    public void onResize() {
                        super.onResize();
                    }
                }).setOnDismissListener(dialog -> {
                    // Nothing is emitted if the downstream has already cancelled. Otherwise,
                    // closing the dialog ends the stream with a cancel error.
                    if (emitter.isCancelled()) {
                        return;
                    }
                    //取消发送
                    emitter.onError(new RxException("取消发送"));

                });
            }
        }, BackpressureStrategy.LATEST).concatMap(new Function<TecentVerify, Publisher<String>>() {
            @Override
            public Publisher<String> apply(TecentVerify str) throws Exception {
                if (str == null) return null;
                TecentVerify.DataDTO data = str.getData();
                if (data != null) {
                    // Changes the map passed in by the caller, so that same map carries the
                    // verification fields into the SMS request.
                    params.put("ticket", data.getTicket());
                    params.put("randstr", data.getRandom());
                }

                // codeType 1 selects sendRegistSmsCode. Any other value selects sendSmsCode,
                // including the 0 passed by the three-argument overload.
                return unWrapReponseFlowable(codeType == 1 ? RetrofitHelp.Companion.getInstance().sendRegistSmsCode(params) : RetrofitHelp.Companion.getInstance().sendSmsCode(params));
            }
        });
    }

    public Flowable<String> sendCode(Context context, FragmentManager fragmentManager, Map<String, String> params) {
        return sendCode(context, fragmentManager, params, 0);
    }

    /**
     * If phone was never set, getValue returns null and that null is put into the map unchanged.
     */
    public HashMap<String, String> getSmsParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone.getValue());
        params.put("systemType", "1");
        params.put("smsCodeType", "1");
        return params;
    }


    public void showNoRegistDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("暂停注册，请关注微信公众号 “ 星河助手 ” 获取最新动态！  ")
                .setPositiveButton("去关注", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    toWechatApi(context);
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).show();
    }

    /**
     * Opens the launcher activity named by an explicit package and class. If that app is not
     * installed, startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    private void toWechatApi(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(intent.CATEGORY_LAUNCHER);
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BaseToast.showShort("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}

/*
 * Subscribes to a Retrofit response stream and turns each result into an onSuccess call or an
 * onError(message, code) call. A 200 response succeeds only when the body's code is 0 and its
 * status flag is set. Other bodies, non-200 error JSON and stream failures each map to a message
 * and a string code. Error codes "401" and "402" post a LogOutEvent and show a toast instead of
 * calling onError. Subclasses implement onSuccess and may override the two-argument onError, which
 * by default only shows a toast.
 */
package com.valvavio.init.di.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.R;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.bean.event.LogOutEvent;
import com.valvavio.init.utils.BaseToast;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallback<T> extends ResourceSubscriber<Response<BaseDataBean<T>>> {

    private TypeToken<T> dataType;

    public BaseCallback(Class<T> dataType) {
        this.dataType = TypeToken.get(dataType);
    }

    public BaseCallback(TypeToken<T> dataType) {
        this.dataType = dataType;
    }

    public BaseCallback() {

    }

    @Override
    public void onNext(Response<BaseDataBean<T>> httpResponse) {
        // Only HTTP 200 is read as the wrapped bean; any other status reads the error body as
        // JSON.
        if (httpResponse.code() == 200) {
            if (httpResponse.body().getCode() == 0 && httpResponse.body().isStatus()) {
                onSuccess(httpResponse.body().getData(), "1");
            } else {
                onError(httpResponse.body().getMessage(), "-1");
            }
        } else {
            try {
                String errorJson = httpResponse.errorBody().string();

                JSONObject object = new JSONObject(errorJson);
                String message = object.optString("message");
                String code = object.optString("code");
                // Example: the error body {"code":"401"} has no message, so it posts the logout
                // event and shows the fixed re-login text.
                if (!TextUtils.isEmpty(code) && (TextUtils.equals(code, "402") || TextUtils.equals(code, "401"))) {
                    EventBus.getDefault().post(new LogOutEvent());
                    if (TextUtils.isEmpty(message)){
                        message="令牌失效，请重新登录";
                    }
                    BaseToast.showShort(message);
                } else if (!TextUtils.isEmpty(message)) {
                    onError(message, code);
                } else {
                    onError(TextUtils.isEmpty(message) ? StringUtils.getString(R.string.the_program_network_is_getting_worse) : message, "-22");
                }
            } catch (Exception e) {
                // An error body that cannot be read or is not JSON ends here with code "-2".
                onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-2");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException) {
            // toString() puts the exception class name before the message, so the user sees both.
            onError(e.toString(), "-3");
        } else if (e instanceof SocketTimeoutException) {
            onError(StringUtils.getString(R.string.server_response_timed_out), "-4");
        } else if (e instanceof HttpException) {
            onError(StringUtils.getString(R.string.data_loading_failed), "-5");
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-6");
        }
    }

    public void onError(String message, String code) {
        BaseToast.showShort(message);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t, String msg);

}

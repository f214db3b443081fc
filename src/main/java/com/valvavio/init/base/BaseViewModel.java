package com.valvavio.init.base;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.jakewharton.rxbinding2.view.RxView;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.valvavio.init.di.ApiService;
import com.valvavio.init.di.Constants;
import com.valvavio.init.utils.NetWorkUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Base of every screen's view model. It owns the subscriptions made for its screen (requests and
 * throttled clicks) and disposes them all in unSubscribe, which runs when the screen is destroyed
 * and when the model is cleared. It also gives subclasses the REST service and the response
 * helpers.
 */
public class BaseViewModel extends ViewModel {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Keeps the subscription until unSubscribe.
     */
    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every subscription added so far. The model stays usable: later addSubscribe calls
     * are kept again.
     */
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * Runs consumer on taps of view, ignoring further taps within Constants.DELAY_CLICK ms of the
     * one that was handled. The consumer runs on the main thread. A null view (a title bar button
     * that the layout does not have) is skipped.
     */
    public void onDelayClick(View view, Consumer<Object> consumer) {
        if (view == null) {
            return;
        }
        addSubscribe(RxView.clicks(view)
                .throttleFirst(Constants.DELAY_CLICK, TimeUnit.MILLISECONDS)
                .subscribe(consumer));
    }

    public ApiService getApiService() {
        return RetrofitHelp.Companion.getInstance().getApiService();
    }

    /**
     * JSON request body: a String is sent as it is, anything else is serialised.
     */
    public RequestBody handlerRequestData(Object data) {
        return RetrofitHelp.Companion.getInstance().handlerRequestData(data);
    }

    /**
     * The whole envelope of a successful response; failures end in onError (see NetWorkUtils).
     */
    public <T> Flowable<BaseDataBean<T>> reponseFlowable(Flowable<Response<BaseDataBean<T>>> flowable) {
        return NetWorkUtils.reponseFlowable(flowable);
    }

    /**
     * Only the data of a successful response; a success without data emits nothing.
     */
    public <T> Flowable<T> unWrapReponseFlowable(Flowable<Response<BaseDataBean<T>>> flowable) {
        return NetWorkUtils.unWrapReponseFlowable(flowable);
    }

    /**
     * Called by the owning activity or fragment when it is destroyed. Subclasses that hold more
     * resources release them here and call super.
     */
    public void onDestroy() {
        unSubscribe();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        unSubscribe();
    }
}

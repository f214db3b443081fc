/*
 * Base Service that gets its view model from the subclass's bindModel in onCreate and returns no
 * binder from onBind. Flowable subscriptions are registered with that view model so they are all
 * disposed in onDestroy.
 */
package com.valvavio.service.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.exception.TokenValidException;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseService<T extends BaseViewModel> extends Service {
    public T mViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        this.mViewModel = bindModel();
    }

    protected abstract T bindModel();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Fire-and-forget subscription: items and completion are ignored, and errors print a stack
     * trace. Call only after onCreate, because mViewModel must already be set for the subscriber
     * to be registered.
     */
    public void addSubscribe(Flowable flowable) {
        ResourceSubscriber resourceSubscriber = new ResourceSubscriber() {
            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
                if (t instanceof TokenValidException) {

                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Object o) {
            }
        };
        flowable.subscribeWith(resourceSubscriber);
        mViewModel.addSubscribe(resourceSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.unSubscribe();
        }
    }
}

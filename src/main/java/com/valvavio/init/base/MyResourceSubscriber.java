package com.valvavio.init.base;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber that ignores items and completion and only prints errors. Use it where a chain does
 * its work in doOnNext/doOnComplete, and subclass it anonymously to react to one of the events.
 * It is a Disposable, so it can be handed to BaseViewModel.addSubscribe or disposed directly.
 */
public class MyResourceSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onNext(T t) {
    }

    /**
     * Errors are not shown to the user here; BaseActivity and BaseFragment use their own
     * subscriber for that when none is passed to addSubscribe.
     */
    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}

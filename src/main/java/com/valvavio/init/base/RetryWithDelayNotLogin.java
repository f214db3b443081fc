package com.valvavio.init.base;

import com.valvavio.init.utils.UserManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * retryWhen handler that resubscribes after a fixed delay, at most maxRetries times, and only while
 * a user is logged in. Once the user has logged out (or the retries are used up) the last error is
 * passed on, so a connect loop stops by itself after a logout.
 */
public class RetryWithDelayNotLogin implements Function<Flowable<? extends Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    /**
     * @param maxRetries       how many times to resubscribe at most
     * @param retryDelayMillis wait before each resubscription, in milliseconds
     */
    public RetryWithDelayNotLogin(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Publisher<?> apply(Flowable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            if (++retryCount <= maxRetries && UserManager.getInstance().isLogin()) {
                return Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Flowable.error(throwable);
        });
    }
}

package com.valvavio.init.base;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.R;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.BaseToast;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Subscriber that addSubscribe uses when the caller passes none: items are left to the chain's
 * doOnNext, and an error is shown as a toast. An RxException shows its own message (a server
 * message or a check of the app); network failures show a generic text; any other error is a
 * program fault and is only printed.
 */
final class ErrorToastSubscriber extends MyResourceSubscriber<Object> {

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (t instanceof RxException) {
            BaseToast.showShort(t.getMessage());
        } else if (t instanceof SocketTimeoutException) {
            BaseToast.showShort(StringUtils.getString(R.string.server_response_timed_out));
        } else if (t instanceof HttpException) {
            BaseToast.showShort(StringUtils.getString(R.string.data_loading_failed));
        } else if (t instanceof IOException) {
            BaseToast.showShort(StringUtils.getString(R.string.the_program_network_is_getting_worse));
        }
    }
}

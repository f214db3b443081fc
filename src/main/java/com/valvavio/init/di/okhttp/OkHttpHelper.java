package com.valvavio.init.di.okhttp;

import android.text.TextUtils;

import com.valvavio.init.bean.LoginInfo;
import com.valvavio.init.utils.UserCache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient that RetrofitHelp's Retrofit sends every REST call through.
 * <p>
 * Once a user has logged in, each request carries the login token in the Authorization header,
 * read afresh from UserCache on every call, so a new login or a logout takes effect at once.
 */
public class OkHttpHelper {

    /**
     * Header that carries the login token, as "tokenType token" (for example "Bearer abc").
     */
    public static final String HEADER_AUTHORIZATION = "Authorization";

    private static final long TIMEOUT_SECONDS = 30;

    private static volatile OkHttpHelper instance;

    private final OkHttpClient okHttpClient;

    private OkHttpHelper() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    public static OkHttpHelper getInstance() {
        if (instance == null) {
            synchronized (OkHttpHelper.class) {
                if (instance == null) {
                    instance = new OkHttpHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * The Authorization value for the stored login, or null when nobody is logged in. A blank
     * token type sends the bare token.
     */
    static String authorizationValue(LoginInfo loginInfo) {
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getToken())) {
            return null;
        }
        String type = loginInfo.getTokenType();
        return TextUtils.isEmpty(type) ? loginInfo.getToken() : type + " " + loginInfo.getToken();
    }

    /**
     * Adds the login token to requests that do not set the header themselves.
     */
    private static class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String value = authorizationValue(UserCache.getLoginInfoToken());
            if (value == null || request.header(HEADER_AUTHORIZATION) != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header(HEADER_AUTHORIZATION, value).build());
        }
    }
}

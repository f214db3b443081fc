package com.valvavio.service.testing;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A WebView that loads pages of this machine (the stand-ins' pages on loopback): it fetches the page and,
 * when it is served, tells the view's WebViewClient that the page finished, as a real WebView does. Pages
 * elsewhere never finish. Scripts are not run (see {@link AppRunner#slideCaptcha()}). Registered for every
 * test in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowLoadingWebView extends ShadowWebView {

    @RealObject
    private WebView realView;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (url == null || !url.startsWith("http://127.0.0.1:")) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served(url)) {
                WebViewClient client = getWebViewClient();
                if (client != null) {
                    client.onPageFinished(realView, url);
                }
            }
        });
    }

    private static boolean served(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            int status = connection.getResponseCode();
            connection.disconnect();
            return status == 200;
        } catch (IOException e) {
            return false;
        }
    }
}

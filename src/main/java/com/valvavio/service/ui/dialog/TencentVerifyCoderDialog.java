/*
 * Shows a captcha web page inside a dialog and hands the page's JSON result to a listener. The
 * constructor inflates the layout and calls initView. initView configures the WebView, registers a
 * JsBridge under the name "Android" and loads the page named by the system property, or the
 * default page. When a page finishes loading, the client reveals the WebView, hides the background
 * layout and shows the dialog itself, so callers need not call show. The page then calls
 * jsToNative with a JSON string, which is parsed, passed to the listener and followed by
 * dismissal.
 */
package com.valvavio.service.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.valvavio.service.R;
import com.valvavio.service.bean.TecentVerify;

public class TencentVerifyCoderDialog extends Dialog {
    /** System property that names another captcha page (the stand-in's); the given page is the default. */
    public static final String URL_PROPERTY = "valvavio.captcha.url";
    OnTencentVerifyListener onTencentVerifyListener;
    private WebView webview;
    private WebSettings webSettings;
    private View layoutBg;

    public TencentVerifyCoderDialog(Context context, int theme, OnTencentVerifyListener onTencentVerifyListener) {
        super(context, theme);
        // A null listener leaves the field null, and jsToNative checks for that before calling it.
        if (onTencentVerifyListener!=null){
            this.onTencentVerifyListener=onTencentVerifyListener;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_tencent_verify, null, false);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        int height = defaultDisplay.getHeight();
        int width = defaultDisplay.getWidth();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView(view);
    }

    /**
     * onResize has an empty default, so implementers only have to supply onResult.
     */
    public abstract static class OnTencentVerifyListener {
        public abstract void onResult(TecentVerify tecentVerify);

        public void onResize(){}
    }

    private void initView(View view) {
       webview = (WebView) view.findViewById(R.id.webview);
        layoutBg = view.findViewById(R.id.layout_bg);
        webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same WebView, and returning true marks it
                // as handled so no other app opens it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs script in the page that calls the bridge's resize with the body's rendered
                // height.
                webview.loadUrl("javascript:Android.resize(document.body.getBoundingClientRect().height)");
                webview.setVisibility(View.VISIBLE);
                layoutBg.setVisibility(View.GONE);
                // The dialog appears only once a page has loaded, and this runs again for each
                // later page load.
                show();
            }
        });
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // The page script reaches the bridge by this name, for example Android.jsToNative(...), so
        // the two must match.
        webview.addJavascriptInterface(new JsBridge(), "Android");
        // Replaces the SINGLE_COLUMN algorithm set earlier, because the last setting wins.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setLoadWithOverviewMode(true);
        webview.loadUrl(System.getProperty(URL_PROPERTY, "https://seat.example/sliderVerification.html"));
        // A zero colour plus zero alpha makes the WebView transparent, so the dialog window's
        // styling shows through.
        webview.setBackgroundColor(0);
        webview.getBackground().setAlpha(0);
    }

    public class JsBridge {
        /**
         * Android calls JavascriptInterface methods on a WebView background thread, so the
         * listener also runs off the UI thread.
         */
        @JavascriptInterface
        public void jsToNative(String data) {
            // Malformed JSON makes fastjson throw here, before either the listener or the dismiss
            // is reached.
            TecentVerify tecentVerify = JSON.parseObject(data, TecentVerify.class);
            if (onTencentVerifyListener!=null){
                onTencentVerifyListener.onResult(tecentVerify);
            }
            TencentVerifyCoderDialog.this.dismiss();
        }

        @JavascriptInterface
        public void resize(float height) {
        }
    }
}

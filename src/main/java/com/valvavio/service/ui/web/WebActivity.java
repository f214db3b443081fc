package com.valvavio.service.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityWebBinding;
import com.valvavio.service.ui.web.model.WebViewModel;

/**
 * Shows a web page (terms, privacy policy, help, links in messages and templates) under a title
 * bar. Pages open inside the screen; other schemes (tel:, mailto:, app links) go to the app that
 * handles them. Back goes back in the page history first. Without a given title the page's own
 * title is shown.
 */
public class WebActivity extends BaseActivity<WebViewModel, ActivityWebBinding> {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private WebView webView;
    private String title;

    /**
     * Opens url under title (null or empty: the page's title). A context that is not an Activity
     * starts the screen in a new task.
     */
    public static void to(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected WebViewModel bindModel() {
        return getViewModel(WebViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        mBinding.titleTv.setText(title == null ? "" : title);

        webView = new WebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    mBinding.titleTv.setText(pageTitle);
                }
            }
        });
        mBinding.webviewLayout.addView(webView);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * http(s), file and about pages stay in the WebView (false); anything else is handed to the
     * app for its scheme (true), silently skipped when none is installed.
     */
    private boolean openOutside(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")
                || lower.startsWith("file:") || lower.startsWith("about:")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void initClick() {
        mBinding.layoutBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            mBinding.webviewLayout.removeView(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}

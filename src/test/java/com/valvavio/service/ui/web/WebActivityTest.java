package com.valvavio.service.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.ui.min.MineTestCase;

import org.junit.Test;

/**
 * The web page screen, opened from the links of the agreement dialog, the login screen and the
 * Mine tab, shows the link's title and loads its page (Robolectric's WebView fetches nothing).
 */
public class WebActivityTest extends MineTestCase {

    /** Taps the link (a clickable span) showing the text inside the text view that holds it. */
    private void tapLink(String text) {
        TextView view = findLinkView(app.screenRoot(), text);
        if (view == null) {
            throw new AssertionError("no link " + text + "; screen: " + app.texts());
        }
        Spanned spanned = (Spanned) view.getText();
        int start = spanned.toString().indexOf(text);
        ClickableSpan[] spans = spanned.getSpans(start, start + text.length(), ClickableSpan.class);
        spans[0].onClick(view);
    }

    private static TextView findLinkView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findLinkView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the web screen, checks its title and the page it loads, and goes back (by the
     * screen's own views: the agreement dialog of the screen below stays showing).
     */
    private void seePage(String title, String url) {
        app.waitFor("the page " + title, 10, () -> app.top() instanceof WebActivity).settle(1);
        assertEquals(title, ((TextView) app.top().findViewById(com.valvavio.service.R.id.title_tv)).getText().toString());
        ViewGroup layout = app.top().findViewById(com.valvavio.service.R.id.webview_layout);
        WebView webView = (WebView) layout.getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        app.top().findViewById(com.valvavio.service.R.id.layout_back).performClick();
        app.settle(1);
    }

    @Test
    public void theAgreementAndLoginLinksOpenTheirPages() {
        app.launchApp().waitForText("服务协议和隐私政策", 5);

        tapLink("《隐私政策》");
        seePage("隐私政策", "https://terms.example/privacypolicy.html");
        assertTrue(AppRunner.findText(app.screenRoot(), "服务协议和隐私政策") != null);

        app.tap("agree").waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));
        tapLink("《服务协议》");
        seePage("服务协议", "https://cc.service.example/serviceterms.html");
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void theMineTabsLinksOpenTheirPages() {
        openMine();

        app.tap("help_layout");
        seePage("帮助中心", "https://cc.service.example/api/accessguide.html");
        app.tap("about_layout");
        seePage("关于我们", "https://cc.service.example/mobile/index.html");
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }
}

// Stand-in for the JitPack library HtmlSpanner (net.nightwhistler.htmlspanner, not served): only
// the members this app calls. It renders with the framework's android.text.Html.
package net.nightwhistler.htmlspanner;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * Turns HTML into styled text. Links become URLSpans; images are left out (their placeholder
 * character is removed).
 */
public class HtmlSpanner {

    public HtmlSpanner() {
    }

    /**
     * The styled text of {@code html}; empty for null.
     */
    @SuppressWarnings("deprecation")
    public Spannable fromHtml(String html) {
        if (html == null) {
            return new SpannableStringBuilder();
        }
        CharSequence text = Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(html);
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        // Html marks each <img> with U+FFFC and an ImageSpan without a picture; drop them.
        for (int i = result.length() - 1; i >= 0; i--) {
            if (result.charAt(i) == '\uFFFC') {
                result.delete(i, i + 1);
            }
        }
        return result;
    }
}

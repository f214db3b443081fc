// Stand-in for the library Spanner (lt.neworld:spanner, not served): only the members this app
// calls.
package lt.neworld.spanner;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Ready-made spans.
 */
public class Spans {

    private Spans() {
    }

    /**
     * Text that calls {@code listener} when tapped (the TextView needs a LinkMovementMethod). It is
     * drawn as a link: underlined, in the link colour.
     */
    public static Span click(final View.OnClickListener listener) {
        return new Span() {
            @Override
            protected Object build() {
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(widget);
                        }
                    }
                };
            }
        };
    }
}

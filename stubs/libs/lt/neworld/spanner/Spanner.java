// Stand-in for the library Spanner (lt.neworld:spanner, not served): only the members this app
// calls.
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * A SpannableStringBuilder that appends text marked with {@link Span}s.
 */
public class Spanner extends SpannableStringBuilder {

    public Spanner() {
        super();
    }

    @Override
    public Spanner append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * Appends {@code text} with each span covering all of it.
     */
    public Spanner append(CharSequence text, Span... spans) {
        int start = length();
        super.append(text);
        int end = length();
        if (spans != null) {
            for (Span span : spans) {
                if (span != null) {
                    setSpan(span.build(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return this;
    }
}

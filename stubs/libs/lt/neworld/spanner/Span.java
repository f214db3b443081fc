// Stand-in for the library Spanner (lt.neworld:spanner, not served): only the members this app
// calls.
package lt.neworld.spanner;

/**
 * Makes the span object to apply to appended text. A new object is made for each use, since one
 * span object can mark only one range.
 */
public abstract class Span {

    /**
     * A new span object (for example a ClickableSpan).
     */
    protected abstract Object build();
}

// Stand-in for the library AndroidTagView (co.lujun:androidtagview, not served): only the members
// this app calls.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tag: its text in a rounded box with a background, border and text colour. While pressed it
 * shows the selected colour as background.
 */
public class TagView extends TextView {

    public TagView(Context context, String text, int[] colors) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(13);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        setPadding(padH, padV, padH, padV);

        int background = colors[0];
        int border = colors[1];
        int textColor = colors[2];
        int selected = colors[3];
        float radius = 12 * density;
        int stroke = Math.max(1, (int) density);

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, box(selected, border, radius, stroke));
        states.addState(new int[0], box(background, border, radius, stroke));
        setBackgroundDrawable(states);
        setTextColor(textColor);
    }

    private static GradientDrawable box(int fill, int border, float radius, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke(stroke, border);
        d.setCornerRadius(radius);
        return d;
    }

    /**
     * Told about taps on the tags of a {@link TagContainerLayout}.
     */
    public interface OnTagClickListener {

        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Not called by the stand-in: its tags cannot be dragged.
         */
        void onSelectedTagDrag(int position, String text);

        /**
         * Not called by the stand-in: its tags have no cross.
         */
        void onTagCrossClick(int position);
    }
}

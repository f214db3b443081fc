// Stand-in for the library html-textview (org.sufficientlysecure:html-textview, not served): only
// the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the pictures of img tags over HTTP(S) for one TextView. Each picture starts as an empty
 * placeholder; when it arrives (on a background thread) it is scaled down to the view's width if
 * wider, and the view's text is set again so it lays out with the picture. A picture that fails to
 * load stays empty.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable placeholder = new UrlDrawable();
        if (source == null || !(source.startsWith("http://") || source.startsWith("https://"))) {
            return placeholder;
        }
        Thread thread = new Thread(() -> {
            Bitmap bitmap = fetch(source);
            if (bitmap == null) {
                return;
            }
            mainHandler.post(() -> {
                BitmapDrawable picture = new BitmapDrawable(container.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (available > 0 && width > available) {
                    height = (int) ((long) height * available / width);
                    width = available;
                }
                picture.setBounds(0, 0, width, height);
                placeholder.setPicture(picture);
                // Setting the same text again lays it out with the placeholder's new size.
                container.setText(container.getText());
            });
        }, "html-image");
        thread.setDaemon(true);
        thread.start();
        return placeholder;
    }

    private static Bitmap fetch(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Draws the loaded picture once there is one; empty until then.
     */
    private static class UrlDrawable extends Drawable {

        private Drawable picture;

        UrlDrawable() {
            setBounds(0, 0, 0, 0);
        }

        void setPicture(Drawable picture) {
            this.picture = picture;
            setBounds(picture.getBounds());
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (picture != null) {
                picture.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (picture != null) {
                picture.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

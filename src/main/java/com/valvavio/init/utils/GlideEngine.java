package com.valvavio.init.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvavio.init.R;

/**
 * The app's image loading, over Glide. Loads for an activity that is finishing or destroyed are
 * skipped, since Glide refuses them.
 */
public class GlideEngine {

    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Plain load; the view's own scale type applies.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A picture sent in a chat, shown whole (fit center).
     */
    public void loadChatImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).fitCenter().into(imageView);
    }

    /**
     * An avatar, with the default avatar while loading and when there is none or it fails.
     */
    public void loadAvatar(Context context, String url, ImageView imageView) {
        loadAvatar(context, url, imageView, R.mipmap.icon_avator_normal, R.mipmap.icon_avator_normal);
    }

    /**
     * An avatar cropped to fill the view, with the given drawables while loading and on error
     * (a null or empty url counts as an error).
     */
    public void loadAvatar(Context context, String url, ImageView imageView, int placeholderRes, int errorRes) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(errorRes)
                .centerCrop()
                .into(imageView);
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}

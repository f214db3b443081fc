/*
 * Static binding adapters let layout attributes set an ImageView's picture: srcRes loads an avatar
 * and imageUrl loads an image through the Glide engine, and android:src takes either a Bitmap or a
 * drawable resource id.
 */
package com.valvavio.service;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.valvavio.init.utils.GlideEngine;

public class DefaultBindings {

  @BindingAdapter({"srcRes"})
  public static void loadImage(@NonNull ImageView imageView, String id) {
    GlideEngine.createGlideEngine().loadAvatar(imageView.getContext(), id, imageView);
  }

  @BindingAdapter({"imageUrl"})
  public static void imageUrl(@NonNull ImageView imageView, String id) {
    GlideEngine.createGlideEngine().loadImage(imageView.getContext(), id, imageView);
  }

  @BindingAdapter({"android:src"})
  public static void setSrc(@NonNull ImageView imageView, Bitmap bitmap) {
    imageView.setImageBitmap(bitmap);
  }

  /**
   * This has the same attribute as the Bitmap overload, so the type of the bound value decides
   * which of the two runs; an int is treated as a drawable resource id.
   */
  @BindingAdapter({"android:src"})
  public static void setSrc(@NonNull ImageView imageView, int id) {
    imageView.setImageResource(id);
  }


}

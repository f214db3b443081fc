package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valvavio.service.R;

/**
 * Binding for avtivity_image_preview: the image pager (vpContent) under the title bar, whose title
 * shows the page and whose right text saves the image. No variables are declared.
 */
public abstract class AvtivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 vpContent;

  protected AvtivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBack, TextView rightTv, RelativeLayout titleLayout, TextView titleTv,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.rightTv = rightTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.vpContent = vpContent;
  }

  @NonNull
  public static AvtivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static AvtivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvtivityImagePreviewBinding>inflateInternal(inflater, R.layout.avtivity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AvtivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvtivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<AvtivityImagePreviewBinding>inflateInternal(inflater, R.layout.avtivity_image_preview, null, false, component);
  }

  public static AvtivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a avtivity_image_preview layout, whose tag is "layout/avtivity_image_preview_0".
   */
  @Deprecated
  public static AvtivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AvtivityImagePreviewBinding)bind(component, view, R.layout.avtivity_image_preview);
  }
}

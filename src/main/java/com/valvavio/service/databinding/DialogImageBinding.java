package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Binding for dialog_image, the image source sheet: camera, gallery and close. No variables are
 * declared.
 */
public abstract class DialogImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView photographTv;

  @NonNull
  public final TextView selectTv;

  protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView photographTv, TextView selectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.photographTv = photographTv;
    this.selectTv = selectTv;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogImageBinding>inflateInternal(inflater, R.layout.dialog_image, null, false, component);
  }

  public static DialogImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_image layout, whose tag is "layout/dialog_image_0".
   */
  @Deprecated
  public static DialogImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageBinding)bind(component, view, R.layout.dialog_image);
  }
}

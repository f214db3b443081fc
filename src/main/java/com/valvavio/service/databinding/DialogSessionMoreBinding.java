package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Binding for dialog_session_more, the conversation actions sheet: customer info, transfer, end and
 * close. No variables are declared.
 */
public abstract class DialogSessionMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout transferLl;

  protected DialogSessionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, LinearLayout endLl, TextView infoTv, LinearLayout transferLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.endLl = endLl;
    this.infoTv = infoTv;
    this.transferLl = transferLl;
  }

  @NonNull
  public static DialogSessionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogSessionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSessionMoreBinding>inflateInternal(inflater, R.layout.dialog_session_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSessionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSessionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogSessionMoreBinding>inflateInternal(inflater, R.layout.dialog_session_more, null, false, component);
  }

  public static DialogSessionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_session_more layout, whose tag is "layout/dialog_session_more_0".
   */
  @Deprecated
  public static DialogSessionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSessionMoreBinding)bind(component, view, R.layout.dialog_session_more);
  }
}

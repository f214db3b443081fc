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
 * Binding for dialog_check_update: the release notes (content) and the later/update buttons. No
 * variables are declared.
 */
public abstract class DialogCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  protected DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView cancel, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.cancel = cancel;
    this.content = content;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_check_update, null, false, component);
  }

  public static DialogCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_check_update layout, whose tag is "layout/dialog_check_update_0".
   */
  @Deprecated
  public static DialogCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCheckUpdateBinding)bind(component, view, R.layout.dialog_check_update);
  }
}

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
 * Binding for dialog_floating_permisson: the explanation (text) and the cancel/settings buttons. No
 * variables are declared.
 */
public abstract class DialogFloatingPermissonBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView text;

  protected DialogFloatingPermissonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agree, TextView cancel, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.cancel = cancel;
    this.text = text;
  }

  @NonNull
  public static DialogFloatingPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogFloatingPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFloatingPermissonBinding>inflateInternal(inflater, R.layout.dialog_floating_permisson, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFloatingPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFloatingPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogFloatingPermissonBinding>inflateInternal(inflater, R.layout.dialog_floating_permisson, null, false, component);
  }

  public static DialogFloatingPermissonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_floating_permisson layout, whose tag is "layout/dialog_floating_permisson_0".
   */
  @Deprecated
  public static DialogFloatingPermissonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFloatingPermissonBinding)bind(component, view, R.layout.dialog_floating_permisson);
  }
}

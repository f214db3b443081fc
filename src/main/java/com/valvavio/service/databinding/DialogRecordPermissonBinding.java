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
 * Binding for dialog_record_permisson, shown when the microphone permission is refused: the cancel
 * and settings buttons. No variables are declared.
 */
public abstract class DialogRecordPermissonBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView text;

  protected DialogRecordPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView cancel, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.cancel = cancel;
    this.text = text;
  }

  @NonNull
  public static DialogRecordPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogRecordPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordPermissonBinding>inflateInternal(inflater, R.layout.dialog_record_permisson, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogRecordPermissonBinding>inflateInternal(inflater, R.layout.dialog_record_permisson, null, false, component);
  }

  public static DialogRecordPermissonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_record_permisson layout, whose tag is "layout/dialog_record_permisson_0".
   */
  @Deprecated
  public static DialogRecordPermissonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecordPermissonBinding)bind(component, view, R.layout.dialog_record_permisson);
  }
}

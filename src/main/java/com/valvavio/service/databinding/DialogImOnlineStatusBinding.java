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
 * Binding for dialog_im_online_status, the chat status sheet: online, busy, offline and close. No
 * variables are declared.
 */
public abstract class DialogImOnlineStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout busyLl;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout onlineLl;

  protected DialogImOnlineStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout busyLl, TextView close, LinearLayout offlineLayout, LinearLayout onlineLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyLl = busyLl;
    this.close = close;
    this.offlineLayout = offlineLayout;
    this.onlineLl = onlineLl;
  }

  @NonNull
  public static DialogImOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogImOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImOnlineStatusBinding>inflateInternal(inflater, R.layout.dialog_im_online_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogImOnlineStatusBinding>inflateInternal(inflater, R.layout.dialog_im_online_status, null, false, component);
  }

  public static DialogImOnlineStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_im_online_status layout, whose tag is "layout/dialog_im_online_status_0".
   */
  @Deprecated
  public static DialogImOnlineStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImOnlineStatusBinding)bind(component, view, R.layout.dialog_im_online_status);
  }
}

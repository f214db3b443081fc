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
 * Binding for dialog_phone_online_status, the phone status sheet: online, signed out (qianchu),
 * offline and close. No variables are declared.
 */
public abstract class DialogPhoneOnlineStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final TextView qianchu;

  protected DialogPhoneOnlineStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, LinearLayout offlineLayout, LinearLayout onlineLayout,
      TextView qianchu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.offlineLayout = offlineLayout;
    this.onlineLayout = onlineLayout;
    this.qianchu = qianchu;
  }

  @NonNull
  public static DialogPhoneOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogPhoneOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneOnlineStatusBinding>inflateInternal(inflater, R.layout.dialog_phone_online_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneOnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneOnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogPhoneOnlineStatusBinding>inflateInternal(inflater, R.layout.dialog_phone_online_status, null, false, component);
  }

  public static DialogPhoneOnlineStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_phone_online_status layout, whose tag is "layout/dialog_phone_online_status_0".
   */
  @Deprecated
  public static DialogPhoneOnlineStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneOnlineStatusBinding)bind(component, view, R.layout.dialog_phone_online_status);
  }
}

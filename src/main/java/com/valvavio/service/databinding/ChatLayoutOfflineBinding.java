/*
 * Typed holder for the chat_layout_offline layout, exposing a single TextView and declaring no
 * bindable variables. Every inflate and bind overload resolves to inflateInternal or bind with
 * this layout id, using the default component when none is passed.
 */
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

public abstract class ChatLayoutOfflineBinding extends ViewDataBinding {
  @NonNull
  public final TextView wufaliaotianTv;

  /**
   * A subclass supplies the TextView already cast, and this constructor only stores it.
   */
  protected ChatLayoutOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wufaliaotianTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wufaliaotianTv = wufaliaotianTv;
  }

  @NonNull
  public static ChatLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root.
    return ViewDataBinding.<ChatLayoutOfflineBinding>inflateInternal(inflater, R.layout.chat_layout_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root stays unattached until the caller adds it.
    return ViewDataBinding.<ChatLayoutOfflineBinding>inflateInternal(inflater, R.layout.chat_layout_offline, null, false, component);
  }

  public static ChatLayoutOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLayoutOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated chat_layout_offline; the result is cast to this type.
    return (ChatLayoutOfflineBinding)bind(component, view, R.layout.chat_layout_offline);
  }
}

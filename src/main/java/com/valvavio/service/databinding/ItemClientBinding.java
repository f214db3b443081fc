/*
 * Typed handle for the item_client layout, exposing four views by field: three TextViews and a
 * ShadowLayout. The layout has no variables, so the concrete subclass fills these fields once,
 * from views found by id, and never writes their content. Whatever they show is set by code that
 * holds the binding. The inflate overloads without a component put in DataBindingUtil's default
 * component and call inflateInternal with the layout id; bind wraps a view that is already
 * inflated from it.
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

import com.lihang.ShadowLayout;
import com.valvavio.service.R;

/**
 * Row of the all-clients list. The adapter fills it by id (name, phone, owner) and shows toCall
 * only when a call can be made. The layout declares no variables.
 */
public abstract class ItemClientBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor; the subclass passes the view with id comnany_name.
   */
  @NonNull
  public final TextView comnanyName;

  /**
   * Receives the view with id own_seat.
   */
  @NonNull
  public final TextView ownSeat;

  /**
   * Receives the view with id phone.
   */
  @NonNull
  public final TextView phone;

  /**
   * Receives the view with id to_call, typed as ShadowLayout.
   */
  @NonNull
  public final ShadowLayout toCall;

  /**
   * The parameter order is comnanyName, ownSeat, phone, toCall, and a subclass must pass its views
   * in this order.
   */
  protected ItemClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comnanyName, TextView ownSeat, TextView phone, ShadowLayout toCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comnanyName = comnanyName;
    this.ownSeat = ownSeat;
    this.phone = phone;
    this.toCall = toCall;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only supplies layout params.
    return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, null, false, component);
  }

  public static ItemClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_client layout, or the cast fails.
   */
  @Deprecated
  public static ItemClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientBinding)bind(component, view, R.layout.item_client);
  }
}

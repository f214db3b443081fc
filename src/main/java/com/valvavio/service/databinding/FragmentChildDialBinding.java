/*
 * Holds typed references to the fourteen views of the fragment_child_dial layout and offers the
 * inflate and bind entry points that build them. The concrete subclass resolves each view from the
 * inflated tree and passes them to the protected constructor in a fixed order, which copies them
 * into public final fields. The overloads without a component supply the default component and
 * delegate, so every path ends in inflateInternal or the base bind with
 * R.layout.fragment_child_dial.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Dial pad: twelve key views, a delete key and the call button. The keys type into an edit field
 * that the host screen owns. The layout declares no variables.
 */
public abstract class FragmentChildDialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callDeleteIv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView dialNumberTv0;

  @NonNull
  public final TextView dialNumberTv1;

  @NonNull
  public final TextView dialNumberTv2;

  @NonNull
  public final TextView dialNumberTv3;

  @NonNull
  public final TextView dialNumberTv4;

  @NonNull
  public final TextView dialNumberTv5;

  @NonNull
  public final TextView dialNumberTv6;

  @NonNull
  public final TextView dialNumberTv7;

  @NonNull
  public final TextView dialNumberTv8;

  @NonNull
  public final TextView dialNumberTv9;

  @NonNull
  public final TextView dialNumberTvJin;

  @NonNull
  public final TextView dialNumberTvXing;

  /**
   * The argument order must match the subclass call exactly: all twelve TextView parameters share
   * one type, so two swapped arguments would still compile but bind the wrong key.
   */
  protected FragmentChildDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callDeleteIv, ImageView callIv, TextView dialNumberTv0, TextView dialNumberTv1,
      TextView dialNumberTv2, TextView dialNumberTv3, TextView dialNumberTv4,
      TextView dialNumberTv5, TextView dialNumberTv6, TextView dialNumberTv7,
      TextView dialNumberTv8, TextView dialNumberTv9, TextView dialNumberTvJin,
      TextView dialNumberTvXing) {
    // Registers the root and component with the base binding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.callDeleteIv = callDeleteIv;
    this.callIv = callIv;
    this.dialNumberTv0 = dialNumberTv0;
    this.dialNumberTv1 = dialNumberTv1;
    this.dialNumberTv2 = dialNumberTv2;
    this.dialNumberTv3 = dialNumberTv3;
    this.dialNumberTv4 = dialNumberTv4;
    this.dialNumberTv5 = dialNumberTv5;
    this.dialNumberTv6 = dialNumberTv6;
    this.dialNumberTv7 = dialNumberTv7;
    this.dialNumberTv8 = dialNumberTv8;
    this.dialNumberTv9 = dialNumberTv9;
    this.dialNumberTvJin = dialNumberTvJin;
    this.dialNumberTvXing = dialNumberTvXing;
  }

  @NonNull
  public static FragmentChildDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildDialBinding>inflateInternal(inflater, R.layout.fragment_child_dial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned unattached.
    return ViewDataBinding.<FragmentChildDialBinding>inflateInternal(inflater, R.layout.fragment_child_dial, null, false, component);
  }

  public static FragmentChildDialBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_child_dial layout, or the cast fails.
   */
  @Deprecated
  public static FragmentChildDialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildDialBinding)bind(component, view, R.layout.fragment_child_dial);
  }
}

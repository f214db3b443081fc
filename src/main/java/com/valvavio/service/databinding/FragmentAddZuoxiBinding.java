/*
 * Holds the four views of fragment_add_zuoxi as final fields and offers static ways to obtain a
 * binding for that layout. The protected constructor only stores the views it is given, and
 * FragmentAddZuoxiBindingImpl supplies them from mapped slots. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_add_zuoxi. The bind overloads go through
 * ViewDataBinding.bind and cast the result, and overloads without a component add
 * DataBindingUtil's default one.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Bottom sheet that adds agents to a session: the child agent list goes into container, the chosen
 * names show in alreadyZuoxi. The layout declares no variables.
 */
public abstract class FragmentAddZuoxiBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyZuoxi;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView submit;

  /**
   * Parameters are in alphabetical field order, so FragmentAddZuoxiBindingImpl passes slots 3, 1,
   * 4, 2 to match.
   */
  protected FragmentAddZuoxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyZuoxi, ImageView closeBt, FrameLayout container, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyZuoxi = alreadyZuoxi;
    this.closeBt = closeBt;
    this.container = container;
    this.submit = submit;
  }

  @NonNull
  public static FragmentAddZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached;
    // with true it is added to root.
    return ViewDataBinding.<FragmentAddZuoxiBinding>inflateInternal(inflater, R.layout.fragment_add_zuoxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddZuoxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params until it is added to one.
    return ViewDataBinding.<FragmentAddZuoxiBinding>inflateInternal(inflater, R.layout.fragment_add_zuoxi, null, false, component);
  }

  public static FragmentAddZuoxiBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_add_zuoxi layout, or the cast fails.
   */
  @Deprecated
  public static FragmentAddZuoxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddZuoxiBinding)bind(component, view, R.layout.fragment_add_zuoxi);
  }
}

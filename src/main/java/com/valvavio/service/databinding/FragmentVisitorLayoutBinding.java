/*
 * Exposes the trajectoryLayout row of fragment_visitor_layout and the bindable guest bean that
 * feeds the layout's text. setBean is left to the concrete subclass, which stores mBean and
 * schedules a pass. getBean just returns the last value stored. The static inflate and bind
 * overloads forward to inflateInternal or the base bind with this layout's id, using
 * DataBindingUtil's default component when none is given.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.VisitorBean;
import com.valvavio.service.R;

/**
 * Visitor panel of a session: the guest id from bean and a row that opens the visit trail.
 */
public abstract class FragmentVisitorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout trajectoryLayout;

  /**
   * The guest shown; null leaves the id empty.
   */
  @Bindable
  protected VisitorBean.GuestBean mBean;

  /**
   * Stores the only view exposed by id. The text view bound to the bean is not passed here.
   */
  protected FragmentVisitorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout trajectoryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trajectoryLayout = trajectoryLayout;
  }

  /**
   * Implementations store the bean and schedule a rebind. The new value reaches the views only
   * when that pass runs.
   */
  public abstract void setBean(@Nullable VisitorBean.GuestBean bean);

  @Nullable
  public VisitorBean.GuestBean getBean() {
    // Returns the last bean set, or null before any call to setBean.
    return mBean;
  }

  @NonNull
  public static FragmentVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_visitor_layout and returns the binding built for that layout.
    return ViewDataBinding.<FragmentVisitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_visitor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is not attached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorLayoutBinding>inflateInternal(inflater, R.layout.fragment_visitor_layout, null, false, component);
  }

  public static FragmentVisitorLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_visitor_layout layout, or the cast fails.
   */
  @Deprecated
  public static FragmentVisitorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitorLayoutBinding)bind(component, view, R.layout.fragment_visitor_layout);
  }
}

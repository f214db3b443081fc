/*
 * Typed handle for the item_call_pie layout, holding one bindable GroupCallStatic that the
 * concrete subclass turns into view text. Callers get it through inflate or, for a view that is
 * already inflated, through bind. The inflate overloads without a component fill in
 * DataBindingUtil's default component and then call ViewDataBinding.inflateInternal with the
 * layout id. The bean changes only through the abstract setBean, which the subclass implements to
 * mark the binding dirty and schedule a pass.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.GroupCallStatic;
import com.valvavio.service.R;

/**
 * Legend row of the call-result pie chart: the result label and its count from bean.
 */
public abstract class ItemCallPieBinding extends ViewDataBinding {
  /**
   * One call-result statistic.
   */
  @Bindable
  protected GroupCallStatic mBean;

  protected ItemCallPieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean and queue a rebind; null is accepted and clears the row's text.
   */
  public abstract void setBean(@Nullable GroupCallStatic bean);

  @Nullable
  public GroupCallStatic getBean() {
    // Returns the value last given to setBean, or null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemCallPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only supplies layout params and the view
    // is not added to it.
    return ViewDataBinding.<ItemCallPieBinding>inflateInternal(inflater, R.layout.item_call_pie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the XML root are not resolved.
    return ViewDataBinding.<ItemCallPieBinding>inflateInternal(inflater, R.layout.item_call_pie, null, false, component);
  }

  public static ItemCallPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_call_pie layout, or the cast fails.
   */
  @Deprecated
  public static ItemCallPieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallPieBinding)bind(component, view, R.layout.item_call_pie);
  }
}

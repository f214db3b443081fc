/*
 * Declares the typed handle for the item_group_call_zuoxi layout, with one bindable OrganizeBean
 * and no public view fields. Callers obtain it through inflate or bind and then set the row's
 * bean, and the concrete subclass turns that into view updates.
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

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;

/**
 * Agent row of a group call: name, extension and status from bean.
 */
public abstract class ItemGroupCallZuoxiBinding extends ViewDataBinding {
  /**
   * The agent of this row.
   */
  @Bindable
  protected OrganizeBean mBean;

  /**
   * Takes only the three standard arguments, because the layout exposes no views by id.
   */
  protected ItemGroupCallZuoxiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here; the concrete subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable OrganizeBean bean);

  @Nullable
  public OrganizeBean getBean() {
    // Returns the last bean given to setBean, or null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom one can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCallZuoxiBinding>inflateInternal(inflater, R.layout.item_group_call_zuoxi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCallZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root.
    return ViewDataBinding.<ItemGroupCallZuoxiBinding>inflateInternal(inflater, R.layout.item_group_call_zuoxi, null, false, component);
  }

  public static ItemGroupCallZuoxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_group_call_zuoxi layout, or the cast fails.
   */
  @Deprecated
  public static ItemGroupCallZuoxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupCallZuoxiBinding)bind(component, view, R.layout.item_group_call_zuoxi);
  }
}

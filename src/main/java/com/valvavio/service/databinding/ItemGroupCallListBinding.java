/*
 * Declares the typed handle for the item_group_call_list layout, with one bindable GroupCall and
 * no views exposed as fields; the concrete subclass owns all bound views. Rows are created through
 * inflate or bind and then fed through setBean, and every overload ends in the ViewDataBinding
 * helpers with this layout id.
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

import com.valvavio.init.bean.GroupCall;
import com.valvavio.service.R;

/**
 * Row of the group-call task list: name, status, progress and creation time from bean.
 */
public abstract class ItemGroupCallListBinding extends ViewDataBinding {
  /**
   * The group-call task of this row.
   */
  @Bindable
  protected GroupCall mBean;

  /**
   * Takes no view arguments because this layout has no views with ids that callers reach directly.
   */
  protected ItemGroupCallListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable GroupCall bean);

  @Nullable
  public GroupCall getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGroupCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default binding component; with attachToRoot
    // true the inflater adds the row to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCallListBinding>inflateInternal(inflater, R.layout.item_group_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no parent layout params and must be attached
    // by the caller.
    return ViewDataBinding.<ItemGroupCallListBinding>inflateInternal(inflater, R.layout.item_group_call_list, null, false, component);
  }

  public static ItemGroupCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_group_call_list layout, or the cast fails.
   */
  @Deprecated
  public static ItemGroupCallListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupCallListBinding)bind(component, view, R.layout.item_group_call_list);
  }
}

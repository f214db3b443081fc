/*
 * Binds the item_workbench_list layout and holds one bean variable, with no view exposed as a
 * field. The inflate overloads inflate the layout through ViewDataBinding. The bind overloads wrap
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take one.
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

import com.valvavio.init.bean.WorkBench;
import com.valvavio.service.R;

/**
 * Row of the work-order list: number, status, description, priority, customer and creation time
 * from bean.
 */
public abstract class ItemWorkbenchListBinding extends ViewDataBinding {
  /**
   * The work order of this row.
   */
  @Bindable
  protected WorkBench mBean;

  /**
   * Has no view parameters: the subclass keeps the six tagged views private.
   */
  protected ItemWorkbenchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable WorkBench bean);

  @Nullable
  public WorkBench getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWorkbenchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchListBinding>inflateInternal(inflater, R.layout.item_workbench_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row whose root layout_ attributes are
    // not made into layout params.
    return ViewDataBinding.<ItemWorkbenchListBinding>inflateInternal(inflater, R.layout.item_workbench_list, null, false, component);
  }

  public static ItemWorkbenchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_workbench_list layout, or the cast fails.
   */
  @Deprecated
  public static ItemWorkbenchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenchListBinding)bind(component, view, R.layout.item_workbench_list);
  }
}

/*
 * Binds the item_trajectory layout and holds one bean variable. It exposes no view fields, so
 * callers reach its views only through the bean and the root. The inflate overloads inflate the
 * layout through ViewDataBinding. The bind overloads wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take one.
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

import com.valvavio.init.bean.TrajectoryListBean;
import com.valvavio.service.R;

/**
 * One page of a visitor's visit trail: page title, address and time from bean.
 */
public abstract class ItemTrajectoryBinding extends ViewDataBinding {
  /**
   * The visited page.
   */
  @Bindable
  protected TrajectoryListBean mBean;

  /**
   * Has no view parameters: the subclass keeps the tagged views private and writes them itself.
   */
  protected ItemTrajectoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable TrajectoryListBean bean);

  @Nullable
  public TrajectoryListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrajectoryBinding>inflateInternal(inflater, R.layout.item_trajectory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row whose root layout_ attributes are
    // not made into layout params.
    return ViewDataBinding.<ItemTrajectoryBinding>inflateInternal(inflater, R.layout.item_trajectory, null, false, component);
  }

  public static ItemTrajectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_trajectory layout, or the cast fails.
   */
  @Deprecated
  public static ItemTrajectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrajectoryBinding)bind(component, view, R.layout.item_trajectory);
  }
}

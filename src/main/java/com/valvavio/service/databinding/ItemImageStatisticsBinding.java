/*
 * Declares the typed handle for the item_image_statistics layout, with one bindable
 * GroupCallStatic and no public view fields. A row is created with inflate or bind and then given
 * its statistic through setBean; the concrete subclass writes it to the views on the next binding
 * pass.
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
 * Row of the customer-image (intention level) statistics of a group call: the level label and its
 * count from bean.
 */
public abstract class ItemImageStatisticsBinding extends ViewDataBinding {
  /**
   * One customer-image statistic.
   */
  @Bindable
  protected GroupCallStatic mBean;

  /**
   * Takes no view arguments because the layout exposes none by id, and the Impl passes 0 observed
   * fields.
   */
  protected ItemImageStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in the Impl, which also marks the binding dirty so the row refreshes.
   */
  public abstract void setBean(@Nullable GroupCallStatic bean);

  @Nullable
  public GroupCallStatic getBean() {
    // Null until setBean is first called.
    return mBean;
  }

  @NonNull
  public static ItemImageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageStatisticsBinding>inflateInternal(inflater, R.layout.item_image_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageStatisticsBinding>inflateInternal(inflater, R.layout.item_image_statistics, null, false, component);
  }

  public static ItemImageStatisticsBinding bind(@NonNull View view) {
    // Uses the default binding component for the mapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_image_statistics layout, or the cast fails.
   */
  @Deprecated
  public static ItemImageStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageStatisticsBinding)bind(component, view, R.layout.item_image_statistics);
  }
}

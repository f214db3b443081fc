/*
 * Gives typed access to the refresh layout and list of main_call_record_list and creates instances
 * either by inflating that layout or by binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on; the component forms call
 * inflateInternal or bind with the layout id. Adapter, layout manager and refresh listeners are
 * left to the caller, as the layout binds nothing.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvavio.service.R;

/**
 * Call records of the agent: a RecyclerView inside a pull-to-refresh layout. The layout declares no
 * variables.
 */
public abstract class MainCallRecordListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Subclasses pass the two views already located, plus the count of observable fields they track.
   */
  protected MainCallRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSrl, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSrl = listSrl;
    this.recycler = recycler;
  }

  @NonNull
  public static MainCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<MainCallRecordListBinding>inflateInternal(inflater, R.layout.main_call_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static MainCallRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back detached.
    return ViewDataBinding.<MainCallRecordListBinding>inflateInternal(inflater, R.layout.main_call_record_list, null, false, component);
  }

  public static MainCallRecordListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a main_call_record_list layout, or the cast fails.
   */
  @Deprecated
  public static MainCallRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainCallRecordListBinding)bind(component, view, R.layout.main_call_record_list);
  }
}

/*
 * Holds the two typed views of the fragment_monitor_message_list layout, a SmartRefreshLayout and
 * a RecyclerView, along with the static factories that create the binding. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, while bind wraps a view already
 * inflated from it. There are no bindable variables, so callers use the binding only to reach
 * these views.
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

import com.valvavio.service.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMonitorMessageListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes views already resolved from the layout; these two final fields are the binding's whole
   * public state.
   */
  protected FragmentMonitorMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSrl, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSrl = listSrl;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentMonitorMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMonitorMessageListBinding>inflateInternal(inflater, R.layout.fragment_monitor_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMonitorMessageListBinding>inflateInternal(inflater, R.layout.fragment_monitor_message_list, null, false, component);
  }

  @NonNull
  public static FragmentMonitorMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonitorMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id, so the returned binding has the
    // matching type.
    return (FragmentMonitorMessageListBinding)bind(component, view, R.layout.fragment_monitor_message_list);
  }
}

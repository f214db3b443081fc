/*
 * Declares the typed handle for fragment_client_list, exposing its pull-to-refresh container and
 * the RecyclerView, plus the inflate and bind factories. Overloads without a component fetch the
 * default component and forward to the deprecated overloads. Those call inflateInternal or the
 * base bind with R.layout.fragment_client_list. The concrete subclass passes the two resolved
 * views to the protected constructor.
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
 * Client list: a RecyclerView inside a pull-to-refresh layout. The layout declares no variables.
 */
public abstract class FragmentClientListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentClientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSrl, RecyclerView recyclerView) {
    // The base class records the root and the local field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.listSrl = listSrl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the layout id; with a parent and attachToRoot true, the root comes back already
    // added to that parent.
    return ViewDataBinding.<FragmentClientListBinding>inflateInternal(inflater, R.layout.fragment_client_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, and nothing is attached.
    return ViewDataBinding.<FragmentClientListBinding>inflateInternal(inflater, R.layout.fragment_client_list, null, false, component);
  }

  public static FragmentClientListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_client_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentClientListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClientListBinding)bind(component, view, R.layout.fragment_client_list);
  }
}

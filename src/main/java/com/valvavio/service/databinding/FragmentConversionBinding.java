/*
 * Gives typed access to the list and refresh views of the fragment_conversion layout. Instances
 * come from inflate, which builds a new tree through ViewDataBinding.inflateInternal, or from
 * bind, which wraps an existing tree. Each overload without a component fetches DataBindingUtil's
 * default component and hands it to the matching deprecated overload, which does the real work.
 * The view fields are set once, in the constructor.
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
 * Session list shared by the talking and left-message tabs: a RecyclerView inside a pull-to-refresh
 * layout. The layout declares no variables.
 */
public abstract class FragmentConversionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  /**
   * Called only from the concrete subclass with views it has already located; a _localFieldCount
   * of 0 there means no observable fields are tracked.
   */
  protected FragmentConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, SmartRefreshLayout listSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listSrl = listSrl;
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for the new top view's layout parameters but
    // does not receive the tree.
    return ViewDataBinding.<FragmentConversionBinding>inflateInternal(inflater, R.layout.fragment_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the tree detached and without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentConversionBinding>inflateInternal(inflater, R.layout.fragment_conversion, null, false, component);
  }

  public static FragmentConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_conversion layout, or the cast fails.
   */
  @Deprecated
  public static FragmentConversionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversionBinding)bind(component, view, R.layout.fragment_conversion);
  }
}

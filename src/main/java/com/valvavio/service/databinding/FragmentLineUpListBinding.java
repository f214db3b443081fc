/*
 * Gives typed access to the single RecyclerView of the fragment_line_up_list layout. inflate
 * builds a new tree through ViewDataBinding.inflateInternal, and bind wraps an existing tree. Each
 * overload without a component adds DataBindingUtil's default component and forwards to its
 * deprecated counterpart. Unlike the other list layouts there is no refresh view, only listRv,
 * which is set once in the constructor.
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

/**
 * Queue of waiting visitors: a single RecyclerView. The layout declares no variables.
 */
public abstract class FragmentLineUpListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  /**
   * The subclass passes the found RecyclerView and a _localFieldCount of 0, since nothing is
   * observed.
   */
  protected FragmentLineUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
  }

  @NonNull
  public static FragmentLineUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for the top view's layout
    // parameters.
    return ViewDataBinding.<FragmentLineUpListBinding>inflateInternal(inflater, R.layout.fragment_line_up_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached and its top view has no container layout
    // parameters.
    return ViewDataBinding.<FragmentLineUpListBinding>inflateInternal(inflater, R.layout.fragment_line_up_list, null, false, component);
  }

  public static FragmentLineUpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_line_up_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentLineUpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLineUpListBinding)bind(component, view, R.layout.fragment_line_up_list);
  }
}

/*
 * Gives typed access to the two views of the fragment_colleague_list layout and the ways to get an
 * instance. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal,
 * and bind wraps a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil's default component and passes it to its deprecated twin, so every path ends in
 * one of the deprecated methods. The view fields are set once, by the constructor.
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
 * Colleague list: a RecyclerView inside a pull-to-refresh layout. The layout declares no variables.
 */
public abstract class FragmentColleagueListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  /**
   * Called by the concrete subclass once it has found the views; _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected FragmentColleagueListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRv, SmartRefreshLayout listSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRv = listRv;
    this.listSrl = listSrl;
  }

  @NonNull
  public static FragmentColleagueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColleagueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top view.
    return ViewDataBinding.<FragmentColleagueListBinding>inflateInternal(inflater, R.layout.fragment_colleague_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColleagueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColleagueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout parameters from a container and the tree
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentColleagueListBinding>inflateInternal(inflater, R.layout.fragment_colleague_list, null, false, component);
  }

  public static FragmentColleagueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_colleague_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentColleagueListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColleagueListBinding)bind(component, view, R.layout.fragment_colleague_list);
  }
}

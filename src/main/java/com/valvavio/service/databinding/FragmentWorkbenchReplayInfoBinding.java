/*
 * Holds a typed reference to the one RecyclerView of fragment_workbench_replay_info and static
 * factories to inflate that layout or to bind a tree already inflated from it. Overloads without a
 * component use DataBindingUtil's default component. Every path ends in inflateInternal or the
 * base bind with this layout's id.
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
 * Replies of a work order: a single RecyclerView. The layout declares no variables.
 */
public abstract class FragmentWorkbenchReplayInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewReplay;

  /**
   * Passes the observed field count to the base class and stores the RecyclerView once.
   */
  protected FragmentWorkbenchReplayInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReplay = recyclerViewReplay;
  }

  @NonNull
  public static FragmentWorkbenchReplayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchReplayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_workbench_replay_info and returns the binding built for that layout.
    return ViewDataBinding.<FragmentWorkbenchReplayInfoBinding>inflateInternal(inflater, R.layout.fragment_workbench_replay_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkbenchReplayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkbenchReplayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkbenchReplayInfoBinding>inflateInternal(inflater, R.layout.fragment_workbench_replay_info, null, false, component);
  }

  public static FragmentWorkbenchReplayInfoBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_workbench_replay_info layout, or the cast fails.
   */
  @Deprecated
  public static FragmentWorkbenchReplayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkbenchReplayInfoBinding)bind(component, view, R.layout.fragment_workbench_replay_info);
  }
}

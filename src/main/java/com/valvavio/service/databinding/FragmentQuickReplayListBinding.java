/*
 * Gives typed access to the one RecyclerView of fragment_quick_replay_list and static factories to
 * inflate that layout or to bind a tree already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component. Every path ends in inflateInternal or the
 * base bind with the fragment_quick_replay_list id.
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
 * One group of quick replies: a single RecyclerView. The layout declares no variables.
 */
public abstract class FragmentQuickReplayListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The 0 or other count goes to the base class for observed fields, and the view is stored once.
   */
  protected FragmentQuickReplayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentQuickReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters; with true, the tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_quick_replay_list and returns the binding built for that layout.
    return ViewDataBinding.<FragmentQuickReplayListBinding>inflateInternal(inflater, R.layout.fragment_quick_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickReplayListBinding>inflateInternal(inflater, R.layout.fragment_quick_replay_list, null, false, component);
  }

  public static FragmentQuickReplayListBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_quick_replay_list layout, or the cast fails.
   */
  @Deprecated
  public static FragmentQuickReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickReplayListBinding)bind(component, view, R.layout.fragment_quick_replay_list);
  }
}

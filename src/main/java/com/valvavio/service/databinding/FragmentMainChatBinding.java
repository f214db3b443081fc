/*
 * Holds typed references to the six views of the fragment_main_chat layout and gives static ways
 * to inflate that layout or to wrap a tree that is already inflated. Each overload without a
 * component forwards with DataBindingUtil's default component, so every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in the base bind, both with the
 * fragment_main_chat id. A concrete subclass fills the final fields once, in its constructor, so
 * the references stay fixed for the binding's life.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valvavio.service.R;

/**
 * Chat tab of the main screen: the tab strip with the online-state switch beside it, and the pager
 * of its three pages. The layout declares no variables.
 */
public abstract class FragmentMainChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final View stateV;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the count of observed fields for the base class, then the views in this parameter order,
   * which is not the order their slots have in the layout.
   */
  protected FragmentMainChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutOnline, LinearLayout stateLl, TextView stateTv, View stateV,
      SlidingTabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOnline = layoutOnline;
    this.stateLl = stateLl;
    this.stateTv = stateTv;
    this.stateV = stateV;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_chat and returns the binding built for that layout.
    return ViewDataBinding.<FragmentMainChatBinding>inflateInternal(inflater, R.layout.fragment_main_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new root view gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainChatBinding>inflateInternal(inflater, R.layout.fragment_main_chat, null, false, component);
  }

  public static FragmentMainChatBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_main_chat layout, or the cast fails.
   */
  @Deprecated
  public static FragmentMainChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainChatBinding)bind(component, view, R.layout.fragment_main_chat);
  }
}

/*
 * Exposes the close button, SlidingTabLayout and ViewPager of the fragment_quick_replay layout,
 * together with static inflate and bind entry points for it. Every entry point passes
 * R.layout.fragment_quick_replay to ViewDataBinding, and the entry points not marked deprecated
 * supply DataBindingUtil's default component. FragmentQuickReplayBindingImpl provides the three
 * views from its bindings array.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentQuickReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass closeBt, tab and viewPager in this order; callers obtain instances
   * through inflate or bind.
   */
  protected FragmentQuickReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBt, SlidingTabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static FragmentQuickReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickReplayBinding>inflateInternal(inflater, R.layout.fragment_quick_replay, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view.
   */
  @NonNull
  public static FragmentQuickReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickReplayBinding>inflateInternal(inflater, R.layout.fragment_quick_replay, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating one.
   */
  public static FragmentQuickReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickReplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickReplayBinding)bind(component, view, R.layout.fragment_quick_replay);
  }
}

/*
 * Gives typed access to five views of the fragment_customer_chat layout: three TextViews, a
 * SlidingTabLayout and a ViewPager. inflate builds a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Each overload
 * without a component looks up DataBindingUtil's default component and passes it to the deprecated
 * overload with the same shape. The subclass constructor sets all five fields once.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valvavio.service.R;

/**
 * Customer chat tab: reception counters, a tab strip and the pager of session lists. The layout
 * declares no variables.
 */
public abstract class FragmentCustomerChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptMax;

  @NonNull
  public final TextView daiFenpeiCount;

  @NonNull
  public final TextView shengyuAccpet;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names alphabetically, not the order the views appear in the
   * layout; the subclass must pass its slots in this order.
   */
  protected FragmentCustomerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptMax, TextView daiFenpeiCount, TextView shengyuAccpet, SlidingTabLayout tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptMax = acceptMax;
    this.daiFenpeiCount = daiFenpeiCount;
    this.shengyuAccpet = shengyuAccpet;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only shapes the top view's
    // layout parameters.
    return ViewDataBinding.<FragmentCustomerChatBinding>inflateInternal(inflater, R.layout.fragment_customer_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so it is not attached and its top view gets no
    // container layout parameters.
    return ViewDataBinding.<FragmentCustomerChatBinding>inflateInternal(inflater, R.layout.fragment_customer_chat, null, false, component);
  }

  public static FragmentCustomerChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_customer_chat layout, or the cast fails.
   */
  @Deprecated
  public static FragmentCustomerChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerChatBinding)bind(component, view, R.layout.fragment_customer_chat);
  }
}

/*
 * Typed holder for the activity_group_call_detail layout, exposing its SlidingTabLayout and
 * ViewPager as final fields plus one bindable JSONObject variable. Callers obtain it through
 * inflate or bind, and each overload forwards to inflateInternal or bind with this layout id,
 * supplying the default component when none is passed. The concrete subclass implements setJson
 * and the pending-rebind bookkeeping.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityGroupCallDetailBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected JSONObject mJson;

  protected ActivityGroupCallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the argument in mJson, which getJson then returns; null is accepted.
   */
  public abstract void setJson(@Nullable JSONObject json);

  @Nullable
  public JSONObject getJson() {
    return mJson;
  }

  @NonNull
  public static ActivityGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves layout params against root, and with attachToRoot true also adds the inflated
    // layout to it.
    return ViewDataBinding.<ActivityGroupCallDetailBinding>inflateInternal(inflater, R.layout.activity_group_call_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityGroupCallDetailBinding>inflateInternal(inflater, R.layout.activity_group_call_detail, null, false, component);
  }

  public static ActivityGroupCallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_group_call_detail; the base result is cast to
    // this type.
    return (ActivityGroupCallDetailBinding)bind(component, view, R.layout.activity_group_call_detail);
  }
}

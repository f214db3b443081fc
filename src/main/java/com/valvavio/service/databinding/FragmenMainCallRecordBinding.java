package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valvavio.service.R;

/**
 * Binding for fragmen_main_call_record: the call-type tabs (tab) over the record pages (viewPager).
 * No variables are declared.
 */
public abstract class FragmenMainCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  protected FragmenMainCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmenMainCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmenMainCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmenMainCallRecordBinding>inflateInternal(inflater, R.layout.fragmen_main_call_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmenMainCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenMainCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<FragmenMainCallRecordBinding>inflateInternal(inflater, R.layout.fragmen_main_call_record, null, false, component);
  }

  public static FragmenMainCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragmen_main_call_record layout, whose tag is "layout/fragmen_main_call_record_0".
   */
  @Deprecated
  public static FragmenMainCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmenMainCallRecordBinding)bind(component, view, R.layout.fragmen_main_call_record);
  }
}

package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valvavio.service.R;

/**
 * Binding for activity_fei_qi_work_bench, the discard-order screen: the reason entered in contentEt
 * is sent when rightLayout is tapped. No variables are declared.
 */
public abstract class ActivityFeiQiWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  protected ActivityFeiQiWorkBenchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, LinearLayout layoutBack, ShadowLayout rightLayout,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.layoutBack = layoutBack;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFeiQiWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityFeiQiWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeiQiWorkBenchBinding>inflateInternal(inflater, R.layout.activity_fei_qi_work_bench, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeiQiWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeiQiWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityFeiQiWorkBenchBinding>inflateInternal(inflater, R.layout.activity_fei_qi_work_bench, null, false, component);
  }

  public static ActivityFeiQiWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_fei_qi_work_bench layout, whose tag is "layout/activity_fei_qi_work_bench_0".
   */
  @Deprecated
  public static ActivityFeiQiWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeiQiWorkBenchBinding)bind(component, view, R.layout.activity_fei_qi_work_bench);
  }
}

/*
 * Gives typed access to the views of the work bench detail layout and holds the WorkBench bean
 * they display. Callers get an instance from an inflate overload, which builds the tree from
 * R.layout.activity_work_bench_detail, or from bind on a view already inflated from that layout.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The concrete subclass implements setBean and supplies the final view fields
 * through the protected constructor, and those fields stay fixed for the life of the binding.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.WorkBench;
import com.valvavio.service.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWorkBenchDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final ImageView clientTransformIv;

  @NonNull
  public final TextView clientTransformTv;

  @NonNull
  public final LinearLayout custormLayout;

  @NonNull
  public final LinearLayout extendinfomationLayout;

  @NonNull
  public final LinearLayout extendinfomationLayout1;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final ShadowLayout replayWorkbench;

  @NonNull
  public final ImageView rightLayout;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView workBenchFllow;

  @Bindable
  protected WorkBench mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0 because it reacts only to setBean, not to changes inside the bean.
   */
  protected ActivityWorkBenchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout bottomLayout, ImageView callIv,
      ImageView clientTransformIv, TextView clientTransformTv, LinearLayout custormLayout,
      LinearLayout extendinfomationLayout, LinearLayout extendinfomationLayout1,
      LinearLayout layoutBack, SmartRefreshLayout listSrl, ShadowLayout replayWorkbench,
      ImageView rightLayout, CommonTabLayout tab, RelativeLayout titleLayout, TextView titleTv,
      ImageView workBenchFllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.bottomLayout = bottomLayout;
    this.callIv = callIv;
    this.clientTransformIv = clientTransformIv;
    this.clientTransformTv = clientTransformTv;
    this.custormLayout = custormLayout;
    this.extendinfomationLayout = extendinfomationLayout;
    this.extendinfomationLayout1 = extendinfomationLayout1;
    this.layoutBack = layoutBack;
    this.listSrl = listSrl;
    this.replayWorkbench = replayWorkbench;
    this.rightLayout = rightLayout;
    this.tab = tab;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.workBenchFllow = workBenchFllow;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted, and the next pass then
   * gives every bound view null text and zero colors and resources.
   */
  public abstract void setBean(@Nullable WorkBench bean);

  @Nullable
  public WorkBench getBean() {
    // Returns the last value passed to setBean, or null before any call; nothing is read back from
    // the views.
    return mBean;
  }

  @NonNull
  public static ActivityWorkBenchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchDetailBinding>inflateInternal(inflater, R.layout.activity_work_bench_detail, null, false, component);
  }

  @NonNull
  public static ActivityWorkBenchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's XML layout params apply; attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchDetailBinding>inflateInternal(inflater, R.layout.activity_work_bench_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkBenchDetailBinding bind(@NonNull View view) {
    // For a view tree that already exists, for instance after setContentView with
    // activity_work_bench_detail; that layout id is passed along to pick the binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkBenchDetailBinding)bind(component, view, R.layout.activity_work_bench_detail);
  }
}

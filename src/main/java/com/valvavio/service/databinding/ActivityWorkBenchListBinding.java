/*
 * Gives typed access to the views of the work bench list layout. These are a title bar, the total
 * text, the youxianji and create time layouts with their text views, and a SmartRefreshLayout
 * wrapping a RecyclerView. No data variable is declared, so callers fill these views themselves
 * through the public fields. Instances come from the inflate overloads built on
 * R.layout.activity_work_bench_list or from bind on a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component along.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWorkBenchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ShadowLayout gongdanSelect;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final LinearLayout youxianjiLayout;

  @NonNull
  public final TextView youxinajiTv;

  /**
   * _localFieldCount counts the observable fields being watched, and the implementation passes 0;
   * each view field is final and set only here.
   */
  protected ActivityWorkBenchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout createTimeLayout, TextView createTimeTv, ShadowLayout gongdanSelect,
      LinearLayout layoutBack, SmartRefreshLayout listSrl, RecyclerView recyclerView,
      ImageView rightLayout, RelativeLayout titleLayout, TextView titleTv, TextView totalTv,
      LinearLayout youxianjiLayout, TextView youxinajiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeLayout = createTimeLayout;
    this.createTimeTv = createTimeTv;
    this.gongdanSelect = gongdanSelect;
    this.layoutBack = layoutBack;
    this.listSrl = listSrl;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
    this.youxianjiLayout = youxianjiLayout;
    this.youxinajiTv = youxinajiTv;
  }

  @NonNull
  public static ActivityWorkBenchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container or window
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchListBinding>inflateInternal(inflater, R.layout.activity_work_bench_list, null, false, component);
  }

  @NonNull
  public static ActivityWorkBenchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the root's XML layout params apply; attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchListBinding>inflateInternal(inflater, R.layout.activity_work_bench_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkBenchListBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, such as by setContentView with activity_work_bench_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkBenchListBinding)bind(component, view, R.layout.activity_work_bench_list);
  }
}

/*
 * Declares the typed view references and two bindable data objects for the
 * fragment_group_call_detail layout, along with the static entry points that create an instance.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The subclass constructor fills the public view fields once and implements the setters for
 * statistics and bean. The view fields are final and non-null, so callers can read them right
 * after inflating, while the two data objects stay null until set.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.init.bean.GroupCall;
import com.valvavio.init.bean.GroupCallStatistics;
import com.valvavio.service.R;
import com.github.mikephil.charting.charts.PieChart;
import com.lihang.ShadowLayout;
import com.white.progressview.HorizontalProgressView;

public abstract class FragmentGroupCallDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout bottomOprator;

  @NonNull
  public final LinearLayout bottomOpratorLayout;

  @NonNull
  public final RecyclerView callPieRecyclerView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llPauseStop;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final HorizontalProgressView progress100;

  @NonNull
  public final TextView taskTypeKey;

  @NonNull
  public final TextView taskTypeValue;

  @NonNull
  public final TextView zuoxiOfflineTv;

  @NonNull
  public final TextView zuoxiOnlineTv;

  @NonNull
  public final TextView zuoxiTv;

  /**
   * Read by the subclass's executeBindings; writing it directly skips the dirty bit and the rebind
   * that setStatistics performs.
   */
  @Bindable
  protected GroupCallStatistics mStatistics;

  @Bindable
  protected GroupCall mBean;

  /**
   * Receives views the subclass already looked up in its bindings array; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected FragmentGroupCallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout bottomOprator, LinearLayout bottomOpratorLayout, RecyclerView callPieRecyclerView,
      PieChart chart, RecyclerView imageRecyclerView, LinearLayout llPause, LinearLayout llPauseStop,
      LinearLayout llStart, LinearLayout llStatus, LinearLayout llStop,
      HorizontalProgressView progress100, TextView taskTypeKey, TextView taskTypeValue,
      TextView zuoxiOfflineTv, TextView zuoxiOnlineTv, TextView zuoxiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOprator = bottomOprator;
    this.bottomOpratorLayout = bottomOpratorLayout;
    this.callPieRecyclerView = callPieRecyclerView;
    this.chart = chart;
    this.imageRecyclerView = imageRecyclerView;
    this.llPause = llPause;
    this.llPauseStop = llPauseStop;
    this.llStart = llStart;
    this.llStatus = llStatus;
    this.llStop = llStop;
    this.progress100 = progress100;
    this.taskTypeKey = taskTypeKey;
    this.taskTypeValue = taskTypeValue;
    this.zuoxiOfflineTv = zuoxiOfflineTv;
    this.zuoxiOnlineTv = zuoxiOnlineTv;
    this.zuoxiTv = zuoxiTv;
  }

  public abstract void setStatistics(@Nullable GroupCallStatistics statistics);

  @Nullable
  public GroupCallStatistics getStatistics() {
    return mStatistics;
  }

  /**
   * Like setStatistics, the subclass stores the GroupCall and flags only the bean-driven texts for
   * redraw.
   */
  public abstract void setBean(@Nullable GroupCall bean);

  @Nullable
  public GroupCall getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupCallDetailBinding>inflateInternal(inflater, R.layout.fragment_group_call_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated with a null parent and not attached, as the
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupCallDetailBinding>inflateInternal(inflater, R.layout.fragment_group_call_detail, null, false, component);
  }

  @NonNull
  public static FragmentGroupCallDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_group_call_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCallDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id, so the returned binding is of the
    // matching type.
    return (FragmentGroupCallDetailBinding)bind(component, view, R.layout.fragment_group_call_detail);
  }
}

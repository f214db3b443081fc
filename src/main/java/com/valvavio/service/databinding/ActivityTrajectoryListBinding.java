package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

/**
 * Binding for activity_trajectory_list: the visitor's page trail in recycler. No variables are
 * declared.
 */
public abstract class ActivityTrajectoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  protected ActivityTrajectoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBack, RecyclerView recycler,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrajectoryListBinding>inflateInternal(inflater, R.layout.activity_trajectory_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrajectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityTrajectoryListBinding>inflateInternal(inflater, R.layout.activity_trajectory_list, null, false, component);
  }

  public static ActivityTrajectoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_trajectory_list layout, whose tag is "layout/activity_trajectory_list_0".
   */
  @Deprecated
  public static ActivityTrajectoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrajectoryListBinding)bind(component, view, R.layout.activity_trajectory_list);
  }
}

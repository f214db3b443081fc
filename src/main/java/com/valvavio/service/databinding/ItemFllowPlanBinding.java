/*
 * Declares the binding for the follow-plan list item layout. It exposes eight views from that
 * layout as public final fields and holds a StationMessage bean slot. Its static inflate and bind
 * methods create or attach a binding for R.layout.item_fllow_plan. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. How the bean reaches
 * the views is left to the subclass that implements setBean.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;
import com.lihang.ShadowLayout;

/**
 * Callers reach the row's views through these fields instead of calling findViewById.
 */
public abstract class ItemFllowPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avator;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView fllowTypeName;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShadowLayout netxTimeLayout;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView time;

  /**
   * Set only through the abstract setBean; getBean returns whatever was last stored there.
   */
  @Bindable
  protected StationMessage mBean;

  protected ItemFllowPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avator, TextView content, TextView editTv, TextView fllowTypeName, TextView name,
      ShadowLayout netxTimeLayout, TextView nextTime, TextView time) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.avator = avator;
    this.content = content;
    this.editTv = editTv;
    this.fllowTypeName = fllowTypeName;
    this.name = name;
    this.netxTimeLayout = netxTimeLayout;
    this.nextTime = nextTime;
    this.time = time;
  }

  /**
   * Each subclass decides whether storing the bean also schedules a rebind.
   */
  public abstract void setBean(@Nullable StationMessage bean);

  @Nullable
  public StationMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFllowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so custom adapters registered with DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFllowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFllowPlanBinding>inflateInternal(inflater, R.layout.item_fllow_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFllowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFllowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemFllowPlanBinding>inflateInternal(inflater, R.layout.item_fllow_plan, null, false, component);
  }

  public static ItemFllowPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFllowPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fllow_plan; another layout gives a binding
    // of another type and the cast fails.
    return (ItemFllowPlanBinding)bind(component, view, R.layout.item_fllow_plan);
  }
}

/*
 * Typed holder for the activity_group_call_task_list layout, exposing fifteen of its views as
 * final fields, including a DrawerLayout, a SmartRefreshLayout, a RecyclerView, two FlexboxLayouts
 * and two ShadowLayouts. It declares one bindable JSONObject variable, set through the abstract
 * setJson and read by getJson. Each static inflate or bind overload ends in inflateInternal or
 * bind with this layout id, filling in the default component when none is given.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupCallTaskListBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout celveLayout;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterCountTv;

  @NonNull
  public final ShadowLayout filterRest;

  @NonNull
  public final ShadowLayout filterSubmit;

  @NonNull
  public final TextView filterSubmitTv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final LinearLayout parentTagLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchContentEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final FlexboxLayout taskStatusLayout;

  /**
   * Holds the last object given to setJson and stays null until then.
   */
  @Bindable
  protected JSONObject mJson;

  /**
   * Views arrive in alphabetical field order, which differs from their layout slots, so a subclass
   * must match positions exactly.
   */
  protected ActivityGroupCallTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout celveLayout, LinearLayout createTimeLayout,
      TextView createTimeTv, DrawerLayout drawerLayout, LinearLayout filter,
      TextView filterCountTv, ShadowLayout filterRest, ShadowLayout filterSubmit,
      TextView filterSubmitTv, SmartRefreshLayout listSrl, LinearLayout parentTagLayout,
      RecyclerView recyclerView, EditText searchContentEt, TextView searchTv,
      FlexboxLayout taskStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.celveLayout = celveLayout;
    this.createTimeLayout = createTimeLayout;
    this.createTimeTv = createTimeTv;
    this.drawerLayout = drawerLayout;
    this.filter = filter;
    this.filterCountTv = filterCountTv;
    this.filterRest = filterRest;
    this.filterSubmit = filterSubmit;
    this.filterSubmitTv = filterSubmitTv;
    this.listSrl = listSrl;
    this.parentTagLayout = parentTagLayout;
    this.recyclerView = recyclerView;
    this.searchContentEt = searchContentEt;
    this.searchTv = searchTv;
    this.taskStatusLayout = taskStatusLayout;
  }

  /**
   * The subclass assigns mJson here, and getJson returns whatever was last stored, including null.
   */
  public abstract void setJson(@Nullable JSONObject json);

  @Nullable
  public JSONObject getJson() {
    return mJson;
  }

  @NonNull
  public static ActivityGroupCallTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless the app registered one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCallTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ActivityGroupCallTaskListBinding>inflateInternal(inflater, R.layout.activity_group_call_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCallTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCallTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityGroupCallTaskListBinding>inflateInternal(inflater, R.layout.activity_group_call_task_list, null, false, component);
  }

  public static ActivityGroupCallTaskListBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind paths share the one cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCallTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated activity_group_call_task_list; the result is cast
    // to this type.
    return (ActivityGroupCallTaskListBinding)bind(component, view, R.layout.activity_group_call_task_list);
  }
}

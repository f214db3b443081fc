/*
 * Typed holder for the activity_group_call_record_list layout, exposing seventeen of its views as
 * final fields: a DrawerLayout, a SmartRefreshLayout and RecyclerView, three FlexboxLayouts, three
 * EditTexts, two ShadowLayouts, and several LinearLayouts and TextViews. It declares one bindable
 * GroupCall variable, set through the abstract setBean and read back with getBean. The static
 * inflate and bind overloads all end in inflateInternal or bind with this layout id. The concrete
 * subclass casts the views and tracks pending rebinds.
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

import com.valvavio.init.bean.GroupCall;
import com.valvavio.service.R;
import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupCallRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout agentLayout;

  @NonNull
  public final FlexboxLayout callStatusLayout;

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
  public final FlexboxLayout imageLayout;

  @NonNull
  public final LinearLayout layoutFilterMore;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final EditText maxDucation;

  @NonNull
  public final EditText minDucation;

  @NonNull
  public final LinearLayout parentTagLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchContentEt;

  @NonNull
  public final TextView searchTv;

  /**
   * Holds the GroupCall last passed to setBean and stays null until then, so getBean callers must
   * handle null.
   */
  @Bindable
  protected GroupCall mBean;

  /**
   * Parameters follow alphabetical field order rather than layout slot order, so a subclass must
   * pass each cast view in exactly this position.
   */
  protected ActivityGroupCallRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout agentLayout, FlexboxLayout callStatusLayout,
      DrawerLayout drawerLayout, LinearLayout filter, TextView filterCountTv,
      ShadowLayout filterRest, ShadowLayout filterSubmit, TextView filterSubmitTv,
      FlexboxLayout imageLayout, LinearLayout layoutFilterMore, SmartRefreshLayout listSrl,
      EditText maxDucation, EditText minDucation, LinearLayout parentTagLayout,
      RecyclerView recyclerView, EditText searchContentEt, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLayout = agentLayout;
    this.callStatusLayout = callStatusLayout;
    this.drawerLayout = drawerLayout;
    this.filter = filter;
    this.filterCountTv = filterCountTv;
    this.filterRest = filterRest;
    this.filterSubmit = filterSubmit;
    this.filterSubmitTv = filterSubmitTv;
    this.imageLayout = imageLayout;
    this.layoutFilterMore = layoutFilterMore;
    this.listSrl = listSrl;
    this.maxDucation = maxDucation;
    this.minDucation = minDucation;
    this.parentTagLayout = parentTagLayout;
    this.recyclerView = recyclerView;
    this.searchContentEt = searchContentEt;
    this.searchTv = searchTv;
  }

  /**
   * Implemented by the subclass; the value it assigns to mBean is what getBean later returns.
   */
  public abstract void setBean(@Nullable GroupCall bean);

  @Nullable
  public GroupCall getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityGroupCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityGroupCallRecordListBinding>inflateInternal(inflater, R.layout.activity_group_call_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCallRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved, and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityGroupCallRecordListBinding>inflateInternal(inflater, R.layout.activity_group_call_record_list, null, false, component);
  }

  public static ActivityGroupCallRecordListBinding bind(@NonNull View view) {
    // Routes through the two-argument overload with the default component, so both paths share one
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCallRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_group_call_record_list; the returned binding
    // is cast here.
    return (ActivityGroupCallRecordListBinding)bind(component, view, R.layout.activity_group_call_record_list);
  }
}

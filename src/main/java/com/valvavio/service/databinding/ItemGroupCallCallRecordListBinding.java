/*
 * Declares the typed handle for the item_group_call_call_record_list layout. Callers get it from
 * an inflate or bind factory, then give each row its record through setBean, and the concrete
 * subclass turns that into view updates. The inflate and bind overloads all end in the
 * ViewDataBinding helpers with the same layout id; they differ only in parent, attach flag and
 * binding component.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.GroupCallCallRcord;
import com.valvavio.service.R;

/**
 * Row of the group-call record list: number, result and start time from bean. root and callDetailIv
 * are the two click targets.
 */
public abstract class ItemGroupCallCallRecordListBinding extends ViewDataBinding {
  /**
   * Image view found by id call_detail_iv; the Impl passes it in from binding slot 5.
   */
  @NonNull
  public final ImageView callDetailIv;

  /**
   * LinearLayout found by id root, taken from slot 4; it is a different view from the layout root
   * that getRoot returns, which the Impl keeps at slot 0.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The call record of this row.
   */
  @Bindable
  protected GroupCallCallRcord mBean;

  protected ItemGroupCallCallRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callDetailIv, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callDetailIv = callDetailIv;
    this.root = root;
  }

  public abstract void setBean(@Nullable GroupCallCallRcord bean);

  @Nullable
  public GroupCallCallRcord getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGroupCallCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCallCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCallCallRecordListBinding>inflateInternal(inflater, R.layout.item_group_call_call_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCallCallRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned view
    // itself, for example as a list row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupCallCallRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCallCallRecordListBinding>inflateInternal(inflater, R.layout.item_group_call_call_record_list, null, false, component);
  }

  public static ItemGroupCallCallRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_group_call_call_record_list layout, or the cast fails.
   */
  @Deprecated
  public static ItemGroupCallCallRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupCallCallRecordListBinding)bind(component, view, R.layout.item_group_call_call_record_list);
  }
}

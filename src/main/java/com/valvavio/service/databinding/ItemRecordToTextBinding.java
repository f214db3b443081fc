/*
 * Binds the item_record_to_text layout and exposes its root LinearLayout and three TextViews as
 * final fields, beside the bean variable. The static inflate overloads inflate that layout through
 * ViewDataBinding and return the binding made for it, cast to this type. The bind overloads attach
 * to a view that was already inflated from the same layout. The overloads with no component
 * argument pass DataBindingUtil's default component on to the deprecated ones that take it, so
 * every path ends in inflateInternal or the base bind with R.layout.item_record_to_text.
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

import com.valvavio.init.bean.Record2Text;
import com.valvavio.service.R;

/**
 * One transcript line of a recorded call. The adapter fills name, time and text and sets the side
 * through layout's gravity; bean is stored only.
 */
public abstract class ItemRecordToTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * The transcript line; no view reads it.
   */
  @Bindable
  protected Record2Text mBean;

  /**
   * Stores the views the subclass pulled out of the inflated layout. The local field count goes to
   * the base class, which sizes its table of observed fields from it.
   */
  protected ItemRecordToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView name, TextView text, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.name = name;
    this.text = text;
    this.time = time;
  }

  /**
   * The subclass stores the value, marks the bean dirty and schedules a rebind, so getBean sees
   * the new value at once, before any pass runs.
   */
  public abstract void setBean(@Nullable Record2Text bean);

  @Nullable
  public Record2Text getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecordToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only lends layout params,
    // which is the usual choice when a list adapter creates a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordToTextBinding>inflateInternal(inflater, R.layout.item_record_to_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row's root layout_ attributes have no parent to turn them into layout
    // params.
    return ViewDataBinding.<ItemRecordToTextBinding>inflateInternal(inflater, R.layout.item_record_to_text, null, false, component);
  }

  public static ItemRecordToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_record_to_text layout, or the cast fails.
   */
  @Deprecated
  public static ItemRecordToTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordToTextBinding)bind(component, view, R.layout.item_record_to_text);
  }
}

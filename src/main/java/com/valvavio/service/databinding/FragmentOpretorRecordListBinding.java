/*
 * Exposes the single RecyclerView of the fragment_opretor_record_list layout, together with static
 * inflate and bind entry points for it. Every entry point reaches ViewDataBinding with that layout
 * id, and the entry points not marked deprecated supply DataBindingUtil's default component.
 * FragmentOpretorRecordListBindingImpl provides the view from its bindings array.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

public abstract class FragmentOpretorRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected: callers obtain instances through inflate or bind.
   */
  protected FragmentOpretorRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static FragmentOpretorRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpretorRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpretorRecordListBinding>inflateInternal(inflater, R.layout.fragment_opretor_record_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentOpretorRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpretorRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpretorRecordListBinding>inflateInternal(inflater, R.layout.fragment_opretor_record_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOpretorRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpretorRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpretorRecordListBinding)bind(component, view, R.layout.fragment_opretor_record_list);
  }
}

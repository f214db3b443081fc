/*
 * Exposes the two views of the fragment_organize_list layout, a LinearLayout named indexLayout and
 * a RecyclerView, together with static inflate and bind entry points. Every entry point reaches
 * ViewDataBinding with R.layout.fragment_organize_list, and the entry points not marked deprecated
 * use DataBindingUtil's default component. FragmentOrganizeListBindingImpl supplies both views
 * from its bindings array.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

public abstract class FragmentOrganizeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass must pass indexLayout first and recycler second; callers obtain instances through
   * inflate or bind.
   */
  protected FragmentOrganizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indexLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.recycler = recycler;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static FragmentOrganizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizeListBinding>inflateInternal(inflater, R.layout.fragment_organize_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root itself.
   */
  @NonNull
  public static FragmentOrganizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizeListBinding>inflateInternal(inflater, R.layout.fragment_organize_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOrganizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrganizeListBinding)bind(component, view, R.layout.fragment_organize_list);
  }
}

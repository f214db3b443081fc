package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvavio.service.R;

/**
 * Binding for activity_search_customer: the search field and the paged customer list (listSrl
 * around recyclerView). No variables are declared.
 */
public abstract class ActivitySearchCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchContentEt;

  @NonNull
  public final RelativeLayout titleLayout;

  protected ActivitySearchCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBack, SmartRefreshLayout listSrl,
      RecyclerView recyclerView, EditText searchContentEt, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.listSrl = listSrl;
    this.recyclerView = recyclerView;
    this.searchContentEt = searchContentEt;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCustomerBinding>inflateInternal(inflater, R.layout.activity_search_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivitySearchCustomerBinding>inflateInternal(inflater, R.layout.activity_search_customer, null, false, component);
  }

  public static ActivitySearchCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_search_customer layout, whose tag is "layout/activity_search_customer_0".
   */
  @Deprecated
  public static ActivitySearchCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchCustomerBinding)bind(component, view, R.layout.activity_search_customer);
  }
}

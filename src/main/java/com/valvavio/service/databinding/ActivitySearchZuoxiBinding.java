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

import com.valvavio.service.R;

/**
 * Binding for activity_search_zuoxi: the search field and the matching agents in recycler. No
 * variables are declared.
 */
public abstract class ActivitySearchZuoxiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchContentEt;

  @NonNull
  public final RelativeLayout titleLayout;

  protected ActivitySearchZuoxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBack, RecyclerView recycler, EditText searchContentEt,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.recycler = recycler;
    this.searchContentEt = searchContentEt;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivitySearchZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchZuoxiBinding>inflateInternal(inflater, R.layout.activity_search_zuoxi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchZuoxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchZuoxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivitySearchZuoxiBinding>inflateInternal(inflater, R.layout.activity_search_zuoxi, null, false, component);
  }

  public static ActivitySearchZuoxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_search_zuoxi layout, whose tag is "layout/activity_search_zuoxi_0".
   */
  @Deprecated
  public static ActivitySearchZuoxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchZuoxiBinding)bind(component, view, R.layout.activity_search_zuoxi);
  }
}

/*
 * Typed handle for item_client_concat_list: one LinearLayout exposed by field, plus a bindable
 * ClientConcat that the concrete subclass reads to fill the other views. The inflate overloads
 * without a component forward DataBindingUtil's default component to inflateInternal with the
 * layout id, and bind wraps a view that is already inflated from it. The bean is written only
 * through the abstract setBean, which the subclass implements to record the change and schedule a
 * pass.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;

/**
 * Contact row on the client detail page: name, default badge and details come from bean;
 * detailCallLayout is the call button the adapter shows or hides.
 */
public abstract class ItemClientConcatListBinding extends ViewDataBinding {
  /**
   * Final, set from the view with id detail_call_layout; the binding itself never changes this
   * view's visibility or content.
   */
  @NonNull
  public final LinearLayout detailCallLayout;

  /**
   * The contact of this row.
   */
  @Bindable
  protected ClientConcat mBean;

  protected ItemClientConcatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailCallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailCallLayout = detailCallLayout;
  }

  /**
   * Implementations store the bean and request a rebind; a null bean empties the text views of the
   * row.
   */
  public abstract void setBean(@Nullable ClientConcat bean);

  @Nullable
  public ClientConcat getBean() {
    // Returns the value last given to setBean, or null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemClientConcatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientConcatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only supplies layout params.
    return ViewDataBinding.<ItemClientConcatListBinding>inflateInternal(inflater, R.layout.item_client_concat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientConcatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClientConcatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClientConcatListBinding>inflateInternal(inflater, R.layout.item_client_concat_list, null, false, component);
  }

  public static ItemClientConcatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_client_concat_list layout, or the cast fails.
   */
  @Deprecated
  public static ItemClientConcatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientConcatListBinding)bind(component, view, R.layout.item_client_concat_list);
  }
}

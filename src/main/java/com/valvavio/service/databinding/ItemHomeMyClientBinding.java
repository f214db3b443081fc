/*
 * Declares the binding for the home screen's client item. It exposes a company-name text and a
 * phone text as public final fields and holds a StationMessage bean slot. The static inflate and
 * bind methods create or attach a binding for R.layout.item_home_my_client. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Any use of the bean
 * is left to the subclass that implements setBean.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;

/**
 * Both views are filled by callers through these fields, since the bean slot drives nothing here.
 */
public abstract class ItemHomeMyClientBinding extends ViewDataBinding {
  @NonNull
  public final TextView comnanyName;

  @NonNull
  public final TextView phoneTv;

  /**
   * Holds the last value given to setBean; getBean returns it unchanged.
   */
  @Bindable
  protected StationMessage mBean;

  protected ItemHomeMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comnanyName, TextView phoneTv) {
    // The superclass constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.comnanyName = comnanyName;
    this.phoneTv = phoneTv;
  }

  public abstract void setBean(@Nullable StationMessage bean);

  @Nullable
  public StationMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemHomeMyClientBinding>inflateInternal(inflater, R.layout.item_home_my_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and its layout parameters are unresolved.
    return ViewDataBinding.<ItemHomeMyClientBinding>inflateInternal(inflater, R.layout.item_home_my_client, null, false, component);
  }

  public static ItemHomeMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMyClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_home_my_client.
    return (ItemHomeMyClientBinding)bind(component, view, R.layout.item_home_my_client);
  }
}

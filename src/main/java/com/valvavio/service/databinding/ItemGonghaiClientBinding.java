/*
 * Declares the binding for the public-pool client list item. It exposes five views as public final
 * fields (two texts, two shadow layouts and another text) plus a StationMessage bean slot. The
 * static inflate and bind methods build or attach a binding for R.layout.item_gonghai_client. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Filling views from the bean is left to the implementing subclass.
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
import com.lihang.ShadowLayout;

/**
 * Views are read through the public fields; the bean is read with getBean.
 */
public abstract class ItemGonghaiClientBinding extends ViewDataBinding {
  @NonNull
  public final TextView comnanyName;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ShadowLayout toCall;

  @NonNull
  public final TextView toLingqu;

  @NonNull
  public final ShadowLayout writeFllow;

  /**
   * Written only through the subclass's setBean; there is no other setter here.
   */
  @Bindable
  protected StationMessage mBean;

  protected ItemGonghaiClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comnanyName, TextView phoneTv, ShadowLayout toCall, TextView toLingqu,
      ShadowLayout writeFllow) {
    // The base class receives the observed-field count; the views are stored only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.comnanyName = comnanyName;
    this.phoneTv = phoneTv;
    this.toCall = toCall;
    this.toLingqu = toLingqu;
    this.writeFllow = writeFllow;
  }

  public abstract void setBean(@Nullable StationMessage bean);

  @Nullable
  public StationMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGonghaiClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so globally registered adapters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGonghaiClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view under root; false uses root only for layout parameters, and
    // a null root means the view has no parent.
    return ViewDataBinding.<ItemGonghaiClientBinding>inflateInternal(inflater, R.layout.item_gonghai_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGonghaiClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGonghaiClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout parameters stay unresolved until it is added
    // somewhere.
    return ViewDataBinding.<ItemGonghaiClientBinding>inflateInternal(inflater, R.layout.item_gonghai_client, null, false, component);
  }

  public static ItemGonghaiClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGonghaiClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_gonghai_client, or the cast to this type fails.
    return (ItemGonghaiClientBinding)bind(component, view, R.layout.item_gonghai_client);
  }
}

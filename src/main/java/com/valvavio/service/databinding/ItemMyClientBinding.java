/*
 * Binds the item_my_client layout to a StationMessage. It exposes two ShadowLayouts and four
 * TextViews as public fields, so callers can reach them directly, for example to attach click
 * handlers. It also keeps the bound value for getBean. Static factories either inflate the layout
 * or attach to a view already inflated from it. The overloads without a component fetch the
 * default binding component and pass it to the overloads that take one, which call into
 * ViewDataBinding. setBean is abstract so the concrete class decides how a change is applied.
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

public abstract class ItemMyClientBinding extends ViewDataBinding {
  @NonNull
  public final TextView comnanyName;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ShadowLayout toCall;

  @NonNull
  public final TextView toGonghai;

  @NonNull
  public final TextView transfulClient;

  @NonNull
  public final ShadowLayout writeFllow;

  /**
   * Read by getBean; the subclass writes it through setBean.
   */
  @Bindable
  protected StationMessage mBean;

  /**
   * Receives the six views the subclass found in the inflated hierarchy, in the order they are
   * assigned to the fields below. The local field count goes to ViewDataBinding.
   */
  protected ItemMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comnanyName, TextView phoneTv, ShadowLayout toCall, TextView toGonghai,
      TextView transfulClient, ShadowLayout writeFllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comnanyName = comnanyName;
    this.phoneTv = phoneTv;
    this.toCall = toCall;
    this.toGonghai = toGonghai;
    this.transfulClient = transfulClient;
    this.writeFllow = writeFllow;
  }

  public abstract void setBean(@Nullable StationMessage bean);

  @Nullable
  public StationMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMyClientBinding>inflateInternal(inflater, R.layout.item_my_client, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemMyClientBinding>inflateInternal(inflater, R.layout.item_my_client, null, false, component);
  }

  public static ItemMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_my_client; the layout id decides
    // the concrete type behind the cast.
    return (ItemMyClientBinding)bind(component, view, R.layout.item_my_client);
  }
}

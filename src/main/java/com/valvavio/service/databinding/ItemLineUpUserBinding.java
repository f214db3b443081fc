/*
 * Binds the item_line_up_user layout to a LineUpUser. It exposes the avatar ImageView and the
 * RelativeLayout around it as fields, and keeps the bound value for getBean. Static factories
 * either inflate the layout or attach to a view already inflated from it. The overloads without a
 * component fetch the default binding component and pass it to the overloads that take one, which
 * call ViewDataBinding. setBean is abstract, so the concrete class stores the value and schedules
 * the refresh.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.LineUpUser;
import com.valvavio.service.R;

public abstract class ItemLineUpUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rivAvatar;

  @NonNull
  public final RelativeLayout rvAvatar;

  /**
   * Written by the subclass's setBean, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected LineUpUser mBean;

  /**
   * Receives the two views the subclass found while mapping the hierarchy; the local field count
   * goes to ViewDataBinding.
   */
  protected ItemLineUpUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rivAvatar, RelativeLayout rvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivAvatar = rivAvatar;
    this.rvAvatar = rvAvatar;
  }

  public abstract void setBean(@Nullable LineUpUser bean);

  @Nullable
  public LineUpUser getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLineUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLineUpUserBinding>inflateInternal(inflater, R.layout.item_line_up_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineUpUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineUpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemLineUpUserBinding>inflateInternal(inflater, R.layout.item_line_up_user, null, false, component);
  }

  public static ItemLineUpUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineUpUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_line_up_user; the layout id
    // decides the concrete type behind the cast.
    return (ItemLineUpUserBinding)bind(component, view, R.layout.item_line_up_user);
  }
}

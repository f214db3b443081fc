/*
 * Binds the item_image_list layout to a MyImage value. It exposes the layout's two ImageViews as
 * fields and keeps the bound MyImage for getBean. Static factories either inflate the layout or
 * attach to a view already inflated from it. The overloads without a component fetch the default
 * binding component and pass it to the overloads that take one, which do the work through
 * ViewDataBinding. setBean is abstract so the concrete class can store the value and schedule the
 * view refresh.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.MyImage;
import com.valvavio.service.R;

public abstract class ItemImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * Read by getBean and written by the subclass's setBean, which also marks it dirty and requests
   * a rebind.
   */
  @Bindable
  protected MyImage mBean;

  /**
   * Receives views the subclass has already found in the inflated hierarchy. The local field count
   * goes to ViewDataBinding for its tracking of observed fields.
   */
  protected ItemImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
  }

  public abstract void setBean(@Nullable MyImage bean);

  @Nullable
  public MyImage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemImageListBinding>inflateInternal(inflater, R.layout.item_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemImageListBinding>inflateInternal(inflater, R.layout.item_image_list, null, false, component);
  }

  public static ItemImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_image_list; the layout id decides
    // the concrete type behind the cast.
    return (ItemImageListBinding)bind(component, view, R.layout.item_image_list);
  }
}

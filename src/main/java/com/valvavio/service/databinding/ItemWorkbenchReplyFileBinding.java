/*
 * Binds the item_workbench_reply_file layout and exposes its delete ImageView as a final field,
 * beside the bean variable. The inflate overloads inflate the layout through ViewDataBinding and
 * return the binding made for it. The bind overloads wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take one.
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

/**
 * One attached file: its name from bean and a delete button the adapter shows when deleting is
 * allowed.
 */
public abstract class ItemWorkbenchReplyFileBinding extends ViewDataBinding {
  /**
   * Has no click listener or visibility set by this binding; the caller decides both.
   */
  @NonNull
  public final ImageView delete;

  /**
   * The attached file.
   */
  @Bindable
  protected MyImage mBean;

  /**
   * The subclass passes the ImageView it mapped from the layout. A wrong view type fails in the
   * subclass's cast before this constructor runs.
   */
  protected ItemWorkbenchReplyFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  /**
   * The subclass stores the file entry, marks it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable MyImage bean);

  @Nullable
  public MyImage getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWorkbenchReplyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchReplyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchReplyFileBinding>inflateInternal(inflater, R.layout.item_workbench_reply_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchReplyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenchReplyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row whose root layout_ attributes are
    // not made into layout params.
    return ViewDataBinding.<ItemWorkbenchReplyFileBinding>inflateInternal(inflater, R.layout.item_workbench_reply_file, null, false, component);
  }

  public static ItemWorkbenchReplyFileBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view must come from item_workbench_reply_file.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_workbench_reply_file layout, or the cast fails.
   */
  @Deprecated
  public static ItemWorkbenchReplyFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenchReplyFileBinding)bind(component, view, R.layout.item_workbench_reply_file);
  }
}

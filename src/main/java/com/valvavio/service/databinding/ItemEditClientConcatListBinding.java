package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;

/**
 * Contact row in edit mode. The Impl shows checkbox only in checked mode and deleteConcat only
 * outside it with the edit permission; the texts come from bean.
 */
public abstract class ItemEditClientConcatListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView deleteConcat;

  /**
   * The contact of this row; its checked flag drives checkbox.
   */
  @Bindable
  protected ClientConcat mBean;

  /**
   * True when rows are picked rather than edited.
   */
  @Bindable
  protected Boolean mCheckedMode;

  protected ItemEditClientConcatListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView deleteConcat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.deleteConcat = deleteConcat;
  }

  public abstract void setBean(@Nullable ClientConcat bean);

  @Nullable
  public ClientConcat getBean() {
    return mBean;
  }

  public abstract void setCheckedMode(@Nullable Boolean checkedMode);

  @Nullable
  public Boolean getCheckedMode() {
    return mCheckedMode;
  }

  @NonNull
  public static ItemEditClientConcatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditClientConcatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditClientConcatListBinding>inflateInternal(inflater, R.layout.item_edit_client_concat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditClientConcatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditClientConcatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditClientConcatListBinding>inflateInternal(inflater, R.layout.item_edit_client_concat_list, null, false, component);
  }

  public static ItemEditClientConcatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a item_edit_client_concat_list layout, or the cast fails.
   */
  @Deprecated
  public static ItemEditClientConcatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditClientConcatListBinding)bind(component, view, R.layout.item_edit_client_concat_list);
  }
}

/*
 * Typed handle to the fragment_client_concat_info view tree, together with the bean variable its
 * expressions read. The subclass maps the views and passes them to the protected constructor,
 * which stores them in public final fields. setBean is abstract, so the subclass decides how the
 * bean is marked dirty and rebound; getBean only returns mBean. The inflate and bind overloads
 * resolve the default component and end in inflateInternal or the base bind with
 * R.layout.fragment_client_concat_info.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;

/**
 * Bottom sheet with one contact of a client: name, phones and email come from bean, and
 * pushCheckbox edits bean.isDefault both ways.
 */
public abstract class FragmentClientConcatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callPhoneIv;

  @NonNull
  public final ImageView callTellPhoneIv;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final LinearLayout concatEditLayout;

  @NonNull
  public final TextView custormerName;

  @NonNull
  public final TextView deleteConcat;

  /**
   * Bound both ways: the subclass writes bean's isDefault into it and listens for changes to copy
   * them back.
   */
  @NonNull
  public final Switch pushCheckbox;

  /**
   * The contact shown; pushCheckbox writes its isDefault flag back.
   */
  @Bindable
  protected ClientConcat mBean;

  /**
   * Only views that have an id appear here; the text views filled from bean stay private in the
   * subclass.
   */
  protected FragmentClientConcatInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callPhoneIv, ImageView callTellPhoneIv, ImageView closeBt,
      LinearLayout concatEditLayout, TextView custormerName, TextView deleteConcat,
      Switch pushCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhoneIv = callPhoneIv;
    this.callTellPhoneIv = callTellPhoneIv;
    this.closeBt = closeBt;
    this.concatEditLayout = concatEditLayout;
    this.custormerName = custormerName;
    this.deleteConcat = deleteConcat;
    this.pushCheckbox = pushCheckbox;
  }

  /**
   * The subclass marks the bean dirty and requests a rebind, so the views change on the next pass,
   * not during this call.
   */
  public abstract void setBean(@Nullable ClientConcat bean);

  @Nullable
  public ClientConcat getBean() {
    // Returns mBean as last stored, which may be null.
    return mBean;
  }

  @NonNull
  public static FragmentClientConcatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientConcatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which builds the view tree and its binding
    // together.
    return ViewDataBinding.<FragmentClientConcatInfoBinding>inflateInternal(inflater, R.layout.fragment_client_concat_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientConcatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClientConcatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<FragmentClientConcatInfoBinding>inflateInternal(inflater, R.layout.fragment_client_concat_info, null, false, component);
  }

  public static FragmentClientConcatInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_client_concat_info layout, or the cast fails.
   */
  @Deprecated
  public static FragmentClientConcatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClientConcatInfoBinding)bind(component, view, R.layout.fragment_client_concat_info);
  }
}

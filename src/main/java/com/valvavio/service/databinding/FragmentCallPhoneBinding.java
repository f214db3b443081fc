/*
 * Declares the binding type for fragment_call_phone with three view fields: closeBt, container and
 * phoneEt, the last an XEditText. The protected constructor only stores these views. The static
 * inflate and bind overloads obtain a binding for R.layout.fragment_call_phone through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.xw.repo.XEditText;

/**
 * Bottom sheet for dialling: phoneEt holds the number, which the dial pad put into container edits.
 * The layout declares no variables.
 */
public abstract class FragmentCallPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final XEditText phoneEt;

  /**
   * Arguments map to fields in declaration order: closeBt, container, phoneEt.
   */
  protected FragmentCallPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBt, FrameLayout container, XEditText phoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBt = closeBt;
    this.container = container;
    this.phoneEt = phoneEt;
  }

  @NonNull
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // params.
    return ViewDataBinding.<FragmentCallPhoneBinding>inflateInternal(inflater, R.layout.fragment_call_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no layout params until it is placed
    // in a parent.
    return ViewDataBinding.<FragmentCallPhoneBinding>inflateInternal(inflater, R.layout.fragment_call_phone, null, false, component);
  }

  public static FragmentCallPhoneBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_call_phone layout, or the cast fails.
   */
  @Deprecated
  public static FragmentCallPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallPhoneBinding)bind(component, view, R.layout.fragment_call_phone);
  }
}

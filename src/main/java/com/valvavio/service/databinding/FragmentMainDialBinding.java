/*
 * Holds typed references to six views of the fragment_main_dial layout, among them a phone-number
 * XEditText and a state row, and offers static factories that inflate that layout or bind an
 * existing view. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_dial. The class declares no
 * variables, so a binding only gives access to views.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.xw.repo.XEditText;

public abstract class FragmentMainDialBinding extends ViewDataBinding {
  @NonNull
  public final View barV;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final XEditText phoneEt;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final View stateV;

  /**
   * A subclass locates the views and passes them in this order; each is kept in a final field for
   * the life of the binding.
   */
  protected FragmentMainDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barV, FrameLayout container, XEditText phoneEt, LinearLayout stateLl, TextView stateTv,
      View stateV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barV = barV;
    this.container = container;
    this.phoneEt = phoneEt;
    this.stateLl = stateLl;
    this.stateTv = stateTv;
    this.stateV = stateV;
  }

  @NonNull
  public static FragmentMainDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainDialBinding>inflateInternal(inflater, R.layout.fragment_main_dial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentMainDialBinding>inflateInternal(inflater, R.layout.fragment_main_dial, null, false, component);
  }

  @NonNull
  public static FragmentMainDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main_dial for the cast to this type to succeed.
    return (FragmentMainDialBinding)bind(component, view, R.layout.fragment_main_dial);
  }
}

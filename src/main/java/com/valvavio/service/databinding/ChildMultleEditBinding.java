package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Binding for child_multle_edit, a multi-line extension field row of the work-order form: its name
 * (multiContent) and value (contentEt). No variables are declared.
 */
public abstract class ChildMultleEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView multiContent;

  protected ChildMultleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, TextView multiContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.multiContent = multiContent;
  }

  @NonNull
  public static ChildMultleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ChildMultleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChildMultleEditBinding>inflateInternal(inflater, R.layout.child_multle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ChildMultleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildMultleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ChildMultleEditBinding>inflateInternal(inflater, R.layout.child_multle_edit, null, false, component);
  }

  public static ChildMultleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a child_multle_edit layout, whose tag is "layout/child_multle_edit_0".
   */
  @Deprecated
  public static ChildMultleEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildMultleEditBinding)bind(component, view, R.layout.child_multle_edit);
  }
}

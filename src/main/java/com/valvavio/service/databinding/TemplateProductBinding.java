/*
 * Declares the bean variable of template_product as a fastjson JSONObject, with the getter here
 * and the setter left to the concrete class, and creates instances by inflating template_product
 * or binding a view inflated from it. Setting bean is what fills the picture and texts; the
 * overloads without a component pass DataBindingUtil's default component on.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;

/**
 * Product card of a chat template: picture, title, description and price read from the template's
 * JSON data in bean.
 */
public abstract class TemplateProductBinding extends ViewDataBinding {
  /**
   * The template data, with keys imageUrl, title, description and price.
   */
  @Bindable
  protected JSONObject mBean;

  /**
   * No views are passed up: every bound view is held by the concrete class.
   */
  protected TemplateProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete class, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable JSONObject bean);

  @Nullable
  public JSONObject getBean() {
    // Returns the last bean set, or null before any setBean call.
    return mBean;
  }

  @NonNull
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<TemplateProductBinding>inflateInternal(inflater, R.layout.template_product, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back detached.
    return ViewDataBinding.<TemplateProductBinding>inflateInternal(inflater, R.layout.template_product, null, false, component);
  }

  public static TemplateProductBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a template_product layout, or the cast fails.
   */
  @Deprecated
  public static TemplateProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateProductBinding)bind(component, view, R.layout.template_product);
  }
}

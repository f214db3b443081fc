/*
 * Declares the bean variable of template_activity as a fastjson JSONObject, with the getter here
 * and the setter left to the concrete class, and creates instances by inflating template_activity
 * or binding a view inflated from it. Setting bean is what fills the banner and texts; the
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
 * Activity card of a chat template: banner, title and description read from the template's JSON
 * data in bean.
 */
public abstract class TemplateActivityBinding extends ViewDataBinding {
  /**
   * The template data, with keys imageUrl, title and description.
   */
  @Bindable
  protected JSONObject mBean;

  /**
   * No views are passed up: every bound view is held by the concrete class.
   */
  protected TemplateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static TemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<TemplateActivityBinding>inflateInternal(inflater, R.layout.template_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back detached.
    return ViewDataBinding.<TemplateActivityBinding>inflateInternal(inflater, R.layout.template_activity, null, false, component);
  }

  public static TemplateActivityBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a template_activity layout, or the cast fails.
   */
  @Deprecated
  public static TemplateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateActivityBinding)bind(component, view, R.layout.template_activity);
  }
}

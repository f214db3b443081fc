package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagContainerLayout;
import com.valvavio.service.R;

/**
 * Binding for activity_tag_edit_acitivty: the chosen tags (alreadyTagsLayout; a tap removes one)
 * and the tags still available (noTagsLayout; a tap adds one). No variables are declared.
 */
public abstract class ActivityTagEditAcitivtyBinding extends ViewDataBinding {
  @NonNull
  public final TagContainerLayout alreadyTagsLayout;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TagContainerLayout noTagsLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  protected ActivityTagEditAcitivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagContainerLayout alreadyTagsLayout, LinearLayout layoutBack,
      TagContainerLayout noTagsLayout, RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyTagsLayout = alreadyTagsLayout;
    this.layoutBack = layoutBack;
    this.noTagsLayout = noTagsLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityTagEditAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityTagEditAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagEditAcitivtyBinding>inflateInternal(inflater, R.layout.activity_tag_edit_acitivty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagEditAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTagEditAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityTagEditAcitivtyBinding>inflateInternal(inflater, R.layout.activity_tag_edit_acitivty, null, false, component);
  }

  public static ActivityTagEditAcitivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_tag_edit_acitivty layout, whose tag is "layout/activity_tag_edit_acitivty_0".
   */
  @Deprecated
  public static ActivityTagEditAcitivtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTagEditAcitivtyBinding)bind(component, view, R.layout.activity_tag_edit_acitivty);
  }
}

package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;

/**
 * Binding for activity_organize_detail. The bean is the colleague fetched by id; the name, account
 * and extension are bound into text views. organizeToCall and organizeToChat sit in
 * organizeToLayout, split by organizeToDivider.
 */
public abstract class ActivityOrganizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout organizeToCall;

  @NonNull
  public final LinearLayout organizeToChat;

  @NonNull
  public final View organizeToDivider;

  @NonNull
  public final LinearLayout organizeToLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected OrganizeBean mBean;

  protected ActivityOrganizeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBack, LinearLayout organizeToCall,
      LinearLayout organizeToChat, View organizeToDivider, LinearLayout organizeToLayout,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.organizeToCall = organizeToCall;
    this.organizeToChat = organizeToChat;
    this.organizeToDivider = organizeToDivider;
    this.organizeToLayout = organizeToLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  public abstract void setBean(@Nullable OrganizeBean bean);

  @Nullable
  public OrganizeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityOrganizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityOrganizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizeDetailBinding>inflateInternal(inflater, R.layout.activity_organize_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityOrganizeDetailBinding>inflateInternal(inflater, R.layout.activity_organize_detail, null, false, component);
  }

  public static ActivityOrganizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_organize_detail layout, whose tag is "layout/activity_organize_detail_0".
   */
  @Deprecated
  public static ActivityOrganizeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrganizeDetailBinding)bind(component, view, R.layout.activity_organize_detail);
  }
}

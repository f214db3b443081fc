/*
 * Typed view holder for the activity_regist_check_product layout. It covers two checkbox rows with
 * their images and labels, a submit text, a title view and one bindable
 * RegistCheckProductViewModel. The constructor fixes the view fields once. The model goes in
 * through setMModel, which the subclass implements to store it and schedule a rebind, and comes
 * back out through getMModel. The static inflate and bind overloads create or attach the binding
 * from the layout resource; the overloads without a component use the default one.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.ui.register.model.RegistCheckProductViewModel;

public abstract class ActivityRegistCheckProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox customCheckbox;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final TextView submit;

  /**
   * A plain View rather than a specific widget type.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final CheckBox voiceCheckbox;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final TextView voiceTv;

  @Bindable
  protected RegistCheckProductViewModel mMModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass shown
   * passes 2, one for each checkbox's LiveData.
   */
  protected ActivityRegistCheckProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox customCheckbox, ImageView customImage, TextView customTv,
      RelativeLayout layoutCustom, RelativeLayout layoutVoice, TextView submit, View titleLayout,
      CheckBox voiceCheckbox, ImageView voiceImage, TextView voiceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCheckbox = customCheckbox;
    this.customImage = customImage;
    this.customTv = customTv;
    this.layoutCustom = layoutCustom;
    this.layoutVoice = layoutVoice;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.voiceCheckbox = voiceCheckbox;
    this.voiceImage = voiceImage;
    this.voiceTv = voiceTv;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so both checkboxes are
   * refreshed from the new model.
   */
  public abstract void setMModel(@Nullable RegistCheckProductViewModel mModel);

  @Nullable
  public RegistCheckProductViewModel getMModel() {
    // Returns null until a model has been set.
    return mMModel;
  }

  @NonNull
  public static ActivityRegistCheckProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistCheckProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRegistCheckProductBinding>inflateInternal(inflater, R.layout.activity_regist_check_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistCheckProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistCheckProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistCheckProductBinding>inflateInternal(inflater, R.layout.activity_regist_check_product, null, false, component);
  }

  public static ActivityRegistCheckProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRegistCheckProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library returns the general binding type for this layout id.
    return (ActivityRegistCheckProductBinding)bind(component, view, R.layout.activity_regist_check_product);
  }
}

/*
 * Binding for the activity_account_info layout. It holds a final reference to each view that has
 * an id and a bindable AccountInfoViewModel variable, which is set through the abstract setMModel
 * and read back through getMModel. The static inflate overloads create the view hierarchy and the
 * binding together, while bind attaches to a view that is already inflated. Overloads taking no
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.ui.min.model.AccountInfoViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatorLayout;

  @NonNull
  public final ImageView avtor;

  @NonNull
  public final EditText etActualName;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQQ;

  @NonNull
  public final EditText etSlogan;

  @NonNull
  public final TextView etWeChat;

  @NonNull
  public final EditText etrlNickName;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout phoneRl;

  /**
   * A ShadowLayout from the com.lihang library, unlike the framework views around it.
   */
  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlQQ;

  @NonNull
  public final LinearLayout sloganRl;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvrlAvator;

  @NonNull
  public final TextView tvrlNickName;

  @NonNull
  public final RelativeLayout wechatRl;

  @Bindable
  protected AccountInfoViewModel mMModel;

  /**
   * Each view argument is stored in the same-named field; the superclass takes the binding
   * component, the root view and the count of observed local fields.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatorLayout, ImageView avtor, EditText etActualName, EditText etIntroduction,
      EditText etPhone, EditText etQQ, EditText etSlogan, TextView etWeChat, EditText etrlNickName,
      LinearLayout layoutBack, LinearLayout phoneRl, ShadowLayout rightLayout,
      RelativeLayout rlNickName, RelativeLayout rlQQ, LinearLayout sloganRl,
      RelativeLayout titleLayout, TextView titleTv, TextView tvPhone, TextView tvQQ,
      TextView tvSlogan, TextView tvWeChat, TextView tvrlAvator, TextView tvrlNickName,
      RelativeLayout wechatRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatorLayout = avatorLayout;
    this.avtor = avtor;
    this.etActualName = etActualName;
    this.etIntroduction = etIntroduction;
    this.etPhone = etPhone;
    this.etQQ = etQQ;
    this.etSlogan = etSlogan;
    this.etWeChat = etWeChat;
    this.etrlNickName = etrlNickName;
    this.layoutBack = layoutBack;
    this.phoneRl = phoneRl;
    this.rightLayout = rightLayout;
    this.rlNickName = rlNickName;
    this.rlQQ = rlQQ;
    this.sloganRl = sloganRl;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvPhone = tvPhone;
    this.tvQQ = tvQQ;
    this.tvSlogan = tvSlogan;
    this.tvWeChat = tvWeChat;
    this.tvrlAvator = tvrlAvator;
    this.tvrlNickName = tvrlNickName;
    this.wechatRl = wechatRl;
  }

  /**
   * Abstract, so a subclass supplies the implementation; getMModel only reads the protected field.
   */
  public abstract void setMModel(@Nullable AccountInfoViewModel mModel);

  @Nullable
  public AccountInfoViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a non-null root also supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_account_info and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the detached form of the four-argument inflate.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to create, so the view must come from
    // activity_account_info for the cast to hold.
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}

/*
 * Holds typed references to the views of the fragment_mine layout and the bindable StationMessage
 * bean, and offers static inflate and bind entry points that all pass R.layout.fragment_mine to
 * ViewDataBinding. FragmentMineBindingImpl fills the view fields from its bindings array and
 * implements setBean. Callers get an instance through inflate or bind, not the protected
 * constructor. The view fields are final and set once in the constructor, so they keep pointing at
 * the same views for the life of the binding.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final View barV;

  /**
   * Visible only when UserManager reports both isMakeCall() and isMenuShow("dialModule") as true;
   * FragmentMineBindingImpl sets this on each rebind.
   */
  @NonNull
  public final LinearLayout callRecordLayout;

  /**
   * Its visibility follows isMenuShow("myModule/ticketModule/myCreateTicketButton") in the
   * subclass's executeBindings.
   */
  @NonNull
  public final ShadowLayout daichuliLayout;

  /**
   * Its visibility follows isMenuShow("myModule/ticketModule/myDisposeTicketButton") in the
   * subclass's executeBindings.
   */
  @NonNull
  public final ShadowLayout daifenpeiLayout;

  @NonNull
  public final TextView gongdanDaichuli;

  @NonNull
  public final TextView gongdanDaifenpei;

  /**
   * Shown or hidden by isMenuShow("myModule/ticketModule") on each rebind.
   */
  @NonNull
  public final LinearLayout gongdanTongji;

  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout lianxiKefuLayout;

  @NonNull
  public final TextView newMsgV;

  @NonNull
  public final LinearLayout rlAccount;

  @NonNull
  public final LinearLayout rlClear;

  /**
   * Shown or hidden by isMenuShow("myModule/welcomeModule") on each rebind.
   */
  @NonNull
  public final LinearLayout rlWelcome;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout stationMessage;

  @NonNull
  public final ImageView stationMessageIv;

  @NonNull
  public final LinearLayout topCl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout tvPhoneLayout;

  /**
   * Shown or hidden by isMenuShow("myModule/organizationModule") on each rebind.
   */
  @NonNull
  public final LinearLayout zuzhi;

  /**
   * Last value passed to setBean; getBean returns it as is, so it may be null.
   */
  @Bindable
  protected StationMessage mBean;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two arguments of
   * the same type, such as two LinearLayouts, would put the wrong view in a field and raise no
   * cast error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, View barV, LinearLayout callRecordLayout, ShadowLayout daichuliLayout,
      ShadowLayout daifenpeiLayout, TextView gongdanDaichuli, TextView gongdanDaifenpei,
      LinearLayout gongdanTongji, LinearLayout helpLayout, RoundedImageView ivAvatar, ImageView ivRight,
      LinearLayout lianxiKefuLayout, TextView newMsgV, LinearLayout rlAccount, LinearLayout rlClear,
      LinearLayout rlWelcome, LinearLayout settingLayout, RelativeLayout stationMessage,
      ImageView stationMessageIv, LinearLayout topCl, TextView tvName, TextView tvPhone,
      LinearLayout tvPhoneLayout, LinearLayout zuzhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.barV = barV;
    this.callRecordLayout = callRecordLayout;
    this.daichuliLayout = daichuliLayout;
    this.daifenpeiLayout = daifenpeiLayout;
    this.gongdanDaichuli = gongdanDaichuli;
    this.gongdanDaifenpei = gongdanDaifenpei;
    this.gongdanTongji = gongdanTongji;
    this.helpLayout = helpLayout;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.lianxiKefuLayout = lianxiKefuLayout;
    this.newMsgV = newMsgV;
    this.rlAccount = rlAccount;
    this.rlClear = rlClear;
    this.rlWelcome = rlWelcome;
    this.settingLayout = settingLayout;
    this.stationMessage = stationMessage;
    this.stationMessageIv = stationMessageIv;
    this.topCl = topCl;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLayout = tvPhoneLayout;
    this.zuzhi = zuzhi;
  }

  /**
   * FragmentMineBindingImpl stores the bean in mBean here, and setVariable with id 3 also routes
   * to this method.
   */
  public abstract void setBean(@Nullable StationMessage Bean);

  @Nullable
  public StationMessage getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component; parent may be null, and when attachToParent is true
   * the inflated root is added to parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

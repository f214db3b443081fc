/*
 * Declares the typed view holder for the activity_client_detail layout. It keeps one final
 * reference per named view of the client detail screen, plus two bindable values: a ClientConcat
 * and a raw Map, which a concrete subclass turns into view state. Callers get an instance from the
 * static inflate overloads, which build the view tree from that layout, or from bind, which
 * attaches to a tree already inflated. They then pass data in through setConcat and
 * setCustormerMap and can read it back through the getters.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

/**
 * Abstract so that the two setters, and the work of pushing their values into the views, live in a
 * subclass; this class only holds the view references and routes construction to the library.
 */
public abstract class ActivityClientDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addConcatLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView beizhu;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomOpratorLayout;

  @NonNull
  public final LinearLayout clientToPublic;

  @NonNull
  public final LinearLayout clientTransform;

  @NonNull
  public final ImageView clientTransformIv;

  @NonNull
  public final TextView clientTransformTv;

  @NonNull
  public final TextView comnanyName;

  @NonNull
  public final TextView concatInfoTv;

  @NonNull
  public final LinearLayout createGongdan;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView guhuaValue;

  @NonNull
  public final TextView infoEditTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout infoLayout1;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutCellphone;

  @NonNull
  public final LinearLayout layoutTelphone;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView qqValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shengshiqu;

  @NonNull
  public final LinearLayout shengshiquLayout;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagContainerLayout tagsLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wechatValue;

  /**
   * Last map passed to setCustormerMap, from which the subclass reads the remark and address
   * entries; it is a raw Map, so entries come back as Object.
   */
  @Bindable
  protected Map mCustormerMap;

  /**
   * Last contact passed to setConcat; it may be null, and then the subclass hides the contact
   * block and drops text edits instead of storing them.
   */
  @Bindable
  protected ClientConcat mConcat;

  /**
   * Receives views the subclass has already looked up and cast; each is stored once in its final
   * field, so the references stay fixed for the binding's lifetime, while _localFieldCount goes
   * straight to the library base.
   */
  protected ActivityClientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addConcatLayout, TextView address, AppBarLayout appbarLayout, TextView beizhu,
      FrameLayout bottomLayout, LinearLayout bottomOpratorLayout, LinearLayout clientToPublic,
      LinearLayout clientTransform, ImageView clientTransformIv, TextView clientTransformTv,
      TextView comnanyName, TextView concatInfoTv, LinearLayout createGongdan, TextView emailValue,
      TextView gender, TextView guhuaValue, TextView infoEditTv, LinearLayout infoLayout,
      LinearLayout infoLayout1, LinearLayout layoutBack, LinearLayout layoutCellphone,
      LinearLayout layoutTelphone, SmartRefreshLayout listSrl, TextView name, TextView phoneValue,
      TextView qqValue, RecyclerView recyclerView, TextView shengshiqu,
      LinearLayout shengshiquLayout, SlidingTabLayout tab, LinearLayout tagLayout,
      TagContainerLayout tagsLayout, RelativeLayout titleLayout, TextView titleTv,
      ViewPager viewPager, TextView wechatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addConcatLayout = addConcatLayout;
    this.address = address;
    this.appbarLayout = appbarLayout;
    this.beizhu = beizhu;
    this.bottomLayout = bottomLayout;
    this.bottomOpratorLayout = bottomOpratorLayout;
    this.clientToPublic = clientToPublic;
    this.clientTransform = clientTransform;
    this.clientTransformIv = clientTransformIv;
    this.clientTransformTv = clientTransformTv;
    this.comnanyName = comnanyName;
    this.concatInfoTv = concatInfoTv;
    this.createGongdan = createGongdan;
    this.emailValue = emailValue;
    this.gender = gender;
    this.guhuaValue = guhuaValue;
    this.infoEditTv = infoEditTv;
    this.infoLayout = infoLayout;
    this.infoLayout1 = infoLayout1;
    this.layoutBack = layoutBack;
    this.layoutCellphone = layoutCellphone;
    this.layoutTelphone = layoutTelphone;
    this.listSrl = listSrl;
    this.name = name;
    this.phoneValue = phoneValue;
    this.qqValue = qqValue;
    this.recyclerView = recyclerView;
    this.shengshiqu = shengshiqu;
    this.shengshiquLayout = shengshiquLayout;
    this.tab = tab;
    this.tagLayout = tagLayout;
    this.tagsLayout = tagsLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
    this.wechatValue = wechatValue;
  }

  /**
   * Implementations store the map and schedule a rebind; getCustormerMap returns the stored
   * reference at once, even before the views have been updated.
   */
  public abstract void setCustormerMap(Map custormerMap);

  public Map getCustormerMap() {
    return mCustormerMap;
  }

  /**
   * Same contract as setCustormerMap, for the contact whose fields fill the contact rows.
   */
  public abstract void setConcat(ClientConcat concat);

  public ClientConcat getConcat() {
    return mConcat;
  }

  /**
   * Uses the library's default component; with attachToRoot false the root only supplies layout
   * parameters, and the caller attaches the returned binding's root view itself.
   */
  @NonNull
  public static ActivityClientDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_client_detail and creates the matching binding in one step; the explicit
    // type argument lets the generic result be returned without a cast.
    return ViewDataBinding.<ActivityClientDetailBinding>inflateInternal(inflater, R.layout.activity_client_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is detached and has no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityClientDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientDetailBinding>inflateInternal(inflater, R.layout.activity_client_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_client_detail; it binds to that existing tree
   * instead of inflating a new one.
   */
  public static ActivityClientDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_client_detail, since the library picks
    // the binding class by that layout id.
    return (ActivityClientDetailBinding)bind(component, view, R.layout.activity_client_detail);
  }
}

/*
 * Holds typed references to the views of the fragment_main_client layout and one bindable
 * StationMessage variable, and offers static factories that create a binding by inflating that
 * layout or by attaching to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_main_client. A
 * concrete subclass implements setBean and hands every view to the protected constructor, after
 * which the final view fields never change.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.init.bean.StationMessage;
import com.valvavio.service.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;

/**
 * Abstract so that a subclass implements setBean and decides how the bean reaches the views; this
 * class only stores the bean in mBean and returns it from getBean.
 */
public abstract class FragmentMainClientBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout accountLayout;

  @NonNull
  public final ImageView addCustormTv;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterCountTv;

  @NonNull
  public final ShadowLayout filterRest;

  @NonNull
  public final ShadowLayout filterSubmit;

  @NonNull
  public final TextView filterSubmitTv;

  @NonNull
  public final FlexboxLayout fllowLayout;

  @NonNull
  public final LinearLayout parentTagLayout;

  @NonNull
  public final EditText searchContentEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Current bean of the layout; it stays null until a subclass's setBean stores a value, and
   * getBean returns it exactly as stored.
   */
  @Bindable
  protected StationMessage mBean;

  /**
   * Receives every view the subclass has already located, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * binding tracks.
   */
  protected FragmentMainClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout accountLayout, ImageView addCustormTv, DrawerLayout drawerLayout,
      LinearLayout filter, TextView filterCountTv, ShadowLayout filterRest,
      ShadowLayout filterSubmit, TextView filterSubmitTv, FlexboxLayout fllowLayout,
      LinearLayout parentTagLayout, EditText searchContentEt, TextView searchTv, SlidingTabLayout tab,
      FlexboxLayout tagsLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.addCustormTv = addCustormTv;
    this.drawerLayout = drawerLayout;
    this.filter = filter;
    this.filterCountTv = filterCountTv;
    this.filterRest = filterRest;
    this.filterSubmit = filterSubmit;
    this.filterSubmitTv = filterSubmitTv;
    this.fllowLayout = fllowLayout;
    this.parentTagLayout = parentTagLayout;
    this.searchContentEt = searchContentEt;
    this.searchTv = searchTv;
    this.tab = tab;
    this.tagsLayout = tagsLayout;
    this.viewPager = viewPager;
  }

  public abstract void setBean(@Nullable StationMessage bean);

  @Nullable
  public StationMessage getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentMainClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return ViewDataBinding.<FragmentMainClientBinding>inflateInternal(inflater, R.layout.fragment_main_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentMainClientBinding>inflateInternal(inflater, R.layout.fragment_main_client, null, false, component);
  }

  @NonNull
  public static FragmentMainClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_main_client to this type, so the view passed
    // in must be the root of that layout.
    return (FragmentMainClientBinding)bind(component, view, R.layout.fragment_main_client);
  }
}

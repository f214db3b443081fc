/*
 * Holds typed references to twenty-three views of the fragment_main_home layout, among them three
 * RecyclerViews and a SmartRefreshLayout. It also holds three bindable variables: two JSONObject
 * values and a MainHomeModel. Each variable has an abstract setter that a subclass implements and
 * a getter that returns the stored field. Static factories inflate R.layout.fragment_main_home or
 * bind an existing view; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.valvavio.service.ui.main.model.MainHomeModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setJson, setRandomSentence and setModel are left to a subclass, which decides
 * which views each value updates.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final RecyclerView callRecorderRecyclerview;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout clientLayout;

  @NonNull
  public final LinearLayout daichuliLayout;

  @NonNull
  public final LinearLayout daifenpeiLayout;

  @NonNull
  public final TextView gongdanDaichuli;

  @NonNull
  public final TextView gongdanDaifenpei;

  @NonNull
  public final LinearLayout leaveMessageLayout;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final LinearLayout myClientLayout;

  @NonNull
  public final RecyclerView myCustomerRecyclerview;

  @NonNull
  public final TextView newMsgV;

  @NonNull
  public final LinearLayout recentCallRecordLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView seatExpirationTime;

  @NonNull
  public final RelativeLayout stationMessage;

  @NonNull
  public final ImageView stationMessageIv;

  @NonNull
  public final LinearLayout stationMessageLayout;

  @NonNull
  public final TextView talkingCount;

  @NonNull
  public final LinearLayout talkingLayout;

  @NonNull
  public final LinearLayout workbenchLayout;

  @NonNull
  public final RecyclerView zhanneixinRecyclerview;

  /**
   * getJson returns this field unchanged; it is null until a subclass's setJson stores a value.
   */
  @Bindable
  protected JSONObject mJson;

  /**
   * getRandomSentence returns this field as stored; it is a separate JSONObject from mJson, so
   * setting one never changes the other.
   */
  @Bindable
  protected JSONObject mRandomSentence;

  /**
   * getModel returns this field as stored; it is null until a subclass's setModel assigns a model.
   */
  @Bindable
  protected MainHomeModel mModel;

  /**
   * The views arrive in alphabetical order of their field names, and a subclass must pass them in
   * exactly this order. Swapping two arguments of the same type, such as two RecyclerViews or two
   * TextViews, still compiles but puts the wrong view in each field.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callLayout, RecyclerView callRecorderRecyclerview, LinearLayout chatLayout,
      LinearLayout clientLayout, LinearLayout daichuliLayout, LinearLayout daifenpeiLayout,
      TextView gongdanDaichuli, TextView gongdanDaifenpei, LinearLayout leaveMessageLayout,
      SmartRefreshLayout listSrl, LinearLayout myClientLayout, RecyclerView myCustomerRecyclerview,
      TextView newMsgV, LinearLayout recentCallRecordLayout, LinearLayout recordLayout,
      TextView seatExpirationTime, RelativeLayout stationMessage, ImageView stationMessageIv,
      LinearLayout stationMessageLayout, TextView talkingCount, LinearLayout talkingLayout,
      LinearLayout workbenchLayout, RecyclerView zhanneixinRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLayout = callLayout;
    this.callRecorderRecyclerview = callRecorderRecyclerview;
    this.chatLayout = chatLayout;
    this.clientLayout = clientLayout;
    this.daichuliLayout = daichuliLayout;
    this.daifenpeiLayout = daifenpeiLayout;
    this.gongdanDaichuli = gongdanDaichuli;
    this.gongdanDaifenpei = gongdanDaifenpei;
    this.leaveMessageLayout = leaveMessageLayout;
    this.listSrl = listSrl;
    this.myClientLayout = myClientLayout;
    this.myCustomerRecyclerview = myCustomerRecyclerview;
    this.newMsgV = newMsgV;
    this.recentCallRecordLayout = recentCallRecordLayout;
    this.recordLayout = recordLayout;
    this.seatExpirationTime = seatExpirationTime;
    this.stationMessage = stationMessage;
    this.stationMessageIv = stationMessageIv;
    this.stationMessageLayout = stationMessageLayout;
    this.talkingCount = talkingCount;
    this.talkingLayout = talkingLayout;
    this.workbenchLayout = workbenchLayout;
    this.zhanneixinRecyclerview = zhanneixinRecyclerview;
  }

  /**
   * Only declared here; whether setting a value refreshes any view depends on the subclass's
   * implementation.
   */
  public abstract void setJson(@Nullable JSONObject json);

  @Nullable
  public JSONObject getJson() {
    return mJson;
  }

  public abstract void setRandomSentence(@Nullable JSONObject randomSentence);

  @Nullable
  public JSONObject getRandomSentence() {
    return mRandomSentence;
  }

  public abstract void setModel(@Nullable MainHomeModel model);

  @Nullable
  public MainHomeModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the inflated view stays detached.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no parent layout parameters and the
    // caller must attach it.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component, the same way the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for R.layout.fragment_main_home to this type, so the view passed in
    // must be the root of that layout.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}

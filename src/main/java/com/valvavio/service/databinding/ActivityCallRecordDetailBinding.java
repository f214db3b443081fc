/*
 * Holds final references to the views of the call record detail layout, plus a bindable
 * CallRecordDetailViewModel. It offers static inflate and bind helpers for
 * R.layout.activity_call_record_detail. The model field is written only through the abstract
 * setMModel, which a concrete subclass implements. It is read through getMModel, which returns
 * null until a model is set.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel;

public abstract class ActivityCallRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callPhoneLayout;

  @NonNull
  public final LinearLayout callRecordLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The call's date and time of day, the recording's text and its list; the group-call record screen
   * fills them.
   */
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout record2text;

  @NonNull
  public final RecyclerView textListRecyclerView;

  @Bindable
  protected CallRecordDetailViewModel mMModel;

  /**
   * dateTv, timeTv, record2text and textListRecyclerView come last among the parameters but are
   * assigned first. Each final field is assigned once, so assignment order has no effect. Callers
   * must still pass views in parameter order.
   */
  protected ActivityCallRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callPhoneLayout, LinearLayout callRecordLayout,
      TextView companyName, LinearLayout layoutBack, TextView phone, ImageView play,
      SeekBar seekBar, ImageView statusIv, TextView statusTv, TextView time, TextView timeLeft,
      RelativeLayout titleLayout, TextView dateTv, TextView timeTv, LinearLayout record2text,
      RecyclerView textListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.timeTv = timeTv;
    this.record2text = record2text;
    this.textListRecyclerView = textListRecyclerView;
    this.callPhoneLayout = callPhoneLayout;
    this.callRecordLayout = callRecordLayout;
    this.companyName = companyName;
    this.layoutBack = layoutBack;
    this.phone = phone;
    this.play = play;
    this.seekBar = seekBar;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.time = time;
    this.timeLeft = timeLeft;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so each concrete binding decides how a new model reaches the views.
   */
  public abstract void setMModel(@Nullable CallRecordDetailViewModel mModel);

  @Nullable
  public CallRecordDetailViewModel getMModel() {
    return mMModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil, null when none was set.
   */
  @NonNull
  public static ActivityCallRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCallRecordDetailBinding>inflateInternal(inflater, R.layout.activity_call_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityCallRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallRecordDetailBinding>inflateInternal(inflater, R.layout.activity_call_record_detail, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_call_record_detail.
   */
  @NonNull
  public static ActivityCallRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the layout id and then cast to this type.
    return (ActivityCallRecordDetailBinding)bind(component, view, R.layout.activity_call_record_detail);
  }
}

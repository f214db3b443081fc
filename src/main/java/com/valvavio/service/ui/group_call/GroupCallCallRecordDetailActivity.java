/*
 * Shows one call record: its transcript list, date and time, the matched customer name, a
 * call-back button and a player for the recording. The record arrives as an intent extra and is
 * placed in the view model's callRecord LiveData. A customer lookup later rewrites that value, and
 * the observer registered in initMonitor redraws from each emission. A single Player is created
 * lazily on the first play tap, shared across emissions, and released in onDestroy.
 */
package com.valvavio.service.ui.group_call;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCallRecordDetailBinding;
import com.valvavio.service.ui.call_record.adapter.RecordToTextAdapter;
import com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.client.adapter.ClientDetailCallRecordListAdapter;
import com.valvavio.service.widget.BottomFragment;
import com.valvavio.service.widget.Player;

public class GroupCallCallRecordDetailActivity extends BaseActivity<CallRecordDetailViewModel, ActivityCallRecordDetailBinding> {

    Player player;
    private CallRecordBean data;

    /**
     * Packs the record as a Serializable extra under "data", which initData reads back.
     */
    public static void to(Context context, CallRecordBean callRecord) {
        Intent intent = new Intent(context, GroupCallCallRecordDetailActivity.class);
        intent.putExtra("data", callRecord);
        context.startActivity(intent);
    }

    @Override
    protected CallRecordDetailViewModel bindModel() {
        return getViewModel(CallRecordDetailViewModel.class);
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);
        data = (CallRecordBean) getIntent().getSerializableExtra("data");
        mViewModel.callRecord.setValue(data);

        // The call-back button is shown only when the current user is allowed to make calls.
        mBinding.callPhoneLayout.setVisibility(UserManager.getInstance().isMakeCall() ? View.VISIBLE : View.GONE);
        mBinding.textListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The transcript rows come straight from the record's record2Text list, while the separate
        // record2text view stays hidden.
        mBinding.textListRecyclerView.setAdapter(new RecordToTextAdapter());
        ((RecordToTextAdapter) mBinding.textListRecyclerView.getAdapter()).setList(data.getRecord2TextList());
        mBinding.record2text.setVisibility(View.GONE);

        // Looks up customers by the called number and takes the name of the first match only.
        // Setting the value again even when nothing changed makes the observer redraw.
        addSubscribe(mViewModel.getCustomerByPhone(data.getCalledNumber()).doOnNext(customers -> {
            CallRecordBean callRecord = mViewModel.callRecord.getValue();
            if (callRecord != null && customers != null && customers.size() > 0) {
                callRecord.setCustomerName(customers.get(0).getCustomerName());
            }
            mViewModel.callRecord.setValue(callRecord);
        }));

        // The begin time is parsed from the "yyyy-MM-dd HH:mm:ss" pattern, then split into a
        // date-only label and an hour:minute label.
        long beginTime = TimeUtils.string2Millis(data.getBeginTime(), "yyyy-MM-dd HH:mm:ss");
        mBinding.dateTv.setText(TimeUtils.millis2String(beginTime, "yyyy年MM月dd日"));
        mBinding.timeTv.setText(TimeUtils.millis2String(beginTime, "HH:mm"));
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.callPhoneLayout, o -> {
            CallRecordBean callRecord = mViewModel.callRecord.getValue();
            if (callRecord != null) {
                BottomFragment.showBottom(getSupportFragmentManager(), CallPhoneFragment.to(null , null, callRecord.getCalledNumber()));
            }
        });
    }

    @Override
    protected void initMonitor() {
        // Each emission replaces the play button's listener, so a tap uses the most recently
        // emitted record.
        mViewModel.callRecord.observe(this, callRecordBean -> {
            if (callRecordBean == null) return;
            mBinding.statusIv.setImageResource(R.mipmap.call_yijietong);
            // The recording section is hidden when the recording URL is null or blank.
            mBinding.callRecordLayout.setVisibility(StringUtils.isTrimEmpty(callRecordBean.getRecoredUrl()) ? View.GONE : View.VISIBLE);
            mBinding.play.setOnClickListener(v -> {
                // The player is built on the first tap only and then reused, keeping its pause
                // state between taps.
                if (player == null) {
                    player = new Player(getContext());
                    player.setDurationNotifyListener(new Player.OnDurationNotifyListener() {
                        @Override
                        public void duractionChange() {
                            // timeLeft is in milliseconds and is divided by 1000 before
                            // formatting, so 65000 ms is formatted as 65 seconds.
                            mBinding.timeLeft.setText(ClientDetailCallRecordListAdapter.getVideoFormat(player.timeLeft / 1000L));
                        }

                        @Override
                        public void onCompletion() {
                            mBinding.play.setImageResource(R.mipmap.call_play);
                            mBinding.seekBar.setProgress(0);
                            // After playback ends, the label goes back to the full call duration
                            // and the seek bar goes back to zero.
                            mBinding.timeLeft.setText(callRecordBean.getCallDuration());
                        }

                        @Override
                        public void onReady() {
                            mBinding.play.setImageResource(player.isPlaying() ? R.mipmap.call_pause : R.mipmap.call_play);
                        }
                    });
                }
                // The tap acts as a toggle: a paused player resumes, an idle player loads the URL
                // and binds the seek bar, and a playing player pauses.
                if (!player.isPlaying()) {
                    if (player.isPause()) player.play();
                    else player.playUrl(mBinding.seekBar, callRecordBean.getRecoredUrl());// 第一次加载需要进度条
                } else {
                    player.pause();
                }
                mBinding.play.setImageResource(player.isPlaying() ? R.mipmap.call_pause : R.mipmap.call_play);
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and drops the reference so the player does not outlive the screen.
        if (player != null) {
            player.stop();
            player = null;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_call_record_detail;
    }
}

/*
 * Shows one call record handed over in the launching Intent. initData puts the record into the
 * view model's callRecord LiveData, and the observer set in initMonitor reacts to it. The observer
 * sets the status icon, shows the recording controls only when there is a recording URL, and wires
 * the play button to a Player that is created on first use. The callback button fetches the
 * record's numbers through the view model and opens a dialing bottom sheet. onDestroy stops any
 * player that was started.
 */
package com.valvavio.service.ui.call_record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseActivity;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityCallRecordDetailBinding;
import com.valvavio.service.ui.call_record.model.CallRecordDetailViewModel;
import com.valvavio.service.ui.client.CallPhoneFragment;
import com.valvavio.service.ui.client.adapter.ClientDetailCallRecordListAdapter;
import com.valvavio.service.widget.BottomFragment;
import com.valvavio.service.widget.Player;

public class CallRecordDetailActivity extends BaseActivity<CallRecordDetailViewModel, ActivityCallRecordDetailBinding> {

    /**
     * The record travels under the "data" key and is read back with getSerializableExtra, so
     * CallRecordBean must be Serializable.
     */
    public static void to(Context context, CallRecordBean callRecord) {
        Intent intent = new Intent(context, CallRecordDetailActivity.class);
        intent.putExtra("data", callRecord);

        context.startActivity(intent);
    }

    /**
     * Stays null until the first play tap, is shared by later taps, and is stopped and cleared in
     * onDestroy.
     */
    Player player;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_call_record_detail;
    }

    @Override
    protected CallRecordDetailViewModel bindModel() {
        return getViewModel(CallRecordDetailViewModel.class);
    }

    @Override
    protected void initMonitor() {

        mViewModel.callRecord.observe(this, callRecordBean -> {
            if (callRecordBean == null) {
                return;
            }

            // Status codes 1 to 4 each pick their own icon, and any other code sets no image here.
            if (1 == callRecordBean.getCallStatus()) {
                mBinding.statusIv.setImageResource(R.mipmap.call_yijietong);
            } else if (2 == callRecordBean.getCallStatus()) {
                mBinding.statusIv.setImageResource(R.mipmap.call_weijietong);
            } else if (3 == callRecordBean.getCallStatus()) {
                mBinding.statusIv.setImageResource(R.mipmap.call_yihuchu);
            } else if (4 == callRecordBean.getCallStatus()) {
                mBinding.statusIv.setImageResource(R.mipmap.call_weihuchu);
            }


            // isTrimEmpty counts a null, empty or whitespace-only URL as no recording, which hides
            // the whole playback area.
            mBinding.callRecordLayout.setVisibility(StringUtils.isTrimEmpty(callRecordBean.getRecoredUrl()) ? View.GONE : View.VISIBLE);

            // Each tap toggles playback: it pauses when playing, resumes when paused, and
            // otherwise starts the URL fresh with the seek bar attached.
            mBinding.play.setOnClickListener(v -> {
                                if (player == null) {
                                    player = new Player(getContext());
                                    player.setDurationNotifyListener(new Player.OnDurationNotifyListener() {
                                        @Override
                                        public void duractionChange() {
                                            // timeLeft is in milliseconds and is cut to whole
                                            // seconds before formatting, so 65400 becomes 65.
                                            mBinding.timeLeft.setText(ClientDetailCallRecordListAdapter.getVideoFormat(player.timeLeft / 1000));
                                        }

                                        @Override
                                        public void onCompletion() {
                                            mBinding.play.setImageResource(R.mipmap.call_play);
                                            mBinding.seekBar.setProgress(0);
                                            // After playback ends, the icon is reset, the seek bar
                                            // is rewound and the full call duration is shown again
                                            // in place of the countdown.
                                            mBinding.timeLeft.setText(callRecordBean.getCallDuration());
                                        }

                                        @Override
                                        public void onReady() {
                                            // The icon is refreshed from the player's real state
                                            // once it reports ready, not from what the tap
                                            // expected.
                                            mBinding.play.setImageResource(player.isPlaying() ? R.mipmap.call_pause : R.mipmap.call_play);
                                        }
                                    });
                                }
                                if (!player.isPlaying()) {
                                    if (player.isPause()) {
                                        player.play();
                                    } else {
                                        player.playUrl(mBinding.seekBar, callRecordBean.getRecoredUrl());
                                    }
                                } else {
                                    player.pause();
                                }
                                // The icon follows the state right after the toggle, so a pause
                                // shows the play icon.
                                mBinding.play.setImageResource(player.isPlaying() ? R.mipmap.call_pause : R.mipmap.call_play);
                            }
                    );


        });
    }

    @Override
    protected void initData() {
        mBinding.setMModel(mViewModel);

        // This is null if the screen opened without the extra, and the observer then returns early
        // and draws nothing.
        CallRecordBean callRecord = (CallRecordBean) getIntent().getSerializableExtra("data");

        mViewModel.callRecord.setValue(callRecord);


        // The dial button is shown only when UserManager says the current user may make calls.
        mBinding.callPhoneLayout.setVisibility(UserManager.getInstance().isMakeCall() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.callPhoneLayout, v -> {
            CallRecordBean callRecord = mViewModel.callRecord.getValue();
            if (callRecord != null) {


                // Looks up the number map by record id; a callType of "1" dials callerNumber, and
                // any other callType, such as "2", dials calledNumber.
                addSubscribe(mViewModel.callRecordNumber(callRecord.getId())
                        .doOnNext(map -> {
                            if (map == null) {
                                return;
                            }
                            String callType = map.get("callType");
                            String phoneNumberForm = callType.equalsIgnoreCase("1") ? "callerNumber" : "calledNumber";


                            String number = map.get(phoneNumberForm);

                            BottomFragment.showBottom(getSupportFragmentManager(),
                                    CallPhoneFragment.to(
                                            map.get("customerId"), map.get("contactId"), number
                                    ));

                        }));

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (player != null) {

            // Stopping here keeps audio from playing on after the screen is gone, and nulling
            // drops the reference.
            player.stop();
            player = null;
        }
    }
}

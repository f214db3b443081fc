/*
 * Lists a customer's call records and plays a row's recording through one Player shared by the
 * whole adapter. playingId and isPlaying record which row is active. Every click and every Player
 * callback triggers notifyDataSetChanged, which rebinds all rows, so convert redraws the play
 * icon, seek bar and remaining time from that shared state. The host must call onDestroy to stop
 * playback.
 */
package com.valvavio.service.ui.client.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.CallRecordBean;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.service.R;
import com.valvavio.service.widget.Player;

public class ClientDetailCallRecordListAdapter extends BaseQuickAdapter<CallRecordBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Created lazily on the first play click and reused for every row afterwards.
     */
    Player player;
    /**
     * Id of the row whose recording is loaded; -1 means none.
     */
    int playingId = -1;
    boolean isPlaying = false;

    public ClientDetailCallRecordListAdapter() {
        super(R.layout.item_detail_call_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CallRecordBean bean) {
        holder.setText(R.id.time, bean.getCreateTime());
        holder.setText(R.id.custom_name, bean.getRealName());

        // Statuses 1 to 4 pick an icon, and only status 1 shows the audio player. Any other status
        // keeps whatever icon and visibility the recycled holder already had.
        if (1 == bean.getCallStatus()) {
            holder.setImageResource(R.id.call_status_iv, R.mipmap.call_yijietong);
            holder.setGone(R.id.audio_layout, false);
        } else if (2 == bean.getCallStatus()) {
            holder.setImageResource(R.id.call_status_iv, R.mipmap.call_weijietong);
            holder.setGone(R.id.audio_layout, true);
        } else if (3 == bean.getCallStatus()) {
            holder.setImageResource(R.id.call_status_iv, R.mipmap.call_yihuchu);
            holder.setGone(R.id.audio_layout, true);
        } else if (4 == bean.getCallStatus()) {
            holder.setImageResource(R.id.call_status_iv, R.mipmap.call_weihuchu);
            holder.setGone(R.id.audio_layout, true);
        }

        holder.setText(R.id.call_status_tv, bean.getCallStatusName());
        holder.setText(R.id.call_time, bean.getCallDuration());

        SeekBar seekBar = holder.getView(R.id.seek_bar);
        ImageView imageView = holder.getView(R.id.play);

        holder.getView(R.id.play).setOnClickListener(v -> {
            if (player == null) {
                player = new Player(getContext());

                player.setDurationNotifyListener(new Player.OnDurationNotifyListener() {
                    @Override
                    public void duractionChange() {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCompletion() {
                        isPlaying = false;
                        playingId = -1;
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onReady() {
                        notifyDataSetChanged();
                    }
                });
            }

            // Clicking the active row toggles between play and pause. Clicking another row loads
            // its URL into that row's seek bar and makes it the active row.
            if (bean.getId() == playingId) {
                isPlaying = !isPlaying;
                if (isPlaying) {
                    player.play();
                } else {
                    player.pause();
                }

            } else {
                player.playUrl(seekBar, bean.getRecoredUrl());
                isPlaying = true;
                playingId = bean.getId();
            }

            notifyDataSetChanged();
        });

        imageView.setImageResource(isPlaying && playingId == bean.getId() ? R.mipmap.call_pause : R.mipmap.call_play);

        // Only the active row shows live progress. Other rows show their total call duration.
        if (playingId == bean.getId()) {
            seekBar.setProgress(player.getDuration());
            // getVideoFormat treats its argument as seconds, so timeLeft is divided by 1000 first.
            holder.setText(R.id.time_left, getVideoFormat(player.timeLeft / 1000));
        } else {
            holder.setText(R.id.time_left, bean.getCallDuration());
        }

        GlideEngine.createGlideEngine().loadAvatar(getContext(), bean.getHeadImg(), holder.getView(R.id.avator));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Formats a count of seconds as mm:ss, adding an hh: prefix only when there is at least one
     * hour. For example, 3725 gives hour 1, remainder 125, minute 2 and second 5, so the result is
     * "01:02:05"; 65 gives "01:05".
     */
    public static String getVideoFormat(long millTime) {
        int i, hour = 0, minute = 0, second = 0;

        i = (int) millTime % (60 * 60);
        hour = (int) millTime / (60 * 60);
        minute = i / 60;
        second = i % 60;

        String recordDuration;
        if (hour > 0) {
            recordDuration = hour < 10 ? "0" + hour + ":" : hour + ":";
        } else {
            recordDuration = "";
        }

        recordDuration += minute < 10 ? "0" + minute + ":" : minute + ":";
        recordDuration += second < 10 ? "0" + second : second + "";

        return recordDuration;
    }

    /**
     * Does nothing if no recording was ever played, because player is still null.
     */
    public void onDestroy() {
        if (player != null) {
            player.stop();
        }
    }
}

package com.valvavio.service.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.SeekBar;

/**
 * Plays a call recording from its URL into a SeekBar: the bar's maximum is the recording length
 * and its progress the position, both in ms, and dragging the bar seeks. While playing, the
 * listener hears duractionChange() every TICK_MS, with timeLeft (ms still to play) and
 * getDuration() (ms played) updated. One Player plays one recording at a time; playUrl replaces
 * the previous one.
 */
public class Player implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final String TAG = "Player";
    private static final long TICK_MS = 500L;

    /**
     * Milliseconds of the recording still to play; the length once prepared, 0 at the end.
     */
    public long timeLeft;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private SeekBar seekBar;
    private OnDurationNotifyListener durationNotifyListener;
    private boolean prepared;
    private boolean pause;
    /**
     * Play as soon as prepared; cleared by pause() before that.
     */
    private boolean playWhenReady;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !prepared) {
                return;
            }
            update();
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public Player(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDurationNotifyListener(OnDurationNotifyListener durationNotifyListener) {
        this.durationNotifyListener = durationNotifyListener;
    }

    /**
     * Loads url, binds seekBar to it and starts playing once it is ready (onReady). A blank url
     * plays nothing.
     */
    public void playUrl(SeekBar seekBar, String url) {
        release();
        this.seekBar = seekBar;
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer != null && prepared) {
                        mediaPlayer.seekTo(progress);
                        update();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        playWhenReady = true;
        pause = false;
        try {
            mediaPlayer.setDataSource(context, android.net.Uri.parse(url.trim()));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            release();
            if (durationNotifyListener != null) {
                durationNotifyListener.onCompletion();
            }
        }
    }

    /**
     * Resumes after pause().
     */
    public void play() {
        if (mediaPlayer == null) {
            return;
        }
        playWhenReady = true;
        pause = false;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            handler.removeCallbacks(ticker);
            handler.post(ticker);
        }
    }

    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        playWhenReady = false;
        pause = true;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(ticker);
    }

    /**
     * Stops and frees the recording; the next playUrl starts afresh.
     */
    public void stop() {
        release();
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        if (!prepared) {
            return playWhenReady;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * A recording is loaded and paused.
     */
    public boolean isPause() {
        return mediaPlayer != null && pause;
    }

    /**
     * Milliseconds played so far, the SeekBar's progress.
     */
    public int getDuration() {
        if (mediaPlayer == null || !prepared) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        int length = Math.max(0, mp.getDuration());
        if (seekBar != null) {
            seekBar.setMax(length);
        }
        timeLeft = length;
        if (playWhenReady) {
            mp.start();
            handler.post(ticker);
        }
        if (durationNotifyListener != null) {
            durationNotifyListener.onReady();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(ticker);
        timeLeft = 0;
        release();
        if (durationNotifyListener != null) {
            durationNotifyListener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "playback error " + what + "/" + extra);
        handler.removeCallbacks(ticker);
        release();
        if (durationNotifyListener != null) {
            durationNotifyListener.onCompletion();
        }
        return true;
    }

    private void update() {
        int position = mediaPlayer.getCurrentPosition();
        timeLeft = Math.max(0, mediaPlayer.getDuration() - position);
        if (seekBar != null) {
            seekBar.setProgress(position);
        }
        if (durationNotifyListener != null) {
            durationNotifyListener.duractionChange();
        }
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "release", e);
            }
            mediaPlayer = null;
        }
        prepared = false;
        pause = false;
        playWhenReady = false;
    }

    /**
     * Playback events, on the main thread.
     */
    public interface OnDurationNotifyListener {
        /**
         * The recording is loaded and (unless paused meanwhile) playing.
         */
        void onReady();

        /**
         * The position moved; timeLeft and getDuration() are current.
         */
        void duractionChange();

        /**
         * Played to the end, or could not be played.
         */
        void onCompletion();
    }
}

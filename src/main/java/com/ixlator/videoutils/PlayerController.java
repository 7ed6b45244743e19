/*
 * Draws the controls from one state value: showState chooses which parts show and the play/pause
 * icon, and while playing runs a progress update once a second. Clicks and seek-bar releases call
 * into the player, which reports its next state back through showState; the step from PREPARING to
 * PLAYING is the only point where the PlaybackListener hears of a start. The player must be set
 * through setPlayer, which NiceVideoPlayer.setController does, before any click or progress
 * update.
 */
package com.ixlator.videoutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.utils.TimeUtils;

/**
 * The controls over a NiceVideoPlayer: cover image, start button, loading and error notes, and a
 * bottom bar (pause/resume, position, seek bar, duration, full screen). Mode 1 is the short-video
 * player (no full-screen button), mode 2 the course player.
 */
public class PlayerController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * The player passes these to showState; the controller keeps the current one in state.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 2;
    static final int STATE_PAUSED = 3;
    static final int STATE_COMPLETED = 4;
    static final int STATE_ERROR = 5;

    private NiceVideoPlayer player;
    private PlaybackListener playbackListener;
    private int state = STATE_IDLE;
    private final ImageView coverView;
    private final ImageView centerStart;
    private final ImageView restartOrPause;
    private final View loadingView;
    private final View errorView;
    private final View bottomBar;
    private final TextView positionView;
    private final TextView durationView;
    private final SeekBar seekBar;
    /**
     * Re-posts itself every second; showState and detaching remove it first, so only one loop
     * runs.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int duration = player.getDuration();
            // The seek bar's range is the duration in milliseconds, so its progress can go
            // straight to seekTo.
            seekBar.setMax(duration);
            seekBar.setProgress(player.getCurrentPosition());
            // Example: 65000 ms shows 01:05, and 3725000 ms shows 1:02:05.
            positionView.setText(TimeUtils.formatTime(player.getCurrentPosition()));
            durationView.setText(TimeUtils.formatTime(duration));
            postDelayed(this, 1000);
        }
    };

    public PlayerController(Context context, int mode) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_player_controller, this);
        coverView = (ImageView) findViewById(R.id.vpalyer_image);
        centerStart = (ImageView) findViewById(R.id.vpalyer_center_start);
        restartOrPause = (ImageView) findViewById(R.id.vpalyer_restart_or_pause);
        loadingView = findViewById(R.id.vpalyer_loading);
        errorView = findViewById(R.id.vpalyer_error);
        bottomBar = findViewById(R.id.vpalyer_bottom);
        positionView = (TextView) findViewById(R.id.vpalyer_position);
        durationView = (TextView) findViewById(R.id.vpalyer_duration);
        seekBar = (SeekBar) findViewById(R.id.vpalyer_seek);
        View fullScreen = findViewById(R.id.vpalyer_full_screen);
        // Only mode 2 shows the full-screen button.
        fullScreen.setVisibility(mode == 2 ? VISIBLE : GONE);
        centerStart.setOnClickListener(this);
        restartOrPause.setOnClickListener(this);
        errorView.setOnClickListener(this);
        fullScreen.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public ImageView getCoverImageView() {
        return coverView;
    }

    void showState(int newState) {
        // Worked out before state is overwritten; a resume from PAUSED to PLAYING does not count
        // as a start.
        boolean started = state == STATE_PREPARING && newState == STATE_PLAYING;
        state = newState;
        coverView.setVisibility(newState == STATE_PLAYING || newState == STATE_PAUSED ? GONE : VISIBLE);
        centerStart.setVisibility(newState == STATE_IDLE || newState == STATE_PAUSED || newState == STATE_COMPLETED ? VISIBLE : GONE);
        loadingView.setVisibility(newState == STATE_PREPARING ? VISIBLE : GONE);
        errorView.setVisibility(newState == STATE_ERROR ? VISIBLE : GONE);
        bottomBar.setVisibility(newState == STATE_PLAYING || newState == STATE_PAUSED ? VISIBLE : GONE);
        restartOrPause.setImageResource(newState == STATE_PLAYING ? R.drawable.video_pause : R.drawable.video_play);
        // Removed every time so a repeated PLAYING never runs two loops.
        removeCallbacks(progressUpdater);
        if (newState == STATE_PLAYING) {
            post(progressUpdater);
        }
        if (started && playbackListener != null) {
            playbackListener.onPlayStarted();
        }
    }

    @Override
    public void onClick(View v) {
        // The bottom button pauses only while playing; otherwise the click falls through to
        // start(), which resumes, as the centre button does.
        if (v.getId() == R.id.vpalyer_restart_or_pause && player.isPlaying()) {
            player.pause();
        } else if (v.getId() == R.id.vpalyer_error) {
            // A retry drops the failed MediaPlayer and prepares the same address again.
            player.release();
            player.start();
        } else if (v.getId() == R.id.vpalyer_full_screen) {
            // exitFullScreen returns false when not in full screen, which makes this one button a
            // toggle.
            if (!player.exitFullScreen()) {
                player.enterFullScreen();
            }
        } else {
            player.start();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once, when the finger lifts; before preparation the player ignores it.
        player.seekTo(seekBar.getProgress());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving the frame for full screen detaches this view, which stopped the loop, so it is
        // restarted here while playing.
        if (state == STATE_PLAYING) {
            post(progressUpdater);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(progressUpdater);
    }
}

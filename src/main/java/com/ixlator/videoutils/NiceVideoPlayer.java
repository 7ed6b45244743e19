/*
 * Builds the MediaPlayer and its SurfaceView on the first start(), prepares asynchronously, and
 * plays once onPrepared sets the prepared flag; until then every query returns 0 or false and
 * seeks are dropped. Each change of state goes to the controller through showState, which also
 * drives the controller's progress loop. Full screen moves only the inner black frame, so this
 * view keeps its place in the layout. release() undoes all of this, so the next start() begins
 * from scratch.
 */
package com.ixlator.videoutils;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Video player view on the platform's MediaPlayer: a SurfaceView under the PlayerController.
 * setUp takes the address (and request headers), start() prepares and plays (or resumes),
 * release() frees the MediaPlayer. Full screen moves the picture and the controller into the
 * window's content view. Only one player plays at a time (VideoPlayerManager).
 */
public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Holds the surface and the controller; it is what full screen moves between this view and the
     * window content.
     */
    private final FrameLayout container;
    private String url;
    private Map<String, String> headers;
    private PlayerController controller;
    private SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    /**
     * Set only in onPrepared and cleared in release; it guards every MediaPlayer call that needs a
     * prepared player.
     */
    private boolean prepared;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 111 asked for the IJK player; the platform's MediaPlayer is the only one here.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * Only stores the values; they are read when start() builds a MediaPlayer, so a new address
     * after a start needs release() first.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(PlayerController controller) {
        // The old controller is removed so only one sits over the surface.
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setPlayer(this);
        // Added after the surface's slot, it draws above it, since start() inserts the surface at
        // index 0.
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        // With a MediaPlayer already built, start only resumes a prepared, paused player; while
        // still preparing it does nothing.
        if (mediaPlayer != null) {
            if (prepared && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                showState(PlayerController.STATE_PLAYING);
            }
            return;
        }
        // Registering first releases any other player the manager holds.
        VideoPlayerManager.getInstance().setCurrentPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        surfaceView = new SurfaceView(getContext());
        // The display is attached in surfaceCreated, once the surface exists.
        surfaceView.getHolder().addCallback(this);
        container.addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            // prepareAsync returns at once; onPrepared or onError reports the outcome.
            mediaPlayer.prepareAsync();
            showState(PlayerController.STATE_PREPARING);
        } catch (Exception e) {
            ErrorLogger.log("video setup failed: " + url, e);
            showState(PlayerController.STATE_ERROR);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            showState(PlayerController.STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        // prepared is checked first, so no MediaPlayer call is made before preparation or after
        // release.
        return prepared && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int millis) {
        if (prepared) {
            mediaPlayer.seekTo(millis);
        }
    }

    public void release() {
        // Full screen is left first so the frame is back inside this view when the surface is
        // removed.
        exitFullScreen();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (surfaceView != null) {
            container.removeView(surfaceView);
            surfaceView = null;
        }
        showState(PlayerController.STATE_IDLE);
        // Clears the manager only if it still points at this player.
        VideoPlayerManager.getInstance().clearCurrentPlayer(this);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        // With no content frame found, or already in full screen, nothing changes.
        ViewGroup content = (ViewGroup) getRootView().findViewById(android.R.id.content);
        if (fullScreen || content == null) {
            return;
        }
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /**
     * False when the player was not in full screen.
     */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        // Re-added as the only child, filling this view again.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        return true;
    }

    private void showState(int state) {
        if (controller != null) {
            controller.showState(state);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Playback starts as soon as preparation ends; the controller's PREPARING to PLAYING step
        // is what tells its listener.
        mp.start();
        showState(PlayerController.STATE_PLAYING);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        showState(PlayerController.STATE_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ErrorLogger.log("video error " + what + "/" + extra + ": " + url);
        showState(PlayerController.STATE_ERROR);
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface goes away; a later surfaceCreated attaches the
        // new one.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}

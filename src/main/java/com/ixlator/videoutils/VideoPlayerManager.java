package com.ixlator.videoutils;

/**
 * Keeps the one player that plays: starting another releases it. Screens release it when they
 * stop, and give it the back key first (it leaves full screen).
 */
public class VideoPlayerManager {
    private static VideoPlayerManager instance;
    private NiceVideoPlayer currentPlayer;

    /**
     * Created on first use; synchronized so two threads can't each make one.
     */
    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    void setCurrentPlayer(NiceVideoPlayer player) {
        // Starting the same player again does not release it.
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
    }

    /**
     * The player that plays (or was last started), or null.
     */
    public NiceVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    void clearCurrentPlayer(NiceVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    public void release() {
        if (currentPlayer != null) {
            // release() ends in clearCurrentPlayer, so currentPlayer is null afterwards.
            currentPlayer.release();
        }
    }

    /**
     * True when the back key was used: the current player left full screen.
     */
    public boolean onBackPressed() {
        return currentPlayer != null && currentPlayer.exitFullScreen();
    }
}

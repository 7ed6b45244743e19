package com.ixlator.videoutils;

/**
 * Told by the PlayerController when a video has been prepared and starts playing (the screens
 * record a play there).
 */
public interface PlaybackListener {
    void onPlayStarted();
}

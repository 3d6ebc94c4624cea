/*
 * Wraps the new AudioController play mode; the field is private and read only through getPlayMode.
 */
package com.evsaro.night.reader.event;

import com.evsaro.night.reader.player.core.AudioController;

/**
 * 播放模式改变的时候会发出此通知
 */
public class AudioPlayModeEvent {
    private AudioController.PlayMode mPlayMode;

    public AudioPlayModeEvent(AudioController.PlayMode mPlayMode) {
        this.mPlayMode = mPlayMode;
    }

    public AudioController.PlayMode getPlayMode() {
        return mPlayMode;
    }
}

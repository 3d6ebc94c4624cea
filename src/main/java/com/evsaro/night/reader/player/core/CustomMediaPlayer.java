/*
 * Extends MediaPlayer to remember its last lifecycle state, updating the state field only after
 * each overridden call to the platform returns, so a call that throws leaves the recorded state
 * unchanged. Completion is routed through this object: the platform reports to onCompletion here,
 * which marks COMPLETED and then forwards the event to the listener the caller registered.
 */
package com.evsaro.night.reader.player.core;

import android.media.MediaPlayer;

import java.io.IOException;

public class CustomMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener {
    //用于记录播放器状态
    public enum Status {
        IDLE, INITIALIZED, STARTED, PAUSED, STOPPED, COMPLETED, PREPARED
    }

    private Status state;

    private OnCompletionListener completionListener;


    /**
     * Registers itself with the platform through super, because the overridden setter below only
     * stores the caller's listener.
     */
    public CustomMediaPlayer() {
        state = Status.IDLE;
        //放到内部代理
        super.setOnCompletionListener(this);
    }

    public Status getState() {
        return state;
    }

    public boolean isCompleted() {
        return state == Status.COMPLETED;
    }

    /**
     * Lets callers overwrite the tracked state directly without touching the platform player.
     */
    public void setState(Status state) {
        this.state = state;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        state = Status.COMPLETED;
        // With no listener registered, completion only updates the state.
        if (completionListener != null) {
            completionListener.onCompletion(player);
        }
    }

    @Override
    public void pause() throws IllegalStateException {
        super.pause();
        state = Status.PAUSED;
    }

    @Override
    public void prepare() throws IOException, IllegalStateException {
        super.prepare();
        state = Status.PREPARED;
    }

    @Override
    public void reset() {
        super.reset();
        state = Status.IDLE;
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException,
            IllegalStateException, SecurityException {
        super.setDataSource(path);
        state = Status.INITIALIZED;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void start() throws IllegalStateException {
        super.start();
        state = Status.STARTED;
    }

    @Override
    public void stop() throws IllegalStateException {
        super.stop();
        state = Status.STOPPED;
    }
}

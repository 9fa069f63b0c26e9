package com.pridalin.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The round button of the audio screens: it records while held (recording) and then plays the
 * recording back (playing); its icon shows what a press does next. While it plays it is locked:
 * a press does not start a new recording. Without a click listener (the recorder screen's), a press
 * on a recording switches playing on or off as the finger goes down; the screen's touch listener
 * reads the new state on release.
 */
public class PlayPauseButton extends AppCompatImageButton {

    public boolean playing;
    public boolean recording;
    public boolean recordingStarted;

    public PlayPauseButton(Context context) {
        this(context, null);
    }

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshIcon();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        refreshIcon();
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        refreshIcon();
    }

    public boolean isRecordingStarted() {
        return recordingStarted;
    }

    public void setRecordingStarted(boolean recordingStarted) {
        this.recordingStarted = recordingStarted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !recording && !hasOnClickListeners()) setPlaying(!playing);
        return super.onTouchEvent(event);
    }

    public boolean isLocked() {
        return playing;
    }

    private void refreshIcon() {
        if (playing) {
            setImageResource(android.R.drawable.ic_media_pause);
        } else if (recording) {
            setImageResource(android.R.drawable.ic_btn_speak_now);
        } else {
            setImageResource(android.R.drawable.ic_media_play);
        }
    }
}

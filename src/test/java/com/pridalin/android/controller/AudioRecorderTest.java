package com.pridalin.android.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    /** Without a recording or a loaded file, stopping is harmless and nothing has a length. */
    @Test
    public void idleRecorderStopsQuietlyAndReportsNoLength() {
        AudioRecorder recorder = new AudioRecorder();
        recorder.stopRecording();
        recorder.stopPlaying();
        assertFalse(recorder.isRecording());
        assertEquals(0, recorder.getDuration());
        assertEquals(0, recorder.getCurrentPosition());
    }
}

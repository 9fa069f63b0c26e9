package com.pridalin.android.controller

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import java.io.File

/**
 * Records a greeting from the microphone (AMR into the app's files) and plays a recording back.
 * Without a context it only plays (the fax settings screen plays its greeting through [player]).
 */
class AudioRecorder @JvmOverloads constructor(private val context: Context? = null) {

    @JvmField
    var player: MediaPlayer? = null

    private var recorder: MediaRecorder? = null

    fun isRecording(): Boolean = recorder != null

    /** Starts recording into [fileName] under the app's files; returns the file's path. */
    fun startRecording(fileName: String): String {
        val path = File(context!!.filesDir, fileName).path
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(path)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            throw e
        }
        recorder = mediaRecorder
        return path
    }

    fun stopRecording() {
        val mediaRecorder = recorder ?: return
        recorder = null
        try {
            mediaRecorder.stop()
        } finally {
            mediaRecorder.release()
        }
    }

    /** Plays the file at [path] from the start, replacing any playback still running. */
    fun startPlaying(path: String?) {
        stopPlaying()
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            mediaPlayer.release()
            throw e
        }
        player = mediaPlayer
    }

    fun stopPlaying() {
        player?.release()
        player = null
    }

    /** Length of the loaded playback in ms (0 when nothing is loaded). */
    fun getDuration(): Int = player?.duration ?: 0

    fun getCurrentPosition(): Int = player?.currentPosition ?: 0
}

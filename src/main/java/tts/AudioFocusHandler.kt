/*
 * Tracks speech status through Android audio focus. isSupported asks for transient focus on the
 * notification stream and lets other audio duck, and isReady gives that focus back. Each returns
 * true only when the system answers AUDIOFOCUS_REQUEST_GRANTED. On API 26 and later, the focus is
 * held through an AudioFocusRequest built in requestFocusWith. So isSupported must run before
 * isReady, or reading the lateinit audioRequest throws.
 */
package tts

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT

/**
 * Covers the legacy requestAudioFocus and abandonAudioFocus calls used below API 26.
 */
@Suppress("DEPRECATION")
class AudioFocusHandler(context: Context) : SpeechStatus {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private lateinit var audioRequest: AudioFocusRequest

    private fun requestFocusWith(
        streamType: Int,
        durationHint: Int,
        focusChangeListener: AudioManager.OnAudioFocusChangeListener
    ): Boolean {
        // request focus set by audio manager parameters
        val result = if (SDK_INT >= Build.VERSION_CODES.O) {
            audioRequest = AudioFocusRequest.Builder(durationHint)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(streamType)
                        .build()
                )
                .setOnAudioFocusChangeListener(focusChangeListener)
                .build()
            audioManager.requestAudioFocus(audioRequest)
        } else {
            // The legacy calls match focus by listener object, so isReady passes this same no-op
            // listener to abandon it.
            audioManager.requestAudioFocus(focusChangeListener, streamType, durationHint)
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    override fun isSupported(): Boolean {
        return requestFocusWith(
            AudioManager.STREAM_NOTIFICATION, // notification stream
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, // transient focus, other audio may duck
            noOpFocusListener
        )
    }

    override fun isReady(): Boolean {
        val result = if (SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(audioRequest)
        } else {
            audioManager.abandonAudioFocus(noOpFocusListener)
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private object NoOpFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) = Unit
    }

    private val noOpFocusListener = NoOpFocusListener
}

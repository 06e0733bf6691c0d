/*
 * Builds, in onCreate, the sound player and a kind-1 MultiTypeBridge holding this activity that
 * answers the Flutter channel's calls. The fixed follow-up runnables pulse the window's haptics
 * and can be posted on the main thread through runDelayed.
 */
package ru.podruchno.na_vyezd

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants

import app.bridge.MultiTypeBridge

import p6.p_2

/**
 * The native side of the game. Its screens run in Flutter, whose engine delivers the "play"
 * method channel's calls to [channel].
 */
class MainActivity : Activity() {
    var sounds: SoundPlayer? = null
    /**
     * Being lateinit, reading this before onCreate throws.
     */
    lateinit var channel: p_2

    /**
     * Each follow-up is one fixed Runnable kept in a field, so every post of a cue reuses the same
     * instance.
     */
    val winFollowUp = Runnable { pulse(HapticFeedbackConstants.LONG_PRESS) }
    val blockedFollowUp = Runnable { pulse(HapticFeedbackConstants.LONG_PRESS) }
    val chestOpenFollowUp = Runnable { pulse(HapticFeedbackConstants.KEYBOARD_TAP) }
    val chestOpenFinalFollowUp = Runnable { pulse(HapticFeedbackConstants.LONG_PRESS) }

    /**
     * Bound to the main looper, so posted follow-ups run on the UI thread that owns the decor
     * view.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sounds = SoundPlayer(this)
        channel = MultiTypeBridge(1, this)
    }

    fun runDelayed(action: Runnable, delayMs: Long) {
        handler.postDelayed(action, delayMs)
    }

    private fun pulse(feedback: Int) {
        window.decorView.performHapticFeedback(feedback)
    }
}

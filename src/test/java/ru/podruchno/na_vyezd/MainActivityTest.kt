/*
 * Drives MainActivity's channel the way Flutter would. Each call builds an o_2 with named
 * arguments and records the replies in a j_2. The tests then check the SoundPool shadow and the
 * decor view's last haptic feedback, advancing the main looper by hand to run delayed pulses.
 */
package ru.podruchno.na_vyezd

import android.media.AudioManager
import android.os.Looper
import android.view.HapticFeedbackConstants
import java.time.Duration
import o6.j_2
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import p6.o_2

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val sounds = activity.sounds!!
    private val pool = shadowOf(sounds.soundPool)

    /**
     * The answers list holds every reply in order, so one success of null reads as listOf(null).
     */
    private fun call(method: String, vararg args: Pair<String, Any?>) =
        j_2().also { activity.channel.onMethodCall(o_2(method, mapOf(*args)), it) }.answers

    private fun play(cue: String, vararg args: Pair<String, Any?>) = call("play", "cue" to cue, *args)

    private fun lastPulse() = shadowOf(activity.window.decorView).lastHapticFeedbackPerformed()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun departPlaysAtTheStreaksRateAndLastRatePastTheTable() {
        // A sound plays only once it is loaded, and this marks depart as loaded.
        pool.notifyResourceLoaded(R.raw.depart, true)
        // Streak 3 gives 1.12f, the third rate, so the index is the streak minus one. Streak 40 is
        // past the five rates and takes the last one, 1.26f.
        assertEquals(listOf(null), play("depart", "sound" to true, "streak" to 3))
        play("depart", "sound" to true, "streak" to 40)
        val plays = pool.getResourcePlaybacks(R.raw.depart)
        assertEquals(listOf(1.12f, 1.26f), plays.map { it.rate })
        // Depart plays at priority 2.
        assertEquals(2, plays[0].priority)
    }

    @Test
    fun chestOpenEndsWithLongPressAfter870Ms() {
        play("chestOpen", "haptics" to true)
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, lastPulse())
        // At 869 ms the follow-up has not run yet; one more millisecond reaches the 870 ms delay
        // and the LONG_PRESS pulse.
        idle(869)
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, lastPulse())
        idle(1)
        assertEquals(HapticFeedbackConstants.LONG_PRESS, lastPulse())
    }

    @Test
    fun noSoundWhenNotLoadedOrRingerSilentYetAnswered() {
        // Even when tap is not loaded, the call is still answered once with null.
        assertEquals(listOf(null), play("tap", "sound" to true))
        assertFalse(pool.wasResourcePlayed(R.raw.tap))
        pool.notifyResourceLoaded(R.raw.tap, true)
        // A silent ringer blocks playback even after the sound has loaded.
        sounds.audioManager!!.ringerMode = AudioManager.RINGER_MODE_SILENT
        play("tap", "sound" to true)
        assertFalse(pool.wasResourcePlayed(R.raw.tap))
    }

    @Test
    fun otherMethodIsNotImplementedAndUnknownCueAnsweredOnce() {
        // An unknown method gets notImplemented, while an unknown cue for play still gets one null
        // success.
        assertEquals(listOf("notImplemented"), call("stop"))
        assertEquals(listOf(null), play("splash", "haptics" to true))
    }
}

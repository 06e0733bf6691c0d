package ru.podruchno.na_vyezd

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool

/** The cues' sounds, loaded once into one SoundPool. */
class SoundPlayer(context: Context) {
    val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(2).build()
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    val soundIds = LinkedHashMap<String, Int>()
    val loadedSounds = LinkedHashSet<Int>()
    val activeStreams = LinkedHashSet<Int>()

    /** Playback rate by depart streak, one semitone a step. */
    val playbackRates = floatArrayOf(1f, 1.06f, 1.12f, 1.19f, 1.26f)

    init {
        soundPool.setOnLoadCompleteListener { _, soundId, status ->
            if (status == 0) loadedSounds.add(soundId)
        }
        val cues = mapOf(
            "tap" to R.raw.tap, "win" to R.raw.win, "chestOpen" to R.raw.chest_open, "depart" to R.raw.depart,
            "boatDepart" to R.raw.boat_depart, "blocked" to R.raw.blocked, "hint" to R.raw.hint,
        )
        for ((cue, resId) in cues) {
            soundIds[cue] = soundPool.load(context, resId, 1)
        }
    }

    /** Stops every stream still playing, so that the win sound plays alone. */
    fun prepareWin() {
        for (streamId in activeStreams) soundPool.stop(streamId)
        activeStreams.clear()
    }
}

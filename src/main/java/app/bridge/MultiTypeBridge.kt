/*
 * Adapts one target object to many callback interfaces, so a single class can serve as whichever
 * callback a caller needs. The constructor's kind picks which cast and helper runs in a_4, apply,
 * c, invoke and a_5; the other methods ignore kind and cast target to one fixed type. Apart from
 * forwarding, it does three jobs: it clears dropped-event rows in an SQLite store, turns content
 * committed by an input method into a ClipData payload, and handles a "play" channel call that
 * plays pooled sounds and haptic cues. Any target whose type does not match the invoked method
 * throws ClassCastException.
 */
package app.bridge

import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.HapticFeedbackConstants
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.lifecycle.b1_2

import b0.p0_2

import b8.r_2

import c2.l_2

import d2.g

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u
import io.appmetrica.analytics.networkokhttp.impl.c_2
import io.appmetrica.analytics.networkokhttp.impl.d_2

import k.e_2

import o6.j_2

import p6.o_2
import p6.p_2
import p6.q_2

import q8.m_2
import q8.n

import ru.podruchno.na_vyezd.MainActivity

import t4.t_2

import u8.h_2

import w1.i_2

import yads.cb4
import yads.cf
import yads.cx5
import yads.da3
import yads.ef
import yads.fk5
import yads.fq3
import yads.g2_2
import yads.hc2
import yads.hf4
import yads.ht3
import yads.ic4
import yads.j90
import yads.js
import yads.jt3
import yads.lh3
import yads.lx4
import yads.mh3
import yads.ms0
import yads.mw2
import yads.n12
import yads.nk4
import yads.ob3
import yads.ok4
import yads.oq5
import yads.ov
import yads.pf0
import yads.pr2
import yads.qd2
import yads.qe2
import yads.qq1
import yads.r22
import yads.rn0
import yads.rp
import yads.rr2
import yads.s22
import yads.s95
import yads.sb4
import yads.sc2
import yads.v2_2
import yads.vn4
import yads.vt3
import yads.vy
import yads.w32
import yads.wb2
import yads.yg3
import yads.yr4

/**
 * kind and target are fixed at construction, and each dispatching method reads them on every call.
 */
class MultiTypeBridge(val kind: Int, val target: Any?) : FunctionWithThrowable<Any?, Any?>, m_2, e2.b_2,
    p_2, g2_2, ic4, lx4, ht3, yr4, lh3, j90, sb4, ov, vy, r22, js, ob3, pr2, z6.a_2, qe2, ok4 {
    /**
     * Kinds 7, 8, 10 and 14 choose their own helper, and every other kind falls through to qd2
     * with target cast to v2_2.
     */
    override fun a_4() {
        when (kind) {
            7 -> cb4.b(target as cb4)
            8 -> cx5.a(target as cx5)
            10 -> da3.a(target as vt3)
            14 -> mw2.b(target as rp)
            else -> qd2.a(target as v2_2)
        }
    }

    /**
     * Kind 0 passes target and the LocationManager to u.a. Any other kind treats target as sc2 and
     * input as fk5.
     */
    override fun apply(input: Any): Any? {
        return when (kind) {
            0 -> u.a(target as u, input as LocationManager)
            else -> (target as sc2).a(input as fk5)
        }
    }

    override fun b(chain: h_2): n {
        return c_2.a(target as d_2, chain)
    }

    /**
     * Both branches perform side effects and then return null.
     */
    override fun c(): Any? {
        return when (kind) {
            2 -> {
                val store = (target as l_2).i
                val database: SQLiteDatabase = store.f()
                // Wrapping both statements in one transaction makes them commit together. If
                // either throws, endTransaction in the finally block runs without
                // setTransactionSuccessful and rolls both back.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The value from store.d.b() is concatenated straight into the SQL text rather
                    // than bound as a parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.b())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            else -> {
                val d = target as t_2
                // Each i_2 produced by the m call is passed to C with the fixed arguments 1 and
                // false.
                for (context in (d.e as g).m(androidx.lifecycle.u_2(13)) as Iterable<i_2>) {
                    (d.f as b1_2).C(context, 1, false)
                }
                null
            }
        }
    }

    fun setDrawable(drawable: Drawable?) {
        rr2.a(target as r_2, drawable)
    }

    /**
     * Returns false only when the read-permission request throws. Otherwise it returns true when
     * p0_2.g yields null for the built payload.
     */
    fun onCommitContent(
        inputContentInfo: f6.i_2,
        flags: Int,
        extras: Bundle?,
    ): Boolean {
        val view = target as e_2
        var opts: Bundle? = extras
        // The read-permission grant is checked only on API 25 and above. Below that, extras pass
        // through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val grantsReadPermission = (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
            if (grantsReadPermission) {
                try {
                    (inputContentInfo.d as d0.h_2).b()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e
                    )
                    return false
                }
                val contentInfo: Parcelable =
                    inputContentInfo.d.d() as Parcelable
                // The extras are copied into a new Bundle so the caller's bundle is not modified
                // when the content info is added.
                if (opts == null) {
                    opts = Bundle()
                } else {
                    opts = Bundle(opts)
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
            }
        }
        val desc1 = (inputContentInfo.d as d0.h_2).getDescription()
        val uri = inputContentInfo.d.a()
        val clip_data = ClipData(desc1, ClipData.Item(uri))
        val builder: b0.d_2
        // On API 31 and above the builder comes from v4.c_2. Older versions fill a b0.e_2
        // directly, and both record SOURCE_INPUT_METHOD as the source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = v4.c_2(clip_data, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            builder = b0.e_2().also {
                it.d = clip_data
                it.e = ContentInfo.SOURCE_INPUT_METHOD
            }
        }
        builder.f(inputContentInfo.d.c())
        builder.setExtras(opts)
        return p0_2.g(view, builder.build()) == null
    }

    override fun get(): Any? {
        return s95.a(target as TextView)
    }

    /**
     * Kind 21 goes to rn0. Kind 26 calls a on a w32 target, while 27, 28 and any other kind pass
     * target to the static w32.a with its own cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            21 -> rn0.a(target as cf, value as ef)
            26 -> (target as w32).a(value as hf4)
            27 -> w32.a(target as fq3, value as hf4)
            28 -> w32.a(target as pf0, value as hf4)
            else -> w32.a(target as ms0, value as hf4)
        }
    }

    /**
     * A method other than "play" is answered through j_2.a(). A "play" call is answered with
     * success(null) exactly once, either at the end or early for a haptics cue with no mapping.
     */
    override fun onMethodCall(call: o_2, result: q_2) {
        val mainActivity = target as MainActivity
        if (call.a != "play") {
            (result as j_2).a()
        } else {
            val cue = call.a<String>("cue")
            if (cue != null) {
                // The "== true" check means a missing or non-Boolean "sound" argument skips
                // playback.
                if (call.a<Any>("sound") == true) {
                    mainActivity.sounds?.let { sounds ->
                        val count = call.a<Int>("streak") ?: 1
                        val ongoing = sounds.activeStreams
                        val manager = sounds.audioManager
                        // Sound plays only in normal ringer mode. In silent or vibrate mode it is
                        // skipped, but haptics are still handled below.
                        if (manager != null && manager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                            var soundId = sounds.soundIds[cue]
                            if (soundId != null) {
                                // A cue whose ID is known but not yet in loadedSounds is treated
                                // like an unknown cue and plays nothing.
                                if (!sounds.loadedSounds.contains(soundId)) {
                                    soundId = null
                                }
                                if (soundId != null) {
                                    // Playback priority: tap lowest, win and chestOpen highest
                                    val priority = when (cue) {
                                        "tap" -> 1
                                        "win", "chestOpen" -> 3
                                        else -> 2
                                    }
                                    if (cue == "win") {
                                        sounds.prepareWin()
                                    }
                                    // Worked example: with three rates, a streak of 5 clamps to 3
                                    // and reads index 2, the last rate. A streak of 0 clamps to 1
                                    // and reads index 0.
                                    val rate = if (cue == "depart") {
                                        val speeds = sounds.playbackRates
                                        // The index is count clamped to 1..speeds.size, minus one. That
                                        // result must lie in 1..speeds.size, or the array read
                                        // throws. A missing streak counts as 1.
                                        speeds[count.coerceIn(1, speeds.size) - 1]
                                    } else {
                                        1f
                                    }
                                    // Both channel volumes are full, and a loop value of 0 plays
                                    // once. SoundPool.play returns 0 on failure, so only real
                                    // stream IDs are tracked.
                                    val streamId = sounds.soundPool.play(
                                        soundId, 1f,
                                        1f, priority, 0, rate
                                    )
                                    if (streamId != 0) {
                                        ongoing.add(streamId)
                                        // At most two streams play at once; the oldest is stopped
                                        if (ongoing.size > 2) {
                                            // Stopping first() as the oldest relies on
                                            // activeStreams iterating in insertion order.
                                            val oldest = ongoing.first()
                                            sounds.soundPool.stop(oldest)
                                            ongoing.remove(oldest)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Haptics are independent of the sound flag and run even when playback was
                // skipped.
                if (call.a<Any>("haptics") == true) {
                    val decorView = mainActivity.window.decorView
                    // An unmapped cue answers success(null) and returns at once, which skips both
                    // the feedback and the final success call.
                    val feedback = when (cue) {
                        "boatDepart" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            HapticFeedbackConstants.CONFIRM
                        } else {
                            HapticFeedbackConstants.VIRTUAL_KEY
                        }

                        "depart" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            HapticFeedbackConstants.CONFIRM
                        } else {
                            HapticFeedbackConstants.VIRTUAL_KEY
                        }

                        "blocked" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            HapticFeedbackConstants.REJECT
                        } else {
                            HapticFeedbackConstants.LONG_PRESS
                        }

                        "tap" -> HapticFeedbackConstants.KEYBOARD_TAP
                        "win" -> HapticFeedbackConstants.LONG_PRESS
                        "hint" -> HapticFeedbackConstants.CLOCK_TICK
                        "chestOpen" -> HapticFeedbackConstants.KEYBOARD_TAP
                        else -> {
                            (result as j_2).success(null)
                            return
                        }
                    }
                    decorView.performHapticFeedback(feedback)
                    // Delays are in milliseconds. "chestOpen" schedules two follow-ups, 135 ms
                    // apart, at 735 and 870.
                    when (cue) {
                        "win" -> mainActivity.runDelayed(mainActivity.winFollowUp, 145L)
                        "blocked" -> mainActivity.runDelayed(mainActivity.blockedFollowUp, 91L)
                        "chestOpen" -> {
                            mainActivity.runDelayed(mainActivity.chestOpenFollowUp, 735L)
                            mainActivity.runDelayed(mainActivity.chestOpenFinalFollowUp, 870L)
                        }
                    }
                }
            }
            (result as j_2).success(null)
        }
    }

    override fun b(error: Exception) {
        n12.a(target as n12, error)
    }

    override fun a(value: Long): Long {
        return (target as wb2).a(value)
    }

    /**
     * Kind 9 formats through da3, and any other kind through jt3.
     */
    override fun a_5(): String {
        return when (kind) {
            9 -> da3.a(target as da3)
            else -> jt3.a(target as jt3 )
        }
    }

    override fun a(): List<Any> {
        return qq1.a(target as ArrayList<Any?>)
    }

    override fun a(options: vn4): s22 {
        return oq5.a(target as s22, options)
    }

    override fun a(value: Any?): Int {
        return mh3.a(target as hc2, value as yg3)
    }

    override fun a(first: Long, second: Long, third: Long) {
        (target as nk4).a(first, second, third)
    }
}

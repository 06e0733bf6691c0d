/*
 * Checks under Robolectric that MultiTypeBridge passes each call on to its target according to the
 * kind number it was built with. A target of the wrong class for its kind fails with
 * ClassCastException. Values reach the target unchanged, and answers come back from the target or
 * from the ad SDK's static helpers. The helpers bridge and refused keep each case to one line.
 */
package app.bridge

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.widget.TextView
import b8.r_2
import io.appmetrica.analytics.coreapi.internal.permission.PermissionResolutionStrategy
import io.appmetrica.analytics.location.impl.u
import io.appmetrica.analytics.networkokhttp.impl.d_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import q8.n
import u8.h_2
import yads.*

@RunWith(RobolectricTestRunner::class)
class ForwardingTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun bridge(kind: Int, target: Any?) = MultiTypeBridge(kind, target)

    // Passes only when the call throws ClassCastException, which the bridge raises when its target
    // is not the class its kind expects.
    private fun refused(call: () -> Unit) = assertThrows(ClassCastException::class.java) { call() }

    @Test
    fun eachKindTakesItsOwnTargetAndRefusesAnother() {
        // Kind 7 goes to cb4, 8 to cx5, 10 to vt3, 14 to rp and 1 to v2_2; the stubs' helpers do
        // nothing, so these calls only show that no cast fails.
        for ((kind, target) in listOf(7 to cb4(), 8 to cx5(), 10 to vt3(), 14 to rp(), 1 to v2_2())) bridge(kind, target).a_4()
        refused { bridge(7, cx5()).a_4() }

        val value = hf4()
        var got: hf4? = null
        // Kind 26 calls the target's own a, so the captured value must be the very instance passed
        // in.
        bridge(26, object : w32 { override fun a(value: hf4) { got = value } }).invoke(value)
        assertSame(value, got)
        bridge(21, cf()).invoke(ef())
        // Kinds 27 to 29 each take their own target class; the line below shows that 27 with a pf0
        // fails.
        for ((kind, target) in listOf(27 to fq3(), 28 to pf0(), 29 to ms0())) bridge(kind, target).invoke(value)
        refused { bridge(27, pf0()).invoke(value) }

        val input = fk5()
        // Kind 1 with an sc2 target returns whatever the target's a returns, which here is the
        // input itself.
        assertSame(input, bridge(1, object : sc2 { override fun a(value: fk5) = value }).apply(input))
        refused { bridge(1, cf()).apply(input) }

        // For both kinds a_5 answers with the target's toString, because the stub helpers da3.a
        // and jt3.a return target.toString().
        val (named, other) = da3() to jt3()
        assertEquals(named.toString(), bridge(9, named).a_5())
        assertEquals(other.toString(), bridge(1, other).a_5())
        refused { bridge(9, other).a_5() }
    }

    @Test
    fun applyKind0GivesTheProvidersLastKnownLocation() {
        val manager = context.getSystemService(LocationManager::class.java)!!
        val location = Location("gps").apply { latitude = 55.75 }
        shadowOf(manager).simulateLocation(location)
        // The extractor is tied to the gps provider and to a strategy that grants every
        // permission, so the test expects the location simulated above.
        val extractor = u(context, PermissionResolutionStrategy { true }, LocationListener {}, "gps")
        assertEquals(location, bridge(0, extractor).apply(manager))
    }

    @Test
    fun oneTargetMembersPassTheValueOnAndTheAnswerBack() {
        val response = n()
        // Kind 0 forwards one-target members: b sends the chain through the interceptor stub,
        // which proceeds and returns the chain's response.
        assertSame(response, bridge(0, d_2()).b(h_2 { response }))
        assertEquals("hi", bridge(0, TextView(context).apply { text = "hi" }).get().toString())
        bridge(0, n12()).b(IllegalStateException())
        bridge(0, r_2()).setDrawable(null)
        // The target doubles 21, so the bridge must hand back 42.
        assertEquals(42L, bridge(0, object : wb2 { override fun a(value: Long) = value * 2 }).a(21L))
        var sum = 0L
        // The sum 1 + 2 + 3 = 6 shows that all three arguments reach the target unchanged.
        bridge(0, object : nk4 { override fun a(first: Long, second: Long, third: Long) { sum = first + second + third } }).a(1, 2, 3)
        assertEquals(6L, sum)
        // The test expects the nulls to be dropped from the list.
        assertEquals(listOf("a"), bridge(0, arrayListOf<Any?>("a", null)).a())
        val size = s22()
        assertSame(size, bridge(0, size).a(vn4()))
        val (list, item) = hc2() to yg3()
        // The expected value comes from calling mh3.a directly, so the bridge must give exactly
        // that helper's result.
        assertEquals(mh3.a(list, item), bridge(0, list).a(item))
    }
}

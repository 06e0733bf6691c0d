// Stand-in for the ad SDK (an ad service is not rebuilt): only the members that MultiTypeBridge calls. A member
// that returns nothing does nothing; one that returns a value computes it from its arguments.
package yads

import android.graphics.drawable.Drawable
import android.widget.TextView

import b8.r_2

interface g2_2 { fun a_4() }
interface ic4 { fun a_4() }
interface lx4 { fun a_4() }
interface ht3 { fun a_4() }
interface yr4 { fun a_5(): String }
interface lh3 { fun a_5(): String }
interface j90 { fun get(): Any? }
interface sb4 { fun invoke(value: Any?) }
interface ov { fun invoke(value: Any?) }
interface vy { fun invoke(value: Any?) }
interface r22 { fun a(first: Long, second: Long, third: Long) }
interface js { fun b(error: Exception) }
interface ob3 { fun a(value: Long): Long }
interface pr2 { fun a(): List<Any> }
interface qe2 { fun a(options: vn4): s22 }
interface ok4 { fun a(value: Any?): Int }

interface sc2 { fun a(value: fk5): Any? }
interface wb2 { fun a(value: Long): Long }
interface nk4 { fun a(first: Long, second: Long, third: Long) }
interface w32 {
    fun a(value: hf4)

    companion object {
        fun a(target: fq3, value: hf4) {}
        fun a(target: pf0, value: hf4) {}
        fun a(target: ms0, value: hf4) {}
    }
}

class vt3
class rp
class v2_2
class fk5
class cf
class ef
class fq3
class pf0
class ms0
class hf4
class s22
class vn4
class hc2
class yg3

class cb4 {
    companion object { fun b(target: cb4) {} }
}
class cx5 {
    companion object { fun a(target: cx5) {} }
}
class da3 {
    companion object {
        fun a(target: vt3) {}
        fun a(target: da3): String = target.toString()
    }
}
class jt3 {
    companion object { fun a(target: jt3): String = target.toString() }
}
class n12 {
    companion object { fun a(target: n12, error: Exception) {} }
}

object mw2 { fun b(target: rp) {} }
object qd2 { fun a(target: v2_2) {} }
object rr2 { fun a(target: r_2, drawable: Drawable?) {} }
object rn0 { fun a(target: cf, value: ef) {} }
object s95 { fun a(view: TextView): Any? = view.text }
object qq1 { fun a(items: ArrayList<Any?>): List<Any> = items.filterNotNull() }
object oq5 { fun a(target: s22, options: vn4): s22 = target }
object mh3 { fun a(target: hc2, value: yg3): Int = listOf(target, value).hashCode() }

// Stand-in for a Kotlin collection helper that the code calls under this name; it hands on to the stdlib.
package b7

object o_2 {
    @JvmStatic
    fun s0(items: Iterable<*>): Any? = items.first()
}

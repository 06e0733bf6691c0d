// Stand-in for a Kotlin range helper that the code calls under this name; it hands on to the stdlib.
package y8

object d_2 {
    @JvmStatic
    fun j(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

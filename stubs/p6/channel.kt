// Stand-in for Flutter's method channel (its call, reply and handler types); Flutter's engine is not rebuilt.
package p6

/** One call from the Flutter side: the method [a] and its arguments by name. */
class o_2(val a: String, private val arguments: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> a(key: String): T? = arguments[key] as T?
}

/** The reply to one call. */
interface q_2

/** Handles the calls of one channel. */
interface p_2 {
    fun onMethodCall(call: o_2, result: q_2)
}

// Stand-in for Flutter's reply to a method call: it records each answer for the engine side to read.
package o6

import p6.q_2

class j_2 : q_2 {
    /** Every answer given, in order: the success value, or "notImplemented". */
    val answers = ArrayList<Any?>()

    fun success(result: Any?) {
        answers.add(result)
    }

    /** Answers that the method is not implemented. */
    fun a() {
        answers.add("notImplemented")
    }
}

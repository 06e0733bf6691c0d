// Stand-ins: b1_2, an event-transport library's job scheduler (the system's part, so it only records); u_2,
// its query on the event store.
package androidx.lifecycle

import android.database.sqlite.SQLiteDatabase

import w1.i_2

class b1_2 {
    /** Each context asked to be scheduled, with its attempt number. */
    val scheduled = ArrayList<Pair<i_2, Int>>()

    fun C(context: i_2, attempt: Int, force: Boolean) {
        scheduled.add(context to attempt)
    }
}

/** A query on the event store's database; kind 13 reads every stored transport context. */
class u_2(private val f: Int) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val contexts = ArrayList<i_2>()
        (o as SQLiteDatabase).rawQuery("SELECT backend_name FROM transport_contexts", null).use { cursor ->
            while (cursor.moveToNext()) contexts.add(i_2(cursor.getString(0)))
        }
        return contexts
    }
}

/*
 * Checks the two database jobs that a MultiTypeBridge runs through c() on the stub event store in
 * Robolectric's SQLite. Kind 2 with an l_2 clears the dropped-event counts and records the upload
 * time in one transaction. Kind 3 with a t_2 hands each stored transport context to the scheduler.
 */
package app.bridge

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteException
import androidx.lifecycle.b1_2
import c2.l_2
import d2.g
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import t4.t_2
import w1.i_2

@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private val store = g(RuntimeEnvironment.getApplication())
    private val db = store.f()

    @After
    fun close() = store.close()

    private fun dropEvents() = db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", arrayOf<Any>("src", 1, 5))

    private fun dropped() = DatabaseUtils.queryNumEntries(db, "log_event_dropped")

    @Test
    fun resetEmptiesDroppedEventsAndStoresTheClocksTime() {
        dropEvents()
        // The time is zeroed first, so a stored time inside [before, now] can only have come from
        // the job.
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?", arrayOf(0))
        val before = System.currentTimeMillis()
        MultiTypeBridge(2, l_2(store)).c()
        assertEquals(0L, dropped())
        val stored = DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null)
        assertTrue(stored in before..System.currentTimeMillis())
    }

    @Test
    fun failedUpdateRollsTheDeleteBack() {
        dropEvents()
        // Dropping the state table makes the job's update fail after its delete. The count staying
        // at 1 shows that both steps ran in one transaction that was rolled back.
        db.execSQL("DROP TABLE global_log_event_state")
        assertThrows(SQLiteException::class.java) { MultiTypeBridge(2, l_2(store)).c() }
        assertEquals(1L, dropped())
    }

    @Test
    fun otherKindSchedulesEveryStoredContextOnce() {
        val scheduler = b1_2()
        MultiTypeBridge(3, t_2(store, scheduler)).c()
        // With no stored contexts, nothing is scheduled.
        assertEquals(emptyList<Any>(), scheduler.scheduled)
        for (name in listOf("cct", "fcm")) db.execSQL("INSERT INTO transport_contexts VALUES (?)", arrayOf(name))
        MultiTypeBridge(3, t_2(store, scheduler)).c()
        // Each context is scheduled exactly once, with attempt number 1.
        assertEquals(listOf(i_2("cct") to 1, i_2("fcm") to 1), scheduler.scheduled)
    }
}

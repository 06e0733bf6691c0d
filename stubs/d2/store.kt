// Stand-in for the event-transport library's local SQLite event store, doing its work on the device's SQLite.
package d2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class g(context: Context) : SQLiteOpenHelper(context, "events.db", null, 1) {
    /** The store's clock. */
    val d = Clock()

    class Clock {
        fun b(): Long = System.currentTimeMillis()
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT)")
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)")
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)")
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", arrayOf(d.b()))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun f(): SQLiteDatabase = writableDatabase

    /** Runs [function] on the database inside one transaction and returns its result. */
    fun m(function: (Any?) -> Any?): Any? {
        val db = f()
        db.beginTransaction()
        try {
            val result = function(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

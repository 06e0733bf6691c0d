// Stand-in for the event-transport library's holder of the event store and the scheduler.
package t4

import androidx.lifecycle.b1_2
import d2.g

class t_2(@JvmField val e: g, @JvmField val f: b1_2)

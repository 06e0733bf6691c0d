// Stand-in for the event-transport library's holder of the event store.
package c2

import d2.g

class l_2(@JvmField val i: g)

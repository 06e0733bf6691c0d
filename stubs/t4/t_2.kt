// Stand-in for the event-transport library's holder of the event store and the scheduler, both held
// under wider types than their implementations.
package t4

class t_2(@JvmField val e: Any, @JvmField val f: Any)

// Stand-in for the event-transport library's transport context: the backend that events go to.
package w1

data class i_2(val backendName: String)

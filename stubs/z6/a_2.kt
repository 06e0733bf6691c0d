// Stand-in for a library's one-method interface.
package z6

interface a_2 {
    fun c(): Any?
}

// Stand-in for a library's one-method interface.
package e2

interface b_2 {
    fun a_4()
}

// Stand-in for the network module's interceptor chain: it holds the step that gives the response.
package u8

import q8.n

class h_2(private val step: () -> n) {
    fun proceed(): n = step()
}

// Stand-in for the network module's interceptor interface and response (not served).
package q8

import u8.h_2

interface m_2 {
    fun b(chain: h_2): n
}

class n

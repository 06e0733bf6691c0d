// Stand-in for the analytics network module's interceptor (not served): it goes on down the chain.
package io.appmetrica.analytics.networkokhttp.impl

import q8.n
import u8.h_2

class d_2

object c_2 {
    @JvmStatic
    fun a(interceptor: d_2, chain: h_2): n = chain.proceed()
}

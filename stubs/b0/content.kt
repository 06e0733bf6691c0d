// Stand-ins for AndroidX's content payload builders and its hand-over of a payload to a view.
package b0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

interface d_2 {
    fun f(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): Any
}

/** The builder for APIs before 31, which have no ContentInfo: the payload is the builder's own fields. */
class e_2 : d_2 {
    var d: ClipData? = null
    var e: Int = 0
    var linkUri: Uri? = null
    var extraBundle: Bundle? = null

    override fun f(linkUri: Uri?) {
        this.linkUri = linkUri
    }

    override fun setExtras(extras: Bundle?) {
        extraBundle = extras
    }

    override fun build(): Any = this
}

object p0_2 {
    /** Hands [payload] to [view]; gives back what the view left, null when it consumed all. */
    @JvmStatic
    fun g(view: View, payload: Any): Any? =
        if (payload is ContentInfo) view.performReceiveContent(payload) else payload
}

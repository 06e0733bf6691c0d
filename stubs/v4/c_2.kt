// Stand-in for AndroidX's content payload builder on API 31 and later; it hands on to ContentInfo.Builder.
package v4

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

import b0.d_2

class c_2(clip: ClipData, source: Int) : d_2 {
    private val builder = ContentInfo.Builder(clip, source)

    override fun f(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): Any = builder.build()
}

// Stand-in for the AndroidX content info implementation; it hands on to the framework's InputContentInfo.
package d0

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

class h_2(private val info: InputContentInfo) {
    fun a(): Uri = info.contentUri

    fun b() = info.requestPermission()

    fun c(): Uri? = info.linkUri

    fun d(): Any = info

    fun getDescription(): ClipDescription = info.description
}

/*
 * Checks that a kind-0 bridge over an editor view turns a keyboard's committed content into a
 * ContentInfo for the view's receive-content listener. It also checks that e1_2's lookups find a
 * view's parent and its lifecycle-owner tag.
 */
package app.bridge

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.FrameLayout
import androidx.lifecycle.e1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import d0.h_2
import f6.i_2
import k.e_2
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import ru.podruchno.na_vyezd.R

@RunWith(RobolectricTestRunner::class)
class ViewJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("content://images/1")
    private val link = Uri.parse("https://example.org/1")
    /**
     * The link URI travels through to the payload's linkUri.
     */
    private val info = InputContentInfo(uri, ClipDescription("gif", arrayOf("image/gif")), link)

    @Test
    fun commitContentHandsThePayloadToTheViewsListener() {
        val view = e_2(context)
        var received: ContentInfo? = null
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, payload -> received = payload; null }
        val opts = Bundle().apply { putString("own", "kept") }
        // Flag 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. The call answers true because the
        // listener consumed the payload by returning null.
        assertTrue(MultiTypeBridge(0, view).onCommitContent(i_2(h_2(info)), 1, opts))
        val payload = received!!
        assertEquals(uri, payload.clip.getItemAt(0).uri)
        // Source 2 is ContentInfo.SOURCE_INPUT_METHOD.
        assertEquals(2, payload.source)
        assertEquals(link, payload.linkUri)
        // The extras carry the original InputContentInfo under AndroidX's key, while the caller's
        // bundle keeps only its own key. So the bridge must build new extras rather than fill
        // opts.
        assertEquals(info, payload.extras!!.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", InputContentInfo::class.java))
        assertEquals(setOf("own"), opts.keySet())

        // A second view with no listener, flags 0 and no options must answer false.
        assertFalse(MultiTypeBridge(0, e_2(context)).onCommitContent(i_2(h_2(info)), 0, null))
    }

    @Test
    fun lifecycleOwnerLookupsGiveParentAndOwnerTag() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // g gives a view's parent, and null for a view that has none.
        assertSame(parent, e1_2.g(child))
        assertNull(e1_2.g(parent))
        val owner = object : LifecycleOwner { override val lifecycle: Lifecycle get() = error("unused") }
        child.setTag(R.id.view_tree_lifecycle_owner, owner)
        parent.setTag(R.id.view_tree_lifecycle_owner, "other")
        // h reads the view_tree_lifecycle_owner tag and gives null when that tag is not a
        // LifecycleOwner, as the parent's string shows.
        assertSame(owner, e1_2.h(child))
        assertNull(e1_2.h(parent))
    }
}

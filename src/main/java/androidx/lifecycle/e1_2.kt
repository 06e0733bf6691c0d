package androidx.lifecycle

import android.view.View
import android.view.ViewParent

import ru.podruchno.na_vyezd.R

class e1_2(i: Int, private val f: Int) : kotlin.jvm.internal.Lambda<Any?>(i), (Any?) -> Any? {
    companion object {
        @JvmField
        val g = e1_2(1, 0)

        @JvmField
        val h = e1_2(1, 1)
    }

    /**
     * When f is 0, the result is the view's parent if that parent is a View. Otherwise it is the
     * tag under view_tree_lifecycle_owner if that tag is a LifecycleOwner. Either case gives null on
     * mismatch.
     */
    override fun invoke(o: Any?): Any? {
        val view = o as View
        when(f) {
            0 -> {
                val parent: ViewParent? = view.parent
                return parent as? View
            }
            else -> {
                val tag = view.getTag(R.id.view_tree_lifecycle_owner)
                return tag as? LifecycleOwner
            }
        }
    }
}

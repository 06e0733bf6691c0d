// Stand-in for AndroidX's editor view: a plain EditText.
package k

import android.content.Context
import android.widget.EditText

open class e_2(context: Context) : EditText(context)

// Fragment extension of the group name and mute screens: hides the soft keyboard shown for this fragment.
package app.base.core.ext

import androidx.fragment.app.Fragment
import app.util.CommonUtils

fun Fragment.hideSoftInputFromFragment() = CommonUtils.hideSoftInputFromFragment(this)

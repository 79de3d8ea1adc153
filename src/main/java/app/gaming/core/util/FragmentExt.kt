package app.gaming.core.util

import androidx.fragment.app.Fragment
import app.util.CommonUtils

/**
 * Hides the soft keyboard of the fragment's activity (CommonUtils.hideSoftInputFromFragment).
 */
fun Fragment.hideSoftInputFromFragment() = CommonUtils.hideSoftInputFromFragment(this)

// The tab-strip extension RecommendDelegate imports: binds a MagicIndicator to a ViewPager, as the merge host's h does.
package app.extensions

import androidx.viewpager.widget.ViewPager

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

fun MagicIndicator.bindIndicator(pager: ViewPager) = ViewPagerHelper.bind(this, pager)

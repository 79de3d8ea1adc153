// What `import kotlinx.android.synthetic.main.fragment_match_detail.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_match_detail.
package kotlinx.android.synthetic.main.fragment_match_detail

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import net.galsavo.gaming.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each of these reads requireView() anew. Hold one reference when several calls hit the same view
 * in one pass, such as a scroll listener on appBar followed by collapsing changes.
 */
val Fragment.appBar: AppBarLayout get() = requireView().findViewById(R.id.appBar)
/**
 * chooseVideo has the same id and type in delegate_match_detail, so either import resolves to the
 * same view.
 */
val Fragment.chooseVideo: TextView get() = requireView().findViewById(R.id.chooseVideo)
val Fragment.collapsing: CollapsingToolbarLayout get() = requireView().findViewById(R.id.collapsing)
val Fragment.inputLayout: LinearLayout get() = requireView().findViewById(R.id.inputLayout)
val Fragment.leftImg: AppCompatImageView get() = requireView().findViewById(R.id.leftImg)
val Fragment.matchInfoLayout: LinearLayout get() = requireView().findViewById(R.id.matchInfoLayout)
/**
 * orderLayout is a FrameLayout here but a LinearLayout in fragment_my_bet. The inflated layout
 * must match the imported package, or the cast fails.
 */
val Fragment.orderLayout: FrameLayout get() = requireView().findViewById(R.id.orderLayout)
val Fragment.orderNum: TextView get() = requireView().findViewById(R.id.orderNum)
/**
 * pager and tab are separate lookups, and nothing here ties the ViewPager to the MagicIndicator.
 */
val Fragment.pager: ViewPager get() = requireView().findViewById(R.id.pager)
val Fragment.photo: AppCompatImageView get() = requireView().findViewById(R.id.photo)
/**
 * player is a StandardGSYVideoPlayer looked up on every read. Keep one reference for a run of
 * calls on it, and do not call it after onDestroyView, where requireView() throws.
 */
val Fragment.player: StandardGSYVideoPlayer get() = requireView().findViewById(R.id.player)
val Fragment.rightImg: AppCompatImageView get() = requireView().findViewById(R.id.rightImg)
val Fragment.tab: MagicIndicator get() = requireView().findViewById(R.id.tab)
/**
 * scores and teamScore are distinct ids in this layout. Updating one does not touch the other.
 */
val Fragment.scores: TextView get() = requireView().findViewById(R.id.scores)
val Fragment.talkArea: TextView get() = requireView().findViewById(R.id.talkArea)
val Fragment.talkLayout: LinearLayout get() = requireView().findViewById(R.id.talkLayout)
val Fragment.teamAIcon: AppCompatImageView get() = requireView().findViewById(R.id.teamAIcon)
val Fragment.teamAName: TextView get() = requireView().findViewById(R.id.teamAName)
val Fragment.teamBIcon: AppCompatImageView get() = requireView().findViewById(R.id.teamBIcon)
val Fragment.teamBName: TextView get() = requireView().findViewById(R.id.teamBName)
val Fragment.teamScore: TextView get() = requireView().findViewById(R.id.teamScore)
val Fragment.time: TextView get() = requireView().findViewById(R.id.time)
val Fragment.tip: TextView get() = requireView().findViewById(R.id.tip)
val Fragment.titleBar: LinearLayout get() = requireView().findViewById(R.id.titleBar)
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById(R.id.toolbarTitle)
/**
 * unReadCount is also a TextView in fragment_chatroom, so importing both packages makes it
 * ambiguous.
 */
val Fragment.unReadCount: TextView get() = requireView().findViewById(R.id.unReadCount)

// What `import kotlinx.android.synthetic.main.fragment_expert_panel.*` resolves to (stand-in for the removed kotlin-android-extensions plugin): the views of layout delegate_expert_top_panel.
package kotlinx.android.synthetic.main.fragment_expert_panel

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import net.galsavo.gaming.R

/**
 * Each image view in this package is typed AppCompatImageView. A plain ImageView declared under
 * one of these ids fails the cast at runtime.
 */
val Fragment.ball: AppCompatImageView get() = requireView().findViewById(R.id.ball)
val Fragment.follow: AppCompatImageView get() = requireView().findViewById(R.id.follow)
val Fragment.gameIcon: AppCompatImageView get() = requireView().findViewById(R.id.gameIcon)
val Fragment.matchName: TextView get() = requireView().findViewById(R.id.matchName)
/**
 * panel is also a LinearLayout in fragment_edit_circle_post. Only one of the two packages can be
 * star-imported per file without making panel ambiguous.
 */
val Fragment.panel: LinearLayout get() = requireView().findViewById(R.id.panel)
val Fragment.publishTime: TextView get() = requireView().findViewById(R.id.publishTime)
val Fragment.status: AppCompatImageView get() = requireView().findViewById(R.id.status)
val Fragment.teamAIcon: AppCompatImageView get() = requireView().findViewById(R.id.teamAIcon)
/**
 * The team A and team B views use the same suffixes (Icon, Name, Score) and share types. A mix-up
 * between sides compiles and shows up only at runtime.
 */
val Fragment.teamAName: TextView get() = requireView().findViewById(R.id.teamAName)
val Fragment.teamAScore: TextView get() = requireView().findViewById(R.id.teamAScore)
val Fragment.teamBIcon: AppCompatImageView get() = requireView().findViewById(R.id.teamBIcon)
val Fragment.teamBName: TextView get() = requireView().findViewById(R.id.teamBName)
val Fragment.teamBScore: TextView get() = requireView().findViewById(R.id.teamBScore)
/**
 * time is also a TextView in fragment_match_detail, so importing both packages makes time
 * ambiguous.
 */
val Fragment.time: TextView get() = requireView().findViewById(R.id.time)
/**
 * Members of Fragment would win over an extension of the same name. This title works only because
 * Fragment has no such member.
 */
val Fragment.title: TextView get() = requireView().findViewById(R.id.title)
val Fragment.userIcon: AppCompatImageView get() = requireView().findViewById(R.id.userIcon)
val Fragment.userName: TextView get() = requireView().findViewById(R.id.userName)

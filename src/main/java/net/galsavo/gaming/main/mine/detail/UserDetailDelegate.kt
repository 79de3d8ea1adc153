/*
 * Shows one user's profile: a collapsing header with avatar, name, stats and a follow button,
 * above a tabbed pager for that user. initView sets up the toolbar, the back and follow clicks,
 * and a scroll listener that shows the name once the header has collapsed far enough.
 * onLazyInitView builds the tab indicator and pager, then starts the user fetch through the
 * presenter's repository and keeps the subscription in the presenter's disposables. The
 * UserDetailView callbacks showUser, showFollowSuccess and showFollowError update the header, the
 * tab counts and isFollowing. ClickListener reads isFollowing to decide what the next follow click
 * sends.
 */
package net.galsavo.gaming.main.mine.detail

import android.os.Bundle
import app.user.detail.*
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import logging.Logger
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.galsavo.gaming.R
import app.generated.binding.UserPreferences
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import app.bus.ToastHelper
import net.galsavo.gaming.widgets.ScaleTransitionPagerTitleView
import app.bus.GlideApp
import net.lucode.hackware.magicindicator.ViewPagerHelper

class UserDetailDelegate : BaseAppCompatDelegate(), UserDetailView {

    /**
     * Index 0 is attached to the toolbar navigation and index 1 to followButton in initView; any
     * other index throws when clicked.
     */
    class ClickListener(private val index: Int, private val delegate: UserDetailDelegate) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    delegate.getProxyActivity().onBackPressed()
                }

                1 -> {
                    // The value sent depends on the current state: following sends "1" and not
                    // following sends "0". isFollowing changes only when showUser or
                    // showFollowSuccess runs, not on the click itself.
                    if (delegate.isFollowing) {
                        delegate.presenter.followUser(delegate.getUid(), "1")
                    } else {
                        delegate.presenter.followUser(delegate.getUid(), "0")
                    }
                }

                else -> throw NullPointerException()
            }
        }
    }

    @Inject
    lateinit var presenter: UserDetailPresenter

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Read on first use from the arguments that newInstance fills in, with "" if the key is
     * absent. It throws if the fragment was created without arguments.
     */
    private val uid: String by lazy { arguments!!.getString(ARGS_USER_DETAIL_UID, "") }

    /**
     * Filled from user.uname in showUser; until then the collapsed toolbar shows "".
     */
    private var userName: String? = ""
    /**
     * Set from pid in showUser and showFollowSuccess, and read by ClickListener to pick the
     * followUser argument.
     */
    private var isFollowing: Boolean = false

    private lateinit var navigator: CommonNavigator

    override fun getLayoutId() = R.layout.delegate_user_detail

    override fun initView(view: View, savedInstanceState: Bundle?) {

        presenter.view = this

        // The platform status bar height is looked up by name. A missing resource gives id 0, so
        // no padding is added and the toolbar starts at the top edge.
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar =
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }

        requireView().findViewById<Toolbar>(R.id.toolbar).setPadding(0, statusBar, 0, 0)
        requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(
            resources.getColor(R.color.white)
        )
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = ""

        // The built-in title is hidden, so toolbarTitle is the only title shown.
        getProxyActivity().setSupportActionBar(requireView().findViewById(R.id.toolbar))
        getProxyActivity().supportActionBar!!.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }


        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
            UserDetailDelegate.ClickListener(0, this)
        )

        requireView().findViewById<AppCompatImageView>(R.id.followButton).setOnClickListener(
            UserDetailDelegate.ClickListener(1, this)
        )

        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
                Logger.tag("UserDetailDelegate").debug("AppBarLayout offset: $offset")
                // The offset is 0 when the header is fully expanded and grows more negative as it
                // collapses. For example, -200 keeps the title empty, while -400 shows userName.
                if (offset >= -300) {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = ""
                } else {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = userName
                }
            }
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {

        // onLazyInitView needs helper, which showFollowError later uses to open the login screen.
        if (helper == null) throw NullPointerException()

        // The pager, tab indicator and user fetch are set up on every start, including when state
        // is restored, so navigator is assigned before setTabText runs.
        run {

            // The number of titles also sets offscreenPageLimit, so with four titles every page
            // stays alive while the user swipes.
            val titles: Array<String> =
                getProxyActivity().resources.getStringArray(R.array.user_detail_title)

            navigator = CommonNavigator(context)
            navigator.isAdjustMode = true
            navigator.adapter = UserDetailTabSelector(
                this,
                titles,
                false
            )

            // Init viewpager
            val pagerAdapter =
                UserDetailPagerAdapter(childFragmentManager, getUid(), titles)

            requireView().findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter;
            requireView().findViewById<ViewPager>(R.id.pager).offscreenPageLimit = titles.size

            // Init tab indicator
            requireView().findViewById<MagicIndicator>(R.id.tab).navigator = navigator;
            // Binds the indicator to the pager so that scrolling and selection stay in step both
            // ways.
            ViewPagerHelper.bind(
                requireView().findViewById<MagicIndicator>(R.id.tab),
                requireView().findViewById<ViewPager>(R.id.pager)
            )

            // Init data
            val presenterImpl = presenter as UserDetailPresenterImpl
            // The request for getUid() goes through the presenter's repository, and consumers
            // built around presenterImpl handle the result. The cast needs the injected presenter
            // to be UserDetailPresenterImpl; any other type throws ClassCastException.
            val disposable = d0.a.a.a.v0.l.c1.b.y0(presenterImpl.repository.remoteSource.emperorApi.getUserInfo(getUid(), null))
                .subscribe(UserDetailSuccessConsumer<Any>(presenterImpl), UserDetailErrorConsumer<Any>(presenterImpl))
            // The subscription is stored with the presenter rather than held here.
            presenterImpl.disposables.add(disposable)
        }
    }

    override fun showUser(user: User?) {
        // A null user leaves the header and tabs unchanged.
        if (user != null) {

            // User image
            GlideApp.with(this).load("${user.avatar}128.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.bg_driver_journey)
                .into(requireView().findViewById<CircleImageView>(R.id.userImage))

            userName = user.uname
            requireView().findViewById<AppCompatTextView>(R.id.userName).text = user.uname
            requireView().findViewById<AppCompatTextView>(R.id.userDesc).text = user.autograph
            requireView().findViewById<AppCompatTextView>(R.id.title).text = user.tag
            // A null day count is shown as "0".
            requireView().findViewById<TextView>(R.id.duration).text =
                getString(R.string.txt_join_us_days, user.day ?: "0")
            requireView().findViewById<AppCompatTextView>(R.id.likeCount).text =
                getString(R.string.txt_get_like, user.like_num)
            // On the viewer's own profile the follow button is hidden, and isFollowing stays as it
            // was.
            if (UserPreferences.getUserId() == user.id) {
                requireView().findViewById<AppCompatImageView>(R.id.followButton).visibility =
                    View.GONE
            } else {
                // pid "0" and "1" both mean not following. "2" means following with the followed
                // icon, and "3" means following with the friendship icon. Any other value leaves
                // the icon and isFollowing unchanged.
                when {
                    user.pid == "0" -> {
                        isFollowing = false
                        requireView().findViewById<AppCompatImageView>(R.id.followButton)
                            .setImageResource(R.drawable.follow)
                    }
                    user.pid == "1" -> {
                        isFollowing = false
                        requireView().findViewById<AppCompatImageView>(R.id.followButton)
                            .setImageResource(R.drawable.follow)
                    }
                    user.pid == "2" -> {
                        isFollowing = true
                        requireView().findViewById<AppCompatImageView>(R.id.followButton)
                            .setImageResource(R.drawable.followed)
                    }
                    user.pid == "3" -> {
                        isFollowing = true
                        requireView().findViewById<AppCompatImageView>(R.id.followButton)
                            .setImageResource(R.drawable.friendship)
                    }
                }
            }

            // tabs
            setTabText(0, "发表\n${user.publish_num ?: "0"}")
            // Positions 0 to 3 need at least four title views in the navigator. Each label puts
            // the count on a second line, with a null count shown as "0".
            setTabText(1, "回复\n${user.reply_num ?: "0"}")
            setTabText(2, "关注\n${user.follow_num ?: "0"}")
            setTabText(3, "粉丝\n${user.fans_num ?: "0"}")
        }
    }

    override fun showFollowError(code: String, msg: String) {
        // Code "401" opens the login screen through helper. Every other code shows msg as a toast.
        if (code.isNotEmpty() && code == "401") {
            helper.start(LoginDelegate())
        } else {
            toast.showToast(msg)
        }
    }

    override fun showUserError(code: String, msg: String) {
        // NOP
    }

    override fun showFollowSuccess(pid: String, msg: String) {
        // "2" and "3" count as following, as in showUser, but the icons here are is_followed and
        // default_follow instead of the ones showUser sets.
        if (pid == "2" || pid == "3") {
            isFollowing = true
            requireView().findViewById<AppCompatImageView>(R.id.followButton)
                .setImageResource(R.drawable.is_followed)
        } else {
            isFollowing = false
            requireView().findViewById<AppCompatImageView>(R.id.followButton)
                .setImageResource(R.drawable.default_follow)
        }
    }

    /**
     * Pops this fragment; returning true marks the back press as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    override fun onDestroyView() {
        // Pairs with the presenter.view assignment in initView and runs before the base class
        // tears down the view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    companion object {
        private const val ARGS_USER_DETAIL_UID = "ARGS_USER_DETAIL_UID"

        @JvmStatic
        fun newInstance(uid: String): UserDetailDelegate {
            // Stores uid under the same key that the lazy uid property reads.
            val args = Bundle().apply {
                putString(ARGS_USER_DETAIL_UID, uid)
            }
            return UserDetailDelegate().also {
                it.arguments = args
            }
        }
    }

    /**
     * Calling this is what triggers the first lazy read of uid from the arguments.
     */
    @JvmName("uidValue") private fun getUid(): String = uid

    /**
     * navigator must already be assigned by onLazyInitView, or the lateinit access throws. A
     * missing child at pos, or a null titleContainer, makes the cast throw. Turning off
     * single-line mode lets the count show on its own line.
     */
    private fun setTabText(pos: Int, text: String?) {
        (navigator.titleContainer?.getChildAt(pos) as ScaleTransitionPagerTitleView).apply {
            isSingleLine = false
            this.text = text
        }
    }
}

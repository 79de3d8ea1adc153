/*
 * Drives the profile ("mine") screen: it shows the current User's avatar, name, ID and counters
 * above a fixed list of menu rows, and turns each click into a new delegate started on the parent
 * MainDelegate. The injected FanPresenter is wired up in initView, where this delegate becomes its
 * view and event-bus subscriptions are added to its compositeDisposable. Later events and drawer
 * or visibility changes call loadUserInfo again, and user data comes back through
 * showUser/showProfile into bindUser. isFresh is shared state: each trigger sets it before
 * reloading, and bindUser reads it to decide whether to reload the avatar. The rows and header
 * actions are gated on a non-empty UserPreferences cookies2; without it the user gets a toast and
 * LoginDelegate.
 */
package net.galsavo.gaming.main.mine

import android.os.Bundle
import android.view.View
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import app.bus.ActivatedFlag
import app.bus.DismissedFlag
import app.bus.EventBus
import app.bus.FocusedFlag
import app.bus.GlideRequestBuilder
import app.bus.HiddenFlag
import app.bus.LoadingFlag
import app.bus.PressedFlag
import app.bus.SelectedFlag
import app.bus.ToastHelper
import app.bus.UserHolder
import app.comment.ui.detail.DividerBinder
import app.generated.binding.UserPreferences
import app.ui.fans.BannerForwardConsumer
import app.ui.fans.DetailForwardConsumer
import app.ui.fans.FanListView
import app.ui.fans.FanPresenter
import app.ui.fans.FanPresenterContract
import app.ui.fans.ItemForwardConsumer
import app.ui.fans.ListForwardConsumer
import app.ui.fans.MessageItemBinder
import app.ui.fans.MessageResultConsumer
import app.ui.fans.ProfileForwardConsumer
import app.ui.fans.RecordForwardConsumer
import app.ui.fans.StatusForwardConsumer
import app.ui.fans.TagForwardConsumer
import app.ui.fans.ThrowableLogConsumer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject
import kotlinx.android.synthetic.main.main_fragment_mine.*
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BackDelegate
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Divider
import net.galsavo.gaming.data.entities.ProfileItem
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.mine.detail.UserListDelegate
import net.galsavo.gaming.main.mine.about.AboutDelegate
import net.galsavo.gaming.main.mine.account.MyAccountDelegate
import net.galsavo.gaming.main.mine.advice.AdviceDelegate
import net.galsavo.gaming.main.mine.charge.ChargeDelegate
import net.galsavo.gaming.main.mine.collect.MyCollectDelegate
import net.galsavo.gaming.main.mine.exchange.CoconutExchangeDelegate
import net.galsavo.gaming.main.mine.invite.InviteDelegate
import net.galsavo.gaming.main.mine.message.MyMessageDelegate
import net.galsavo.gaming.main.mine.notice.NoticeDelegate
import net.galsavo.gaming.main.mine.publish.PublishDelegate
import net.galsavo.gaming.main.mine.quiz.QuizDelegate
import net.galsavo.gaming.main.mine.setting.SettingDelegate
import net.galsavo.gaming.main.mine.speaker.SpeakerDelegate
import net.galsavo.gaming.main.recommend.web.WebDelegate
import app.bus.GlideApp

/**
 * Acts as the presenter's FanListView and as the drawer listener of its parent MainDelegate; most
 * casts assume the presenter is a FanPresenter and the parent is a MainDelegate.
 */
class MineDelegate : BackDelegate(), FanListView, MainDelegate.DrawerOpenListener {

    /**
     * Logger tag used by showProfile.
     */
    val TAG = MineDelegate::class.java.simpleName

    /**
     * The JVM getter of a property named parentDelegate would be getParentDelegate, which clashes
     * with the inherited method of that name, so the getter is renamed.
     */
    @get:JvmName("parentDelegateProperty")
    val parentDelegate: BaseAppCompatDelegate
        get() = getParentDelegate()

    override fun getLayoutId(): Int {
        return R.layout.delegate_mine
    }

    /**
     * One adapter for the whole menu list; bindUser later reads its items by position.
     */
    val adapter = SelectableAdapter()
    /**
     * Stays empty until showMessage receives a non-empty message; row 0 opens only when it is
     * non-empty.
     */
    var webUrl = ""
    /**
     * Read by bindUser: true reloads the avatar through Glide, false refreshes only the text
     * fields.
     */
    var isFresh = true
    /**
     * Last user bound; showError sets it to null, and onDrawerOpened2 and onHiddenChanged check it
     * before reloading.
     */
    var user: User? = null

    @Inject
    lateinit var presenter: FanPresenterContract

    @Inject
    lateinit var toast: ToastHelper


    /**
     * Builds the menu from the mine_items string array and the icon array, pairing them by index,
     * so the array needs at least 10 titles.
     */
    override fun initData() {
        // 注册类型
        adapter.register(ProfileItem::class.java, MessageItemBinder() as com.drakeet.multitype.ItemViewBinder<ProfileItem, *>)
        adapter.register(Divider::class.java, DividerBinder() as com.drakeet.multitype.ItemViewBinder<Divider, *>)
        recycler.adapter = adapter
        val titles = proxyActivity.resources.getStringArray(R.array.mine_items)
        val icons = intArrayOf(
            R.mipmap.ic_mine_notice,
            R.mipmap.ic_mine_collection,
            R.mipmap.ic_mine_quote,
            R.mipmap.ic_mine_commentator,
            R.mipmap.ic_mine_reply,
            R.mipmap.ic_mine_speaker,
            R.mipmap.bg_help,
            R.mipmap.ic_mine_about,
            R.mipmap.ic_mine_group,
            R.mipmap.ic_mine_invite
        )
        val items = ArrayList<Any>()
        for (i in icons.indices) {
            items.add(ProfileItem(icons[i], titles[i]))
        }
        // Inserting at 3 and then at 8 gives 12 rows: items 0–2, a Divider at 3, items 3–6 at
        // positions 4–7, a Divider at 8, items 7–9 at positions 9–11. The click and dot positions
        // below rely on this layout.
        items.add(3, Divider(1))
        items.add(8, Divider(1))
        // 构建数据
        adapter.items = items
        adapter.notifyDataSetChanged()

    }

    /**
     * Runs its body only on a first creation (no saved state): it registers for drawer callbacks,
     * requests the coconut address and loads user info.
     */
    override fun onLazyInitView(savedInstanceState: android.os.Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (savedInstanceState == null) {
            isFresh = true
            (parentDelegate as MainDelegate).drawerOpenListener = this
            (presenter as FanPresenter).compositeDisposable.add(
                d0.a.a.a.v0.l.c1.b.y0((presenter as FanPresenter).repository.remoteSource.emperorApi.getCoconutAddress())
                    .subscribe(
                        MessageResultConsumer<Any>(presenter as FanPresenter),
                        ThrowableLogConsumer<Any>(presenter as FanPresenter)
                    )
            )
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    /**
     * Makes this delegate the presenter's view, then subscribes one consumer per flag type on the
     * shared EventBus; each subscription goes into the presenter's compositeDisposable.
     */
    override fun initView(view: View, savedInstanceState: android.os.Bundle?) {
        (presenter as FanPresenter).view = this
        // 注册到事件总线
        val bus: EventBus = EventBus.instance
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(LoadingFlag::class.java))
                .subscribe(RecordForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(UserHolder::class.java))
                .subscribe(ProfileForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(SelectedFlag::class.java))
                .subscribe(DetailForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(FocusedFlag::class.java))
                .subscribe(ListForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(HiddenFlag::class.java))
                .subscribe(ItemForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(DismissedFlag::class.java))
                .subscribe(TagForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(ActivatedFlag::class.java))
                .subscribe(StatusForwardConsumer<Any>(presenter as FanPresenter))
        )
        (presenter as FanPresenter).compositeDisposable.add(
            d0.a.a.a.v0.l.c1.b.y0(bus.ofType(PressedFlag::class.java))
                .subscribe(
                    BannerForwardConsumer<Any>(presenter as FanPresenter)
                )
        )


        // The index given to each ClickListener chooses its branch in onClick.
        profileLayout.setOnClickListener(ClickListener(0, this))
        publishLayout.setOnClickListener(ClickListener(1, this))
        followedLayout.setOnClickListener(ClickListener(2, this))
        fansLayout.setOnClickListener(ClickListener(3, this))
        // The count row and the list are shown only when cookies2 is non-empty; the diamond and
        // coconut rows always listen (without a session they open login).
        userDiamondLayout.setOnClickListener(ClickListener(4, this))
        userCoconutLayout.setOnClickListener(ClickListener(5, this))
        // The recycler is made visible only in the logged-in branch, and the count row is hidden
        // when cookies2 is empty.
        if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
            countLayout.visibility = View.VISIBLE
            recycler.visibility = View.VISIBLE
        } else {
            countLayout.visibility = View.GONE
        }

        // i is the adapter position in the 12-row list built by initData, not the index into
        // mine_items; positions 3 and 8 are Dividers and have no branch.
        adapter.itemClickListener = LambdaItemClickCallback { view1, o, i ->
            if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                when (i) {
                    // Opens the URL that showMessage stored, with the about_us string as the
                    // title.
                    0 -> {
                        if (webUrl.isNotEmpty()) {
                            val url = webUrl
                            (parentDelegate as MainDelegate).start(WebDelegate.newInstance(getString(R.string.about_us), url))
                        }
                    }
                    // Positions 9–11 hold the last three menu items (icon indices 7–9).
                    9 -> {
                        // 邀请
                        (parentDelegate as MainDelegate).start(InviteDelegate())
                    }
                    10 -> {
                        //意见反馈
                        (parentDelegate as MainDelegate).start(AdviceDelegate())
                    }
                    11 -> {
                        // 关于我们
                        (parentDelegate as MainDelegate).start(AboutDelegate())
                    }
                    // Position 4 clears the unread mark both in the model (hasMsg) and in the
                    // clicked row's dot1 view, so the dot stays hidden until bindUser sets it
                    // again.
                    4 -> {
                        if (o is ProfileItem) {
                            o.hasMsg = false

                        }
                        (view1 as View).findViewById<View>(R.id.dot1).visibility = View.GONE
                        // 消息通知
                        val bundle = Bundle()
                        val fragment = NoticeDelegate()
                        fragment.arguments = bundle
                        (parentDelegate as MainDelegate).start(fragment)
                    }
                    5 -> {
                        (parentDelegate as MainDelegate).start(MyCollectDelegate())
                    }
                    6 -> {
                        //我的留言
                        (parentDelegate as MainDelegate).start(MyMessageDelegate())
                    }

                    7 -> {
                        (parentDelegate as MainDelegate).start(SpeakerDelegate())
                    }
                    1 -> {
                        (parentDelegate as MainDelegate).start(ChargeDelegate())
                    }
                    2 -> {
                        //我要提问
                        (parentDelegate as MainDelegate).start(QuizDelegate())
                    }

                }
            } else {
                // Any row click without a non-empty cookies2 goes here, including divider
                // positions.
                toast.showToast("请先登录！！！")
                (parentDelegate as MainDelegate).start(LoginDelegate())
            }


        }
    }

    /**
     * Holds its index and the owning delegate so that one class can serve all six header views.
     */
    class ClickListener(val index: Int, val owner: MineDelegate) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (index) {
                // Settings and, below, the diamond and coconut rows check cookies2 first; the
                // publish, followed and fans rows do not.
                0 -> {
                    if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                        (owner.parentDelegate as MainDelegate).start(SettingDelegate())
                    } else {
                        owner.toast.showToast("请先登录！！！")
                        (owner.parentDelegate as MainDelegate).start(LoginDelegate())
                    }
                }
                1 -> {
                    val bundle = Bundle()
                    val fragment = PublishDelegate()
                    fragment.arguments = bundle
                    (owner.parentDelegate as MainDelegate).start(fragment)
                }
                // UserListDelegate gets 1 for the followed row and 2 for the fans row.
                2 -> {
                    (owner.parentDelegate as MainDelegate).start(UserListDelegate.newInstance(1))
                }
                3 -> {
                    (owner.parentDelegate as MainDelegate).start(UserListDelegate.newInstance(2))
                }
                4 -> {
                    if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                        (owner.parentDelegate as MainDelegate).start(MyAccountDelegate())
                    } else {
                        owner.toast.showToast("请先登录！！！")
                        (owner.parentDelegate as MainDelegate).start(LoginDelegate())
                    }
                }
                5 -> {
                    if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                        (owner.parentDelegate as MainDelegate).start(CoconutExchangeDelegate())
                    } else {
                        owner.toast.showToast("请先登录！！！")
                        (owner.parentDelegate as MainDelegate).start(LoginDelegate())
                    }
                }
            }
        }
    }

    /**
     * Each flag handler acts only on a non-null event whose value is true; Hidden, Dismissed,
     * Loading, Activated and Pressed reload without the avatar (isFresh false), while Selected and
     * Focused reload it too.
     */
    override fun showCards(event: HiddenFlag?) {
        if (event != null && event.value) {
            isFresh = false
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    override fun showDetail(event: SelectedFlag?) {
        if (event != null && event.value) {
            isFresh = true
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    override fun showList(event: FocusedFlag?) {
        if (event != null && event.value) {
            isFresh = true
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    /**
     * Also asks the parent fragment to select a bottom item by resource ID, after the reload call.
     */
    override fun showStatus(event: DismissedFlag?) {
        if (event != null && event.value) {
            isFresh = false
            (presenter as FanPresenter).loadUserInfo()
            (parentFragment as MainDelegate).selectBottomItem(2131296834)
        }
    }

    override fun showRecord(event: LoadingFlag?) {
        if (event != null && event.value) {
            isFresh = false
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    override fun showSummary(event: ActivatedFlag?) {
        if (event != null && event.value) {
            isFresh = false
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    override fun showBanner(event: PressedFlag?) {
        if (event != null && event.value) {
            isFresh = false
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    /**
     * Reloads on drawer open only when a user has already been bound, keeping the current avatar.
     */
    override fun onDrawerOpened2() {
        if (user != null) {
            isFresh = false
            (presenter as FanPresenter).loadUserInfo()
        }
    }

    /**
     * User data from the presenter goes through bindUser with isFresh left as the last trigger set
     * it.
     */
    override fun showUser(data: User) {
        bindUser(data)
    }

    /**
     * Skips a null holder or a null user, and forces an avatar reload.
     */
    override fun showProfile(data: UserHolder?) {
        val user = data?.user
        if (user != null) {
            Logger.tag(TAG).debug(user.toString())
            isFresh = true
            bindUser(user)
        }
    }

    /**
     * Does nothing on null; otherwise remembers the user, stores its notice limit, fills the
     * header and syncs the unread dot on the parent and on list position 4.
     */
    fun bindUser(data: User?) {
        data?.let {
            user = data
            // Falls back to "100" when the user has no notice value.
            UserPreferences.INSTANCE.maxNoticeDiamond = it.notice ?: "100"
            // An avatar ending in jpg or png is loaded as given; anything else gets "128.jpg"
            // appended, e.g. "avatar/42" becomes "avatar/42128.jpg". Caching is off, so each fresh
            // bind fetches it again.
            if (isFresh) {
                GlideApp.with(this)
                    .load(if (it.avatar.endsWith("jpg") || it.avatar.endsWith("png")) it.avatar else "${it.avatar}128.jpg")
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.mine)
                    .into(userIcon)
            }

            userName.setText(it.uname)
            userId.setText("ID: ${it.uid}")
            likeCount.text = getString(R.string.txt_get_like, it.like_num ?: "0")
            publishCount.text = it.publish_num ?: "0"
            followedCount.text = it.follow_num ?: "0"
            fansCount.text = it.fans_num ?: "0"
            diamondCount.text = it.number
            // Missing counts show as "0", and the coconut balance shows as "0.00".
            coconutCount.text = it.cocogc_number ?: "0.00"
            countLayout.visibility = View.VISIBLE
            userLine.visibility = View.GONE

            // A non-empty private_noread above zero turns the dot on in the parent and marks
            // position 4; otherwise both are cleared.
            if (it.private_noread.isNotEmpty() && it.private_noread.toInt() > 0) {
                (parentFragment as? MainDelegate)?.setDot1Visible(true)
                var array = ArrayList(adapter.items)
                // The size > 11 check means only the full 12-row list from initData is touched, so
                // position 4 is the ProfileItem that the click handler clears.
                if (array.isNotEmpty() && array.size > 11) {
                    val item = array[4] as ProfileItem
                    item.hasMsg = true
                    adapter.notifyItemChanged(4)
                }
            } else {
                (parentFragment as? MainDelegate)?.setDot1Visible(false)
                var array = ArrayList(adapter.items)
                if (array.isNotEmpty() && array.size > 11) {
                    val item = array[4] as ProfileItem
                    item.hasMsg = false
                    adapter.notifyItemChanged(4)
                }
            }
        }
    }

    /**
     * Detaches the presenter together with the view, since the presenter holds this delegate as
     * its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as FanPresenter).detach()
    }


    /**
     * Null or empty messages keep the previous webUrl.
     */
    override fun showMessage(message: String?) {
        if (message != null && message.isNotEmpty()) {
            this.webUrl = message
        }
    }

    /**
     * Any error clears the bound user and resets the avatar request with the mine mipmap as
     * placeholder and error image; the logged-out header is shown when cookies2 is empty.
     */
    override fun showError(code: String, message: String) {
        user = null
        isFresh = true
        val request = GlideApp.with(this).asDrawable()
        request.load("")
        (request as GlideRequestBuilder<*>).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.mine).placeholder(R.mipmap.mine).into(userIcon)
        if (UserPreferences.INSTANCE.cookies2.isEmpty()) {
            userName.text = getString(R.string.txt_unlogin)
            userId.text = getString(R.string.txt_user_id_unlogin)
            countLayout.visibility = View.GONE
            userLine.visibility = View.VISIBLE
        }
        // On a 401 it calls setCookies with an empty string if cookies2 was set, and shows the
        // logged-out header whatever the cookie state.
        if (code == "401") {
            if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                UserPreferences.INSTANCE.setCookies("")
            }
            userName.text = getString(R.string.txt_unlogin)
            userId.text = getString(R.string.txt_user_id_unlogin)
            countLayout.visibility = View.GONE
            userLine.visibility = View.VISIBLE
        }
    }

    /**
     * Coming back into view without a bound user triggers a full reload, avatar included.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && user == null) {
            isFresh = true
            (presenter as FanPresenter).loadUserInfo()
        }
    }


}

/*
 * Runs the main screen: a toolbar with a side drawer, a bottom bar that switches among the tab
 * fragments, and a Messenger link to MainService. Binding the service leads to onServiceConnected,
 * which sends a first message carrying replyMessenger. Replies arrive in handler: a what of 1 is
 * answered with a login subscription, and ChatContent under a what of 2 lights the dot or marks
 * circle groups as unread. currentDelegate tracks the tab fragment on screen, and each navigation
 * switch hides it and shows the chosen one. onDestroyView sends an offline subscription, then
 * detaches the presenter, releases the download manager and unbinds the service.
 */
package net.galsavo.gaming.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity

import com.azhon.appupdate.manager.DownloadManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaeger.library.StatusBarUtil

import app.generated.binding.UserPreferences
import app.betting.dialog.AgreementDialog
import app.bus.EventBus
import common.app.core.event.GroupNewsEvent
import app.bus.NameHolder
import app.bus.SelectedFlag
import app.bus.UserHolder
import app.main.ErrorLogConsumer
import app.main.FallbackErrorConsumer
import app.main.MainPresenter
import app.main.MainPresenter as MainPresenterImpl
import app.main.MainView
import app.main.ResultConsumer
import app.main.UpdateConsumer
import app.main.UpdateDialogClickListener

import kotlinx.android.synthetic.main.fragment_main.*

import logging.Logger

import me.yokeyword.fragmentation.ISupportFragment

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.ChatContent
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.More
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.data.entities.UpdateBean
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.circle.CircleDelegate
import net.galsavo.gaming.main.data.DataDelegate
import net.galsavo.gaming.main.expert.ExpertDelegate
import net.galsavo.gaming.main.group.notice.GroupNoticeDelegate
import net.galsavo.gaming.main.match.MatchDelegate
import net.galsavo.gaming.main.mine.MineDelegate
import net.galsavo.gaming.main.recommend.RecommendDelegate
import net.galsavo.gaming.main.recommend.web.WebActivity

import javax.inject.Inject

class MainDelegate : BaseAppCompatDelegate(), MainView,
        BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener, AgreementDialog.AgreementListener {

    /**
     * initView attaches this view to the presenter and onDestroyView detaches it; onLazyInitView
     * also casts it to reach its interactor and disposables.
     */
    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Tab fragments are first looked up among restored fragments in onActivityCreated and created
     * only if missing; recommend through data are handed to startFragmentsForResult.
     */
    private var recommendDelegate: ISupportFragment? = null
    private var expertDelegate: ISupportFragment? = null
    private var circleDelegate: ISupportFragment? = null
    private var matchDelegate: ISupportFragment? = null
    private var dataDelegate: ISupportFragment? = null
    private var mineDelegate: ISupportFragment? = null
    /**
     * This is the tab fragment now shown. Every navigation branch hides it before showing the
     * chosen one, so it must be set before the first switch.
     */
    private var currentDelegate: ISupportFragment? = null
    /**
     * MainClickListener calls this with 0 for the chat tab and 1 for the circle tab.
     */
    var tabListener: TabListener? = null
    /**
     * Notified each time the drawer finishes opening.
     */
    var drawerOpenListener: DrawerOpenListener? = null
    /**
     * True from onServiceConnected until a disconnect or unbind; onDestroyView checks it so
     * unbindService only runs on a live binding.
     */
    private var serviceBound: Boolean = false
    /**
     * serviceMessenger sends to the service, and replyMessenger wraps handler and goes out as
     * replyTo so replies land in handler. Both are null until connected, and the safe call skips
     * any send made then.
     */
    private var serviceMessenger: Messenger? = null
    private var replyMessenger: Messenger? = null

    override fun getLayoutId(): Int {
        return R.layout.delegate_main;
    }

    lateinit var manager: DownloadManager
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Prompts only when the version, read as an integer, is above 125: "126" prompts and "125"
     * does not. Confirm passes the download url to UpdateDialogClickListener, and cancel just
     * closes the dialog.
     */
    override fun onUpdateFound(bean: UpdateBean?) {
        bean?.let {
            if (it.version!!.toInt() > 125) {
                val url = it.url
                val build = AlertDialog.Builder(hostActivity!!).setTitle(getString(R.string.txt_update_title))
                        .setMessage(getString(R.string.txt_app_update_info))
                        .setPositiveButton("确认", UpdateDialogClickListener(this, url))
                        .setNegativeButton("取消", null)
                // Non-cancelable, so back or an outside tap cannot dismiss it; only the two
                // buttons close it.
                build.setCancelable(false)
                build.show()
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        if (helper == null) {
            throw NullPointerException()
        }
        // The fragment is placed only on first creation; after a restore the container already
        // holds the restored fragment, so it is not replaced again.
        if (savedInstanceState == null) {
            replaceFragment(R.id.container, MineDelegate(), false, false)
        }

        // The connection result arrives later in serviceConnection, not here; BIND_AUTO_CREATE
        // creates the service if it is not running.
        val bindIntent = Intent(activity, MainService::class.java)
        activity?.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        // platform check and update check, both kept in the presenter's disposables
        val platformPresenter = presenter as MainPresenterImpl
        // The platform check sends its result to ResultConsumer and its errors to
        // ErrorLogConsumer; the update check uses UpdateConsumer and FallbackErrorConsumer.
        val platformDisposable = d0.a.a.a.v0.l.c1.b.y0(platformPresenter.interactor.remoteSource.emperorApi.checkPlatform("xiaomi"))
                .subscribe(ResultConsumer<Any>(platformPresenter), ErrorLogConsumer<Any>(platformPresenter))
        platformPresenter.disposables.add(platformDisposable)
        val updatePresenter = presenter as MainPresenterImpl
        val updateDisposable = d0.a.a.a.v0.l.c1.b.y0(updatePresenter.interactor.remoteSource.emperorApi.checkUpdate())
                .subscribe(UpdateConsumer<Any>(updatePresenter), FallbackErrorConsumer<Any>(updatePresenter))
        updatePresenter.disposables.add(updateDisposable)
        // After 2 seconds, shows the privacy agreement unless it was already accepted. This
        // delegate is the dialog's listener and handles agree, disagree and link clicks.
        handler.postDelayed({
            if (!UserPreferences.INSTANCE.agreePrivacy) {
                val dialog = AgreementDialog(activity!!)
                dialog.listener = this
                dialog.show()
            }
        }, 2000L)
    }

    /**
     * On connect, wraps the binder in serviceMessenger, builds replyMessenger over handler, and
     * sends a what of 1 carrying replyTo so the service can answer into handler.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceMessenger = Messenger(service)
            replyMessenger = Messenger(handler)
            serviceBound = true
            val message = Message.obtain()
            message.what = 1
            message.replyTo = replyMessenger
            serviceMessenger?.send(message)
        }

        // On a lost connection, drops both messengers and all queued handler work, so later
        // sendMessage calls do nothing until a reconnect.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceMessenger = null
            replyMessenger = null
            handler.removeCallbacksAndMessages(null)
            serviceBound = false
        }
    }

    /**
     * Every caller in this class uses what 2 with a SubscribeAction; replyTo is attached each
     * time.
     */
    fun sendMessage(what: Int, obj: SubscribeAction<TextAction>) {
        val msg = Message.obtain()
        msg.what = what
        msg.obj = obj
        msg.replyTo = replyMessenger
        serviceMessenger?.send(msg)
    }

    /**
     * Takes the service's replies through replyMessenger and also runs the delayed agreement
     * check; onDestroyView clears both.
     */
    @SuppressLint("HandlerLeak")
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Builds the same login subscription as onEventReceived, for the stored user id,
                // timestamped with the current milliseconds.
                1 -> {//登录
                    val action = SubscribeAction("/member/login/", TextAction(System.currentTimeMillis().toString(), body = "", uid = UserPreferences.getUserId()))
                    sendMessage(2, action)
                }
                2 -> {
                    val content = msg.obj
                    // Objects other than ChatContent under a what of 2 are ignored.
                    if (content is ChatContent) {
                        // The dot stays visible until the edit button is clicked.
                        if (content.dynamic == "1") {
                            dot.visibility = View.VISIBLE
                        }
                        // For news with a group id, publishes a GroupNewsEvent and then, if the
                        // circle fragment exists, marks the first adapter group with that gid as
                        // having unread news and rebinds that row. For example, gid "7" with
                        // groups [gid 3, gid 7] rebinds index 1.
                        if (content.news == "1" && !content.gid.isNullOrEmpty()) {
                            val h = GroupNewsEvent()
                            h.gid = content.gid
                            EventBus.subject.onNext(h)
                            if (circleDelegate != null) {
                                val delegate = circleDelegate as CircleDelegate
                                val gid = content.gid
                                val groups = delegate.chatAdapter.data
                                if (groups.isNotEmpty()) {
                                    val matched: List<Group> = groups.filter { it.gid == gid }
                                    if (matched.isNotEmpty()) {
                                        val unread: More? = matched[0].unread
                                        unread?.news = "1"
                                        delegate.chatAdapter.setData(groups.indexOf(matched[0]), matched[0])
                                    }
                                }
                            }
                        }
                        // A type of "50" or "56" makes the circle fragment reload its data.
                        if (content.type == "50" || content.type == "56") {
                            (circleDelegate as CircleDelegate).reloadData()
                        }
                    }
                }
                // A what of 3 is accepted and ignored; any other code goes to the default Handler.
                3 -> {

                }
                else -> {
                    super.handleMessage(msg)
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.proxyActivity.setSupportActionBar(toolbar)
        val supportActionBar: ActionBar? = this.proxyActivity.supportActionBar
        supportActionBar?.setDisplayShowTitleEnabled(false)
        this.drawerToggle = ActionBarDrawerToggle(proxyActivity, drawer_layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        // The toggle's own icon is off, so the menu view opens the drawer through
        // MainClickListener type 0; the toggle still follows the drawer as a listener.
        drawerToggle.isDrawerIndicatorEnabled = false
        drawer_layout.addDrawerListener(this.drawerToggle)
        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(view: View, v: Float) {}
            override fun onDrawerStateChanged(i: Int) {}

            override fun onDrawerClosed(view: View) {

            }

            override fun onDrawerOpened(view: View) {
                drawerOpenListener?.onDrawerOpened2()
            }
        })
        // syncState runs after the toggle is attached, so its state matches the drawer's current
        // position.
        drawerToggle.syncState()
        menu.setOnClickListener(MainClickListener(0, this))
        // Restored fragments are reused first and new ones are made only for those missing, so a
        // restore does not add a second copy of a tab.
        recommendDelegate = findFragment(RecommendDelegate::class.java)
        expertDelegate = findFragment(ExpertDelegate::class.java)
        circleDelegate = findFragment(CircleDelegate::class.java)
        matchDelegate = findFragment(MatchDelegate::class.java)
        dataDelegate = findFragment(DataDelegate::class.java)
        mineDelegate = findFragment(MineDelegate::class.java)
        if (recommendDelegate == null) {
            recommendDelegate = RecommendDelegate()
        }
        if (expertDelegate == null) {
            expertDelegate = ExpertDelegate()
        }
        if (circleDelegate == null) {
            circleDelegate = CircleDelegate()
        }
        if (matchDelegate == null) {
            matchDelegate = MatchDelegate()
        }
        if (dataDelegate == null) {
            dataDelegate = DataDelegate()
        }
        if (mineDelegate == null) {
            mineDelegate = MineDelegate()
        }
        // 2 is the position of circleDelegate among the five fragments passed, which matches
        // currentDelegate and the bottom item chosen next.
        startFragmentsForResult(R.id.frame_container, 2, recommendDelegate
                ?: throw NullPointerException()
                , expertDelegate ?: throw NullPointerException()
                , circleDelegate ?: throw NullPointerException()
                , matchDelegate ?: throw NullPointerException()
                , dataDelegate ?: throw NullPointerException()
        )
        currentDelegate = circleDelegate
        selectBottomItem(R.id.circle)
        chatTab.setOnClickListener(MainClickListener(1, this))
        circleTab.setOnClickListener(MainClickListener(2, this))
    }

    /**
     * Each known item hides currentDelegate, shows its own fragment and records it as current;
     * note that chat shows recommendDelegate. Only circle shows the edit button. An unknown id
     * returns false and leaves the selection alone.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.chat -> {
                edit.visibility = View.GONE
                //聊天
                hideAndShow(recommendDelegate ?: throw NullPointerException()
                        , currentDelegate ?: throw NullPointerException())
                currentDelegate = recommendDelegate
                return true
            }
            R.id.expert -> {
                edit.visibility = View.GONE
                //专家
                hideAndShow(expertDelegate ?: throw NullPointerException()
                        , currentDelegate ?: throw NullPointerException())
                currentDelegate = expertDelegate
                return true
            }
            R.id.circle -> {
                edit.visibility = View.VISIBLE
                //圈子
                hideAndShow(circleDelegate ?: throw NullPointerException()
                        , currentDelegate ?: throw NullPointerException())
                currentDelegate = circleDelegate
                return true
            }
            R.id.match -> {
                edit.visibility = View.GONE
                //赛程
                hideAndShow(matchDelegate ?: throw NullPointerException()
                        , currentDelegate ?: throw NullPointerException())
                currentDelegate = matchDelegate
                return true
            }
            R.id.data -> {
                edit.visibility = View.GONE
                //数据
                hideAndShow(dataDelegate ?: throw NullPointerException()
                        , currentDelegate ?: throw NullPointerException())
                currentDelegate = dataDelegate
                return true
            }
        }
        return false
    }

    override fun onNavigationItemReselected(item: MenuItem) {

    }

    /**
     * Attaches the presenter first so its callbacks such as onUpdateFound have a view, then sets
     * up the download manager, the edit button and the bottom bar.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        // shared manager instance, created once and bound to the host activity
        manager = DownloadManager.getInstance(proxyActivity)
        edit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A non-empty stored user id counts as logged in and opens group notices;
                // otherwise the login screen opens. The dot is cleared in both cases.
                if (UserPreferences.getUserId().isNotEmpty()) {
                    val delegate = GroupNoticeDelegate()
                    start(delegate)
                } else {
                    val delegate = LoginDelegate()
                    start(delegate)
                }
                dot.visibility = View.GONE
            }

        })
        val bottom = bottom
        // A null tint list keeps each menu icon's own colors instead of the default tint.
        bottom.itemIconTintList = null
        bottom.setOnNavigationItemSelectedListener(this)
    }

    /**
     * Setting selectedItemId goes through the listener set in initView, so the matching fragment
     * is shown as well as highlighted.
     */
    fun selectBottomItem(itemId: Int) {
        bottom.selectedItemId = itemId
    }

    /**
     * Reapplies the translucent, light status bar each time this screen becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        Logger.FORWARDER.debug("MainDelegate onSupportVisible $serviceBound")
        StatusBarUtil.setTranslucentForImageView(proxyActivity, 0, null)
        StatusBarUtil.setLightMode(proxyActivity)
    }

    /**
     * Only a successful result for request code 1234 reloads the circle fragment; every other
     * result is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234) {
                if (circleDelegate != null) {
                    (circleDelegate as CircleDelegate).reloadData()
                }
            }
        }
    }

    /**
     * Hiding uses GONE, so the second dot takes no layout space.
     */
    fun setDot1Visible(visible: Boolean) {
        if (visible) {
            dot1.visibility = View.VISIBLE
        } else {
            dot1.visibility = View.GONE
        }
    }

    /**
     * A null holder or user is ignored; otherwise the login subscription is sent again.
     */
    override fun onEventReceived(m: UserHolder?) {
        if (m?.user != null) {
            val action = SubscribeAction("/member/login/", TextAction(System.currentTimeMillis().toString(), body = "", uid = UserPreferences.getUserId()))
            sendMessage(2, action)
        }
    }

    /**
     * The offline action, with state "0", cookies and user id, goes out before the unbind below,
     * while the connection is still held.
     */
    override fun onDestroyView() {
        val action = SubscribeAction("/member/line", TextAction(System.currentTimeMillis().toString(), cookie = UserPreferences.getCookies(), state = "0", uid = UserPreferences.getUserId()))
        sendMessage(2, action)

        presenter.detachView()
        // release the manager singleton and its activity reference
        manager.release()
        // Drops the pending agreement check and any queued replies so none of them touches the
        // destroyed views.
        handler.removeCallbacksAndMessages(null)
        if (serviceBound) {
            activity?.unbindService(serviceConnection)
            serviceBound = false
        }
        super.onDestroyView()
    }

    /**
     * Opens the policy page in WebActivity when the link in the agreement dialog is clicked.
     */
    override fun onLinkClicked() {
        val intent = Intent(activity as FragmentActivity, WebActivity::class.java)
        intent.putExtra("ARGS_WEB_URL", "http://live.esports.example/djd/Mpolicy.html")
        startActivity(intent)
    }

    override fun onStateChanged(o: SelectedFlag) {
    }

    /**
     * A refusal stores false, so the dialog is offered again on the next lazy init; agreeing
     * stores true and stops it.
     */
    override fun onDisagreeClicked() {
        UserPreferences.INSTANCE.setAgreePrivacy(false)
    }

    override fun onAgreeClicked() {
        UserPreferences.INSTANCE.setAgreePrivacy(true)
    }

    interface TabListener {
        fun onTabSelected(tab: Int)
    }

    interface DrawerOpenListener {
        fun onDrawerOpened2()
    }
}

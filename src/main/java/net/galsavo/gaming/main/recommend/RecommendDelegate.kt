/*
 * Shows a recommendation screen with a banner carousel, a marquee and a tabbed pager of games,
 * acting as the view for a HomePresenter. initView attaches this view to the presenter, subscribes
 * to DismissedFlag events and configures the banner and toolbar. On a fresh start, loadData asks
 * the presenter's repository for banners and games, and the subscriptions are kept in the
 * presenter's disposables. showRecommends and showGames render the lists handed to this view.
 * Banner clicks dispatch on each item's jump_type to news, match, share, team, web or talks
 * destinations, and onDestroyView detaches the presenter.
 */
package net.galsavo.gaming.main.recommend

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.youth.banner.Transformer

import app.generated.binding.UserPreferences
import app.betting.dialog.TabTitleAdapter
import app.bus.DismissedFlag
import app.bus.EventBus
import app.bus.RecommendBannerLoader
import app.bus.TextPair
import app.bus.ToastHelper
import app.generated.binding.applySchedulers
import app.extensions.bindIndicator
import app.news.adapter.GamePagerAdapter
import app.news.home.BannerConsumer
import app.news.home.GamesConsumer
import app.news.home.GamesErrorConsumer
import app.news.home.HomeContract
import app.news.home.HomePresenter
import app.news.home.HomeView
import app.news.home.RecommendsConsumer
import app.news.home.RecommendsErrorConsumer

import javax.inject.Inject

import logging.Logger

import kotlinx.android.synthetic.main.delegate_recommend.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BackDelegate
import net.galsavo.gaming.data.entities.Game
import net.galsavo.gaming.data.entities.Recommend
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.MainDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.recommend.web.WebDelegate
import net.galsavo.gaming.main.team.TeamDelegate
import net.galsavo.gaming.main.web.WebActivityDelegate

@Suppress("DEPRECATION")
class RecommendDelegate : BackDelegate(), HomeView {

    @Inject
    internal lateinit var presenter: HomeContract

    @Inject
    internal lateinit var toast: ToastHelper

    /**
     * Only its pending callbacks and messages are cleared, in onDestroyView.
     */
    private val handler = Handler()

    override fun getLayoutId(): Int {
        return 2131492975
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // attach this view and listen for banner dismissal events
        (presenter as HomePresenter).view = this
        val homePresenter = presenter as HomePresenter
        // ofType keeps only DismissedFlag events, and the subscription joins the presenter's
        // disposables alongside the data requests.
        homePresenter.disposables.add(EventBus.instance.ofType(DismissedFlag::class.java).applySchedulers()
                .subscribe(BannerConsumer<Any>(homePresenter)))

        proxyActivity.setSupportActionBar(toolbar)

        val supportActionBar = proxyActivity.supportActionBar

        // The toolbar becomes the hosting activity's action bar, with its default title text
        // turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // This sets how the banner draws, but it shows nothing until showRecommends supplies
        // images and calls start.
        banner.setImageLoader(RecommendBannerLoader())
                .setBannerStyle(5)
                .setBannerAnimation(Transformer.Default)
                .setIndicatorGravity(7)
    }

    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)

        // The marquee runs only while this fragment is shown and the marquee itself is visible;
        // hiding the fragment, as when another tab covers it, always stops it.
        if (!isHidden) {
            if (marquee.visibility == View.VISIBLE) {
                marquee.start()
            } else {
                marquee.stop()
            }
        } else {
            marquee.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        // Autoplay follows the visible lifecycle, and onStop halts it before calling super.
        banner.startAutoPlay()
    }

    override fun onStop() {
        banner.stopAutoPlay()
        super.onStop()
    }

    @Suppress("CheckResult")
    override fun loadData(savedInstanceState: Bundle?) {
        // loadData requires supportDelegate to be set and throws NullPointerException otherwise.
        if (supportDelegate == null) throw NullPointerException()
        // A non-null bundle means the fragment is being restored, so both requests are skipped
        // rather than repeated.
        if (savedInstanceState == null) {
            val bannerPresenter = presenter as HomePresenter
            // Banner results and failures go to separate consumers built around the presenter.
            bannerPresenter.disposables.add(bannerPresenter.repository.remoteSource.emperorApi.getBanners().applySchedulers()
                    .subscribe(RecommendsConsumer<Any>(bannerPresenter), RecommendsErrorConsumer<Any>(bannerPresenter)))
            val gamesPresenter = presenter as HomePresenter
            gamesPresenter.disposables.add(gamesPresenter.repository.remoteSource.getGames().applySchedulers()
                    .subscribe(GamesConsumer<Any>(gamesPresenter), GamesErrorConsumer<Any>(gamesPresenter)))
        }
    }

    override fun showRecommends(recommends: List<Recommend>?) {
        // A null or empty list leaves the banner's previous images and click listener in place.
        if (recommends.isNullOrEmpty()) {
            return
        }
        banner.setImages(recommends)
        // Titles are mapped in image order, so the title at position i belongs to the image at
        // position i.
        banner.setBannerTitles(recommends.map { it.title })
        // The listener receives the clicked position and indexes into the list captured by this
        // call.
        banner.setOnBannerListener {
            val recommend = recommends[it]
            // Each jump_type is a string code, and any code not listed is ignored.
            when (recommend.jump_type) {
                "0", "1" -> (parentFragment as MainDelegate).supportDelegate.start(NewsDetailDelegate.newInstance(recommend.aid))
                "2",
                "7", "8", "9", "10" -> (parentFragment as MainDelegate).supportDelegate.start(MatchDetailDelegate.newInstance(recommend.aid!!, 0))
                "3" -> {
                    // 轮播图跳转分享页面
                    if (UserPreferences.getCookies().isNotEmpty()) {
                        (parentFragment as MainDelegate).supportDelegate.start(WebActivityDelegate.newInstance(
                                recommend.aid,
                                "",
                                recommend.title,
                                recommend.shorttitle,
                                recommend.pimg,
                        ))
                    } else {
                        // With no stored cookies, the user sees a toast and is sent to the login
                        // screen instead of the share page.
                        toast.showToast(getString(2131755400))
                        (parentFragment as MainDelegate).supportDelegate.start(LoginDelegate())
                    }
                }
                // 轮播图跳转到指定战队
                "5" -> (parentFragment as MainDelegate).supportDelegate.start(TeamDelegate.newInstance(recommend.aid))
                // 外链地址(轮播图)
                "11" -> {
                    // Only http and https URLs open in the in-app WebDelegate, and any other
                    // scheme is silently ignored.
                    if (recommend.jump_url!!.startsWith("http://") || recommend.jump_url.startsWith("https://")) {
                        Logger.tag(logTag).debug(recommend.toString())
                        (parentFragment as MainDelegate).supportDelegate.start(WebDelegate.newInstance("", recommend.jump_url!!))
                    }
                }
                "12" -> try {
                    // The URL goes to whatever activity handles ACTION_VIEW; if none exists, the
                    // item is only logged.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(recommend.jump_url)))
                } catch (e: ActivityNotFoundException) {
                    Logger.tag(logTag).debug(recommend.toString())
                }
                "13" -> {
                    (parentFragment as MainDelegate).selectBottomItem(R.id.rbTalks)
                    // After the talks tab is selected, the two jump ids are published as a
                    // TextPair for bus subscribers.
                    EventBus.subject.onNext(TextPair().apply {
                        this.primary = recommend.jump_aid1
                        this.secondary = recommend.jump_aid2
                    })
                }
                else -> { }
            }
        }
        // Started only after images, titles and the listener are all set.
        banner.start()
    }

    override fun showBanner(flag: DismissedFlag?) {
        flag?.run {
            if (dismissed) presenter as HomePresenter
        }
    }

    override fun showGames(games: List<Game>?) {
        // Without games no tabs or pager adapter are built.
        if (games.isNullOrEmpty()) {
            return
        }

        val commonNavigator = CommonNavigator(context)
        // The tab count and titles come from the captured games list, and tapping a title scrolls
        // the pager with animation.
        commonNavigator.adapter = object : TabTitleAdapter(false, 1) {
            override fun getTabCount() = games.size
            override fun onTitleClicked(index: Int) {
                pager.setCurrentItem(index, true)
            }

            override fun getTitle(index: Int) = games[index].title
        }

        val adapter = GamePagerAdapter(childFragmentManager)
        pager.adapter = adapter
        // Setting the limit to the game count keeps every game page alive once created; with 4
        // games, all 4 stay in memory.
        pager.offscreenPageLimit = games.size
        // The games are assigned before notifyDataSetChanged so the adapter reports the new page
        // count.
        adapter.apply { this.games = games }.notifyDataSetChanged()

        tab.navigator = commonNavigator
        // Binding makes the tab indicator follow the pager's scrolling.
        tab.bindIndicator(pager)
    }

    override fun onDestroyView() {
        (presenter as HomePresenter).detach()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Used as the Logger tag in the banner click branches.
     */
    private val logTag = RecommendDelegate::class.simpleName
}

package net.galsavo.gaming.main.mine.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.core.base.adapter.TabCountAdapter
import app.mine.notice.NoticeCountConsumer
import app.mine.notice.NoticePagerAdapter
import app.mine.notice.NoticePresenter
import app.mine.notice.NoticeView
import app.mine.notice.Presenter
import app.bus.LoadingFlag
import d0.a.a.a.v0.l.c1.b
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NoticeCount
import javax.inject.Inject
import net.lucode.hackware.magicindicator.ViewPagerHelper

class NoticeDelegate : BaseAppCompatDelegate(), NoticeView {
   @Inject lateinit var presenter: Presenter
    private lateinit var navigator: CommonNavigator
   override fun getLayoutId(): Int {
       return R.layout.delegate_notice_center
   }

    override fun onDestroyView() {
        (presenter as NoticePresenter).view = null
        (presenter as NoticePresenter).disposables.clear()
        super.onDestroyView()
    }

    override fun showNoticeCount(count: NoticeCount?) {
         count?.let{
             if (Integer.parseInt(it.at) > 0) {
                 showBadge(1)
             }
             if (Integer.parseInt(it.live) > 0) {
                 showBadge(2)
             }
             if (Integer.parseInt(it.reply) > 0) {
                 showBadge(3)
             }
         }
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        if (mActivity == null) throw NullPointerException()
        run {
            val titles = proxyActivity.resources.getStringArray(R.array.notice)
            val adapter = NoticePagerAdapter(childFragmentManager, titles)
            val pager = requireView().findViewById<ViewPager>(R.id.pager)
            pager.adapter = adapter
            pager.offscreenPageLimit = titles.size
            navigator = CommonNavigator(context)
            navigator.isAdjustMode = true
            navigator.adapter = object : TabCountAdapter(titles, pager) {
                override fun getCount(): Int {
                    return titles.size
                }

            }
            val magicIndicator1 = requireView().findViewById<MagicIndicator>(R.id.tab)
            magicIndicator1.navigator = navigator
            ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.tab),
                    requireView().findViewById<ViewPager>(R.id.pager))
        }
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as NoticePresenter).attachView(this)
        proxyActivity.let {
            it.setSupportActionBar(view.findViewById(R.id.toolbar))
            view.findViewById<TextView>(R.id.toolbarTitle).setTextColor(context!!.resources.getColor(R.color.toolbar_title_color))
            view.findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.txt_my_notice)
            it.run {
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { proxyActivity.onBackPressed() }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun showRecords(r: LoadingFlag?) {
        if (r != null && r.loading) {
            val noticePresenter = presenter as NoticePresenter
            val disposable = b.y0(noticePresenter.repository.remoteSource.emperorApi.getMyNotice(1, 1))
                .subscribe(NoticeCountConsumer<Any>(noticePresenter))
            noticePresenter.disposables.add(disposable)
        }
    }

    fun markUnread(position: Int) = showBadge(position)

    private fun showBadge(position: Int) {
        navigator.postDelayed({
            val badgePagerTitleView = navigator.getPagerTitleView(position) as BadgePagerTitleView
            val badgeTextView = LayoutInflater.from(context).inflate(R.layout.view_red_dot, null)
            badgePagerTitleView.setBadgeView(badgeTextView)
            badgePagerTitleView.isAutoCancelBadge = true
        }, 200)
    }
}

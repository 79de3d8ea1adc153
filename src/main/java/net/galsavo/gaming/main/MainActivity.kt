/*
 * Opens a detail page when the activity is shown with push-notification extras. onNewIntent stores
 * each new intent so that onResume reads its bundle, collects the id, type and group fields, and
 * clears "type". pushDelegate maps the type to a page and starts it from the delegate on top of
 * the fragment stack. While the splash delegate is on top, that call is posted to handler to run
 * 2500 ms later. onDestroy drops any such pending post.
 */
package net.galsavo.gaming.main

import android.content.Intent
import android.os.Handler

import net.galsavo.gaming.base.activities.ProxyActivity
import net.galsavo.gaming.base.delegates.BaseDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.main.group.chat.GroupChatDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.web.WebActivityDelegate
import net.galsavo.gaming.splash.SplashDelegate

import logging.Logger
import me.yokeyword.fragmentation.SupportHelper

class MainActivity : ProxyActivity() {
    val tag = "MainActivity"

    /**
     * Drops pending posts so a delayed push from the splash path never runs after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val handler = Handler()

    /**
     * 根据推送类型打开对应页面
     *
     * @param id    新闻、比赛或网页的id
     * @param type  推送类型："0"、"1" 新闻详情；"2" 比赛详情；"3" 网页；"15" 群聊
     */
    private fun pushDelegate(id: String, type: String, dg: BaseDelegate, group: Group?) {
        var delegate: BaseDelegate? = null
        when (type) {
            "0" -> delegate = NewsDetailDelegate.newInstance(id)
            "1" -> delegate = NewsDetailDelegate.newInstance(id)
            "2" -> delegate = MatchDetailDelegate.newInstance(id, 0)
            "3" -> delegate = WebActivityDelegate.newInstance(id)
            "15" -> group?.let {
                delegate = GroupChatDelegate.newInstance(it)
            }
        }
        if (delegate != null) {
            // The page is started from the top delegate. Unknown types, and type "15" without a
            // group, open nothing.
            dg.start(delegate!!)
        }
    }

    /**
     * Without setIntent, onResume would keep reading the extras of the first intent and miss a
     * push that arrives while the activity exists.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * 读取推送通知附带的参数，并打开对应页面。
     */
    override fun onResume() {
        super.onResume()
        val extras = intent.extras
        if (extras != null) {
            if (extras.keySet().size > 0) {
                Logger.tag(tag).debug("extras: $extras")
                val keys = extras.keySet()
                var id = ""
                var type = ""
                var gname = ""
                var ip = ""
                var port = ""
                var type1 = ""
                var type2 = ""
                for (key in keys) {
                    when (key) {
                        "id" -> id = extras.getString(key, "")
                        "type" -> type = extras.getString(key, "")
                        "gname" -> gname = extras.getString(key, "")
                        "ip" -> ip = extras.getString(key, "")
                        "port" -> port = extras.getString(key, "")
                        "type1" -> type1 = extras.getString(key, "")
                        "type2" -> type2 = extras.getString(key, "")
                    }
                }
                // With "type" cleared, later onResume calls on the same intent see an empty type
                // and open nothing, so each push opens its page once.
                intent.removeExtra("type")
                val group = if (type == "15") Group(id, gname, type2 = type2, ip = ip, port = port) else null
                val current = SupportHelper.getTopFragment(supportFragmentManager)
                if (type.isNotEmpty()) {
                    if (current is SplashDelegate) {
                        // The top fragment is looked up again when the post runs, so the page
                        // starts from whichever delegate is on top once the 2500 ms have passed.
                        handler.postDelayed({
                            pushDelegate(id, type, SupportHelper.getTopFragment(supportFragmentManager) as BaseDelegate, group)
                        }, 2500L)
                    }
                    else if (current is MainDelegate) {
                        pushDelegate(id, type, current, group)
                    }
                    else {
                        pushDelegate(id, type, current as BaseDelegate, group)
                    }
                }
            }
        }
    }

    /**
     * Lets callers holding a MainActivity reach the private pushDelegate.
     */
    companion object {
        @JvmStatic
        fun pushDelegateStatic(activity: MainActivity, id: String, type: String, dg: BaseDelegate, group: Group?) {
            activity.pushDelegate(id, type, dg, group)
        }
    }
}

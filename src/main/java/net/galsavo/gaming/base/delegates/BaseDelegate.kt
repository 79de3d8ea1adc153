/*
 * Fragment delegate base that inflates getLayoutId() without attaching it to the container. In
 * onViewCreated it then runs the hooks initView, onBindView, initData() and
 * initData(savedInstanceState) in that order. Every hook is empty here, so subclasses override
 * only the ones they need.
 */
package net.galsavo.gaming.base.delegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import net.galsavo.gaming.base.activities.ProxyActivity

abstract class BaseDelegate : BaseDaggerDelegate() {


    open fun initView(view: View, savedInstanceState: Bundle?) {

    }

    open fun initData() {

    }

    open fun initData(savedInstanceState: Bundle?) {
    }

    open fun onBindView(view: View, savedInstanceState: Bundle?) {
    }

    @get:JvmName("proxyActivityProperty")
    val proxyActivity: ProxyActivity
        get() = getProxyActivity()

    /**
     * Throws if the host activity is null or not a ProxyActivity.
     */
    fun getProxyActivity(): ProxyActivity = mActivity as ProxyActivity

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        onBindView(view, savedInstanceState)
        initData()
        // Both overloads run on every view creation, so work placed in both runs twice.
        initData(savedInstanceState)
    }
}

/*
 * Handles the speaker screen's toolbar and submit clicks, choosing the action by the integer type
 * and casting the target to SpeakerDelegate to reach its views, dialog field, toast and presenter.
 * A submitted notice goes through the presenter's repository to addNotice. The result goes to
 * NoticeAddedConsumer or NoticeErrorConsumer. The subscription is stored in the presenter's
 * disposables.
 */
package net.galsavo.gaming.main.mine.speaker

import android.view.View
import d0.a.a.a.v0.l.c1.b
import app.betting.dialog.ConfirmDialog
import app.util.CommonUtils as KeyboardUtils
import app.client.common.ui.mine.speaker.NoticeAddedConsumer
import app.client.common.ui.mine.speaker.NoticeErrorConsumer
import app.client.common.ui.mine.speaker.SpeakerPresenterImpl
import kotlinx.android.synthetic.main.delegate_speaker.*

// type 0 navigates back, type 1 submits the entered notice
class ClickHandler(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as SpeakerDelegate).proxyActivity.onBackPressed()
            }
            1 -> {
                val delegate = target as SpeakerDelegate
                val content = delegate.et_speaker_content.text.toString()

                // Whitespace-only text counts as blank, so it gets the centered toast and never
                // reaches the length check or the network call.
                if (content.isNotBlank()) {
                    // Length counts UTF-16 chars: 40 chars are sent, while 41 open the warning
                    // dialog and nothing is sent.
                    if (content.length > 40) {
                        // The dialog is stored on the delegate, so this listener can cancel it and
                        // the delegate's onDestroyView can dismiss it.
                        delegate.dialog = ConfirmDialog(delegate.activity!!, "内容长度超过40个字，无法提交, 请修改后再次提交！", "取消", "确定", false, true).apply {
                            confirmListener = object : ConfirmDialog.ConfirmListener {
                                override fun onConfirmed() {
                                    delegate.dialog?.cancel()
                                }
                            }
                        }
                        delegate.dialog?.show()
                    } else {
                        val presenter = delegate.presenter as SpeakerPresenterImpl
                        val disposable = b.y0(presenter.repository.remoteSource.emperorApi.addNotice(content))
                            .subscribe(NoticeAddedConsumer<Any>(presenter), NoticeErrorConsumer<Any>(presenter))
                        presenter.disposables.add(disposable)
                    }
                } else {
                    delegate.toast.showCenteredToast("内容不能为空！！！")
                }
                // This runs after every branch, so the keyboard is hidden whether the text was
                // sent, too long or blank.
                KeyboardUtils.hideSoftInputFromFragment(target as SpeakerDelegate)
            }
            else -> throw NullPointerException()
        }
    }

}

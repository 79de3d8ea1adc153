/*
 * Handles the circle post screen's action buttons, chosen by the index given at construction: 0
 * closes the screen, 1 validates and sends the post, 2 opens a user search for mentions. Sending
 * reads the mention uids, title, content and image files held by CirclePostDelegate. It picks a
 * multipart request when images exist and a text-only one otherwise, and stores the subscription
 * in the presenter's disposables.
 */
package net.galsavo.gaming.main.circle.post

import android.view.View
import app.circle.post.CirclePostPresenter
import app.circle.post.PostErrorConsumer
import app.circle.post.PostResultConsumer
import app.util.CommonUtils
import d0.a.a.a.v0.l.c1.b
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import kotlinx.android.synthetic.main.fragment_edit_circle_post.*
import net.galsavo.gaming.main.circle.search.SearchUserDelegate
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.LinkedHashMap

/**
 * index picks the branch in onClick; initView wires 0 to cancel, 1 to send and 2 to notice, and
 * any other value throws NullPointerException on click.
 */
class ActionClickListener(index: Int, delegate: CirclePostDelegate): View.OnClickListener{
    val index : Int
    private val delegate: CirclePostDelegate
    init {
        this.index = index
        this.delegate = delegate
    }
    override fun onClick(v: View?) {
        when (this.index) {
            0 -> { 
                CommonUtils.hideSoftInputFromFragment(delegate)
                delegate.getProxyActivity().onBackPressed()
            }
            1 -> { 
                // With empty content nothing is sent and no dialog appears; checkContent shows the
                // toast itself.
                if (CirclePostDelegate.checkContent(delegate)) {
                    delegate.showCenterDialog()
                    val presenter = delegate.presenter
                    val noticeUids = delegate.noticeUids
                    val title = delegate.title.text.toString()
                    val content = delegate.content.text.toString()
                    val imageFiles = delegate.imageFiles
                    val circlePresenter = presenter as CirclePostPresenter
                    val remote = circlePresenter.repository.remoteSource
                    val flowable = if (imageFiles.isNotEmpty()) {
                        // each image goes out as a multipart form part named imgs[index]
                        val map = LinkedHashMap<String, RequestBody>()
                        // The key closes the name quote and adds a filename attribute, so
                        // photo.jpg at position 0 gives the key imgs[0]"; filename="photo.jpg, and
                        // each body uses the multipart/form-data type string.
                        imageFiles.forEachIndexed { position, file ->
                            map["imgs[" + position + "]\"; filename=\"" + file.name] =
                                RequestBody.create(MultipartBody.FORM.toString().toMediaTypeOrNull(), file)
                        }
                        remote.emperorApi.editCircleWithImages(noticeUids, title, content, map)
                    } else {
                        remote.emperorApi.editCircleWithText(noticeUids, title, content)
                    }
                    // RequestMax requests unbounded items and EMPTY_ACTION ignores completion;
                    // results and errors go to consumers built on the same presenter.
                    val disposable = b.y0(flowable).subscribe(
                        PostResultConsumer<Any>(circlePresenter),
                        PostErrorConsumer<Any>(circlePresenter),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE
                    )
                    circlePresenter.disposables.add(disposable)
                }
            }
            2 -> { 
                CommonUtils.hideSoftInputFromFragment(delegate)
                // The picked user comes back through CirclePostDelegate.onFragmentResult under
                // this request code.
                delegate.startForResult(SearchUserDelegate(), CirclePostDelegate.ARGS_REQUEST_CODE_USER)
            }
            else -> throw NullPointerException()
        }
    }

}

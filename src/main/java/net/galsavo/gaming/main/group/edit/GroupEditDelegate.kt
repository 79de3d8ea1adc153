/*
 * Shows a group's avatar and name, opens child screens that edit the name, description and notice,
 * and replaces the avatar from an image picker. Group detail is loaded through the presenter on
 * first lazy init, every time the screen becomes visible again, and after every update success or
 * error; showGroupInfo then redraws it. An avatar change runs in this order:
 * requestImagePermission, GroupEditAvatarUpdater callbacks, then the picker result in
 * onActivityResult. The chosen image is then uploaded as multipart form data. The upload's
 * subscription is added to the presenter's disposables, and its outcome goes to consumers built
 * around that presenter.
 */
package net.galsavo.gaming.main.group.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.bus.ToastHelper
import app.bus.UriRequestBody
import app.betting.dialog.PermissionRationale
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.runtime.Permission
import group.edit.BasePresenter
import group.edit.GroupEditPresenter
import group.edit.GroupEditView
import group.edit.UpdateGroupConsumer
import group.edit.UpdateGroupErrorConsumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.delegate_group_edit.*
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import java.io.File
import net.galsavo.gaming.App
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.GroupInfo
import okhttp3.MultipartBody
import unnamed.GroupEditAvatarUpdater
import app.bus.GlideApp

class GroupEditDelegate : BaseAppCompatDelegate(), GroupEditView {
    companion object {
        @JvmStatic
        fun getGroupInfo(fragment: GroupEditDelegate): Group = fragment.groupInfo

        // Starts the picker for request code 1, keeping the output file it is given
        @JvmStatic
        fun openImagePicker(delegate: GroupEditDelegate) {
            // photoFile is stored through also before the intent is built, so onActivityResult can
            // fall back to it when the result carries no uri; request code 1 matches the check
            // there.
            delegate.startActivityForResult(d0.a.a.a.v0.l.c1.b.s0(true, d0.a.a.a.v0.l.c1.b.q0().also { delegate.photoFile = it }, delegate.proxyActivity),
                    1)
        }

        // Requests the two permission groups with a rationale and the granted/denied actions
        @JvmStatic
        fun requestImagePermission(delegate: GroupEditDelegate) {
            val option = AndPermission.with(delegate).runtime()
            val request = option.permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
            @Suppress("UNCHECKED_CAST")
            request.rationale(PermissionRationale() as Rationale<List<String>>)
            // One class serves both callbacks, told apart by its first argument, 0 on grant and 1
            // on denial.
            request.onGranted(GroupEditAvatarUpdater(0, delegate))
            request.onDenied(GroupEditAvatarUpdater(1, delegate))
            request.start()
        }
    }

    @Inject
    lateinit var presenter: BasePresenter
    @Inject
    lateinit var toast: ToastHelper

    /**
     * Only gid is used here, but the whole Group is passed on to the child editors.
     */
    private val groupInfo: Group by lazy {
        arguments!!.getSerializable("GroupEditDelegate.args_edit_item") as Group
    }
    /**
     * Holds the capture file between launching the picker and the result; an OK result always
     * clears it, and another result leaves it set.
     */
    private var photoFile: File? = null
    /**
     * The last chosen image, used both for the preview and as the upload source.
     */
    private var photoUri: Uri? = null

    override fun showUpdateSuccess(message: String) {
        // Reloads detail so the screen shows the updated values, not just the toast.
        toast.showToast(message)
        (presenter as GroupEditPresenter).loadGroupDetail(groupInfo.gid)
    }

    override fun showGroupInfo(group: GroupInfo?) {
        // A null group is ignored, so the previous cover and name stay on screen.
        group?.also { groupInfo ->
            GlideApp.with(this).load(groupInfo.cover).centerCrop().placeholder(2131099931).into(image)
            name.text = groupInfo.gname
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // On restore the initial load is skipped, though onSupportVisible still loads on each
        // visibility.
        if (savedInstanceState == null) {
            (presenter as GroupEditPresenter).loadGroupDetail(groupInfo.gid)
        }
    }

    override fun showUpdateError(status: String, message: String) {
        (presenter as GroupEditPresenter).loadGroupDetail(groupInfo.gid)
        if (message.isNotEmpty()) {
            toast.showToast(message)
        }
    }

    override fun onSupportVisible() {
        // This also runs when returning from the name or text editors, so their saved changes
        // appear here.
        super.onSupportVisible()
        (presenter as GroupEditPresenter).loadGroupDetail(groupInfo.gid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Picked images come from the clip data or the data uri, else from the captured photo file
                val selected: List<Uri> = run {
                    if (data != null) {
                        val clipData = data.clipData
                        if (clipData != null) {
                            val itemCount = clipData.itemCount
                            if (itemCount > 0) {
                                val uris = ArrayList<Uri>()
                                for (index in 0 until itemCount) {
                                    uris.add(clipData.getItemAt(index).uri)
                                }
                                return@run uris
                            }
                        }
                        val uri = data.data
                        if (uri != null) {
                            return@run listOf(uri)
                        }
                    }
                    val file = photoFile
                    if (file != null) {
                        activity?.sendBroadcast(d0.a.a.a.v0.l.c1.b.r0(file))
                        listOf(Uri.fromFile(file))
                    } else {
                        emptyList()
                    }
                }
                // Cleared so a later result cannot reuse a stale capture file.
                photoFile = null
                if (!selected.isNullOrEmpty()) {
                    // Only the first uri is used, and further selections are ignored; the preview
                    // is shown before the upload finishes.
                    photoUri = selected[0]
                    GlideApp.with(this).load(photoUri).centerCrop().placeholder(2131230978).into(image)
                }

                // Nothing was chosen, so no upload is started.
                if (selected.isEmpty()) return
                val editPresenter = presenter as GroupEditPresenter
                val gid = groupInfo.gid
                val uri = photoUri
                val groupRepository = editPresenter.repository.remoteSource
                val fileName = d0.a.a.a.v0.l.c1.b.S(uri, App.getAppContext())
                val body = UriRequestBody(uri, App.getAppContext())
                val part = MultipartBody.Part.createFormData("imgs", fileName, body)
                // This calls the remote API directly rather than a presenter update method, but it
                // hands its result to consumers bound to the presenter. The subscription is stored
                // in the presenter's disposables so it is tracked with the presenter's other work.
                val disposable = d0.a.a.a.v0.l.c1.b.y0(groupRepository.emperorApi.updateGroup(gid, part))
                        .subscribe(UpdateGroupConsumer<Any>(editPresenter), UpdateGroupErrorConsumer<Any>(editPresenter))
                editPresenter.disposables.add(disposable)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutId(): Int = 2131492943

    override fun onCreateFragmentAnimator(): FragmentAnimator = DefaultHorizontalAnimator()

    override fun onDestroyView() {
        (presenter as GroupEditPresenter).detach()
        super.onDestroyView()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as GroupEditPresenter).view = this
        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(ContextCompat.getColor(context!!, 2131099681))
        toolbarTitle.text = getString(2131755080)
        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        // Action codes: 0 back, 1 avatar, 2 name, 3 description, 4 notice.
        toolbar.setNavigationOnClickListener(EditClickListener(0, this@GroupEditDelegate))
        image.setOnClickListener(EditClickListener(1, this@GroupEditDelegate))
        name_layout.setOnClickListener(EditClickListener(2, this@GroupEditDelegate))
        desc_layout.setOnClickListener(EditClickListener(3, this@GroupEditDelegate))
        notice_layout.setOnClickListener(EditClickListener(4, this@GroupEditDelegate))
    }

    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    /**
     * One listener class handles all five controls, picking its branch by action.
     */
    class EditClickListener(private val action: Int,
                            private val fragment: GroupEditDelegate) : View.OnClickListener {
        override fun onClick(v: View) {
            with(fragment) {
                when (action) {
                    0 -> proxyActivity.onBackPressed()
                    // Permission is requested first, and the picker is opened only through the
                    // permission callbacks.
                    1 -> requestImagePermission(this)
                    2 -> {
                        val bundle = Bundle()
                        // The name editor uses its own argument key, separate from the keys
                        // GroupDescDelegate reads.
                        bundle.putSerializable("GroupNameDelegate.args_group_name_info", groupInfo)
                        val nameDelegate = GroupNameDelegate()
                        nameDelegate.arguments = bundle
                        supportDelegate.start(nameDelegate)
                    }
                    3 -> {
                        val bundle = Bundle()
                        // The same GroupDescDelegate serves both text fields; type 1 here and type
                        // 2 below choose the field it edits and saves.
                        bundle.putInt("GroupDescDelegate.args_edit_type", 1)
                        bundle.putSerializable("GroupDescDelegate.args_group_desc_info", groupInfo)
                        val descDelegate = GroupDescDelegate()
                        descDelegate.arguments = bundle
                        supportDelegate.start(descDelegate)
                    }
                    4 -> {
                        val bundle = Bundle()
                        bundle.putInt("GroupDescDelegate.args_edit_type", 2)
                        bundle.putSerializable("GroupDescDelegate.args_group_desc_info", groupInfo)
                        val descDelegate = GroupDescDelegate()
                        descDelegate.arguments = bundle
                        supportDelegate.start(descDelegate)
                    }
                }
            }

        }
    }
}

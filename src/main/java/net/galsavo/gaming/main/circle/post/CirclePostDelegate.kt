/*
 * Runs the circle post editor: a title, a content field with @-mentions, and up to nine photos
 * shown as previews before a trailing placeholder tile. Picker photos are downsampled and
 * compressed only for their preview, while the original files go into imageFiles for upload.
 * Photos from the copy-then-crop flow, which hands its output path over through thumbPath, are
 * rotated by EXIF orientation when needed. imageFiles, previewItems and previewFiles change
 * together when photos are added or removed, and maxSelectable tracks the picker slots left.
 */
package net.galsavo.gaming.main.circle.post

import android.app.Activity
import android.content.Context
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.FileProvider
import app.bus.CheckedFlag
import app.bus.EventBus
import app.bus.GlideImageLoader
import app.bus.ToastHelper
import app.circle.post.CirclePostPresenter
import app.circle.post.PostContract
import app.circle.post.PostImgPreview
import app.circle.post.PostItemBinder
import app.circle.post.PostView
import app.util.CommonUtils
import app.betting.dialog.ActivityHolder
import app.betting.dialog.PermissionRationale
import app.betting.dialog.SelectableAdapter
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import kotlinx.android.synthetic.main.fragment_edit_circle_post.*
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.widgets.RichEditText
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import javax.inject.Inject

class CirclePostDelegate : BaseAppCompatDelegate(), PostView, PostItemBinder.ItemClickListener,
    PostItemBinder.CloseListener {

    @Inject
    lateinit var presenter: PostContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Absolute path of the latest crop output; createThumbFile sets it before the crop starts and
     * the REQUEST_CODE_CROP_IMAGE result reads it back, so that order must hold.
     */
    private var thumbPath = ""
    /**
     * Picker slots left, passed to Matisse; each picked path takes one (not below 0) and each
     * removed preview gives one back (not above 9).
     */
    private var maxSelectable = 9

    /**
     * Uids of mentioned users in pick order; picking the same user again adds its uid again.
     */
    val noticeUids = mutableListOf<String>()

    /**
     * Files the send button uploads, in the order they were added.
     */
    val imageFiles = mutableListOf<File>()
    private val previewItems = mutableListOf<PostImgPreview>()
    /**
     * Links each preview instance to the file added with it, by identity rather than equals, so
     * onItemClick drops the right file even if two previews compare equal.
     */
    private val previewFiles = IdentityHashMap<PostImgPreview, File>()
    private val adapter = SelectableAdapter()
    /**
     * Tile of type 1 (photos use 0) kept after the photos while fewer than ten items exist; lazy
     * so the resource is decoded on first use, when the fragment has resources.
     */
    private val placeholderItem by lazy {
        PostImgPreview(
            1, BitmapFactory.decodeResource(
                resources,
                R.drawable.app_select_image_bg_normal
            )
        )
    }

    /**
     * Throws NullPointerException when helper is null; the keyboard opens only on first creation,
     * not after a state restore.
     */
    override fun onCreate2(savedInstanceState: Bundle?) {
        helper ?: throw NullPointerException()
        if (savedInstanceState == null) {
            showKeyboard(content)
        }
    }

    override fun onResume2() {
        super.onResume2()
        // While visible, the window resizes for the keyboard instead of panning.
        getProxyActivity().window
            .setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        getProxyActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        showKeyboard(content)
    }

    override fun onDestroyView() {
        // Restores pan mode and detaches the presenter before the view goes away.
        getProxyActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        (presenter as CirclePostPresenter).detach()
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only an OK result carrying a Bundle is used; the user is read as a Serializable under
        // ARGS_NOTICE_USER.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ARGS_REQUEST_CODE_USER -> {
                    if (data != null) {
                        val user: User =
                            data.getSerializable(ARGS_NOTICE_USER) as User
                        val editText: RichEditText = content
                        var tag = ""
                        // The name is trimmed and stripped of #, @ and spaces, so " a b#" becomes
                        // the tag "@ab "; a null or blank name gives no tag.
                        arrayOf(user.uname).forEach {
                            it?.let { content ->
                                val text1: String = content.trim()
                                if (!TextUtils.isEmpty(text1)) {
                                    val text2 = text1.replace("#", "").replace("@", "").replace(" ", "")
                                    if (!TextUtils.isEmpty(text2)) tag += String.format("@%s ", text2)
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(tag)) {
                            val spannable: SpannableString =
                                SpannableString(tag)
                            RichEditText.applyTagSpans(
                                spannable
                            )
                            val editable: Editable = editText.getText()!!
                            // A negative selection is clamped to 0 below; the @ is only taken over
                            // when nothing is selected and it is not already part of a TagSpan.
                            var start: Int = editText.getSelectionStart()
                            val end: Int = editText.getSelectionEnd()
                            // a typed "@" right before the cursor is replaced by the mention
                            if (start == end && start > 0 && "@" == editable.subSequence(
                                    start - 1,
                                    end
                                ).toString() && editable.getSpans(
                                    start - 1,
                                    end,
                                    RichEditText.TagSpan::class.java
                                ).size == 0
                            ) start--
                            editable.replace(
                                if (start < 0) 0 else start, if (end < 0) 0 else end,
                                spannable
                            )
                        }
                        // The uid is recorded even when no visible tag was inserted.
                        noticeUids.add(user.uid)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.delegate_circle_post
    }

    /**
     * Focuses the field and forces the soft keyboard open; a null field is ignored.
     */
    fun showKeyboard(editText: EditText?) {
        if (editText == null) return
        editText.requestFocus()
        val imm: InputMethodManager =
            getProxyActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    override fun onCloseClick() {
        // Asks for storage and camera together; PostPermissionCallback 0 opens the picker on grant
        // and 1 shows a toast on denial.
        AndPermission.with(this).runtime()
            .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
            .rationale(PermissionRationale() as com.yanzhenjie.permission.Rationale<List<String>>)
            .onGranted(PostPermissionCallback(0, this))
            .onDenied(PostPermissionCallback(1, this))
            .start()
    }

    /**
     * Removes a preview and the file it was added with, and frees one picker slot (at most 9).
     * The placeholder comes back once fewer than 9 items remain.
     */
    override fun onItemClick(preview: PostImgPreview, position: Int) {
        previewItems.remove(preview)
        previewFiles.remove(preview)?.let { imageFiles.remove(it) }
        if (maxSelectable < 9) maxSelectable += 1
        if (previewItems.size < 9) {
            if (!previewItems.contains(placeholderItem)) {
                previewItems.add(placeholderItem)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds a JPEG_ name from the current second in the app's external pictures folder; the file
     * is not created here, and two calls in the same second give the same path.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date())
        val imageFileName = JPEG_FILE_PREFIX + timeStamp + "_"
        val storageDir: File? = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "$imageFileName.jpg")
        val imagePath = image.absolutePath
        return image
    }

    /**
     * Same naming with a THUMB_ prefix, and stores the path in thumbPath for the crop result.
     */
    @Throws(IOException::class)
    fun createThumbFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.CHINA
        ).format(Date())
        val imageFileName = THUMB_FILE_PREFIX + timeStamp + "_"
        val storageDir: File? = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "$imageFileName.jpg")
        // Remember the path of the cropped output
        thumbPath = image.absolutePath
        return image
    }

    /**
     * Lets the user choose a crop app that writes JPEG output to desUri instead of returning data;
     * the result arrives as REQUEST_CODE_CROP_IMAGE.
     */
    fun cropImage(sourceUri: Uri, desUri: Uri) {
        val intent = Intent("com.android.camera.action.CROP")
        // On N and later the URIs come from FileProvider, so the crop app needs explicit grants;
        // putting both URIs in clipData makes the flags cover the output URI too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.clipData = ClipData.newRawUri("", sourceUri).apply { addItem(ClipData.Item(desUri)) }
        }
        intent.setDataAndType(sourceUri, "image/*")
        // 设置裁剪
        intent.putExtra("crop", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri)
        intent.putExtra(
            "outputFormat",
            Bitmap.CompressFormat.JPEG.toString()
        )
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("return-data", false)
        startActivityForResult(Intent.createChooser(intent, "裁剪图片"), REQUEST_CODE_CROP_IMAGE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, dataOriginal: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataOriginal)
        if (resultCode == Activity.RESULT_OK) {
            // Copies the returned content into a new JPEG_ file, then crops it into a fresh THUMB_
            // file.
            if (requestCode == REQUEST_CODE_GET_IMAGE_FROM_CA) {
                if (dataOriginal != null && dataOriginal.data != null) {
                    Logger.tag(CirclePostDelegate::class.java.simpleName).debug("$dataOriginal")
                    val file = createImageFile()
                    try {
                        CommonUtils.copyStreamToFile(
                            file,
                            getProxyActivity().contentResolver.openInputStream(dataOriginal.data!!)
                        )
                    } catch (e: Throwable) {
                        throw e
                    } finally {
                        // Runs from finally, so it is reached whether or not the copy threw; the
                        // crop starts only if the file exists.
                        if (file.exists()) {
                            val tempFile = createThumbFile()
                            var sourceUri: Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                sourceUri = FileProvider.getUriForFile(
                                    getProxyActivity(),
                                    context!!.packageName +
                                            ".fileProvider", file
                                )
                            } else {
                                sourceUri = Uri.fromFile(file)
                            }
                            val thumbUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(getProxyActivity(), getProxyActivity().packageName + ".fileProvider", tempFile) else Uri.fromFile(tempFile)
                            cropImage(sourceUri, thumbUri)

                        }
                    }
                }

            } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                // Nothing happens if the crop left no file at thumbPath.
                val tempFile = File(thumbPath)
                if (tempFile.exists()) {
                    var degrees = 0
                    try {
                        val exif = ExifInterface(thumbPath)
                        val orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                        // Only the three rotate tags map to an angle; flips, transverse, normal or
                        // missing tags give 0, and an unreadable EXIF block also leaves 0.
                        degrees =
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                90
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                180
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                270
                            } else {
                                0
                            }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val bitmap = BitmapFactory
                        .decodeFile(thumbPath)
                    // A rotated photo is re-encoded at quality 100 into a new JPEG_ file that
                    // becomes the upload file; otherwise the crop output itself is uploaded.
                    if (degrees > 0) {
                        val rotatedBitmap = CommonUtils.rotateBitmap(bitmap, degrees)
                        previewItems.add(0, PostImgPreview(0, rotatedBitmap))

                        val file = createImageFile()
                        try {
                            val out = FileOutputStream(file)
                            rotatedBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                out
                            )
                            out.flush()
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        imageFiles.add(file)
                        // previewItems[0] is the preview just inserted at the front.
                        previewFiles[previewItems[0]] = file
                    } else {
                        previewItems.add(0, PostImgPreview(0, bitmap))
                        imageFiles.add(tempFile)
                        previewFiles[previewItems[0]] = tempFile
                    }

                    // Ten items means nine photos plus the placeholder, so the placeholder is
                    // dropped; at nine or fewer it is put back at the end.
                    if (previewItems.size > 9) {
                        if (previewItems.contains(placeholderItem)) {
                            previewItems.remove(placeholderItem)
                        }
                    } else {
                        if (!previewItems.contains(placeholderItem)) {
                            previewItems.add(placeholderItem)
                        }
                    }
                    adapter.items = previewItems
                    adapter.notifyDataSetChanged()
                }
            } else if (requestCode == REQUEST_CODE_GET_IMAGE_FROM_MATISSE) {
                val images = Matisse.obtainResult(dataOriginal!!)

                // Reversing before inserting each preview at index 0 keeps the pick order: picks
                // A, B, C become C, B, A here and end up as A, B, C ahead of earlier previews.
                Collections.reverse(images)

                val paths = Matisse.obtainPathResult(dataOriginal)

                for ((index, uri) in images.withIndex()) {
                    // Each URI is opened twice, once for bounds only and again to decode, since
                    // the first stream is consumed.
                    val source: InputStream? = getProxyActivity().contentResolver.openInputStream(uri)
                    // image size
                    var outHeight: Int
                    var outWidth: Int

                    // inSampleSize
                    var scale = 1

                    val outBitmap: Bitmap?

                    val onlyBoundsOptions =
                        BitmapFactory.Options()
                    onlyBoundsOptions.inJustDecodeBounds = true
                    onlyBoundsOptions.inDither = true //optional
                    onlyBoundsOptions.inPreferredConfig =
                        Bitmap.Config.ARGB_8888 //optional
                    BitmapFactory.decodeStream(source, null, onlyBoundsOptions)
                    source?.close()

                    outWidth = onlyBoundsOptions.outWidth
                    outHeight = onlyBoundsOptions.outHeight
                    // BitmapFactory leaves both sizes at -1 when the stream cannot be decoded, and
                    // such images get no preview.
                    if ((outWidth != INVALID_IMAGE_SIZE)
                        && (outHeight != INVALID_IMAGE_SIZE)
                    ) {
                        var ratio = 1f

                        // The longer side is divided by 480 for landscape or 800 for portrait and
                        // truncated: 1920x1080 gives 4, 1080x2400 gives 3, 1000x600 gives 2;
                        // square and small images keep 1.
                        if (outWidth > outHeight && outWidth > PREFERRED_IMAGE_WIDTH) {
                            ratio = outWidth / PREFERRED_IMAGE_WIDTH.toFloat()
                        } else if (outWidth < outHeight && outHeight > PREFERRED_IMAGE_HEIGHT) {
                            ratio = outHeight / PREFERRED_IMAGE_HEIGHT.toFloat()
                        }
                        scale = ratio.toInt()
                        if (scale < 1) {
                            scale = 1
                        }
                        val bitmapOptions = BitmapFactory.Options()
                        bitmapOptions.inSampleSize = scale
                        bitmapOptions.inDither = true // optional
                        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                        val bitmapResult: InputStream?
                        bitmapResult = getProxyActivity().contentResolver.openInputStream(uri)
                        val cur = BitmapFactory.decodeStream(
                            bitmapResult, null,
                            bitmapOptions
                        )
                        bitmapResult?.close()


                        //如果内存中的图片还是大于预定义大小 这里继续处理
                        val baos =
                            ByteArrayOutputStream()
                        // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
                        var options = 100
                        // Each loop pass re-encodes at the current quality and then lowers it by
                        // 10. The loop stops once size/1024 is 100 or less, i.e. under 103,424
                        // bytes, or once quality 0 has been tried.
                        cur!!.compress(Bitmap.CompressFormat.JPEG, options, baos)
                        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
                        while (baos.toByteArray().size / 1024 > 100 && options >= 0) {
                            baos.reset() //重置baos即清空baos
                            cur.compress(Bitmap.CompressFormat.JPEG, options, baos) //这里压缩options%，把压缩后的数据存放到baos中
                            options -= 10 //每次都减少10
                        }
                        // These bytes only feed the preview bitmap; the upload list below gets the
                        // original picked files.
                        outBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
                    } else {
                        outBitmap = null
                    }

                    if (outBitmap != null) {
                        previewItems.add(0, PostImgPreview(0, outBitmap))
                        // index counts the reversed list, so paths.size - 1 - index is the
                        // mirrored position in paths, which keeps the original order: with three
                        // picks, index 0 maps to paths[2].
                        previewFiles[previewItems[0]] = File(paths[paths.size - 1 - index])
                    }
                }
                // Every returned path is added and takes one picker slot, whether or not its
                // preview decoded.
                for (path in paths) {
                    if (maxSelectable > 0) maxSelectable -= 1
                    imageFiles.add(File(path))
                }

                if (previewItems.size > 9) {
                    if (previewItems.contains(placeholderItem)) {
                        previewItems.remove(placeholderItem)
                    }
                } else {
                    if (!previewItems.contains(placeholderItem)) {
                        previewItems.add(placeholderItem)
                    }
                }
                adapter.items = previewItems
                adapter.notifyDataSetChanged()
                Logger.tag(CirclePostDelegate::class.java.simpleName)
                    .debug("image files : $imageFiles")
            }
        }
    }

    /**
     * Consumes the back press by popping this fragment.
     */
    override fun onBackPressed2(): Boolean {
        pop()
        return true
    }

    /**
     * Seeds previewItems with the placeholder first, so photos inserted at index 0 land before it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as CirclePostPresenter).view = this
        previewItems.add(placeholderItem)
        toolbarTitle
            .setTextColor(context!!.resources.getColor(R.color.textColorPrimaryDark))
        toolbarTitle
            .text = getString(R.string.txt_post_title)
        cancel
            .setOnClickListener(ActionClickListener(0, this))
        send
            .setOnClickListener(ActionClickListener(1, this))
        // The panel is hidden while the title has focus and shown again when it loses focus.
        title
            .onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    panel.visibility = View.GONE
                } else {
                    panel.visibility = View.VISIBLE
                }
            }

        }
        photo.setOnClickListener(object:
            View.OnClickListener {
            override fun onClick(v: View?) {
                CommonUtils.hideSoftInputFromFragment(this@CirclePostDelegate)
                // The limit counts files, not previews; at nine a toast is shown and no permission
                // is requested.
                if (imageFiles.size < 9){
                    AndPermission.with(this@CirclePostDelegate).runtime()
                        .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                        .rationale(PermissionRationale() as com.yanzhenjie.permission.Rationale<List<String>>)
                        .onGranted(PhotoPermissionCallback(0, this@CirclePostDelegate))
                        .onDenied(PhotoPermissionCallback(1, this@CirclePostDelegate))
                        .start()
                } else {
                    toast.showCenteredToast("最多能选9张照片哟!")
                }

            }
        })

        notice
            .setOnClickListener(ActionClickListener(2, this))

        // PostItemBinder gets this fragment for both listener roles, so its callbacks land in
        // onItemClick and onCloseClick.
        adapter.register(
            PostImgPreview::class.java as Class<Any>,
            PostItemBinder(this, this)
        )
        imagePreview.setAdapter(adapter)

        val activityHolder = ActivityHolder(this)
        content.setOnKeyArrivedListener(
            activityHolder
        )
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * Request codes differ so onActivityResult can tell the copy, crop and Matisse results apart;
     * ARGS_REQUEST_CODE_USER is public because ActionClickListener starts the user search with it.
     */
    companion object {
        private const val JPEG_FILE_PREFIX = "JPEG_"
        private const val THUMB_FILE_PREFIX = "THUMB_"

        private const val REQUEST_CODE_GET_IMAGE_FROM_CA = 101
        private const val REQUEST_CODE_GET_IMAGE_FROM_MATISSE = 104
        private const val REQUEST_CODE_CROP_IMAGE = 103

        const val ARGS_REQUEST_CODE_USER = 111
        private const val ARGS_NOTICE_USER = "ARGS_NOTICE_USER"

        private const val INVALID_IMAGE_SIZE = -1
        private const val PREFERRED_IMAGE_WIDTH = 480
        private const val PREFERRED_IMAGE_HEIGHT = 800

        /**
         * Image-only selection with capture support. Throws if maxSelectable is below 1. The
         * result reaches this fragment's onActivityResult.
         */
        @JvmStatic
        fun openImagePicker(delegate: CirclePostDelegate) {
            // Same authority form as the crop URIs; captured photos go into the app's external
            // pictures folder.
            val authority = delegate.context!!.packageName + ".fileProvider"
            Matisse.from(delegate)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Zhihu)
                .spanCount(3)
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(
                    true,
                    authority,
                    delegate.getProxyActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                ))
                .maxSelectable(delegate.maxSelectable)
                .imageEngine(GlideImageLoader())
                .autoHideToolbarOnSingleTap(true)
                .forResult(REQUEST_CODE_GET_IMAGE_FROM_MATISSE)
        }

        /**
         * Only the content field is checked, so the title may be empty; empty content shows a
         * toast and returns false.
         */
        @JvmStatic
        fun checkContent(delegate: CirclePostDelegate): Boolean {
            val valid: Boolean
            if (delegate.content.text.toString().length == 0) {
                valid = false
                delegate.toast.showCenteredToast(delegate.getString(R.string.txt_post_content_not_null))
            } else {
                valid = true
            }
            return valid
        }
    }

    /**
     * Closes the progress dialog and shows the message; title is not used.
     */
    override fun showError(title: String?, message: String) {
        dismissDialogs()
        toast.showCenteredToast(message)
    }

    /**
     * The CheckedFlag is posted before the back press, so subscribers get it before the editor
     * closes.
     */
    override fun showMessage(message: String) {
        dismissDialogs()
        CommonUtils.hideSoftInputFromFragment(this@CirclePostDelegate)
        EventBus.subject.onNext(CheckedFlag().apply { checked = true })
        toast.showCenteredToast(message)
        getProxyActivity().onBackPressed()
    }

}

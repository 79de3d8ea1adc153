/*
 * Shows a feedback form that attaches up to three cropped photos and submits them together with
 * the text. Tapping a clickable image slot asks for storage and camera permission, opens the
 * gallery picker (request 101), copies the pick into an app file and sends it to the system crop
 * activity (request 103), whose output path is kept in thumbPath. The crop result is rotated by
 * its EXIF orientation, previewed in the slot chosen by the size of selectedFiles, and saved as a
 * new JPEG appended to that list. Send builds a multipart or text-only call from that list and
 * subscribes to it through the presenter.
 */
package net.galsavo.gaming.main.mine.advice

import android.app.Activity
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
import android.view.View
import advice.AdviceErrorCallback
import advice.AdvicePresenter
import advice.AdvicePresenterBase
import advice.AdviceSuccessCallback
import advice.AdviceView
import androidx.core.content.FileProvider
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.runtime.Permission
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import app.betting.dialog.PermissionRationale
import app.bus.ToastHelper
import app.util.CommonUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_advice.*
import logging.Logger
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AdviceDelegate : BaseAppCompatDelegate(), AdviceView, View.OnClickListener {

    @Inject
    lateinit var presenter: AdvicePresenterBase

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Absolute path of the latest crop output; createThumbnailFile sets it and the request 103
     * branch reads it.
     */
    private var thumbPath = ""

    /**
     * Photos attached so far, in slot order; its size picks the preview slot, and its contents
     * become the upload parts.
     */
    private val selectedFiles: MutableList<File> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.delegate_advice_feedback
    }

    /**
     * Sets this fragment as the presenter's view; onDestroyView undoes that with detach.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as AdvicePresenter).view = this
        proxyActivity.setSupportActionBar(toolbar)
        toolbarTitle.setTextColor(context!!.resources.getColor(R.color.white))
        toolbarTitle.text = getString(R.string.txt_feedback)
        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener { proxyActivity.onBackPressed() }
        // All three slots share onClick, which acts only on a slot whose isClickable is true.
        first.setOnClickListener(this@AdviceDelegate)
        second.setOnClickListener(this@AdviceDelegate)
        third.setOnClickListener(this@AdviceDelegate)
        first.isClickable = true
        first.setImageResource(R.drawable.ic_add_photo2)
        send.setOnClickListener {
            val advicePresenter = presenter as AdvicePresenter
            val feedback = etFeedback.text.toString()
            val contact = etContact.text.toString()
            val files = selectedFiles.toTypedArray()
            val remote = advicePresenter.repository.remoteSource
            // With no photos the text-only endpoint is used, so no empty multipart request is
            // sent.
            val request = if (files.isNotEmpty()) {
                // LinkedHashMap keeps the parts in file order, so imgs[0] is the first photo
                // added.
                val parts: HashMap<String, RequestBody> = LinkedHashMap()
                for ((index, file) in files.withIndex()) {
                    // The key carries its own quotes, so when it is written as name="key" the
                    // header reads name="imgs[0]"; filename="JPEG_….jpg" and the part gets a file
                    // name.
                    parts["imgs[$index]\"; filename=\"${file.name}"] =
                        RequestBody.create(MultipartBody.FORM.toString().toMediaTypeOrNull(), file)
                }
                remote.emperorApi.feedback(feedback, contact, parts)
            } else {
                remote.emperorApi.feedbackOnlyText(feedback, contact)
            }
            // Adding the subscription to the presenter's disposables lets detach end it, and the
            // presenter's callbacks receive the outcome; demand is unbounded.
            advicePresenter.disposables.add(
                d0.a.a.a.v0.l.c1.b.y0(request).subscribe(
                    AdviceSuccessCallback<Any>(advicePresenter),
                    AdviceErrorCallback<Any>(advicePresenter),
                    Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
            )
            CommonUtils.hideSoftInputFromFragment(this@AdviceDelegate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as AdvicePresenter).detach()
    }

    /**
     * Consumes the back press by hiding the keyboard and popping this fragment, so the activity
     * does not handle it.
     */
    override fun onBackPressedSupport(): Boolean {
        CommonUtils.hideSoftInputFromFragment(this@AdviceDelegate)
        pop()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun showAdviceSuccess(msg: String?) {
        toast.showCenteredToast(getString(R.string.txt_submit_success))
        proxyActivity.onBackPressed()
    }

    override fun showAdviceError(title: String?, msg: String?) {
        toast.showCenteredToast(msg)
    }

    override fun onClick(v: View) {
        // A slot that already shows a photo has isClickable false, so taps on it do nothing.
        if (v.isClickable) {
            val request = AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
            request.rationale(PermissionRationale() as Rationale<List<String>>)
            // Only when both permission groups are granted does the picker open; a denial only
            // shows a toast.
            request.onGranted(Action<List<String>> { launchImagePicker(this) })
            request.onDenied(Action<List<String>> { toast.showToast("未授予权限！！！") })
            request.start()
        }
    }

    companion object {
        /**
         * Opens the gallery for a single image; request code 101 sends the result to the
         * copy-and-crop branch of onActivityResult.
         */
        fun launchImagePicker(fragment: AdviceDelegate) {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.type = "image/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivityForResult(intent, 101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks or crops return other result codes and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // The picked content URI is copied into an app-owned file first, so the crop
                    // activity gets a file this app can share through FileProvider.
                    if (data != null && data.data != null) {
                        Logger.tag("AdviceDelegate").debug(data.toString())
                        val outFile = createImageFile()
                        try {
                            CommonUtils.copyStreamToFile(
                                outFile,
                                proxyActivity.contentResolver.openInputStream(data.data!!)
                            )
                        } finally {
                            if (outFile.exists()) {
                                // Creating the crop output file also stores its path in thumbPath,
                                // which the request 103 branch later reads.
                                val outFile2 = createThumbnailFile()
                                cropImage(
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                                        proxyActivity,
                                        context!!.packageName + ".fileProvider",
                                        outFile
                                    ) else Uri.fromFile(outFile), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(proxyActivity, proxyActivity.packageName + ".fileProvider", outFile2) else Uri.fromFile(outFile2)
                                )
                            }
                        }
                    }
                }
                103 -> {
                    // If the crop activity wrote nothing to thumbPath, the result is dropped.
                    val outFile = File(thumbPath)
                    if (outFile.exists()) {
                        var op = 0
                        try {
                            val exif = ExifInterface(thumbPath)
                            val orient = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)
                            // EXIF orientation maps to degrees: ORIENTATION_ROTATE_90 gives op =
                            // 90 and the bitmap is rotated 90 degrees; a missing tag or an
                            // IOException leaves op at 0, so nothing is rotated.
                            op = when (orient) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                else -> 0
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val saveBitmap = BitmapFactory.decodeFile(thumbPath)
                        // The preview is shown before the file is added, because showPreviewImage
                        // picks the slot from the current list size.
                        if (op > 0) {
                            val newBitmap = CommonUtils.rotateBitmap(saveBitmap, op)
                            showPreviewImage(newBitmap)
                            selectedFiles.add(saveBitmapToFile(newBitmap))
                        } else {
                            showPreviewImage(saveBitmap)
                            selectedFiles.add(saveBitmapToFile(saveBitmap))
                        }
                    }
                }
            }
        }
    }

    private fun showPreviewImage(bitmap: Bitmap) {
        // Size 0 fills the first slot and makes the second the add button, size 1 does the same
        // one slot along, and size 2 fills the third with no add button left; any larger size
        // shows nothing.
        when (selectedFiles.size) {
            0 -> {
                first.setImageBitmap(bitmap)
                first.isClickable = false
                second.setImageResource(R.drawable.ic_add_photo2)
                second.isClickable = true
            }
            1 -> {
                second.setImageBitmap(bitmap)
                second.isClickable = false
                third.setImageResource(R.drawable.ic_add_photo2)
                third.isClickable = true
            }
            2 -> {
                third.setImageBitmap(bitmap)
                third.isClickable = false
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a new image file; the file is returned even
     * when an IOException is caught.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File {
        val file: File = createImageFile()
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * build  image file
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Names the file JPEG_ followed by a yyyyMMdd_HHmmss stamp and "_.jpg", in the app's
        // external Pictures directory; only the path is made here, and no file is created.
        val timeStamp =
            "JPEG_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.CHINA
            ).format(Date()) + "_"
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(storageDir, "$timeStamp.jpg")
        file.absolutePath // 保存的绝对路径
        return file
    }

    @Throws(IOException::class)
    private fun createThumbnailFile(): File {
        val timeStamp =
            "THUMB_" + SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.CHINA
            ).format(Date()) + "_"
        val storageDir =
            activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file =
            File(
                storageDir,
                "$timeStamp.jpg"
            )
        // The crop result branch finds its file only through this path, so this must run before
        // cropImage starts.
        thumbPath = file.absolutePath // 保存的绝对路径
        return file
    }

    /**
     * 调用Android系统图片裁剪
     *
     */
    private fun cropImage(inUri: Uri, outUri: Uri) {
        // Any app that handles this crop action may answer, and the chooser lets the user pick
        // one.
        val intent = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Grant flags apply to the data URI and to clip data URIs, so adding outUri as a clip
            // item lets the crop app write the output as well as read the input.
            intent.clipData = ClipData.newRawUri("", inUri).apply { addItem(ClipData.Item(outUri)) }
        }
        intent.setDataAndType(inUri, "image/*")
        intent.putExtra("crop", true)
        // The cropper writes a JPEG to outUri rather than returning the bitmap in the result
        // intent, which is why the request 103 branch reads thumbPath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
        intent.putExtra(
            "outputFormat",
            Bitmap.CompressFormat.JPEG.toString()
        )
        intent.putExtra(
            "noFaceDetection",
            true
        ) // no face detection
        intent.putExtra(
            "return-data",
            false
        )
        // Request code 103 sends the crop result to the branch that rotates it by EXIF, shows it
        // and saves it.
        startActivityForResult(
            Intent.createChooser(intent, "裁剪图片"),
            103
        )
    }
}

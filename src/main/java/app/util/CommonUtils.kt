/*
 * Helpers for an Android app that turn timestamp strings in seconds into dates, relative ages and
 * weekday names, show and hide the soft keyboard, format numbers and percents, rotate and cache
 * bitmaps, scramble and restore request URLs, and copy streams to files. Every timestamp helper
 * appends three zeros to the seconds string to get milliseconds before building a Date.
 * getRelativeTime and getTimeAgo test for the same local date through the shared isoFormat, and
 * count days by dividing epoch milliseconds by a day length. signRequest writes the byte layout
 * that decryptString takes apart, so the two must change together.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Environment
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.experimental.xor

object CommonUtils {

    /**
     * 获取相对时间描述
     */
    @JvmStatic
    fun getRelativeTime(timestamp: String?): String {
        // A null timestamp becomes epoch zero and ends in formatDate(null), which returns an empty
        // string; a non-numeric string still makes toLong throw.
        val ts = (timestamp ?: "") + "000"
        val time = Date(ts.toLong())
        val currentCalendar = Calendar.getInstance()

        // On the same local date, a future time or one under a minute old gives the 刚刚 label.
        // Under an hour gives a bare minute count of at least 1, and anything older gives whole
        // hours. Example: now 10:30 and input 10:05 give 25 minutes, so "25"; input 08:00 gives
        // "2".
        return if (isoFormat.format(currentCalendar.time) == isoFormat.format(time)) {
            val minutes = ((currentCalendar.timeInMillis - time.time) / (60 * 1000)).toInt()
            val hours = ((currentCalendar.timeInMillis - time.time) / (60 * 60 * 1000)).toInt()
            when {
                minutes < 0 -> "刚刚"
                minutes == 0 -> "刚刚"
                hours < 0 -> "刚刚"
                hours == 0 -> Math.max(
                    (currentCalendar.timeInMillis - time.time) / 60000,
                    1L
                ).toString()

                else -> "$hours"
            }
        } else {
            // A different local date is counted in UTC day buckets, so near midnight the two can
            // disagree. If they share a UTC day, the minute and hour rule applies; otherwise the
            // date text from formatDate is returned.
            val day =
                (currentCalendar.timeInMillis / (24 * 60 * 60 * 1000) - time.time / (24 * 60 * 60 * 1000)).toInt()
            when {
                day == 0 -> {
                    val hours = ((currentCalendar.timeInMillis - time.time) / (60 * 60 * 1000)).toInt()
                    when (hours) {
                        0 -> Math.max(
                            (currentCalendar.timeInMillis - time.time) / 60000,
                            1L
                        ).toString()

                        else -> "$hours"
                    }
                }

                else -> formatDate(timestamp)
            }
        }
    }

    /**
     * 隐藏软件盘
     */
    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token comes from the given view, so the view must be attached to a window for the
        // keyboard to close.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 显示软件盘
     */
    fun showSoftInput(view: View) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because the input method shows for the focused view.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    /**
     * 判断时间是否不晚于今天（非宽松模式下还需相差在一小时以内）
     */
    fun isRecent(timestamp: String?, justAfterThis: Boolean): Boolean {
        if (timestamp == null || timestamp.isEmpty()) {
            return false
        }
        // Only timeInMillis is read, so the locale does not affect the result.
        val current = Calendar.getInstance(Locale.CHINA)
        val time = "$timestamp${"000"}".toLong()
        val input = Date(time)
        // Input day minus current day, both counted as whole UTC days since the epoch; a negative
        // value means an earlier day.
        val dayDiff =
            (input.time / (24 * 60 * 60 * 1000) - current.timeInMillis / (24 * 60 * 60 * 1000)).toInt()
        if (dayDiff == 0) {
            if (!justAfterThis) {
                // Division truncates toward zero, so hourDiff is 0 or 1 for inputs from just under
                // an hour before now to just under two hours after it. Example: 50 minutes ago
                // gives 0 and passes, while 3 hours ahead gives 3 and fails.
                val hourDiff = ((input.time - current.timeInMillis) / (60 * 60 * 1000)).toInt()
                if (hourDiff < 0 || 1 < hourDiff) {
                    return false
                }
            }
        } else {
            // Any later day fails in both modes.
            if (dayDiff >= 0) {
                return false
            }
            if (!justAfterThis) {
                // On an earlier day, strict mode passes only if the input is under two hours
                // before now, which happens only across a UTC midnight.
                val hourDiff = ((current.timeInMillis - input.time) / (60 * 60 * 1000)).toInt()
                if (hourDiff < 0 || 1 < hourDiff) {
                    return false
                }
            }
        }
        // Lenient mode reaches here for any time on the current UTC day or an earlier one.
        return true
    }

    /**
     * 判断是否为昨天
     */
    fun isYesterday(timestamp: String?): Boolean {
        // Null, empty and "0" return false. Yesterday is one calendar day back in the default time
        // zone, and the dates are compared as text so the time of day is ignored.
        if (timestamp != null && timestamp != "" && timestamp != "0") {
            val ts = timestamp + "000"
            val time = Date(ts.toLong())
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            return sdf.format(cal.time) == sdf.format(time)
        }
        return false
    }

    /**
     * 格式化日期
     */
    @JvmStatic
    fun formatDate(timestamp: String?): String {
        // Only formatting is guarded: a non-numeric timestamp throws NumberFormatException from
        // toLong, and "0" is formatted rather than rejected.
        if (timestamp == null || timestamp == "") return ""
        val ts = timestamp + "000"
        val time = Date(ts.toLong())
        val sdf = SimpleDateFormat("", Locale.CHINA)
        return try {
            sdf.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 格式化日期和时间
     */
    @JvmStatic
    fun formatTimestamp(timestamp: String?): String {
        // Same guards as formatDate, and any exception during formatting yields an empty string.
        if (timestamp == null || timestamp == "") return ""
        val ts = timestamp + "000"
        val time = Date(ts.toLong())
        val sdf = SimpleDateFormat("", Locale.CHINA)
        return try {
            sdf.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 格式化为日期和分钟（默认格式：yyyy-MM-dd HH:mm）
     */
    @JvmStatic
    fun formatDateMinutes(timestamp: String?): String {
        // Unlike formatDate, "0" also returns empty, so epoch zero is never shown.
        if (timestamp == null || timestamp == "" || timestamp == "0") return ""
        val ts = timestamp + "000"
        val time = Date(ts.toLong())
        val sdf = SimpleDateFormat(DATETIME_MINUTE_FORMAT, Locale.CHINA)
        return try {
            sdf.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Pattern used by formatDay.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd"

    /**
     * Pattern for the per-thread formatter in dateTimeFormat.
     */
    private const val DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Pattern used by formatDateMinutes.
     */
    private const val DATETIME_MINUTE_FORMAT = "yyyy-MM-dd HH:mm"

    /**
     * 百分比字符串
     */
    @JvmStatic
    fun toPercentString(value: String?): String {
        var percent: String = "0%"
        if (value == null || value.isEmpty()) {
            return percent
        }
        // The percent formatter multiplies by 100 and uses the default locale's symbols, so
        // "0.1234" gives 12.34% and "1" gives 100%. Null, empty or non-numeric input keeps 0%.
        val f1 = NumberFormat.getPercentInstance()
        try {
            f1.maximumFractionDigits = 2
            percent = f1.format(value.toDouble())
        } catch (e: Exception) {
            // 不处理
        }
        return percent
    }

    /**
     * 获取距今的时间描述
     */
    @JvmStatic
    fun getTimeAgo(timestamp: String?): String {
        // Unlike getRelativeTime, a null timestamp becomes "null000" through Kotlin's nullable
        // string concatenation, so toLong throws.
        val ts = timestamp + "000"
        val time = Date(ts.toLong())
        val currentCalendar = Calendar.getInstance()
        return if (isoFormat.format(currentCalendar.time) == isoFormat.format(time)) {
            val minutes = ((currentCalendar.timeInMillis - time.time) / (60 * 1000)).toInt()
            val hours = ((currentCalendar.timeInMillis - time.time) / (60 * 60 * 1000)).toInt()
            when {
                // On the same date, future times and times under a minute old give an empty string
                // instead of a label.
                minutes < 0 -> ""
                minutes == 0 -> ""
                hours < 0 -> ""
                hours == 0 -> Math.max(
                    (currentCalendar.timeInMillis - time.time) / 60000,
                    1L
                ).toString()

                else -> "$hours"
            }
        } else {
            val day =
                (currentCalendar.timeInMillis / (24 * 60 * 60 * 1000) - time.time / (24 * 60 * 60 * 1000)).toInt()
            when {
                day == 0 -> {
                    val hours = ((currentCalendar.timeInMillis - time.time) / (60 * 60 * 1000)).toInt()
                    when (hours) {
                        0 -> Math.max(
                            (currentCalendar.timeInMillis - time.time) / 60000,
                            1L
                        ).toString()

                        else -> "$hours"
                    }
                }

                // Past days 1 to 7 give the day count, and 8 to 30 give whole weeks (day 20 gives
                // "2"). Older days, and any future day with a negative count, fall back to
                // formatDay.
                1 <= day && 7 >= day -> "$day"
                else -> if (7 <= day && 30 >= day) (day / 7).toString() else formatDay(timestamp)
            }
        }
    }

    /**
     * 格式化为天（默认格式：yyyy-MM-dd）
     */
    @JvmStatic
    fun formatDay(timestamp: String?): String {
        // Same guards as formatDateMinutes, but only the date part is rendered.
        if (timestamp == null || timestamp == "" || timestamp == "0") return ""
        val ts = timestamp + "000"
        val time = Date(ts.toLong())
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.CHINA)
        return try {
            sdf.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the timestamp of the beginning (00:00:00) of the day containing the given seconds timestamp.
     */
    fun parseDayMillis(dateString: String?): Long {
        if (dateString == null || dateString == "" || dateString == "0") return 0L

        val ts = dateString + "000"
        val inputDate = Date(ts.toLong())

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val dateOnlyString = sdf.format(inputDate)

        // Formatting to date-only text and parsing it back drops the time of day, giving local
        // midnight in the default time zone; the parser reads text this same formatter produced.
        return sdf.parse(dateOnlyString).time
    }

    /**
     * 获取星期几（返回中文星期名称）
     */
    fun getWeekdayName(timestamp: String?): String {
        if (timestamp == null || timestamp == "" || timestamp == "0") return ""
        val ts = timestamp + "000"
        val time = Date(ts.toLong())
        // EEEE with Locale.CHINA gives the full Chinese weekday name; a non-numeric timestamp
        // still throws from toLong.
        val sdf = SimpleDateFormat("EEEE", Locale.CHINA)
        return try {
            sdf.format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 按给定格式格式化数字，为空时返回“0%”
     */
    @JvmStatic
    fun formatNumber(value: Double?, pattern: String): String {
        // Null returns the literal 0% whatever the pattern, and an invalid pattern makes
        // DecimalFormat throw IllegalArgumentException. Example: 3.14159 with "0.00" gives "3.14".
        return if (value != null) {
            DecimalFormat(pattern).format(value)
        } else "0%"
    }

    /**
     * 设置带 RTL 适配的 padding
     */
    fun setPaddingRtlAware(view: View, start: Int, top: Int, end: Int, bottom: Int) {
        // Direction comes from the resources configuration, not the view's own resolved direction.
        // In RTL, start 16 and end 0 become left 0 and right 16.
        val isRtl = view.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (isRtl) {
            view.setPadding(end, top, start, bottom)
        } else {
            view.setPadding(start, top, end, bottom)
        }
    }

    /**
     * 格式化为双精度
     */
    fun formatDouble(value: Double): Double {
        return String.format("", value).toDouble()
    }

    /**
     * 隐藏软键盘
     */
    @JvmStatic
    fun hideSoftInputFromFragment(fragment: Fragment) {
        // Does nothing without an activity; with no focused view, a new unattached View stands in,
        // and its window token is null.
        fragment.activity?.let { act ->
            val view = act.currentFocus ?: View(act)
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * rotate bitmap
     */
    @JvmStatic
    fun rotateBitmap(bp: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        // Rotation is about the origin, and createBitmap sizes the result to the rotated bounds,
        // so 90 or 270 degrees swaps width and height; filtering smooths other angles.
        matrix.postRotate(degree.toFloat())
        return Bitmap.createBitmap(
            bp,
            0,
            0,
            bp.width,
            bp.height,
            matrix,
            true
        )
    }

    /**
     * save a bitmap to the external cache
     */
    @JvmStatic
    fun saveBitmapToCache(bmp: Bitmap?, mContext: Context): File? {
        var file: File? = null
        // The external cache directory is preferred, with the app's external Pictures directory as
        // the fallback.
        val storageRoot: File? =
            mContext.externalCacheDir ?: mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var storageDir: String? = null
        if (storageRoot != null) {
            storageDir = storageRoot.absolutePath + File.separator + "shareImage" + File.separator
            val pictureFile = File(storageDir)
            // The shareImage directory is created before the bitmap check, so it exists even when
            // null is returned.
            pictureFile.mkdirs()
        }

        if (bmp == null || bmp.isRecycled) {
            return file
        }
        val filepath = storageDir
        val file0 = File(filepath)
        if (!file0.exists()) {
            if (!file0.mkdirs()) {
                return file
            }
        }
        // Each call writes a new file named by a random UUID with no extension, so saves do not
        // overwrite each other.
        val imageFile = File(file0, UUID.randomUUID().toString())
        val baos = ByteArrayOutputStream()
        // The whole JPEG at quality 100 is built in memory before any file is opened.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(imageFile)
            baos.writeTo(fos)
            // file is set only after writeTo succeeds, so a FileNotFoundException or IOException
            // leaves the result null.
            file = imageFile
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Each stream is closed in its own try, so a failure on one does not skip the other.
            try {
                baos.flush()
                baos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Decrypt a string and return the original result
     */
    @JvmStatic
    fun decryptString(result: String): String {
        val arrayList1 = ArrayList<Byte>()
        val arrayList2 = ArrayList<Byte>()
        val arrayList3 = ArrayList<Byte>()
        // Decoded bytes are the tail of the XOR payload, then the key, then the head of the
        // payload, then the key length byte, as written by signRequest.
        val decodeBytes = Base64.decode(result, 0)
        val size = decodeBytes.size
        // the last byte holds the key length
        val last = decodeBytes[size - 1]
        // Payload length and head length use the same integer division as signRequest. The length
        // byte is signed, so the layout only round-trips for keys of at most 127 bytes.
        val firstPartLen = size - last - 1
        val secondPartLen = firstPartLen / 3 / 2 * 3
        // Example: 25 bytes ending in 4 give payload 20 and head 20/3/2*3 = 9. Indices 15 to 23
        // are the head and are read first, 0 to 10 are the tail appended after it, and 11 to 14
        // are the key.
        for (i in size - secondPartLen - 1 until size - 1) {
            arrayList2.add(decodeBytes[i])
        }
        var keyIndex = firstPartLen - secondPartLen
        for (j in 0 until keyIndex) {
            arrayList2.add(decodeBytes[j])
        }
        for (k in 0 until last) {
            arrayList3.add(decodeBytes[keyIndex])
            keyIndex++
        }
        var i3 = 0
        while (i3 < firstPartLen) {
            for (i4 in 0 until last) {
                // XOR with the key repeated cyclically undoes the encoding, since x xor k xor k
                // equals x.
                arrayList1.add((arrayList2[i3] xor arrayList3[i4]))
                i3++
                if (i3 >= firstPartLen) break
            }
        }
        return String(arrayList1.toByteArray(), Charsets.UTF_8)
    }

    /**
     * Exposed to Java as a static field; it formats in the default time zone.
     */
    @JvmField
    val isoFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply {
            timeZone = TimeZone.getDefault()
        }

    /**
     * Each thread gets its own formatter, created through initialValue on its first get.
     */
    private val dateTimeFormat = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat(DATETIME_FORMAT, Locale.CHINA)
        }
    }

    /**
     * Sign a request and return the signature string
     */
    @JvmStatic
    fun signRequest(body: String, url: String): String {
        // The hash covers url followed by body; the date parameter is added later and is not
        // hashed.
        var result = url + body
        val sign: String = try {
            val digest = MessageDigest.getInstance("")
            val byteArray = digest.digest(result.toByteArray(Charsets.UTF_8))
            val hexBuffer = StringBuffer()
            for (b in byteArray) {
                // Masking to 0..255 and left padding give two lowercase hex digits per byte, e.g.
                // -1 becomes ff and 10 becomes 0a.
                val temp = Integer.toHexString(b.toInt() and 0xFF)
                hexBuffer.append(if (temp.length < 2) "0$temp" else temp)
            }
            hexBuffer.toString()
        } catch (t: Throwable) {
            // On any failure sign is empty, and the signSize check below then returns url
            // unchanged.
            t.printStackTrace()
            ""
        }

        val par2 = "date=" + (System.currentTimeMillis() / 1000)
        val url2 = "$url&$par2"
        val arrayList1 = ArrayList<Byte>()
        val arrayList2 = ArrayList<Byte>()
        val localData = sign.toByteArray(Charsets.UTF_8)
        val url2byte = url2.toByteArray(Charsets.UTF_8)
        val signSize = localData.size
        val urlSize = url2byte.size
        if (signSize == 0) return url
        var i = 0
        while (i < urlSize) {
            for (j in 0 until signSize) {
                // Each URL byte is XORed with the hex key bytes in turn, starting the key over
                // after its last byte.
                arrayList1.add((url2byte[i] xor localData[j]))
                i++
                if (i >= urlSize) break
            }
        }
        // Example with a 20-byte url2 and a 4-byte key: n = 20/3/2*3 = 9, so the output is payload
        // bytes 9 to 19, the 4 key bytes, payload bytes 0 to 8, and then the byte 4.
        val n = urlSize / 3 / 2 * 3
        for (k in n until urlSize) {
            arrayList2.add(arrayList1[k])
        }
        for (m in 0 until signSize) {
            arrayList2.add(localData[m])
        }
        for (k2 in 0 until n) {
            arrayList2.add(arrayList1[k2])
        }
        arrayList2.add(signSize.toByte())
        // Flag 0 is Base64 DEFAULT, which breaks long output into lines; decryptString decodes
        // with the same flag.
        return String(Base64.encode(arrayList2.toByteArray(), 0), Charsets.UTF_8)
    }

    /**
     * 将输入流写入文件，完成后关闭两个流
     */
    @Throws(FileNotFoundException::class)
    @JvmStatic
    fun copyStreamToFile(file: File, inputStream: InputStream?) {
        // A null stream is skipped and no file is created. Otherwise the file is created or
        // truncated, and use closes both streams even if copying throws.
        if (inputStream != null) {
            inputStream.use { input ->
                FileOutputStream(file).use { fileOutputStream ->
                    input.copyTo(fileOutputStream)
                }
            }
        }
    }

}

/*
 * Gathers the app's file-system helpers in one singleton. Most output locations are directory
 * getters under `cacheRoot`, which is the private files folder on API 24 and later and the
 * external storage root before that. Each getter creates its folder on every access if it is
 * missing, so callers can write straight into the returned path. The other helpers copy, move,
 * rename and delete files, classify paths by their extension, save bitmaps, read text, and build
 * view intents through the app's FileProvider. The only shared mutable state is the lazily built
 * `DATE_FORMAT`, which every time-based file name goes through.
 */
package com.teldabex.tibetanlanguage.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText

import androidx.core.content.FileProvider

import app.ocr.util.executeIo
import app.ocr.viewmodel.AppContextHolder
import app.ocr.viewmodel.AppContextHolder.tempNameStem
import app.ocr.viewmodel.AppContextHolder.toUri
import app.util.FixedTextSizeSpan

import com.teldabex.tibetanlanguage.model.bean.MyMimeMap
import com.teldabex.tibetanlanguage.model.bean.RCFileType

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import timber.log.Timber

/**
 * Stateless apart from its lazy values, so any helper can be called from anywhere once
 * `AppContextHolder.context` is set; `cacheRoot` and several directory getters read that context.
 */
object FileUtils {
    /**
     * The leading slash is harmless because `java.io.File` collapses the doubled separator, so
     * `File(cacheRoot, "/$PROGRAME_NAME/Word")` resolves to `<cacheRoot>/HDOCRFiles/Word`.
     */
    private const val PROGRAME_NAME: String = "/HDOCRFiles"

    /**
     * The `SS` millisecond field is padded to at least two digits but may print three, so names
     * built from it are 16 or 17 characters long.
     */
    private const val TIME_STYLE = "yyyyMMddHHmmssSS"

    /**
     * These type constants carry their leading dot because `getShareFileName` and
     * `getPhotoFileName` append them directly after the name.
     */
    const val IMAGE_TYPE: String = ".jpg"
    const val TXT_TYPE: String = ".txt"
    const val WORD_TYPE: String = ".doc"
    const val PDF_TYPE: String = ".pdf"

    private val rootPath: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    /**
     * The path is fixed on first access, so it keeps whatever `cacheRoot` was at that moment; the
     * file itself is not created here.
     */
    val EXAMPLE_ERROR_CORRECTION: String by lazy {
        File(
            cacheRoot,
            "error_correction_example.mp4"
        ).absolutePath
    }

    val EXAMPLE_IMAGE: String by lazy {
        File(
            cacheRoot,
            "guide_camera_audio.png"
        ).absolutePath
    }

    /**
     * A single formatter instance is shared by every caller that builds a time-based file name.
     */
    private val DATE_FORMAT: SimpleDateFormat by lazy {
        SimpleDateFormat(TIME_STYLE, Locale.getDefault())
    }

    /**
     * These are binary multiples: 1024, 1024² and 1024³ bytes. They set the unit thresholds in
     * `sizeFormat`.
     */
    private const val KB = 1024L
    private const val MB = 1048576L
    private const val G = 1073741824L
    private const val AUDIO_WAV_BASE_PATH: String = "/wav"
    private const val AUDIO_PCM_BASE_PATH: String = "/pcm"

    /**
     * Overwrites `newPath` because `FileOutputStream` truncates, but it does not create the parent
     * folder. It returns true when `oldPath` does not exist, since nothing is attempted, and false
     * only on an IOException.
     */
    private fun copy(oldPath: String, newPath: String): Boolean {
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) {
                val inputStream = FileInputStream(oldPath)
                val fileOutputStream = FileOutputStream(newPath)
                val buffer = ByteArray(1444)
                var byteRead: Int
                // `read` returns -1 at end of stream; the `also` block stores the count so that
                // the same value drives both the test and the write.
                while ((inputStream.read(buffer).also { byteRead = it }) != -1) {
                    fileOutputStream.write(buffer, 0, byteRead)
                }
                inputStream.close()
                fileOutputStream.close()
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * This is a getter, so it is evaluated on every access. Every `HDOCRFiles` folder, the wav
     * folder and the so folder therefore follow this API-level switch.
     */
    private val cacheRoot: File
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AppContextHolder.context.filesDir
        } else {
            Environment.getExternalStorageDirectory()
        }

    private val mediaRoot: File
        get() = cacheRoot

    private fun getMimeTypeFromFile(file: File): String {
        val type = "*/*"
        val fileName = file.name
        val dotIndex = fileName.lastIndexOf(".")
        if (dotIndex > 0) {
            val end = fileName.substring(dotIndex, fileName.length).lowercase(Locale.getDefault())
            val map = MyMimeMap.mimeMap
            if (!TextUtils.isEmpty(end) && map.keys.contains(end)) {
                return map[end]!!
            }
        }
        return type
    }

    /**
     * `shareOutPut` makes a new UUID folder on each call, so the result has the form
     * `<cacheRoot>/HDOCRFiles/Share/<uuid>/<time><type>`, for example ending in ".pdf". The
     * default name is evaluated per call, and the delete only matters if that folder already holds
     * such a file.
     */
    fun getShareFileName(
        type: String,
        name: String = DATE_FORMAT.format(System.currentTimeMillis())
    ): String {
        val outName = shareOutPut.absolutePath + "/" + name + type
        val file = File(outName)
        if (file.exists()) {
            file.delete()
        }
        return outName
    }

    /**
     * `newPath` is a target directory, not a file name: moving "/a/b.txt" to "/c" yields
     * "/c/b.txt". `renameTo` does not copy data, so the result is false when the move cannot be
     * done as a rename.
     */
    fun move(oldPath: String, newPath: String, override: Boolean = true): Boolean {
        val oldFile = File(oldPath)
        if (oldFile.exists().not()) {
            return false
        }
        val newFileDir = File(newPath)
        if (newFileDir.exists().not()) {
            newFileDir.mkdirs()
        }
        val endPath = File.separator.toString() + oldFile.name
        val file = File(newPath + endPath)
        if (file.exists()) {
            if (override) {
                deleteFile(file.absolutePath)
            } else {
                return false
            }
        }
        return oldFile.renameTo(file)
    }


    /**
     * The folder is not created here; `getAlbumFileName` creates it on demand. `getAlbumDirNew`
     * points at a different DCIM subfolder and creates nothing.
     */
    val albumDir: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + "tibetanlanguage"

    fun getAlbumDirNew(): String? {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + "translator";
    }

    fun requireFile(file: File) {}

    /**
     * A destination that already exists with content counts as done, so each asset is extracted
     * once. After an IOException the partly written file is deleted, so the next call does not
     * mistake it for a finished copy.
     */
    fun assetRes2File(am: AssetManager, assetFile: String, dstFile: String): Boolean {
        if (isValidFile(dstFile)) {
            return true
        }
        if (TextUtils.isEmpty(dstFile)) {
            return false
        }
        var fout: FileOutputStream? = null
        var deleteFile: File? = null
        try {
            fout = FileOutputStream(dstFile)
            deleteFile = File(dstFile)
            val sbuf = ByteArray(1024)
            var read: Int
            val open = am.open(assetFile!!)
            while ((open.read(sbuf).also { read = it }) != -1) {
                fout.write(sbuf, 0, read)
            }
            fout.flush()
            fout.close()
            open.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            if (deleteFile != null && deleteFile.exists()) {
                deleteFile.delete()
            }
            if (fout != null) {
                try {
                    fout.close()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
            }

            return false
        } catch (e2: Exception) {
            e2.printStackTrace()
            if (fout == null) {
                return true
            }
            try {
                fout.close()
                return true
            } catch (e12: IOException) {
                e12.printStackTrace()
                return true
            }
        } catch (th: Throwable) {
            // Only Errors reach this branch, because Exceptions are caught above; the stream is
            // closed before the error is rethrown.
            try {
                fout?.close()
            } catch (e13: IOException) {
                e13.printStackTrace()
            }
            throw th
        }
    }

    /**
     * Both spans cover the whole hint. `SPAN_INCLUSIVE_INCLUSIVE` keeps them applied if the hint
     * string is later extended at either end.
     */
    fun changeHintAppearance(editText: EditText, hint: String, color: Int, textSize: Float) {
        val str = SpannableString(hint)
        val span1 = ForegroundColorSpan(color)
        str.setSpan(span1, 0, hint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        str.setSpan(FixedTextSizeSpan(textSize), 0, hint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        editText.hint = str
    }

    /**
     * An existing destination is deleted first; otherwise its parent folders are created. Returns
     * false on any IOException during open, read or write.
     */
    fun copy2Local(fromPath: String, toPath: String): Boolean {
        val file = File(toPath)
        if (file.exists()) {
            file.delete()
        } else {
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
        }
        try {
            val outputStream = FileOutputStream(toPath)
            val inputStream = FileInputStream(fromPath)
            val buf = ByteArray(1024)
            var len = inputStream.read(buf)
            // `read` returns -1 at end of stream and 0 only for an empty buffer, so `len > 0` ends
            // the loop at end of file.
            while (len > 0) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            outputStream.flush()
            inputStream.close()
            outputStream.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Unlike `assetRes2File`, any existing file at `path`, even an empty one, makes this return
     * without copying. Parent folders are not created, and errors are only printed.
     */
    fun copyAsset2Local(context: Context, assetFile: String, path: String) {
        val file = File(path)
        if (file.exists()) {
            return
        }
        try {
            val outputStream = FileOutputStream(path)
            val inputStream = context.assets.open(assetFile)
            val buf = ByteArray(1024)
            var len = inputStream.read(buf)
            while (len > 0) {
                outputStream.write(buf, 0, len)
                len = inputStream.read(buf)
            }
            outputStream.flush()
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to `copy` through `executeIo` and returns its result, so the
     * true-on-missing-source rule of `copy` applies here too.
     */
    suspend fun copyFile(oldPath: String, newPath: String): Boolean {
        return executeIo { copy(oldPath, newPath) }
    }

    /**
     * An existing file is returned as it is. Otherwise the parents and an empty file are created.
     * Any exception, for example a permission failure, yields null, which `write` turns into an
     * exception through `!!`.
     */
    fun createNewFile(file: File): File? {
        return try {
            if (file.exists()) {
                return file
            }
            val parentFile = file.parentFile
            if (parentFile.exists().not()) {
                parentFile.mkdirs()
            }
            if (file.exists().not()) {
                file.createNewFile()
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * `File.delete` removes only files and empty directories; an empty path is ignored.
     */
    fun deleteFile(filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Deletes only paths that start with the app's private files folder; anything else, such as a
     * user-picked file, is left in place.
     */
    fun deleteFileIfCreateByApp(path: String) {
        val filePath = AppContextHolder.context.filesDir.absolutePath
        if (path.startsWith(filePath)) {
            deleteFile(path)
        }
    }

    /**
     * Adding 0.5 before `toInt` truncation rounds positive values to the nearest pixel: 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
    }

    /**
     * `mkdir` creates only the last level, so the public DCIM folder must already exist.
     * `imageType` is passed without a dot: "JPG" yields `<album>/<uuid>.jpg`.
     */
    fun getAlbumFileName(imageType: String): String {
        val cameraDir = File(albumDir)
        if (cameraDir.exists().not()) {
            cameraDir.mkdir()
        }
        return cameraDir.absolutePath + File.separator + UUID.randomUUID()
            .toString() + "." + imageType.lowercase(Locale.ROOT)
    }

    val cacheWord: File
        get() {
            val file = File(cacheRoot, "/$PROGRAME_NAME/Word")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    /**
     * Counts direct entries of any kind, including subfolders and hidden files. Returns 0 for
     * null, for a missing path, for a plain file, or when the listing fails.
     */
    fun getChildCount(dir: String?): Int {
        if (dir == null) {
            return 0
        }
        val file = File(dir)
        if (file.isFile || !file.exists()) {
            return 0
        }
        return file.list()?.size ?: 0
    }

    /**
     * The extension is taken from the last dot of the whole URL, dot included. A URL ending in
     * "a.zip" with name "doc" yields `.../Download/doc.zip`; an empty name uses a timestamp, and a
     * URL with no dot gets ".hdocr".
     */
    fun getDownloadFileName(url: String, fileName: String): String {
        val outName = getDownloadOutPut()
        val extension: String
        val index = url.lastIndexOf(".")
        extension = if (index == -1) {
            ".hdocr"
        } else {
            url.substring(index)
        }
        val outFileName =
            if (!TextUtils.isEmpty(fileName)) fileName + extension else DATE_FORMAT.format(
                System.currentTimeMillis()
            ) + extension
        return outName.absolutePath + "/" + outFileName
    }

    fun getDownloadOutPut(): File {
        val file = File(cacheRoot, "/$PROGRAME_NAME/Download")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * The result has no dot: "a.tar.gz" gives "gz", and a path with no dot or with a trailing dot
     * gives "".
     */
    fun getExtension(uri: String?): String {
        if (uri == null) {
            return ""
        }
        var ext = ""
        val index = uri.lastIndexOf(".")
        if (index >= 0) {
            ext = uri.substring(index + 1)
        }
        return ext
    }

    /**
     * Blank input gives ""; a path without a separator is returned unchanged.
     */
    fun getFileName(filePath: String): String {
        if (isSpace(filePath)) {
            return ""
        }
        val lastSep = filePath.lastIndexOf(File.separator)
        return if (lastSep == -1) {
            filePath
        } else filePath.substring(lastSep + 1)
    }

    fun getFileNameByPath(path: String): String {
        try {
            return File(path).name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The `lastSep > lastPoi` test keeps dots in folder names from being treated as extensions:
     * "/a.b/c" gives "c", while "/x/y.txt" gives "y".
     */
    fun getFileNameNoExtension(filePath: String): String? {
        if (isSpace(filePath)) {
            return ""
        }
        val lastPoi = filePath.lastIndexOf('.')
        val lastSep = filePath.lastIndexOf(File.separator)
        if (lastSep == -1) {
            return if (lastPoi == -1) filePath else filePath.substring(0, lastPoi)
        }
        return if (lastPoi == -1 || lastSep > lastPoi) {
            filePath.substring(lastSep + 1)
        } else filePath.substring(lastSep + 1, lastPoi)
    }

    fun getFileNameNoExtension(file: File?): String? {
        return if (file == null) "" else getFileNameNoExtension(file.path)
    }

    /**
     * Unlike `getExtension`, the result keeps the dot, and a missing dot maps to ".temp", the same
     * fallback that `getUniqueName` uses.
     */
    fun getFileSuffix(name: String?): String {
        return if (!TextUtils.isEmpty(name) && name!!.contains(".")) {
            name.substring(name.lastIndexOf("."))
        } else ".temp"
    }

    /** The root of the shared storage, where other apps keep their files. */
    fun getSDCardRoot(): File = Environment.getExternalStorageDirectory()

    /**
     * Lives in the app-specific external files folder rather than under `cacheRoot`, so imports do
     * not follow the API-level switch.
     */
    fun getImportPath(): File {
        val path = File(AppContextHolder.context.getExternalFilesDir(null), "/imports")
        if (!path.exists()) {
            path.mkdirs()
        }
        return path
    }

    /**
     * Returns 0 for an empty path or a missing file; otherwise the size in bytes.
     */
    fun getLength(path: String): Long {
        val file = File(path)
        if (TextUtils.isEmpty(path) || !file.exists()) {
            return 0
        }
        return File(path).length()
    }

    val mediaCompressOutPut: File
        get() {
            val file = File(cacheRoot, "/$PROGRAME_NAME/Compress")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    /**
     * This is the only folder built on `mediaRoot`, which currently resolves to `cacheRoot`.
     */
    val mediaOutput: File
        get() {
            val file = File(mediaRoot, "/$PROGRAME_NAME/OcrCamera")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    val pdfOutput: File
        get() {
            val file = File(cacheRoot, "/$PROGRAME_NAME/Pdf")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    /**
     * Only a path is returned: each call draws a new UUID, and no file is created until something
     * writes to it.
     */
    fun getPhotoFileName(): String {
        return mediaCompressOutPut.absolutePath + "/" + UUID.randomUUID()
            .toString() + IMAGE_TYPE
    }

    /**
     * The file is neither created nor checked; the random UUID makes clashes with existing names
     * unlikely.
     */
    fun getRandomFile(parent: File, suffix: String): File {
        val st = UUID.randomUUID().toString() + suffix
        val file = File(parent, st)
        return file
    }

    val sDCardRoot: String
        get() {
            var rootPath = ""
            rootPath = Environment.getExternalStorageDirectory().absolutePath
            return rootPath
        }

    /**
     * Parent of the per-share UUID folders that `shareOutPut` creates; each access also logs the
     * path.
     */
    val shareFatherOutPut: File
        get() {
            val file = File(cacheRoot, "/$PROGRAME_NAME/Share")
            if (!file.exists()) {
                file.mkdirs()
            }
            Log.v("shareRain", "output:" + file.absolutePath)
            return file
        }
    /**
     * Every access makes a new UUID folder, so two reads give two different folders and callers
     * must keep the `File` they got.
     */
    val shareOutPut: File
        get() {
            val file = File(cacheRoot, "/$PROGRAME_NAME/Share/" + UUID.randomUUID())
            if (!file.exists()) {
                file.mkdirs()
            }
            Log.v("shareRain", "output:" + file.absolutePath)
            return file
        }

    fun getSoFileAbsolutePath(): String {
        var dynamicSoCacheDir = File(cacheRoot, "/dynamic_so")
        if (dynamicSoCacheDir.exists().not()) {
            dynamicSoCacheDir.mkdirs()
        }
        return dynamicSoCacheDir.getAbsolutePath()
    }

    /**
     * The type is the text after the last dot, so a name without a dot uses the whole name as its
     * type. For "scan.pdf" and index 2 the result is "<cacheRoot>/temp/scan2.pdf". Any earlier file at that path is deleted first.
     */
    fun getSplitTempFilePath(file: File, index: Int): String {
        val fileName = file.name
        val split = fileName.split(".") //分割字符
        val type = split[split.size - 1]
        val translateFileDir = File(cacheRoot, "temp")
        if (translateFileDir.exists().not()) {
            translateFileDir.mkdirs()
        }
        val translateFile =
            File(translateFileDir, "" + file.nameWithoutExtension + index + "." + type)
        if (translateFile.exists()) {
            translateFile.delete()
        }
        return translateFile.getAbsolutePath()
    }

    /**
     * The app's cache folder, which is separate from `cacheRoot`; the system may clear it when
     * space runs low.
     */
    val tempOut: File
        get() {
            return AppContextHolder.context.cacheDir;
        }

    /**
     * Because `mkdirs` is used, a `name` containing slashes creates nested folders under the cache
     * folder.
     */
    fun getTmpDir(name: String): File {
        val dirs = File(tempOut, "/$name")
        if (!dirs.exists()) {
            dirs.mkdirs()
        }
        return dirs
    }

    /**
     * Only the text from the last dot is kept: "a.b.png" becomes `<uuid>.png`, and a name without
     * a dot becomes `<uuid>.temp`.
     */
    fun getUniqueName(name: String): String {
        return if (!TextUtils.isEmpty(name) && name.contains(".")) {
            val postfix = name.substring(name.lastIndexOf("."))
            UUID.randomUUID().toString() + postfix
        } else UUID.randomUUID().toString() + ".temp"
    }

    /**
     * Throws a NullPointerException for a null name and an IllegalStateException from `error` when
     * external storage is not mounted. Otherwise it appends ".wav" if missing and returns a path
     * in `<cacheRoot>/wav`, creating that folder.
     */
    fun getWavFileAbsolutePath(fileName: String?): String? {
        var fileName: String? = fileName
        var mAudioAbsolutePath: String? = ""
        if (fileName == null) {
            throw NullPointerException("fileName can't be null")
        }
        if (!isSdcardExit()) {
            error("sd card no found")
        }
        if (isSdcardExit()) {
            if (!fileName.endsWith(".wav")) {
                fileName += ".wav"
            }
            val roots = File(cacheRoot, "/" + AUDIO_WAV_BASE_PATH + "/")
            if (!roots.exists()) {
                roots.mkdirs()
            }
            mAudioAbsolutePath = roots.absolutePath + File.separator + fileName
        }
        return mAudioAbsolutePath
    }

    fun intentOpenFile(context: Activity, file: File): Intent {
        if (!isFileExist(file)) {
            throw RuntimeException("该文件不存在或已经损坏")
        }
        val outurl = FileProvider.getUriForFile(context, "com.teldabex.tibetanlanguage.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(outurl, "application/*")
        return intent
    }

    /**
     * True only when the extension matches one of the eight audio types listed.
     */
    fun isAudio(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.MP3.suffix || suffix == RCFileType.WAV.suffix || suffix == RCFileType.AMR.suffix || suffix == RCFileType.WMA.suffix || suffix == RCFileType.OGG.suffix || suffix == RCFileType.AAC.suffix || suffix == RCFileType.FLAC.suffix || suffix == RCFileType.M4A.suffix

    }

    fun isExcelFile(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.XLSX.suffix || suffix == RCFileType.XLS.suffix || suffix == RCFileType.XLA.suffix || suffix == RCFileType.XLT.suffix
    }

    /**
     * Empty files count as absent. `intentOpenFile` and the `String` overload rely on this rule.
     */
    fun isFileExist(file: File): Boolean {
        return file.exists() && file.length() > 0
    }

    fun isHtmlFile(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.HTML.suffix
    }

    /**
     * Lowercases the whole path before matching, so "IMG.JPG" matches. This differs from the other
     * type checks, which compare the raw extension through `getExtension`.
     */
    fun isImageFile(path: String): Boolean {
        val suffix = path.lowercase(Locale.ROOT)
        return suffix.endsWith(".png") || suffix.endsWith(".jpg") || suffix.endsWith(".jpeg") || suffix.endsWith(
            ".bmp"
        )
    }

    fun isPPtFile(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.PPTX.suffix || suffix == RCFileType.PPT.suffix || suffix == RCFileType.POT.suffix || suffix == RCFileType.PPS.suffix || suffix == RCFileType.PPA.suffix
    }

    fun isPdfFile(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.PDF.suffix
    }

    /**
     * Only `MEDIA_MOUNTED` counts, so storage mounted read-only reports false.
     */
    fun isSdcardExit(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    fun isSpace(s: String?): Boolean {
        if (s == null) {
            return true
        }
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    fun isTxtFile(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.TXT.suffix
    }

    /**
     * Applies the same test as `isFileExist`, plus a guard so that a null or empty path gives
     * false instead of building a `File`.
     */
    fun isValidFile(checkPath: String?): Boolean {
        val validFile = if (TextUtils.isEmpty(checkPath)) {
            false
        } else {
            val file = File(checkPath)
            file.exists() && file.length() > 0
        }
        return validFile
    }

    fun isWordFile(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.DOC.suffix || suffix == RCFileType.DOCX.suffix || suffix == RCFileType.DOT.suffix

    }

    /**
     * Reads until `read` returns 0 or less and decodes with the platform default charset, which is
     * UTF-8 on Android. The caller still owns the stream and must close it.
     */
    @Throws(IOException::class)
    fun loadTextFile(inputStream: InputStream): String {
        val outStream = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var bytesRead: Int
        while ((inputStream.read(buffer).also { bytesRead = it }) > 0) {
            outStream.write(buffer, 0, bytesRead)
        }
        return String(outStream.toByteArray(), Charset.defaultCharset())
    }

    //利用第三方应用打开
    fun openFileByThirdApp(context: Context, file: File) {
        //获取文件file的MIME类型
        val type = getMimeTypeFromFile(file)
        //设置intent的action为ACTION_VIEW
        val intent = Intent(Intent.ACTION_VIEW)
        //获取文件file的Uri
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(
                context,
                "com.teldabex.tibetanlanguage.fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        //设置该intent的data和type属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles this type, `startActivity` throws ActivityNotFoundException,
        // so callers must handle it.
        intent.setDataAndType(uri, type)
        //跳转
        context.startActivity(intent)
    }

    /**
     * Always decodes as UTF-8, unlike `loadTextFile`. Any failure, such as a missing file, yields
     * "" rather than an exception.
     */
    fun readExternal(filename: String): String {
        var outputBuilder: StringBuilder? = null
        try {
            outputBuilder = StringBuilder("")
            val fileInputStream = FileInputStream(filename)
            val buf = ByteArray(1024)
            val bytes = ByteArrayOutputStream()
            var len = fileInputStream.read(buf)
            while (len > 0) {
                bytes.write(buf, 0, len)
                len = fileInputStream.read(buf)
            }
            outputBuilder.append(String(bytes.toByteArray(), Charsets.UTF_8))
            fileInputStream.close()
            return outputBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The file stays in the same folder, under `fileName`. An empty path, a missing file or a
     * directory yields "".
     */
    fun renameFile(filePath: String, fileName: String): String {
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }
        val newFilePath: String
        val file = File(filePath)
        if (file.exists() && file.isFile) {
            val newFile = File(file.parent, fileName)
            file.renameTo(newFile)
            newFilePath = newFile.absolutePath
        } else {
            newFilePath = ""
        }
        return newFilePath
    }

    /**
     * Reads the content behind `uri` through a read-only descriptor and overwrites `destFile`. A
     * null descriptor writes nothing, and IOExceptions are logged with Timber rather than thrown.
     */
    fun saveFileFromUri(context: Context, uri: Uri, destFile: String) {
        try {
            val pfd = context.contentResolver.openFileDescriptor(uri, "r")
            if (pfd != null) {
                val fileDescriptor = pfd.fileDescriptor
                val inputStream = FileInputStream(fileDescriptor)
                val outputStream = FileOutputStream(File(destFile), false)
                var bytesRead: Int
                val buffer = ByteArray(1024)
                while ((inputStream.read(buffer).also { bytesRead = it }) > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
                inputStream?.close()
                outputStream?.close()
                pfd.close()
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Compresses at quality 100 into `mediaCompressOutPut`. With an empty name the file gets a
     * random `<uuid>.jpg`; otherwise `name` is used as given inside that folder. Returns the path,
     * or null if writing fails.
     */
    fun savePhoto(
        bitmap: Bitmap,
        recycle: Boolean = true,
        format: CompressFormat = CompressFormat.JPEG,
        name: String = ""
    ): String? {
        val fileUrl =
            if (TextUtils.isEmpty(name)) getPhotoFileName() else File(
                mediaCompressOutPut, name
            ).absolutePath
        var fOut: BufferedOutputStream? = null
        try {
            fOut = BufferedOutputStream(FileOutputStream(fileUrl))
            bitmap.compress(format, 100, fOut)
            try {
                if (recycle) bitmap.recycle()
                fOut.flush()
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return fileUrl
        } catch (e: Exception) {
            e.printStackTrace()

            if (recycle) try {
                bitmap.recycle()
                fOut?.flush()
                fOut?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return null
    }

    /**
     * The thresholds are binary: 1536 gives "1.50 KB" and 500 gives "500 b". `String.format` uses
     * the default locale, so the decimal separator may be a comma.
     */
    @Synchronized
    fun sizeFormat(length: Long): String {
        if (length >= G) {
            return String.format("%.2f", (length.toDouble() / G)) + " G"
        } else if (length >= MB) {
            return String.format("%.2f", (length.toDouble() / MB)) + " MB"
        } else if (length >= KB) {
            return String.format("%.2f", (length.toDouble() / KB)) + " KB"
        } else {
            return "$length b"
        }
    }

    /**
     * Unlike `dp2px`, the 0.5 offset is added but the result is returned as a Float without
     * rounding.
     */
    fun sp2px(context: Context, spValue: Float): Float {
        return spValue * context.getResources().displayMetrics.scaledDensity + 0.5f
    }

    /**
     * True only for the eight document types listed.
     */
    fun supportDocumentTranslate(path: String): Boolean {
        // The file types' suffixes carry the dot that getExtension leaves out.
        val suffix = "." + getExtension(path)
        return suffix == RCFileType.XLSX.suffix || suffix == RCFileType.XLS.suffix || suffix == RCFileType.PPT.suffix || suffix == RCFileType.PPTX.suffix || suffix == RCFileType.DOC.suffix || suffix == RCFileType.DOCX.suffix || suffix == RCFileType.PDF.suffix || suffix == RCFileType.TXT.suffix
    }

    /**
     * An empty string is replaced by one space, so the written file is never zero-length and
     * passes `isFileExist` and `isValidFile`. With `append` false the file is truncated first, and
     * a missing file is created through `createNewFile`.
     */
    suspend fun write(file: File, s: String, append: Boolean = false): Boolean {
        val content = if (TextUtils.isEmpty(s)) " " else s
        return executeIo(block = {
            val _file = if (file.exists().not()) {
                createNewFile(file)!!
            } else {
                file
            }
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(_file, append)
                out!!.write(content.toByteArray(Charsets.UTF_8))
                out!!.flush()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                try {
                    out?.close()
                } catch (e: java.io.IOException) {
                    e.printStackTrace()
                }
            }
            true
        })
    }

    fun isFileExist(path: String): Boolean {
        return isFileExist(File(path))
    }

    /**
     * Formats the given time instead of the current one, so callers can reuse one timestamp across
     * several share names.
     */
    fun getShareFileName(type: String, mills: Long): String {
        val shareName = DATE_FORMAT.format(mills)
        return getShareFileName(type, shareName)
    }

    /**
     * `mkdir` creates only the last folder level. The name always ends in ".jpg" whatever `format`
     * is, and the return and recycle rules match the name-based overload.
     */
    fun savePhoto(
        bitmap: Bitmap,
        recycle: Boolean = true,
        destPath: String,
        format: CompressFormat = CompressFormat.JPEG
    ): String? {
        val fileDir = File(destPath)
        if (!fileDir.exists()) {
            fileDir.mkdir()
        }
        val fileUrl = fileDir.absolutePath + "/" + UUID.randomUUID().toString() + IMAGE_TYPE
        var fOut: BufferedOutputStream? = null
        try {
            fOut = BufferedOutputStream(FileOutputStream(fileUrl))
            bitmap.compress(format, 100, fOut)
            try {
                if (recycle) bitmap.recycle()
                fOut.flush()
                fOut.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return fileUrl
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            if (recycle) {
                try {
                    bitmap.recycle()
                    fOut?.flush()
                    fOut?.close()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * The bitmap is recycled on success and on failure alike, so the caller must not use it after
     * this call; the result is a new path in `mediaCompressOutPut`, or null.
     */
    fun savePhoto(bitmap: Bitmap, quality: Int): String? {
        val url = getPhotoFileName()
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(url)
            bitmap.compress(CompressFormat.JPEG, 100, out)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                bitmap.recycle()
                out?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return url
    }
}

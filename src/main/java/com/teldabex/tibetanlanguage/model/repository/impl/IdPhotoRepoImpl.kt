/*
 * Prepares a local photo, sends it to an ID-photo service and saves the processed image the
 * service returns. Both upload entry points run handleOriginImage first. It reads the EXIF
 * orientation, checks the aspect ratio, scales the image and compresses it when it is too large,
 * then rotates it and, for mirrored orientations, flips it with ffmpeg. buildRequests turns the
 * prepared file and the account fields into multipart parts. handlerDownload fetches the returned
 * URL and writes the body to disk through localService. Intermediate files get random names under
 * FileUtils.tempOut, and local failures throw OcrException with a numeric code.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import app.settings.ChunkUploadApi
import app.net.api.IdPhotoApi
import app.net.api.ServerTimeApi
import app.network.api.FileApi
import app.media.image.ImageCompressor
import app.ocr.util.ext.fileToRequestBody
import app.ocr.util.ext.toRequestBody
import com.teldabex.tibetanlanguage.model.bean.SpecResp
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.hudun.mediakits.fftools.FFmpegCmd
import lib.media.image.exif.reader.ExifMetadata
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

/**
 * idPhotoService makes the upload and spec calls, and localService writes downloads, saves bitmaps
 * and makes print photos. timeService goes to BaseRepository, and the inherited timeService is
 * also used to fetch result URLs.
 */
class IdPhotoRepoImpl(
    private val idPhotoService: IdPhotoApi,
    private val localService: ChunkUploadApi,
    timeService: ServerTimeApi
) : BaseRepository(timeService), FileApi {

    /**
     * Returns the text parts keyed by form field name, plus one file part named photo_image.
     * Account, token and people_number are left out when they are empty or zero.
     */
    private fun buildRequests(
        account: String,
        usertoken: String,
        w: Int = 0,
        h: Int = 0,
        acceptFile: File,
        peopleNumber: Int = 0,
        spec: String? = null
    ): Pair<HashMap<String, RequestBody>, MultipartBody.Part> {
        val requests = HashMap<String, RequestBody>()
        if (!TextUtils.isEmpty(account)) {
            requests["account"] = account.toRequestBody()
        }
        if (!TextUtils.isEmpty(usertoken)) {
            requests["usertoken"] = usertoken.toRequestBody()
        }
        // Width and height are sent only when both are nonzero and there is no spec or the spec is
        // "0". For example, w=413, h=579, spec=null sends both, while the same size with spec="2"
        // sends only photo_spec.
        if (w != 0 && h != 0 && (spec == null || "0" == spec)) {
            requests["photo_width"] = w.toString().toRequestBody()
            requests["photo_height"] = h.toString().toRequestBody()
        }
        if (peopleNumber != 0) {
            requests["people_number"] = peopleNumber.toString().toRequestBody()
        }
        if (spec != null) {
            requests["photo_spec"] = spec.toRequestBody()
        }
        val fileRequestBody = acceptFile.fileToRequestBody()
        var fileName = acceptFile.name
        // The file name is URL-encoded as UTF-8 for the form part. If encoding throws, the raw
        // name is kept.
        try {
            fileName = URLEncoder.encode(acceptFile.name, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val fileRb = MultipartBody.Part.createFormData(
            "photo_image",
            fileName,
            fileRequestBody
        )
        return Pair(requests, fileRb)
    }

    /**
     * Custom-size path: no spec is passed, so buildRequests adds width, height and people_number
     * whenever they are nonzero. Returns the local path of the downloaded result, or "" when the
     * response has no photo_image.
     */
    override suspend fun uploadFile(
        account: String,
        usertoken: String,
        path: String,
        w: Int,
        h: Int,
        peopleNumber: Int
    ): String {
        // An empty path is rejected before any file work or network call.
        if (TextUtils.isEmpty(path)) {
            throw OcrException(20018)
        }
        // The prepared file may be a new temp file rather than path itself.
        val acceptPath = handleOriginImage(path)
        Log.d(
            "IdPhotoRepoImpl",
            "getMask() called with: account = , acceptPath = $acceptPath, path = $path, spec = , w = $w, h = $h"
        )
        val (requests, fileRb) = buildRequests(
            account,
            usertoken,
            w,
            h,
            File(acceptPath),
            peopleNumber
        )
        val uploadResp = apiCall {
            idPhotoService.uploadCustomPhoto(requests, fileRb)
        }
        Log.d(
            "IdPhotoRepoImpl",
            "getMask() called with: account = $uploadResp, acceptPath = $acceptPath, path = $path, spec = , w = $w, h = $h"
        )
        val downloadUrl = uploadResp.photo_image
        val file = handlerDownload(downloadUrl, "")
        return file
    }

    /**
     * Spec-based path: uploads the prepared image through uploadQuickPhoto with photo_spec set,
     * then downloads the result the same way as uploadFile.
     */
    override suspend fun downloadFile(
        account: String,
        usertoken: String,
        path: String,
        spec: String,
        width: Int,
        height: Int
    ): String {
        if (TextUtils.isEmpty(path)) {
            throw OcrException(20018)
        }
        val acceptPath = handleOriginImage(path)
        val (requests, fileRb) = buildRequests(
            account,
            usertoken,
            width,
            height,
            File(acceptPath),
            spec = spec
        )
        val uploadResp = apiCall {
            idPhotoService.uploadQuickPhoto(requests, fileRb)
        }
        Log.d(
            "IdPhotoRepoImpl",
            "getMask() called with: account = $uploadResp, acceptPath = $acceptPath, path = $path, spec = $spec, w = $width, h = $height"
        )
        val downloadUrl = uploadResp.photo_image
        val file = handlerDownload(downloadUrl, "")
        return file
    }

    /**
     * Random UUID names keep the intermediate files of one run from overwriting each other. The
     * extension is .jpeg whatever the content.
     */
    private fun newTempImagePath(): String =
        FileUtils.tempOut.absolutePath + "/" + UUID.randomUUID().toString() + ".jpeg"

    /**
     * A null or empty URL returns "" without any network call. md5 is passed straight to
     * writeResponseBodyToDisk, and both callers here pass "".
     */
    private suspend fun handlerDownload(
        downloadUrl: String?,
        md5: String
    ): String {
        if (downloadUrl.isNullOrEmpty()) {
            return ""
        }
        // urls[0] is the URL without its query string and is the name passed to
        // writeResponseBodyToDisk. The full URL, query included, is what gets fetched.
        val urls: List<String> = downloadUrl.split("?").toList()
        if (urls.isEmpty()) {
            return ""
        }
        val responseBody = timeService.fetchFromUrl(downloadUrl)
        val fetchedFile = localService.writeResponseBodyToDisk(responseBody, urls[0], md5)
        // When the written file does not exist afterwards, OcrException 20007 is thrown instead of
        // returning a path.
        if (!fetchedFile.exists()) {
            throw OcrException(20007)
        }
        return fetchedFile.absolutePath
    }

    /**
     * tab may be null and is forwarded unchanged, together with an empty second argument.
     */
    override suspend fun fetchSpec(tab: Int?): SpecResp {
        return apiCall {
            idPhotoService.getPhotoUniformSpecs(tab, "")
        }
    }

    override suspend fun makePrintPhoto(path: String): String? {
        return localService.makePrintIdPhoto(path)
    }

    /**
     * Applies the EXIF orientation, scales or compresses the image into the accepted size range
     * and returns the path of the prepared file.
     */
    private suspend fun handleOriginImage(p: String): String {
        // Holds the current working file. Each step that succeeds replaces it, and the value left
        // at the end is returned.
        var acceptFile = p
        // Stays empty unless the orientation is one of the mirrored values, and that empty value
        // is what skips the ffmpeg step below.
        var ffmpegFormat = ""
        val metadata = ExifMetadata()
        // An IOException while reading EXIF is only printed, and processing goes on with whatever
        // metadata was read.
        try {
            BufferedInputStream(FileInputStream(File(p))).use { `in` ->
                metadata.read(`in`, 63)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var rotation = 0
        // Look the orientation tag up in its default IFD (-1 when the tag is not defined)
        val orientationTag = ExifMetadata.ORIENTATION_TAG
        val tag = metadata.getTag(
            orientationTag,
            if (metadata.getTagInfo().get(orientationTag) == 0) -1 else orientationTag ushr 16
        )
        if (tag != null) {
            val tagId = tag.tagId.toInt()
            // The tag's own id is looked up with the same rule: the high 16 bits of the id when
            // getTagInfo has a nonzero entry, otherwise -1.
            val tagValue = metadata.getTag(
                tagId,
                if (metadata.getTagInfo().get(tagId) != 0) tagId ushr 16 else -1
            )?.value
            // The value is used only when it is a LongArray, and then only its first element. Any
            // other type gives null, which leaves rotation at 0 and no flip.
            val orientation = (tagValue as? LongArray)?.map { it.toInt() }?.firstOrNull()
            when (orientation) {
                5, 6 -> rotation = 90
                3, 4 -> rotation = 180
                7, 8 -> rotation = 270
            }
            // Mirrored orientations are flipped afterwards with ffmpeg
            when (orientation) {
                // Orientation 5 gives a 90 rotation plus a horizontal flip, while orientation 2
                // gives no rotation and only the flip.
                2, 5, 4, 7 -> {
                    ffmpegFormat = "ffmpeg -i %s -vf hflip -y %s"
                }
            }
        }
        val options = BitmapUtils.getBitmapOptions(p)
        val maxSide = max(options.outWidth, options.outHeight)
        val minSide = min(options.outWidth, options.outHeight)
        val wsum = 1800f
        val hsum = 50f
        // Images narrower than 50/1800 (about 0.028) are rejected: 2000x40 gives 0.02 and throws
        // 20019. Otherwise a 3600x2400 image gets scale 0.5, and a 600x30 image gets scale 50/30,
        // about 1.67, so it is enlarged. Both ifs cannot apply at once, because that ratio would
        // already have been rejected.
        if (!(minSide.toFloat() / maxSide < hsum / wsum)) {
            var scale = 1f
            if (maxSide > wsum) {
                scale = wsum / maxSide
            }
            if (minSide < hsum) {
                scale = hsum / minSide
            }
            if (scale != 1f) {
                val scalePath = newTempImagePath()
                val scaleResult = ImageCompressor.scale(acceptFile, scalePath, scale)
                if (!scaleResult) {
                    throw OcrException(20019)
                } else {
                    // The input is handed to deleteFileIfCreateByApp only after scaling succeeds,
                    // and the scaled copy then becomes the working file.
                    FileUtils.deleteFileIfCreateByApp(acceptFile)
                    acceptFile = scalePath
                }
            }
        } else {
            throw OcrException(20019)
        }
        val size = File(acceptFile).length()
        // 3145728 bytes is 3 MiB. Over that size, a .png file is first run through
        // ImageCompressor.scale at factor 1 into a .jpeg-named temp file. Every oversized file is
        // then compressed toward the same 3 MiB limit.
        if (size > 3145728L) {
            val isPng = acceptFile.lowercase(Locale.ROOT).endsWith(".png")
            if (isPng) {
                val compressPath = newTempImagePath()
                val compressResult = ImageCompressor.scale(acceptFile, compressPath, 1f)
                if (!compressResult) {
                    throw OcrException(20019)
                } else {
                    FileUtils.deleteFileIfCreateByApp(acceptFile)
                    acceptFile = compressPath
                }
            }
            var compressPath = newTempImagePath()
            val compressResult = ImageCompressor.compress(acceptFile, 3145728L, compressPath)
            if (!compressResult) {
                throw OcrException(20019)
            } else {
                FileUtils.deleteFileIfCreateByApp(acceptFile)
                acceptFile = compressPath
            }
        }
        // Rotation runs after the size steps, so it works on the scaled or compressed bitmap. The
        // file saved by localService becomes the working file.
        val originBmp = BitmapFactory.decodeFile(acceptFile)
        val rotateBmp = BitmapUtils.rotateBitmap(originBmp, rotation)
        val shakePath =
            localService.saveImageToFile(rotateBmp).absolutePath
        acceptFile = shakePath
        if (!TextUtils.isEmpty(ffmpegFormat)) {
            val tmpPath = newTempImagePath()
            // The format takes the input path first and the output path second. -y lets ffmpeg
            // overwrite the output without asking.
            val cmd = String.format(ffmpegFormat, acceptFile, tmpPath)
            FFmpegCmd.execute(cmd.split(" ").toTypedArray(), object : FFmpegCmd.OnCmdListener {
                override fun onFfmpegHandlerBegin() {
                }

                override fun onProgress(currentProgress: Int, videoTime: Int) {
                }

                // With exit code 0, the rotated file is handed to deleteFileIfCreateByApp and
                // acceptFile switches to the flipped copy. With any other code, the rotated file
                // stays the result.
                override fun onFfmpegHandlerEnd(code: Int, message: String?) {
                    if (code == 0) {
                        FileUtils.deleteFileIfCreateByApp(acceptFile)
                        acceptFile = tmpPath
                    }
                }
            })
        }
        return acceptFile
    }
}

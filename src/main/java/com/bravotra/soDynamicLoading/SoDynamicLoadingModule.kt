/*
 * Downloads, verifies and loads native .so libraries named by the caller, using a JSON manifest
 * fetched from jsonUrl into the directory path. loadSoLibraries first makes sure the manifest is
 * present, then calls checkSoFile for each name, which posts to verifyHandler. There a missing .so
 * starts a background SoDownloadTask, and an existing one has its MD5 compared with the value
 * stored in SharedPrefs. Verified files collect in soFilePathList through enqueueSoFile; once
 * their count reaches the stored "lastSoFile" total, DynamicSoLauncher loads them one by one, each
 * success posting to loadHandler to start the next. Counters, the list and the callback are shared
 * object state, and both handlers run on the main looper.
 */
package com.bravotra.soDynamicLoading

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.loader.DownloadCallback
import app.loader.LoaderCancelTask
import app.loader.LoaderResetTask
import app.loader.SoCodeReportTask
import app.loader.SoDownloadTask
import app.loader.SoErrorMessageTask
import app.loader.SoValueReportTask
import app.loader.core.util.FeatureFlags
import app.loader.core.util.FileHasher
import app.loader.core.util.SharedPrefs
import app.loader.core.util.SoDownloader
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import org.json.JSONArray

/**
 * SO库动态加载模块
 *
 */
object SoDynamicLoadingModule {

    private val TAG = SoDynamicLoadingModule::class.java.name

    /**
     * One counter shared by both manifest download paths, downloadJson and getSoFileMD5, so the
     * limit of five retries covers their attempts together.
     */
    private var downloadRetryCount = 0
    /**
     * Position in soFilePathList of the library being loaded; loadHandler advances it and resets
     * it to 0 after the last file.
     */
    private var loadSoIndex = 0
    private var loadRetryCount = 0
    /**
     * Number of files verified since the last reset; enqueueSoFile compares it with the stored
     * "lastSoFile" total to decide when loading starts.
     */
    private var curIndex = 0

    /**
     * Receives onVerified, onError with code -1 or -2, and onCancel, which is sent after the last
     * queued library has loaded.
     */
    var loadCallback: DownloadCallback? = null

    /**
     * checkSoFile throws NullPointerException when this is empty.
     */
    lateinit var url: String
    lateinit var jsonUrl: String
    /**
     * Joined directly with file names such as "name.so", so it needs a trailing separator for
     * files to land inside the directory.
     */
    lateinit var path: String

    /**
     * Filled by parseJsonMd5, mapping each manifest "soName" to its "soJsonMD5".
     */
    private val md5Map = HashMap<String,String>()
    /**
     * Written to prefs under "lastJsonFile" after each manifest fetch or parse; loadSoLibraries
     * compares the stored value with it to decide whether the local manifest can be reused.
     */
    private var lastJsonMd5 = ""

    /**
     * Verified .so files in the order they passed verification; loading walks this list by
     * loadSoIndex.
     */
    private var soFilePathList = ArrayList<File>()

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each message means the previous library loaded successfully. The handler moves loadSoIndex
     * on and loads the next file, or, past the end, reports onCancel and resets both counters so
     * that a later batch starts at zero. Example: with two files, the first success moves the
     * index to 1 and loads the second; the second success moves it to 2 and ends the batch.
     */
    private val loadHandler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val logMessage = "handler 完成回调 = $loadSoIndex"
            if (FeatureFlags.isDebug) {
                Log.e("Robin", logMessage)
            }

            if (++loadSoIndex < soFilePathList.size) {
                val file = soFilePathList[loadSoIndex]
                DynamicSoLauncher.loadSoDynamically(file) {
                    val logMessage = "加载完成回调 = $it"
                    if (FeatureFlags.isDebug) {
                        Log.e("Robin", logMessage)
                    }
                    // Result 1 continues the chain; -1 and -2 report an error and send no further
                    // message, so loading stops there.
                    when(it){
                        1 -> loadHandler.sendEmptyMessage(loadSoIndex)
                        -1 -> loadCallback?.onError(-1, "加载传入so库失败")
                        -2 -> loadCallback?.onError(-2, "加载库中库失败")
                    }
                }
            } else {
                loadCallback?.onCancel()
                loadSoIndex = 0
                curIndex = 0
            }
        }
    }

    /**
     * A message with what 0 means the .so is missing and must be fetched as a zip; what 1 means
     * the .so exists and must match the MD5 stored in prefs under its name.
     */
    private val verifyHandler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val soName = msg.obj as String
            val downloader = SoDownloader.getInstance()
            lateinit var soFile: File
            lateinit var targetFile: File

            // The zip and the .so share the library name as base name under path.
            targetFile = File("$path$soName.zip")

            soFile = File("$path$soName.so")

            when(msg.what){
                0 -> {
                    //进行文件下载
                    val downloadTask = SoDownloadTask(downloader, soName, targetFile, soFile)
                    // The download runs on a new thread, off the main looper this handler uses.
                    Thread(downloadTask).start()
                }

                1 -> {
                    //md5校验
                    if (FeatureFlags.isDebug) {
                        Log.e(TAG, "so库文件存在，开始压缩成zip")
                    }
                    val newMd5 = FileHasher.fileMd5(soFile.absolutePath)
                    // The reference hash comes from SharedPrefs under the library name, not from
                    // md5Map.
                    val oldMd5 = SharedPrefs.prefs.getString(soName, "")
                    // On a match the leftover zip is removed and the file is queued for loading.
                    // On a mismatch the zip and the .so are both deleted.
                    if (oldMd5 == newMd5) {
                        if (FeatureFlags.isDebug) {
                            Log.e(TAG, "md5校验成功，删除zip文件")
                        }
                        //校验通过，删除zip文件
                        if (targetFile.exists())
                            targetFile.delete()

                        //进行加载
                        enqueueSoFile(SoDynamicLoadingModule, soFile)
                    } else {
                        //校验失败，重新下载
                        if (FeatureFlags.isDebug) {
                            Log.e(TAG, "md5校验失败，删除zip文件")
                        }
                        if (targetFile.exists())
                            targetFile.delete()

                        //删除so库文件
                        if (FeatureFlags.isDebug) {
                            Log.e(TAG, "md5校验失败，删除so文件")
                        }
                        if (soFile.exists())
                            soFile.delete()

                        // With the .so deleted, checkSoFile now posts what 0, so the library is
                        // downloaded again.
                        checkSoFile(soName)
                    }
                }
            }
        }
    }

    /**
     * 记录校验完成的so文件，全部校验完成后开始依次加载
     */
    @Synchronized
    fun enqueueSoFile(module: SoDynamicLoadingModule, file: File) {
        // curIndex is incremented inside the string, so the logged count already includes this
        // file.
        val curIndexLog = "curIndex: ${++curIndex}"
        if (FeatureFlags.isDebug) {
            Log.e(TAG, curIndexLog)
        }

        val allNumLog = "allNum: ${SharedPrefs.prefs.getInt("lastSoFile", 0)}"
        if (FeatureFlags.isDebug) {
            Log.e(TAG, allNumLog)
        }

        soFilePathList.add(file)

        // Loading starts only when the count of verified files equals the total stored by
        // loadSoLibraries. For example, with three names the third call loads
        // soFilePathList[loadSoIndex], and loadHandler continues with the rest.
        if (curIndex == SharedPrefs.prefs.getInt("lastSoFile", 0)) {
            if (loadSoIndex < soFilePathList.size) {
                val logMessage = "${soFilePathList[loadSoIndex]} -文件校验完成，开始动态加载"
                if (FeatureFlags.isDebug) {
                    Log.e(TAG, logMessage)
                }
                DynamicSoLauncher.loadSoDynamically(soFilePathList[loadSoIndex]) {
                    val logMessage = "加载完成回调 = $it"
                    if (FeatureFlags.isDebug) {
                        Log.e("Robin", logMessage)
                    }

                    when(it){
                        1 -> loadHandler.sendEmptyMessage(loadSoIndex)
                        -1 -> loadCallback?.onError(-1, "加载传入so库失败")
                        -2 -> loadCallback?.onError(-2, "加载库中库失败")
                    }
                }
            }
        }
    }

    /**
     * 检查并加载so库
     */
    fun checkSoFile(soName: String) {
        val logMessage = "进入 $soName"
        if (FeatureFlags.isDebug) {
            Log.e(TAG, logMessage)
        }

        // Fails before any message is posted, so nothing is downloaded or checked for this name.
        if (url.length <= 0) throw NullPointerException("url下载地址为空，请先初始化")

        val targetPath = "$path$soName.so"
        val targetFile = File(targetPath)

        // The decision is handed to verifyHandler, so verification and enqueueing happen later on
        // the main looper rather than inside this call.
        val message = Message()
        message.obj = soName
        if (!targetFile.exists()) {
            message.what = 0
        } else {
            message.what = 1
        }
        verifyHandler.sendMessage(message)
    }

    /**
     * 从jsonUrl下载json文件（soJsonFileName.json），下载完成后加载so库
     */
    private fun downloadJson(vararg soName: String) {
        val downloader = SoDownloader.getInstance()
        //检查json文件是否存在
        val jsonFile = File(path + "soJsonFileName.json")
        // Only acts when the manifest is absent; if it already exists, the call does nothing.
        if (!jsonFile.exists()) {
            downloader.download(
                "$jsonUrl" + "soJsonFileName.json", path,
                object : SoDownloader.DownloadListener {
                    override fun onSuccess() {
                        mainHandler.post(LoaderCancelTask)
                        // The stored "lastJsonFile" value is aligned with lastJsonMd5, so
                        // loadSoLibraries accepts the new manifest when it is called again with
                        // the same names.
                        SharedPrefs.instance.put("lastJsonFile", lastJsonMd5)

                        //json文件下载完成后加载so库
                        loadSoLibraries(*soName)
                    }

                    override fun onProgress(progress: Int) {
                        mainHandler.post(SoValueReportTask(progress))
                    }

                    override fun onFailure(error: String?) {
                        // A failed download removes any partial file, then retries with the same
                        // names until the shared counter reaches 5, after which the error is
                        // posted to the main thread instead.
                        if (jsonFile.exists())
                            jsonFile.delete()

                        //json文件下载失败，最多重试5次
                        if (downloadRetryCount == 5) {
                            mainHandler.post(SoErrorMessageTask(error))
                            return
                        }else
                            downloadRetryCount += 1

                        downloadJson(*soName)
                        if (FeatureFlags.isDebug) {
                            Log.e(TAG, "json文件下载失败，原因：$error")
                        }
                    }
                })
        }
    }

    /**
     * 解析json文件，将so库名称与对应的md5存入md5Map
     */
    private fun parseJsonMd5(jsonFile: File, success: () -> Unit, failure: () -> Unit) {
        // Lines are joined without separators, which JSON accepts between tokens. The text must be
        // an array of objects, each with string fields "soName" and "soJsonMD5". Any exception,
        // such as a missing field, calls failure instead of success, and entries added before the
        // failure stay in md5Map.
        try {
            val reader = BufferedReader(FileReader(jsonFile))
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            reader.close()
            val jsonArray = JSONArray(stringBuilder.toString())
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val soName = obj.getString("soName")
                val jsonMD5 = obj.getString("soJsonMD5")
                md5Map[soName] = jsonMD5
            }
            success()
        } catch (e: Exception) {
            e.printStackTrace()
            failure()
        }
    }

    /**
     * 加载SO库，在同一个目录下，根据名字定位到不同的文件，进行加载
     * （json文件不存在时先下载json文件，存在时对照md5逐个检查并加载so库）
     */
    fun loadSoLibraries(vararg soName: String) {
        //检查json文件是否存在
        val jsonFile = File(path + "soJsonFileName.json")
        // Without a local manifest nothing is checked yet; downloadJson fetches it and calls this
        // method again.
        if (!jsonFile.exists()) {
            downloadJson(*soName)
            return
        }
        loadCallback?.onVerified()

        //SO库数组中的每个名称 -> 对照md5进行加载
        for (str in soName) {
            if (jsonFile.exists()) {
                // A stored "lastJsonFile" value that differs from lastJsonMd5 marks the manifest
                // as stale: it is deleted and fetched again, and the loop stops.
                if (lastJsonMd5 == SharedPrefs.instance.get("lastJsonFile")) {//校验当前json文件MD5是否与上次一样(一样为true)
                    if (FeatureFlags.isDebug) {
                        Log.e("wjt", "so库数组中的每个名称:$str")
                    }
                    val jsonFileMd5 = getSoFileMD5(str)
                    // An empty result throws NullPointerException, which ends the loop for all
                    // remaining names.
                    if (jsonFileMd5.isNotEmpty()) {
                        // Stores the total number of names, which enqueueSoFile waits for before
                        // it starts loading.
                        SharedPrefs.instance.put("lastSoFile", soName.size)//记录需要加载的so库数量
                        soFilePathList.clear()
                        checkSoFile(soName = str)//检查so库文件并校验md5
                    } else
                        throw NullPointerException("在json文件中，未存在传入的$str 的so库名称，请检查")
                } else {
                    jsonFile.delete()
                    downloadJson(*soName)
                    return
                }
            } else
                getSoFileMD5(str)
        }
    }

    /**
     * 通过本地JSON文件Map中key的SO库名称，获取到对应的MD5
     */
    private fun getSoFileMD5(soName: String): String {
        // Reads the value for the name from md5Map when the manifest is already on disk. When the
        // manifest must be downloaded, jsonFileMd5 is set only inside the listener, so the method
        // returns whatever the variable holds when download returns.
        val downloader = SoDownloader.getInstance()
        //检查json文件是否存在
        val jsonFile = File(path + "soJsonFileName.json")

        var jsonFileMd5 = ""
        if (!jsonFile.exists()) {
            downloader.download("$jsonUrl" + "soJsonFileName.json", path, object : SoDownloader.DownloadListener {
                override fun onSuccess() {
                    mainHandler.post(LoaderResetTask)
                    parseJsonMd5(jsonFile, {
                        jsonFileMd5 = md5Map[soName].toString()
                    }, {
                        if (FeatureFlags.isDebug) {
                            Log.e(TAG, "获取MD5失败")
                        }
                    })
                    SharedPrefs.instance.put("lastJsonFile", lastJsonMd5)
                }

                override fun onProgress(progress: Int) {
                    mainHandler.post(SoCodeReportTask(progress))
                }

                override fun onFailure(error: String?) {
                    // Uses >= 5 on the shared counter, so retries already made by downloadJson
                    // count toward this limit too.
                    if (jsonFile.exists())
                        jsonFile.delete()

                    //删除文件，重新下载，最多重试5次
                    if (downloadRetryCount >= 5) {
                        mainHandler.post(SoErrorMessageTask(error))
                        return
                    } else
                        downloadRetryCount += 1
                    getSoFileMD5(soName)
                    if (FeatureFlags.isDebug) {
                        Log.e(TAG, "json文件下载失败，原因：$error")
                    }
                }
            })
        } else {//文件存在就解析
            parseJsonMd5(jsonFile, {
                jsonFileMd5 = md5Map[soName].toString()
            }, {
                if (FeatureFlags.isDebug) {
                    Log.e(TAG, "获取MD5失败")
                }
            })
            // The stored value is updated whether parsing succeeded or failed.
            SharedPrefs.instance.put("lastJsonFile", lastJsonMd5)
        }
        return jsonFileMd5
    }
}

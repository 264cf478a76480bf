/*
 * Implements the home screen's HomeFun callbacks, mapping each FunType value to a page navigation,
 * an analytics event or a setup step. clickType handles taps on home entries by opening routed
 * pages or the cashier with a source label. funType reacts to home lifecycle signals: on resume it
 * reports and clears a pending imported file, and on create it initializes scanning, model, image
 * and web components before posting a delayed cashier runnable. startActivity opens the
 * translation screens from an Activity with the CompatInfo it gets. Null and unlisted FunType
 * values fall to empty else branches and do nothing.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.camera.importfile.ImportFileHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.imagecount.ScanCounter
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.hd.trans.homefun.HomeFun
import com.hd.trans.homefun.HomeFun.FunType
import com.hd.trans.ui.activity.SimulHomeActivity
import com.hd.trans.ui.activity.VoiceHomeTwoActivity
import common.home.entry.CompatInfo
import com.teldabex.tibetanlanguage.router.Router
import magick.ImageMagick

class HomeFunHandler : HomeFun {
    /**
     * Created lazily on the first import notice in funType and reused for every later notice from
     * this handler.
     */
    var toast: QuickToast? = null
    override fun clickType(context: Context?, funType: FunType?) {
        Log.v("sunhaoran", "funType = ${funType}")
        when (funType) {
            FunType.fun_gdgn -> {
                // Only asserts non-null: a null context throws NullPointerException here, and
                // after it the smart cast lets navigation take a plain Context.
                context!!
                Router.build("/app/tools")
                    .withBoolean("dialog", false)
                    .navigation(context)

                SensorsEventTracker.trackClickEvent(pageName = "首页", buttonName = "工具箱")
            }

            FunType.fun_wode -> {
                context!!
                Router.build("/app/profile")
                    .withBoolean("dialog", true)
                    .navigation(context)

                SensorsEventTracker.trackClickEvent(pageName = "首页", buttonName = "我的")
            }

            FunType.click_files -> {
                context!!
                // Same route and extras as the favorites branch below, except that record is 0
                // here and 1 there.
                Router.build("/app/record")
                    .withBoolean("son", true)
                    .withBoolean("checkAllFiles", true)
                    .withSerializable("ocrType", RCOcrType.OCR_ALL)
                    .withSerializable("record", 0)
                    .navigation(context)

                SensorsEventTracker.trackClickEvent(pageName = "首页", buttonName = "历史记录")
            }

            FunType.click_vip -> {
                // Assigned before openCashierActivity runs. The label is the page and entry joined
                // by a hyphen, for example 首页-右上角标.
                PendingTexts.sourcePage = "首页"
                RouterUtils.openCashierActivity(context!!, listOf("首页", "右上角标").joinToString("-"))
            }

            FunType.click_yhq -> {
                PendingTexts.sourcePage = "首页"
                RouterUtils.openCashierActivity(context!!, listOf("首页", "仅限当天150元悬浮窗").joinToString("-"))
            }

            FunType.click_banner -> {
                PendingTexts.sourcePage = "首页"
                RouterUtils.openCashierActivity(context!!, listOf("首页", "高级版终身VIPbanner").joinToString("-"))
            }

            FunType.click_return_favorites -> {
                // Tracked before the context check, so the event is still sent when a null context
                // then throws.
                SensorsEventTracker.trackClickEvent(pageName = "收藏夹", buttonName = "返回收藏夹")

                context!!
                Router.build("/app/record")
                    .withBoolean("son", true)
                    .withBoolean("checkAllFiles", true)
                    .withSerializable("ocrType", RCOcrType.OCR_ALL)
                    .withSerializable("record", 1)
                    .navigation(context)
            }

            else -> {}
        }
    }

    override fun funType(context: Context?, funType: FunType?) {
        when (funType) {
            FunType.fun_my_home_resume -> {
                context!!
                // Read once into a local, so every check below sees the same pending import.
                val importFile = ImportFileHolder.importFile
                if (importFile != null) {
                    val filePath = importFile.filePath
                    // Checked in this order and the first match wins. A file matching none sends
                    // no view event but still gets the toast and is cleared.
                    if (FileUtils.isPdfFile(filePath)) {
                        SensorsEventTracker
                            .trackViewDefaults(pageName = "导入外部PDF文件")
                    } else if (FileUtils.isWordFile(filePath)) {
                        SensorsEventTracker
                            .trackViewDefaults(pageName = "导入外部Word文件")
                    } else if (FileUtils.isPPtFile(filePath)) {
                        SensorsEventTracker
                            .trackViewDefaults(pageName = "导入外部PPT文件")
                    } else if (FileUtils.isExcelFile(filePath)) {
                        SensorsEventTracker
                            .trackViewDefaults(pageName = "导入外部Excel文件")
                    }

                    if (toast == null)
                        toast = QuickToast(context)
                    toast?.show(context.getString(R.string.already_import))
                    // Clearing makes the notice show once per import, so a later resume with no
                    // new import skips this block.
                    ImportFileHolder.importFile = null
                }
            }

            FunType.fun_my_home_create -> {
                context!!
                ScanCounter.INSTANCE.initialize()
                // The model manager gets the path of the app's internal files directory.
                ModelManager.initialize(context.filesDir.path)

                val outputDirPath = FileUtils.tempOut.absolutePath

                // Image processing gets the absolute path of the temporary output folder from
                // FileUtils.
                ImageMagick.init(outputDirPath)
                TbsInitializer.initX5(null)
                // Handler() with no arguments binds to the calling thread's Looper and throws if
                // that thread has none.
                val handlerPost = Handler()
                val runnablePost = OpenCashierRunnable(context)
                // The cashier runnable runs 500 ms later on that Looper's thread, after the setup
                // calls above have returned.
                handlerPost.postDelayed(runnablePost, 500)
            }

            else -> {}
        }
    }

    override fun isVip(): Boolean {
        // Read from preferences on each call, with no cached value here.
        return AppPreferences.user.isVip
    }

    override fun startActivity(context: Activity, compat: CompatInfo, funType: FunType) {
        when (funType) {
            FunType.fun_pzfy -> {
                // The cast throws ClassCastException if the Activity is not an AppCompatActivity.
                // The last argument is an empty string.
                RouterUtils.toCameraTrans(
                    (context as AppCompatActivity),
                    compat,
                    RCOcrType.CameraTranslate,
                    ""
                )

                SensorsEventTracker.trackClickEvent(pageName = "首页", buttonName = "拍照翻译藏语")

            }

            FunType.fun_yyfy -> {
                // Receives the shared TranslateLimitListener instance and the entry position from
                // compat, the same way as the simultaneous interpretation branch below.
                VoiceHomeTwoActivity.open(
                    context,
                    TranslateLimitListener.getInstance(),
                    compat.position
                )

                SensorsEventTracker.trackClickEvent(pageName = "首页", buttonName = "语音翻译")
            }

            FunType.fun_tscy -> {
                SimulHomeActivity.open(
                    context,
                    TranslateLimitListener.getInstance(),
                    compat.position
                )

                SensorsEventTracker.trackClickEvent(pageName = "首页", buttonName = "同声传译")
            }

            else -> {}
        }
    }
}

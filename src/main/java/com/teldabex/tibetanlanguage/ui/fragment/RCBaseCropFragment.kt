/*
 * Base for binding fragments that crop images before recognition. parseArguments turns the
 * incoming path list and recognition type into dataList, with one RCOcrResultBean per path.
 * Subclasses react to language changes through onLangTypeSelected, which the language dialog calls
 * before saving the choice and applying it to every item. After recognition, navigateAfterOcr
 * broadcasts the record's type and picks a result screen by the type's ordinal; in edit mode it
 * instead posts the edited bean back and closes the activity. onResume shows the VIP hint only to
 * non-VIP users who are not viewing the lone example image.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.settings.AppPreferences
import app.ocr.pageselect.ExportProgressDialog
import app.ui.base.BaseBindingFragment
import app.common.util.util.CommonUtils
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.SelectLangDialog
import com.teldabex.tibetanlanguage.ui.view.OcrProgressPop
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class RCBaseCropFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * 按识别类型的序号跳转到对应页面
     */
    fun navigateAfterOcr(isEdit: Boolean = false, multiImage: Boolean = false, record: RCOcrRecordBean, resultBean: RCOcrResultBean? = null) {
        // The type is broadcast before any routing, so listeners receive it even when no branch
        // below matches.
        LiveEventBus.get<RCEvent.AddRecordOcrType>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(record.ocrType))
        val activity = betterActivity

        // Multi-image results skip the ordinal switch. ocrResult is cast unchecked, so it must
        // really hold an ArrayList of RCOcrResultBean, or the cast throws ClassCastException.
        if (multiImage) {
            @Suppress("UNCHECKED_CAST")
            val ocrResult = record.ocrResult as ArrayList<RCOcrResultBean>
            Router.build("/app/MultipleImageOcr").withParcelableArrayList("resultList", ocrResult
            ).navigation(activity)
            return
        }

        // Routing keys on the enum ordinal, so reordering RCOcrType constants changes which screen
        // opens. Ordinals not listed here do nothing beyond the broadcast above.
        when (record.ocrType.ordinal) {
            0, 1 -> {
                CommonUtils.putBeanAndBoolean(
                    record, Router.build("/app/officePreview"), "paramOne", "paramTwo", false
                ).navigation(activity)
            }
            // In edit mode the result goes back over the event bus instead of opening a screen.
            // For example, ordinal 2 with isEdit true posts the bean and then finishes the host
            // activity.
            2, 50, 51 -> if (isEdit) {
                updateImage(resultBean)
                betterActivity.finish()
            }else{
                RouterUtils.openOcrResult(activity, record)
            }
            3, 58, 59, 60, 61, 62 -> {
                if (isEdit) {
                    updateImage(resultBean)
                    betterActivity.finish()
                } else {
                    CommonUtils.putBeanAndBoolean(
                        record, Router.build("/app/MultipleImageOcr"), "record", "backToHome", true
                    ).navigation(activity)
                }

            }
            15 -> {
                val idList = CommonUtils.buildRecordList(activity, "context", record, "ocrRecordBean", "idList")
                CommonUtils.putBeanAndBoolean(
                    record, Router.build("/app/pdfImagePreView"), "record", "backToHome", true
                ).withStringArrayList("idList", idList).withBoolean("isShowFunc", false).navigation(activity)
            }
            53, 54, 56 -> {
                Router.build("/app/pictureProcessingResultPreview").withParcelable("paramOne", record.asLite()
                ).navigation(activity)
                // Unlike the preview branches, this one also closes the host activity after
                // navigating.
                betterActivity.finish()
            }
            85 -> {
                RouterUtils.openRecord(activity, record)
            }
            17, 18, 19, 20, 21, 22 -> {
                RouterUtils.openOcrResult(activity, record)
            }
            49, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80 -> {
                CommonUtils.putBeanAndBoolean(
                    record, Router.build("/app/imageCountPreview"), "paramOne", "paramTwo", false
                ).navigation(activity)
            }
            91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103 -> {
                RouterUtils.openOcrResult(activity, record)
            }
        }
    }

    private fun updateImage(resultBean: RCOcrResultBean?) {
        // A null bean posts nothing, but the edit branches still finish the activity afterwards.
        if (resultBean != null) LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(resultBean))
    }

    /**
     * Falls back to false both when the argument is absent and when arguments is null.
     */
    val isAddImage: Boolean by lazy { arguments?.getBoolean("isAdd", false) ?: false }

    lateinit var dataList          : ArrayList<RCOcrResultBean>    // 传递过来的图片列表
    lateinit var ocrType           : RCOcrType                     // 传递过来的识别类型
    lateinit var langType          : RCLangType                     // 默认使用全局配置中的语言类型
    /**
     * Must be assigned before onResume runs, because it is lateinit and read there.
     */
    lateinit var liveUser          : RCLiveUser
    /**
     * Choosing a language notifies the subclass first, then saves the choice globally and
     * overwrites langType on every item already in dataList.
     */
    val mSelectLangDialog by lazy { SelectLangDialog().apply {
        onLangSelected = { _type ->
            onLangTypeSelected(_type)
            AppPreferences.langType = _type
            dataList.forEach {
                it.langType = _type
            }
        }
    } }

    val mExportProgressPop by lazy { ExportProgressDialog(betterActivity) }
    val mOcrProgressPop by lazy { OcrProgressPop(betterActivity) {
        onOcrCancelled()
    } }

    override fun parseArguments(args: Bundle) {
        val paramOne = args.getStringArrayList("paramOne") ?: arrayListOf()
        // A missing or null type falls back to CameraWords.
        ocrType = args.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.CameraWords
        langType = AppPreferences.langType
        dataList = arrayListOf()
        val isTicket = RCOcrType.isTicket(ocrType)
        // For ticket types with more than one path, the first image becomes the foreground and
        // every later one the background. For example, three paths give foreground, background,
        // background, while a single path keeps ocrType. An empty list leaves dataList empty.
        paramOne.forEachIndexed { index, path ->
            val finalType = if (isTicket && paramOne.size > 1) {
                if (index == 0) RCOcrType.PapersIdForeground else RCOcrType.PapersIdBackground
            } else {
                ocrType
            }
            dataList.add(RCOcrResultBean(
                ocrType = finalType,    // 类型可能根据参数变化
                langType = langType,
                txtContentSmart = "",
                originalFile = path,
                sortIndex = index
            ))
        }
    }

    /**
     * 检查当前实例是否为示例图
     */
    fun isExampleOnly(): Boolean {
        // True only when exactly one image is present and its path equals the example image path.
        if (dataList.size != 1) return false
        return FileUtils.EXAMPLE_IMAGE == dataList.firstOrNull()?.originalFile
    }

    /**
     * 由 OCR 进度弹窗回调
     */
    open fun onOcrCancelled(){}

    /**
     * 当用户选择新语言后调用
     * @param type 新的语言类型
     */
    abstract fun onLangTypeSelected(type: RCLangType)
    open fun setVipHintVisible(visible: Boolean) {}

    override fun onResume() {
        super.onResume()
        // The hint is hidden for VIP users or example-only views and shown otherwise. It is
        // re-evaluated on every resume.
        if (liveUser.value.isVip || isExampleOnly()) {
            setVipHintVisible(false)
        } else {
            setVipHintVisible(true)
        }
    }
}

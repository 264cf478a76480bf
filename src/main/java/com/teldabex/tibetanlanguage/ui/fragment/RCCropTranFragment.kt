/*
 * A crop-and-translate screen: it takes the first image passed in its arguments, shows it in an
 * embedded RCInnerCropOneFragment, and runs OCR on it through the activity-scoped
 * CropTranViewModel. The shared ocrResultBean carries the source and target languages. bindData
 * fills them from AppPreferences, and the language dialogs overwrite them, so a recognition always
 * uses the last pair shown on screen. When the child fragment reports a result, onResult checks
 * VIP status or free quota before calling viewModel.ocr. Each ocrRecord the view model then emits
 * opens the translation result route. Back navigation asks for confirmation while OCR is loading.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.settings.AppPreferences
import app.module.common.databinding.FragmentCropTranBinding
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.ui.callback3.BaseCropInjectFragment
import app.ui.callback3.OcrResultListener
import app.ui.dialog.ConfirmDialog2
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.TransSelectLangDialog
import com.teldabex.tibetanlanguage.utils.QuickToast
import java.io.File

/**
 * 图像编辑界面
 */
@Route(path = "/app/cropTran")
class RCCropTranFragment : BaseCropInjectFragment<FragmentCropTranBinding>(), OcrResultListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: CropTranViewModel by activityViewModels()
    /**
     * The bean sent to viewModel.ocr. It is set in parseArguments and must be set before bindData
     * writes languages into it.
     */
    lateinit var ocrResultBean: RCOcrResultBean
    var fromCamera = false//是否从相机返回而来
    lateinit var toast: QuickToast
    /**
     * Holds the child crop view added in bindData. It stays null when the first image's file no
     * longer exists.
     */
    var innerCropFragment: RCInnerCropOneFragment? = null

    override fun parseArguments(args: Bundle) {
        super.parseArguments(args)
        fromCamera = args.getBoolean("fromCamera", false)
        // Requires dataList to be non-empty once super.parseArguments has run; an empty list makes
        // the !! throw.
        ocrResultBean = dataList.firstOrNull()!!
    }

    override fun bindData(dataBinding: FragmentCropTranBinding) {
        SensorsEventTracker.trackView(
            path = "${AppContextHolder.ocrTypeTitle(ocrType)}编辑页面"
        )
        observeViewModel(viewModel)
        // Each record emitted during the view lifecycle opens the result screen. The record goes
        // in as paramOne, with an empty idList and fromMainProcess true.
        observeInViewLifecycle(viewModel.ocrRecord) {
            val idList = ArrayList<String>()
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", it)
                .withBoolean("fromOcrResult", false)
                .withBoolean("fromMainProcess", true)
                .withStringArrayList("idList", idList)
                .navigation(betterActivity)
        }
        // only the first image is shown, and only while its file still exists
        val img = dataList.firstOrNull()?.takeIf { File(it.originalFile).exists() }
        if (img != null) {
            val cropFragment = RCInnerCropOneFragment()
            val bundle = Bundle()
            // The child gets the image under "result" and needOcr true. It reports back through
            // the OcrResultListener callbacks this fragment implements.
            bundle.putParcelable("result", img)
            bundle.putBoolean("needOcr", true)
            cropFragment.arguments = bundle
            innerCropFragment = cropFragment
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_view, innerCropFragment!!)
                .commit()
        }
        binding.click = this
        // Languages come from AppPreferences, so the pair picked in a dialog on an earlier visit
        // is restored here.
        langType = AppPreferences.langType
        binding.sourceLangView.setText(langType.nameRes)
        ocrResultBean.langType = langType
        val tranLangType = AppPreferences.tranLangType
        binding.targetLangView.setText(tranLangType.nameRes)
        ocrResultBean.translateLangType = tranLangType
    }

    override fun onOcrCancelled() {
        viewModel.cancelOcr()
    }

    override fun onResult(ocrResultBean: RCOcrResultBean) {
        SensorsEventTracker.trackClick(
            path = "${AppContextHolder.ocrTypeTitle(RCOcrType.CameraTranslate)}编辑页面",
            control = "识别"
        )
        val userInfo = AppPreferences.user
        // VIP users skip the quota check; otherwise Config.canUseOcr decides. On this branch,
        // consumeOcrFreeTime runs before the OCR request is sent.
        if (userInfo.isVip || Config.canUseOcr(ocrType)) {
            Config.consumeOcrFreeTime(ocrType)
            // This sends the field bean, whose languages bindData and the dialogs keep current.
            viewModel.ocr(this.ocrResultBean)
        } else {
            RouterUtils.openVipCashier(betterActivity, AppContextHolder.ocrTypeTitle(ocrType))
        }
    }

    override fun onLangTypeSelected(langType: RCLangType) {
        binding.sourceLangView.setText(langType.nameRes)
    }

    override fun onLoadingChanged(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * From the camera, the screen returns RESULT_OK with an empty "checkImageList" so the caller
     * receives a result; otherwise it just finishes.
     */
    fun finishWithResult() {
        if (fromCamera) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("checkImageList", ArrayList())
            betterActivity.setResult(Activity.RESULT_OK, intent)
            betterActivity.finish()
        } else {
            betterActivity.finish()
        }
    }

    override fun onViewClick(view: View) {
        if (view == binding.backView) {
            // While OCR is loading, leaving first needs confirmation. Confirming cancels the OCR,
            // then tracks and exits the same way as the non-loading path.
            if (viewModel.ocrLoading.value == true) {
                val dialog = ConfirmDialog2(
                    betterActivity,
                    R.string.exit_alert_message,
                )
                dialog.show()
                dialog.onConfirm = {
                    viewModel.cancelOcr()
                    SensorsEventTracker.trackClick(
                        path = "识别内容确认",
                        control = "返回",
                        label = TextLabels.singlePage
                    )
                    finishWithResult()
                }
            } else {
                SensorsEventTracker.trackClick(
                    path = "识别内容确认",
                    control = "返回",
                    label = TextLabels.singlePage
                )
                finishWithResult()
            }
        } else if (viewModel.ocrLoading.value == true) {
            // Every control except back is blocked while loading; a click only shows the loading
            // toast.
            toast.show(R.string.loading)
        } else if (view == binding.sourceLangView) {
            // Both language dialogs differ only in the flag they pass. Their callback updates both
            // labels, persists the pair to AppPreferences for later visits, and writes it into
            // ocrResultBean for the next OCR run.
            TransSelectLangDialog(false)
                .apply {
                    onLangSelected = { source, target ->
                        this@RCCropTranFragment.binding.sourceLangView.setText(source.nameRes)
                        this@RCCropTranFragment.binding.targetLangView.setText(target.nameRes)
                        AppPreferences.langType = source
                        AppPreferences.tranLangType = target
                        ocrResultBean.langType = source
                        ocrResultBean.translateLangType = target
                    }
                }
                .show(betterActivity)
        } else if (view == binding.targetLangView) {
            TransSelectLangDialog(true)
                .apply {
                    onLangSelected = { source, target ->
                        this@RCCropTranFragment.binding.sourceLangView.setText(source.nameRes)
                        this@RCCropTranFragment.binding.targetLangView.setText(target.nameRes)
                        AppPreferences.langType = source
                        AppPreferences.tranLangType = target
                        ocrResultBean.langType = source
                        ocrResultBean.translateLangType = target
                    }
                }
                .show(betterActivity)
        }
    }

    /**
     * From the camera, asks before abandoning the picture. On confirm, it returns RESULT_OK with
     * an empty "checkImageList" and finishes. Otherwise it finishes at once. Either way it returns
     * true.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (fromCamera) {
            ConfirmDialog2(
                betterActivity,
                R.string.abandon_picture_message
            )
                .apply {
                    show()
                    onConfirm = {
                        val intent = Intent()
                        intent.putParcelableArrayListExtra("checkImageList", ArrayList())
                        betterActivity.setResult(Activity.RESULT_OK, intent)
                        betterActivity.finish()
                    }
                }
        } else {
            betterActivity.finish()
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_crop_tran
}

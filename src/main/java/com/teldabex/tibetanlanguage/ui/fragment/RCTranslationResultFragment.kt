/*
 * Displays one recognition or translation record: the source text in one field, its translation in
 * another, and the record's audio, video or image behind a left/right toggle. bindData binds
 * LiveData from two activity-scoped view models to the views, requests the record by its id, and
 * picks which media views to show from the record's ocrType. translate() reads the source field
 * and the chosen language codes and passes them, with the bean, to the translation view model,
 * whose translatedTextLive then fills the result field. Clicks go through onViewClick for copying,
 * sharing as .txt, saving, renaming and changing languages. bean must be set by parseArguments
 * before bindData runs, or reading it throws.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ocr.util.setViewVisible
import app.util.SensorsEventTracker
import app.ui.binding.MediaPageBinding
import app.ui.callback3.InjectableFragmentBase
import app.ui.callback3.KeyboardLayoutListener2
import app.ui.callback3.PhotoItem
import app.ui.callback3.TranslateLanguageViewModel
import app.ocr.main.ui.dialog.RenameDialog
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import kotlinx.coroutines.launch

/**
 * app-翻译结果页面
 */
@Route(path = "/app/translationResult")
class RCTranslationResultFragment : InjectableFragmentBase<MediaPageBinding>() {

    /**
     * Record being shown, read from the "paramOne" argument; the language dialog writes new
     * language codes into its firstResult.
     */
    lateinit var bean: RCOcrRecordBean

    /**
     * Ids from the "idList" argument; an empty list when the argument is absent.
     */
    lateinit var idList: ArrayList<String>

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance and its LiveData.
     */
    val transResultViewModelLazy by activityViewModels<TranslationViewModel>()

    val mDataModel by activityViewModels<TranslateLanguageViewModel>()

    /**
     * From the "fromMainProcess" argument; decides whether medPageImage, which navigates to
     * /app/home, is visible.
     */
    private var fromMainProcess = false

    lateinit var toast: QuickToast

    var pendingFlagA = false

    @JvmField
    var pendingFlagB = false

    @JvmField
    var pendingFlagC = false

    // 最近一次提交翻译的原文
    @JvmField
    var lastText: String = ""

    /**
     * Created on first access only.
     */
    val previewVM: PhotoItem by lazy { PhotoItem() }

    /**
     * 监听键盘布局变化
     */
    val mGlobalLayoutListener: KeyboardLayoutListener2 by lazy { KeyboardLayoutListener2(this) }

    /**
     * 加载对应的布局文件
     */
    override fun getLayoutId(): Int = R.layout.media_page

    /**
     * 初始化视图
     */
    override fun bindData(dataBinding: MediaPageBinding) {
        // ADJUST_PAN moves the window so the focused field stays visible instead of resizing the
        // layout; STATE_HIDDEN keeps the keyboard closed when the page opens.
        betterActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dataBinding.setClick(this)

        observeViewModel(mDataModel)
        observeInViewLifecycle(mDataModel.languageFrom) { dataBinding.textRight02.text = it.name }
        observeInViewLifecycle(mDataModel.languageTo) { dataBinding.textRight03.text = it.name }

        observeViewModel(transResultViewModelLazy)
        // Each translated result replaces the contents of the result field.
        observeInViewLifecycle(transResultViewModelLazy.translatedTextLive) {
            binding.medEditSearch.setText(it)
        }

        // The result field can be edited only while the status value is true.
        observeInViewLifecycle(transResultViewModelLazy.translateStatus) {
            dataBinding.medEditSearch.isEnabled = it
        }

        observeInViewLifecycle(transResultViewModelLazy.translateProgress) {
            toast.show(it)
        }
        // The view model can ask for a new translation, which reuses the current source text and
        // languages.
        observeInViewLifecycle(transResultViewModelLazy.translateEvent) { translate() }

        // Requests a translation only when the source text differs from the last text sent. For
        // example, on the first bind lastText is "", so any non-empty source starts a request and
        // an empty one does not.
        lifecycleScope.launch {
            if (binding.medEditNull.text.toString() != lastText) {
                translate()
            }
        }
        dataBinding.medEditNull.setHorizontallyScrolling(false)
        dataBinding.medEditSearch.setHorizontallyScrolling(false)
        setViewVisible(dataBinding.medPageImage, fromMainProcess)

        // Share requests and PDF record data are handled by separate observer objects that hold
        // this fragment.
        observeInViewLifecycle(transResultViewModelLazy.shareBeanLive, InitViewShareHandler(this))
        observeInViewLifecycle(transResultViewModelLazy.pdfRecordData, RCTranslationResultFragmentInitView13(this))
        // The keyboard layout listener is added after a delay; onDestroyView removes the same
        // lazily created instance.
        lifecycleScope.launch { addLayoutListenerAfterDelay() }
        // Loads the stored record for this bean's id into the view model.
        transResultViewModelLazy.getRecordById(bean.id)

        dataBinding.apply {
            // Audio records show the audio player and hide the add-image button and image list;
            // video records do the same with the video player; every other type shows the image
            // views.
            if (bean.ocrType == RCOcrType.ImportAudio2Translate || bean.ocrType == RCOcrType.ImportAudio2Text) {
                soundSwitchButton.setLeftText(getString(R.string.words))
                soundSwitchButton.setRightText(getString(R.string.origin_audio))

                setViewVisible(medPageImageAdd, false)
                setViewVisible(medSearchRecycler, false)
                setViewVisible(audioPlayer, true)
            } else if (bean.ocrType == RCOcrType.VideoVoice2Text || bean.ocrType == RCOcrType.VideoVoiceTranslate) {
                soundSwitchButton.setLeftText(getString(R.string.words))
                soundSwitchButton.setRightText(getString(R.string.origin_video))

                setViewVisible(medPageImageAdd, false)
                setViewVisible(medSearchRecycler, false)
                setViewVisible(videoPlayer, true)
            } else {
                setViewVisible(binding.soundSwitchButton, true)
                soundSwitchButton.setLeftText(getString(R.string.words))
                soundSwitchButton.setRightText(getString(R.string.origin_image))

                setViewVisible(medPageImageAdd, true)
                setViewVisible(medSearchRecycler, true)
            }

            soundSwitchButton.handlerClickRight = {
                false
            }
            // Exactly one of layout01 and layout02 is visible. The left tab shows layout01
            // and the right tab shows layout02.
            soundSwitchButton.tabChange = { tab ->
                if (tab == CustomToggleButton.Tab.LEFT) {
                    setViewVisible(layout01, true)
                    setViewVisible(layout02, false)
                } else {
                    setViewVisible(layout01, false)
                    setViewVisible(layout02, true)
                }
            }
        }
    }

    override fun parseArguments(args: Bundle) {
        // The !! throws if "paramOne" is missing, so callers must always pass the record.
        bean = args.getParcelable("paramOne")!!
        idList = args.getStringArrayList("idList") ?: ArrayList()
        args.getBoolean("fromOcrResult")
        fromMainProcess = args.getBoolean("fromMainProcess")
    }

    /**
     * 显示语言选择对话框
     * @param isFrom 为true时，打开的是翻译前语种，为false时，打开的是翻译后语种
     */
    private fun showLanguageDialog(isFrom: Boolean) {
        // Both languages must already be set in mDataModel, or the !! throws.
        val dialog = LanguageDialog(
            mDataModel.languageFrom.value!!,
            mDataModel.languageTo.value!!,
            isFrom,
            LanguageDialogType.TEXT,
            LanguageDialogType.TO_TEXT
        )
        dialog.show(betterActivity.supportFragmentManager, "LanguageDialog")
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                fromLanguage: HuDunLanguage, toLanguage: HuDunLanguage, selectedLanguage: HuDunLanguage
            ) {
                // Each chosen language is stored in the view model and saved to preferences, its
                // translate code is written into bean.firstResult, and then the text is translated
                // again with the new pair.
                mDataModel.setLanguageFrom(fromLanguage)
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(fromLanguage.getName())
                mDataModel.setLanguageTo(toLanguage)
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(toLanguage.getName())
                bean.firstResult!!.fromLanguage = fromLanguage.getTranslateCode()
                bean.firstResult!!.toLanguage = toLanguage.getTranslateCode()

                translate()
            }
        })
    }

    /**
     * Sends the current source text and the translate codes of both languages to the view model;
     * both languages must be non-null.
     */
    fun translate() {
        val text = binding.medEditNull.text.toString()
        transResultViewModelLazy.translate(
            mDataModel.languageFrom.value!!.translateCode,
            mDataModel.languageTo.value!!.translateCode,
            text,
            bean
        )
        // Recorded after the request so that the check in bindData skips a second request for the
        // same text.
        lastText = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keyboard listener from the decor view so it does not outlive this view.
        betterActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
            mGlobalLayoutListener
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops any audio or video playback when the fragment leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onViewClick(view: View) {
        when (view) {
            // Lets the user pick where to save the record, then opens the saved file.
            binding.layout04 -> {
                transResultViewModelLazy.chooseSavePath(bean) {
                    AppContextHolder.openFile(betterActivity, it)
                }
            }
            // Saves the cropped image to the album only after the permission request succeeds.
            binding.medPageImageAdd -> {
                PermissionHelper.requestPermission(
                    betterActivity,
                    {
                        transResultViewModelLazy.saveCorpFile2Album(bean)
                    }
                )
            }
            // Goes to the home route and closes this activity.
            binding.medPageImage -> {
                ARouter.getInstance().build("/app/home")
                    .navigation(betterActivity)
                betterActivity.finish()
            }
            // Copies the source text and shows a toast, but only when the text is not empty.
            binding.textLeft01 -> {
                val text: String = binding.medEditNull.text.toString()
                if (!text.isNullOrEmpty()) {
                    copyToClipboard(text)
                    toast.show(R.string.text_ocr_top_layout_toast)
                }
            }
            // Shares the source text as a .txt file named after the record with the "_原文" suffix.
            binding.textLeft02 -> {
                val text: String = binding.medEditNull.text.toString()
                if (!text.isNullOrEmpty()) {
                    transResultViewModelLazy.shareToPath(
                        (bean.recordName
                                + "_原文"), RCShareType.SYSTEM
                        , text, ".txt"
                    )
                }
            }
            // Copies the translated text, but only when it is not empty.
            binding.textRight04 -> {
                val text: String = binding.medEditSearch.text.toString()
                if (!text.isNullOrEmpty()) {
                    copyToClipboard(text)
                    toast.show(R.string.text_ocr_bottom_layout_result_toast)
                }
            }

            // Shares the translated text as a .txt file with the "_翻译结果" suffix.
            binding.textRight05 -> {
                val text: String = binding.medEditSearch.text.toString()
                if (!text.isNullOrEmpty()) {
                    transResultViewModelLazy.shareToPath(
                        (bean.recordName
                                + "_翻译结果"), RCShareType.SYSTEM
                        , text, ".txt"
                    )
                }
            }
            // Copies both texts with labels. Because the labels are always present, this text is
            // never empty, so the copy happens even when both fields are blank.
            binding.layout01 -> {
                val allText = "原文：\n${binding.medEditNull.text}\n译文：\n${binding.medEditSearch.text}"
                if (!allText.isNullOrEmpty()) {
                    copyToClipboard(allText)
                    toast.show(R.string.text_ocr_bottom_layout_all_toast)
                }
            }
            // Shares the same labelled text as a .txt file with the "_全部" suffix.
            binding.layout02 -> {
                val allText = "原文：\n${binding.medEditNull.text}\n译文：\n${binding.medEditSearch.text}"
                if (!allText.isNullOrEmpty()) {
                    transResultViewModelLazy.shareToPath(
                        (bean.recordName + "_全部"),
                        RCShareType.SYSTEM, allText, ".txt"
                    )
                }
            }

            // Records the click, then opens the dialog for the source language (true) or the
            // target language (false).
            binding.textRight02 -> {
                SensorsEventTracker.trackClick("翻译结果页", elementContent = "原文语种")
                showLanguageDialog(true)
            }
            binding.textRight03 -> {
                SensorsEventTracker.trackClick("翻译结果页", elementContent = "译文语种")
                showLanguageDialog(false)
            }
            // Renames the record; the callback shows the new recordName in the title view.
            binding.layout03, binding.tvNodoAvailable -> {
                RenameDialog(betterActivity, bean, transResultViewModelLazy) {
                    binding.tvNodoAvailable.text = bean.recordName
                }.show()
            }
            // Closes the page only when the video player does not handle the back press itself.
            binding.medSearchImage -> {
                if (!Jzvd.backPress()) {
                    betterActivity.finish()
                }
            }
        }
    }

    /**
     * Always reports the back press as handled: the player handles it, or else the activity is
     * finished.
     */
    override fun onBackPressed(): Boolean {
        if (Jzvd.backPress()) {
            return true
        }
        betterActivity.finish()
        return true
    }

    /**
     * 复制到剪切板
     */
    private fun copyToClipboard(text: String) {
        // Puts the text on the clipboard through the android.text ClipboardManager text property.
        val cmb = betterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = text
    }

    /**
     * Shows the status bar on this page.
     */
    override fun hasStatusBar(): Boolean {
        return true
    }
}

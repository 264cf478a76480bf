/*
 * Shows the result of a converted OCR record: the converted document goes into the TBS reader, or
 * audio and video transcripts go into an editable text area. For conversion types that keep a
 * source, a two-tab toggle also shows the original images, audio or video. The activity-scoped
 * view model loads the record, reads transcript text and prepares share paths, and each emission
 * of its pdfRecordData updates the views and the title. When the TBS reader cannot open a file, a
 * fallback pane lets the user open it in another app. All clicks go through onViewClick.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JZMediaSystem
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.binding.VideoLessonBinding
import app.util.SensorsEventTracker
import app.util.TbsInitializer
import app.translate.ui.StatefulFragmentAdapter
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.CreateFolderDialog
import app.ui.callback3.HiltTbsFragment
import app.ui.callback3.OfficePreviewLayoutListener
import app.ocr.main.ui.page.PictureFragment
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import app.util.ImageLoader
import app.ocr.util.isViewVisible
import app.ocr.util.setOnPageSelected
import app.ocr.util.setViewVisible
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.coroutines.launch
import java.io.File
import com.teldabex.tibetanlanguage.R

/**
 * 用于显示文档内容
 */
@Route(path = "/app/officePreview")
class TbsFragment : HiltTbsFragment<VideoLessonBinding>() {

    /**
     * Must be assigned before openWithTbsReader reaches its missing-file branch, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toast: QuickToast

    @JvmField
    var openedByOther: Boolean = false

    /**
     * The record being previewed, read from the "paramOne" argument and replaced after a rename.
     * Most methods return early when it is null, but initView, showPreview and the translate click
     * dereference it with !! and throw instead.
     */
    @JvmField
    var bean: RCOcrRecordBean? = null

    /**
     * Scoped to the hosting activity, so every fragment in that activity that asks for this type
     * gets the same instance and its state.
     */
    val viewModel: OfficePreviewViewModel by activityViewModels()

    @JvmField
    var previewText: String = ""

    /**
     * The listener is built only when value is first read, and it keeps a reference to this
     * fragment.
     */
    val globalLayoutListener = lazy { OfficePreviewLayoutListener(this) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_office_preview
    }

    override fun parseArguments(args: Bundle) {
        // The same "paramOne" key is used when passing each image result to a PictureFragment in
        // loadOrigin.
        bean = args.getParcelable<RCOcrRecordBean>("paramOne")
        args.getBoolean("paramTwo")
    }

    override fun onPause() {
        super.onPause()
        // Stops every Jzvd audio or video player whenever the fragment pauses, so playback does
        // not continue in the background.
        Jzvd.releaseAllVideos()
    }

    // Shown when the TBS reader cannot open the file, so it can be opened by another app
    fun showOpenByOtherView() {
        with(mDataBinding) {
            // Without a record, nothing is changed and the TBS view stays visible.
            val record = bean ?: return
            setViewVisible(viewOpenByOther, true)
            setViewVisible(tbsView, false)
            // The download path is read with !!, so the record must have a first result with a
            // non-null downloadFile, or this throws.
            tvFileName.text = FileUtils.getFileNameByPath(record.firstResult!!.downloadFile!!)
            // The icon follows the conversion target: for example, Pdf2Excel gets the Excel icon
            // and Word2Pdf the PDF icon. Any type not listed, such as Image2Word, falls to the
            // Word icon.
            val iconRes = when (record.ocrType) {
                RCOcrType.Image2Excel, RCOcrType.Pdf2Excel -> R.mipmap.ic_excel
                RCOcrType.Pdf2PPT -> R.mipmap.ic_ppt
                RCOcrType.Pdf2Txt -> R.mipmap.ic_txt
                RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf -> R.mipmap.ic_pdf
                else -> R.mipmap.ic_word
            }
            ivFileIcon.setImageResource(iconRes)
        }
    }

    /**
     * Both paths return true. If a Jzvd player consumes the back press, for example by leaving
     * full screen, nothing else happens; otherwise the whole activity is finished.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (Jzvd.backPress()) {
            return true
        }
        betterActivity.finish()
        return true
    }

    override fun initView(dataBinding: VideoLessonBinding) {
        // Tracks the page view, labelled with the record type's des, and throws if no record was
        // passed.
        SensorsEventTracker.trackPageView(getString(R.string.tbs_page_result, bean!!.ocrType.des))
        dataBinding.setClick(this)

        observeViewModel(viewModel)

        // Runs only while the view lifecycle is active. Each new record first goes through
        // RecordLoadedHandler, then its name overwrites the title.
        observeInViewLifecycle(viewModel.pdfRecordData) { record ->
            RecordLoadedHandler(this, dataBinding)(record)
            dataBinding.recordNameText.text = record.recordName
        }

        lifecycleScope.launch { ViewTreeListenerAttacher(this@TbsFragment).attach() }

        with(mDataBinding) {
            // Before the right tab takes effect, the original content is loaded; only then is the
            // callback supplied by the toggle invoked.
            toggleButton.handlerClickRight = {
                loadOrigin()
                it()
            }

            bean?.let { record ->

                dataBinding.recordNameText.text = record.recordName

                // Only these five types get the toggle, because only they have an original source
                // to switch to; every other type hides it.
                when (record.ocrType) {
                    RCOcrType.Image2Excel,
                    RCOcrType.Image2Word,
                    RCOcrType.ImportAudio2Text,
                    RCOcrType.VideoVoice2Text,
                    RCOcrType.SimultaneousInterpretation -> {
                        setViewVisible(mDataBinding.toggleButton, true)
                        // The inner choice sets the tab labels and the pane for the original. Of
                        // the outer list, only Image2Excel reaches the else branch, which gives
                        // "Excel" and "original image" labels with the picture pager.
                        when (record.ocrType) {
                            RCOcrType.Image2Word -> {
                                setViewVisible(mDataBinding.toggleButton, true)
                                toggleButton.setLeftText(getString(R.string.tbs_tab_word))
                                toggleButton.setRightText(getString(R.string.tbs_tab_origin_image))
                                setViewVisible(originImage, true)
                                setViewVisible(pageIndex, true)
                            }
                            RCOcrType.ImportAudio2Text,
                            RCOcrType.SimultaneousInterpretation -> {
                                toggleButton.setLeftText(getString(R.string.tbs_tab_text))
                                toggleButton.setRightText(getString(R.string.tbs_tab_origin_audio))
                                setViewVisible(audioPlayer, true)
                            }
                            RCOcrType.VideoVoice2Text -> {
                                toggleButton.setLeftText(getString(R.string.tbs_tab_text))
                                toggleButton.setRightText(getString(R.string.tbs_tab_origin_video))
                                setViewVisible(videoPlayer, true)
                            }
                            else -> {
                                toggleButton.setLeftText(getString(R.string.tbs_tab_excel))
                                toggleButton.setRightText(getString(R.string.tbs_tab_origin_image))
                                setViewVisible(originImage, true)
                                setViewVisible(pageIndex, true)
                            }
                        }
                        // Every tab change shows that tab's pane, then rebuilds the preview from
                        // the current bean.
                        toggleButton.tabChange = {
                            ToggleTabHandler(this, record, this@TbsFragment)(it)
                            showPreview()
                        }
                    }
                    else -> {
                        setViewVisible(mDataBinding.toggleButton, false)
                    }
                }

                // Hands the record to the shared view model before the first preview is built.
                viewModel.loadData(record)

                lifecycleScope.launch {
                    showPreview()
                }
            }
        }

    }

    /**直接显示内容*/
    fun loadOrigin() {
        val record = bean ?: return
        val binding = mDataBinding
        when (record.ocrType) {
            // Builds one PictureFragment per OCR result, each holding its result under "paramOne".
            // With three results the label starts at page 1 of 3, and selecting index 2 shows page
            // 3 of 3.
            RCOcrType.Image2Excel, RCOcrType.Image2Word -> {
                val fragments = ArrayList<Fragment>()
                bean?.ocrResult?.forEach {
                    val fragment = PictureFragment()
                    fragment.arguments = Bundle().apply {
                        putParcelable("paramOne", it)
                    }
                    fragments.add(fragment)
                }
                binding.vpPictures.adapter = StatefulFragmentAdapter(childFragmentManager, fragments)
                binding.vpPictures.setOnPageSelected { index ->
                    binding.label1.text = getString(R.string.tbs_page_index, index + 1, fragments.size)
                }
                binding.label1.text = getString(R.string.tbs_page_index, 1, fragments.size)
            }

            RCOcrType.ImportAudio2Text,
            RCOcrType.VideoVoice2Text,
            RCOcrType.SimultaneousInterpretation -> {
                // No player is set up when there is no first result or its original file path is
                // null or empty.
                val resultBean = record.firstResult ?: return
                if (resultBean.originalFile.isNullOrEmpty()) return
                // Clears Jzvd's saved position for this source, so playback starts from the
                // beginning.
                JZUtils.clearSavedProgress(betterActivity, resultBean.originalFile)
                // Only VideoVoice2Text gets here. It loads a poster from the source into the video
                // player, sets that player up, and returns so the audio player is left untouched.
                if (record.ocrType != RCOcrType.ImportAudio2Text
                    && record.ocrType != RCOcrType.SimultaneousInterpretation
                ) {
                    ImageLoader.with(binding.videoPlayer.posterImageView)
                        .load(resultBean.originalFile)
                        .centerCrop()
                        .into(binding.videoPlayer.posterImageView)
                    binding.videoPlayer.setUp(
                        resultBean.originalFile,
                        "",
                        0,
                        JZMediaSystem::class.java
                    )
                    return
                }
                // ImportAudio2Text and SimultaneousInterpretation play their source through the
                // audio player instead.
                binding.audioPlayer.setUp(
                    resultBean.originalFile,
                    "",
                    0,
                    JZMediaSystem::class.java
                )
            }
            else -> {}
        }
    }

    fun showPreview() {
        // Throws if no record was passed.
        val record = bean!!
        when (record.ocrType) {
            // Audio and video transcripts are shown as text. The TBS view is hidden, and the text
            // read from the downloaded file fills the editor when the view model's callback fires.
            RCOcrType.ImportAudio2Text,
            RCOcrType.VideoVoice2Text,
            RCOcrType.SimultaneousInterpretation -> {
                setViewVisible(mDataBinding.tbsView, false)
                setViewVisible(mDataBinding.rrEdit, true)
                val downloadFile = record.firstResult!!.downloadFile!!
                viewModel.getTextFromFile(downloadFile) { text ->
                    mDataBinding.inputEdit.setText(text)
                }
            }
            else -> {
                // Every other type is shown in the TBS view. A loading indicator is shown, then
                // the X5 engine is started with a callback that holds this fragment, and the
                // action buttons are updated.
                setViewVisible(mDataBinding.tbsView, true)
                setViewVisible(mDataBinding.rrEdit, false)
                viewModel.showLoading()
                TbsInitializer.initX5(TbsLoadResultCallback(this))
                updateButtons(mDataBinding)
            }
        }

    }

    // Opens the downloaded file in the TBS reader, falling back to "open by other app"
    fun openWithTbsReader() {
        // The steps run in order: a missing download path closes the page with a toast, a file
        // absent from disk returns with nothing shown, and only then is the reader built.
        val record = bean ?: return
        val downloadFile = record.firstResult?.downloadFile
        if (downloadFile == null) {
            toast.show(R.string.tbs_file_missing)
            betterActivity.onBackPressed()
            return
        }
        val file = File(downloadFile).takeIf { it.exists() } ?: return
        val tbsView = mDataBinding.tbsView
        if (TextUtils.isEmpty(file.toString())) return
        try {
            // The reader's temp directory sits at the root of external storage. mkdir creates only
            // that one level and ignores failure.
            val tempPath = "${Environment.getExternalStorageDirectory()}/TbsReaderTemp"
            val tempDir = File(tempPath)
            if (!tempDir.exists()) {
                tempDir.mkdir()
            }
            val bundle = Bundle()
            bundle.putString("filePath", file.toString())
            bundle.putString("tempPath", "${Environment.getExternalStorageDirectory()}/TbsReaderTemp")
            // The container is reset, then gets a fresh TbsReaderView that fills it, on every
            // call.
            tbsView.reset()
            tbsView.mTbsReaderView = TbsReaderView(tbsView.context, tbsView)
            tbsView.addView(tbsView.mTbsReaderView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            val path = file.toString()
            // The type is the text after the last dot in the full path: "/x/report.docx" gives
            // "docx", and a path with no dot gives "".
            var fileType = ""
            if (!TextUtils.isEmpty(path)) {
                val dotIndex = path.lastIndexOf('.')
                if (dotIndex > -1) {
                    fileType = path.substring(dotIndex + 1)
                }
            }
            // If preOpen rejects the type, the fallback pane lets the user open the file in
            // another app.
            if (tbsView.mTbsReaderView.preOpen(fileType, false)) {
                tbsView.mTbsReaderView.openFile(bundle)
            } else {
                showOpenByOtherView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showOpenByOtherView()
        }
    }

    /**更新各个按钮的显示隐藏*/
    fun updateButtons(dataBinding: VideoLessonBinding) {
        // The rules come from the type on the first result, not on the record, and no button is
        // touched when there is no first result.
        val ocrResult = bean?.firstResult ?: return
        // Edit appears only for Image2Word results that have non-empty line text or smart text.
        // Translate and copy appear only for the three audio and video transcript types.
        setViewVisible(dataBinding.btnEdit, ocrResult.ocrType == RCOcrType.Image2Word && (!ocrResult.txtContentLine.isNullOrEmpty() || !ocrResult.txtContentSmart.isNullOrEmpty()))
        setViewVisible(dataBinding.btnTranslate, ocrResult.ocrType == RCOcrType.ImportAudio2Text || ocrResult.ocrType == RCOcrType.VideoVoice2Text || ocrResult.ocrType == RCOcrType.SimultaneousInterpretation)
        setViewVisible(dataBinding.btnCopy, ocrResult.ocrType == RCOcrType.ImportAudio2Text || ocrResult.ocrType == RCOcrType.VideoVoice2Text || ocrResult.ocrType == RCOcrType.SimultaneousInterpretation)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Copies the editor's current text, which may include user edits, only when it is
            // non-empty, then confirms with a toast.
            com.hd.trans.R.id.btn_copy -> {
                val str = mDataBinding.inputEdit.text.toString()
                if (!TextUtils.isEmpty(str)) {
                    val myClipboard = AppContextHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    myClipboard.setPrimaryClip(ClipData.newPlainText("simple text", str))
                    AppContextHolder.showToast(AppContextHolder.context.getString(R.string.tbs_copied))
                }
            }
            // edit
            R.id.btn_edit -> {
                // Without a first result the click does nothing.
                val ocrResult = bean?.firstResult ?: return
                SensorsEventTracker.trackClickDefaults(page = "\u56fe\u7247\u8f6cWord\u7ed3\u679c\u9875", control = "\u7f16\u8f91")
                // Here confirm only dismisses the dialog, and the cancel action is the one that
                // opens the edit screen with the first result.
                ConfirmDialog2(betterActivity, R.string.tbs_edit_tip_title, R.string.tbs_edit_tip_content, R.string.tbs_cancel).apply {
                    onConfirm = {
                        dismiss()
                    }
                    onCancel = {
                        ARouter.getInstance().build("/app/editResult")
                            .withParcelable("paramOne", ocrResult)
                            .navigation(betterActivity)
                    }
                    show()
                }
            }
            com.hd.trans.R.id.btn_share -> {
                val record = bean ?: return
                // When the toggle is visible and on the right tab, the original is shared.
                // Image2Word gets its path from the view model; other types share the first
                // result's originalFile directly. Otherwise the converted file's path from
                // shareFile is shared.
                if (mDataBinding.toggleButton.isViewVisible() && mDataBinding.toggleButton.currentTab == CustomToggleButton.Tab.RIGHT) {
                    when (record.ocrType) {
                        RCOcrType.Image2Word -> {
                            viewModel.shareOriginFile(record) { _path ->
                                SensorsEventTracker.trackClickDefaults(page = "\u56fe\u7247\u8f6cWord\u7ed3\u679c\u9875", control = "\u5206\u4eab")
                                AppContextHolder.shareSystem(betterActivity, _path)
                            }
                        }
                        else -> {
                            val ocrResult = record.firstResult ?: return
                            AppContextHolder.shareSystem(betterActivity, ocrResult.originalFile)
                        }
                    }
                } else {
                    viewModel.shareFile(record) { _path ->
                        SensorsEventTracker.trackClickDefaults(page = "\u56fe\u7247\u8f6cWord\u7ed3\u679c\u9875", control = "\u5206\u4eab")
                        AppContextHolder.shareSystem(betterActivity, _path)
                    }
                }
            }
            // translation
            R.id.btn_translate -> {
                val activity = betterActivity
                // Throws if no record was passed. The translation screen receives the whole
                // record, two flags and an empty id list.
                val record = bean!!
                val idList = ArrayList<String>()
                ARouter.getInstance().build("/app/translationResult")
                    .withParcelable("paramOne", record)
                    .withBoolean("fromOcrResult", true)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(activity)
            }
            // back
            R.id.iv_back -> {
                // Matches isLazyLoadEnabled: a player handling the back press takes priority over
                // finishing the activity.
                if (Jzvd.backPress()) return
                betterActivity.finish()
            }
            // folder / tag
            R.id.iv_edit_name, R.id.record_name_text -> {
                val record = bean ?: return
                // The dialog's callback redraws the title from the record's recordName and stores
                // the same record back into bean.
                CreateFolderDialog(betterActivity, record, viewModel) {
                    mDataBinding.recordNameText.text = record.recordName
                    bean = record
                }.focusInputDelayed()
            }
            // home
            R.id.iv_home -> {
                val activity = betterActivity
                // Opens the home route with this activity as context; this fragment's activity is
                // not finished.
                ARouter.getInstance().build("/app/home").navigation(activity)
            }
            // open by other app
            R.id.tv_open_other -> {
                val activity: Activity = betterActivity
                val record = bean ?: return
                try {
                    // A record without a download path returns silently; any exception thrown
                    // while opening the file shows a failure toast.
                    val downloadFile = record.firstResult?.downloadFile ?: return
                    FileUtils.openFileByThirdApp(activity, File(downloadFile))
                } catch (e: Exception) {
                    AppContextHolder.showToast(activity.getString(R.string.tbs_open_failed))
                }
            }
            else -> {

            }
        }
    }
}

/*
 * Screen for editing either the original OCR text or its translation, chosen by the isTransPart
 * extra. initData reads the extras, creates the binding and view model, then runs initView.
 * initView attaches the touch, keyboard, text and record helpers, which all receive activityRef,
 * and asks the model to load the record for createTime. Save returns the edited text to the caller
 * only when it differs from originalText. Back with changed text shows a confirm dialog first.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.EditResultHolder
import app.ui.callback2.EditResultTextWatcher
import app.ui.callback2.EditResultTouchListener
import app.ui.callback2.KeyboardLayoutListener
import app.ui.callback2.EditFileRecordObserver
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.EditMemory
import com.teldabex.tibetanlanguage.ui.dialog.ContentErrorDialog
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel

class EditTranslateResultActivity : BaseActivity(), View.OnClickListener {

    lateinit var mDataBinding: EditResultHolder

    lateinit var mDataModel: PictureTransModel

    var isTransPart = false

    /**
     * Stays -1 when the caller passes no createTime extra, and is still passed to
     * getFileTranslateRecordByTime.
     */
    var createTime = -1L
    var firstLoad = true
    /**
     * No code in this class assigns this field. While it stays empty, any non-empty text counts as
     * changed.
     */
    var originalText: String = ""

    /**
     * Empty text counts as unchanged. For example, with originalText "abc", "abd" gives true,
     * while "" and "abc" give false. Reads mDataBinding, so it must not be called before initData.
     */
    fun hasContentChanged(): Boolean {
        val currentText = mDataBinding.etContent.text.toString()
        return currentText.isNotEmpty() && currentText != originalText
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_translate_result_edit
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        createTime = intent.getLongExtra("createTime", -1L)

        isTransPart = intent.getBooleanExtra("isTransPart", false)
        // Both binding and view model must be assigned here, before initView, which uses both.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_translate_result_edit)
        mDataModel = ViewModelProvider(this)[PictureTransModel::class.java]
        TransInit.getTrackerListener()
            .view("拍照翻译" + (if (isTransPart) "译文编辑" else "原文编辑"))
        initView()
    }

    /**
     * Built on the first back press with changed content, then reused.
     */
    private val errorDialog: ContentErrorDialog by lazy {
        ContentErrorDialog(
            context = this@EditTranslateResultActivity,
            leftText = resources.getString(R.string.hd_trans_edit_no_save),
            title = resources.getString(R.string.hd_trans_modify_contents)
        )
    }

    override fun onBackPressed() {
        //如果内容修改了 才弹出提示 否则就直接返回
        if (hasContentChanged()) {
            // Handlers are reassigned before every show. No-save finishes without setting a
            // result, and edit only closes the dialog.
            errorDialog.onNoSaveClick = {
                errorDialog.dismiss()
                finish()
            }
            errorDialog.onEditClick = {
                errorDialog.dismiss()
            }
            errorDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * While null, save, undo and redo silently do nothing.
     */
    var editMemory: EditMemory? = null

    @JvmField var scaleFactor = 0f
    private fun initView() {

        mDataBinding.apply {
            // Inside apply, mDataBinding and this are the same binding.
            mDataBinding.setClick(this@EditTranslateResultActivity)
            activityRef = this@EditTranslateResultActivity
            // Resize mode makes the layout shrink when the keyboard opens, and the global-layout
            // listener below reacts to that.
            activityRef.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )

            tvTitle.text = getString(if (isTransPart) R.string.hd_trans_photo_ts_content_edit else R.string.hd_trans_photo_or_content_edit)
            etContent.setOnTouchListener(EditResultTouchListener(activityRef))

            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardLayoutListener(
                    activity = activityRef,
                    holder = this
                )
            )

            //监听编辑操作
            mDataModel.operateRecord?.observe(this@EditTranslateResultActivity, EditFileRecordObserver(activityRef))
            // Undo starts disabled before any edit has been made.
            mDataBinding.btnPrev.isEnabled = false
            etContent.addTextChangedListener(EditResultTextWatcher(activity = activityRef))
            // The load is requested only after the observer and listeners are attached.
            mDataModel.getFileTranslateRecordByTime(createTime)
        }

    }

    override fun onClick(v: View) {
        // A repeated tap within XClickUtil's interval is ignored.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS.toLong())) return
        when (v) {
            mDataBinding.btnBack -> {
                onBackPressed()
            }

            mDataBinding.btnSave -> {
                // When editMemory is null the save step is skipped, but the result logic below
                // still runs.
                editMemory?.save()

                //如果数据真的发生变化才传递数据 否则直接返回
                if (hasContentChanged()) {
                    val savedContent = mDataBinding.etContent.text.toString()
                    val intent = Intent().apply {
                        putExtra("edit_content_result", savedContent)
                        // edit_content_type tells the caller whether the translation (true) or the
                        // original (false) was edited.
                        isTransPart.let {
                            putExtra("edit_content_type", it)
                        }
                    }
                    setResult(RESULT_OK, intent)
                }
                finish()
            }

            //重做
            mDataBinding.btnNext -> {
                editMemory?.rollNext()
            }

            //撤销
            mDataBinding.btnPrev -> {
                editMemory?.rollBack()
            }
        }
    }

    /**
     * Set to the same value again in initView, and handed to the helper listeners so they can
     * reach this screen.
     */
    var activityRef: EditTranslateResultActivity = this

    /**
     * Not assigned in this class; reading it before something else assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translateRecord: FileTranslateRecord
}

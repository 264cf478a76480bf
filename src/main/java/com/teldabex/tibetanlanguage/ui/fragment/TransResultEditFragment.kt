/*
 * Lets the user edit either the translated text or the recognized source text of an OCR record's
 * first result, picked by the "paramTwo" argument. initView reads the lateinit recordBean, so
 * parseArguments must have run first. initView fills the input and keeps a copy in initialText.
 * Confirming writes the edit into the record, saves it through the activity-scoped view model,
 * posts an edit event, shows a toast and closes the activity. Leaving with changed text opens a
 * confirmation dialog instead.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseBindingFragment
import app.ui.binding.SearchPageBinding
import app.ui.callback3.KeyboardHeightListener
import app.ui.callback3.ResultEditTouchListener
import app.ui.dialog.CommonTitleTipDialog
import app.ocr.viewmodel.AppContextHolder
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/cameraTransResultEdit")
class TransResultEditFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Set only from the "paramOne" parcelable. Its firstResult supplies initialText and is the
     * same object changed and saved on confirm.
     */
    private lateinit var recordBean: RCOcrRecordBean

    @JvmField var textSize = 0f

    /**
     * Scoped to the host activity, so fragments of that activity share the same instance. It is
     * resolved through value on the first save.
     */
    private val transResultViewModelLazy: Lazy<TransResultViewModel> = activityViewModels()
    /**
     * True edits translateContent and false edits textContent. parseArguments replaces this
     * default, and a missing "paramTwo" yields false.
     */
    private var isTranslateMode = true
    /**
     * The text shown at start. The current input is compared against it to tell whether there are
     * unsaved edits.
     */
    private var initialText: String? = ""

    /**
     * Built on first use. Its left button finishes the activity, which drops the edits.
     */
    private val mTipsDialog: CommonTitleTipDialog by lazy {
        CommonTitleTipDialog(betterActivity, "", "当前编辑内容尚未保存，\n是否确认退出？", "退出", "取消").apply {
            rightBlock = {
            }
            leftBlock = {
                betterActivity.finish()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.search_page
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(com.hd.rectificationlib.R.color.transparent)
    }

    override fun initView(dataBinding: ViewDataBinding?) {
        val bd = dataBinding as SearchPageBinding
        bd.click = this

        // With resize mode, opening the keyboard relayouts the window, which fires the global
        // layout listener attached below.
        betterActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The mode picks both the heading and the page name sent to tracking.
        bd.emptyText.text = if (isTranslateMode) {
            SensorsEventTracker.instance.trackViewDefaults(pathName = "拍照翻译译文编辑")
            "编辑译文"
        } else {
            SensorsEventTracker.instance.trackViewDefaults(pathName = "拍照翻译原文编辑")
            "编辑原文"
        }

        initialText = if (isTranslateMode) recordBean.firstResult?.translateContent else recordBean.firstResult?.textContent
        bd.searchInput.setText(initialText)

        bd.searchInput.setOnTouchListener(ResultEditTouchListener(this))
        bd.divider.viewTreeObserver.addOnGlobalLayoutListener(KeyboardHeightListener(this, bd))
    }


    override fun parseArguments(args: Bundle) {
        // The !! throws if no record is passed, so the screen needs one to open.
        recordBean = args.getParcelable("paramOne")!!
        isTranslateMode = args.getBoolean("paramTwo",false)
    }

    companion object {
        const val isVisible = View.VISIBLE
    }

    override fun onViewClick(view: View) {

        val bd = binding as SearchPageBinding

        if (view == bd.clearIcon) {
            // The clear icon takes the same path as back, so it also prompts when the text was
            // edited.
            isLazyLoadEnabled()
        } else if (view == bd.resultText) {
            // With unchanged text the screen closes with no save and no event.
            if (bd.searchInput.text.toString() == initialText) {
                AppContextHolder.hideKeyboard(bd.searchInput)
                betterActivity.finish()
                return
            }

            if (isTranslateMode)
                recordBean.firstResult?.translateContent = bd.searchInput.text.toString()
            else
                recordBean.firstResult?.textContent = bd.searchInput.text.toString()

            transResultViewModelLazy.value.saveResult(recordBean, arrayOf(recordBean.firstResult!!).toList()) {
                // The payload is the negated mode, so true means the source text was edited.
                LiveEventBus.get<RCEvent.EditResult>("KEY_EDIT_RESULT").post(
                    RCEvent.EditResult(!isTranslateMode))

                // The label lets the nested TextView block reach the activity. Inside that block,
                // textSize is the TextView's own property, not this fragment's field.
                betterActivity.apply activity@{
                    val toastRoot = LayoutInflater.from(this).inflate(R.layout.custom_toast, null) as LinearLayout
                    val toast = Toast.makeText(this, "已保存", Toast.LENGTH_SHORT)
                    toast.view = toastRoot
                    toastRoot.setBackgroundResource(R.drawable.common_toast_bg)
                    (toastRoot.getChildAt(0) as TextView).apply {
                        textSize = 16f
                        setTextColor(this@activity.resources.getColor(R.color.white, null))
                        text = "已保存"
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()

                    finish()
                }
            }

        }

    }

    // Back handling: hides the keyboard and asks for confirmation before discarding unsaved edits
    override fun isLazyLoadEnabled(): Boolean {
        val bd = binding as SearchPageBinding
        AppContextHolder.hideKeyboard(bd.searchInput)
        // 内容未保存的情况
        if (bd.searchInput.text.toString() != initialText) {
            mTipsDialog.show()
        } else {
            betterActivity.finish()
        }

        return true
    }

}

/*
 * Lets the user edit one side of a photo-translation record and hands the edited text back to the
 * caller. open starts it for a result with a creation time and a flag for which side is edited,
 * and initData reads both, binds the layout and asks the view model to load the record. Confirm
 * returns text only when hasUnsavedChanges holds, and back shows the discard dialog in that case.
 * A layout listener pads a spacer under the editor while the keyboard is open and scrolls the
 * touched line into view, using lastTouchY set by the editor's touch listener.
 */
package com.hd.trans.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.callback.TextFileLoadObserver
import com.hd.trans.R
import com.hd.trans.databinding.ActivityEditTransResultBinding
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EditTransResultActivity : BaseActivity(), View.OnClickListener {

    /**
     * The "exit" button discards edits and finishes. The "cancel" button only closes the dialog.
     */
    private val backDialog by lazy {
        // Built lazily, so resources are read only on the first back press with changes, after the
        // activity exists.
        val dialog = ConfirmDialog.builder()
            .setContent(resources.getString(R.string.confirm_tip4))
            .rightTxt(resources.getString(R.string.exit))
            .setRightListenner { finish() }
            .build()
        // Tapping outside or pressing back does not close the dialog; only its buttons do.
        dialog.isCancelable = false
        dialog
    }

    companion object {
        @JvmStatic
        var limitListener: Limit4UseListenner? = null

        @JvmStatic
        fun open(context: Activity, createTime: Long, isTransPart: Boolean, requestCode: Int) {
            // The extra keys must match the ones read in initData; the result reaches the caller's
            // onActivityResult under requestCode.
            val intent = Intent(context, EditTransResultActivity::class.java)
            intent.putExtra("createTime", createTime)
            intent.putExtra("isTransPart", isTransPart)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private var createTime: Long = -1
    var isTransPart = false
    lateinit var mDataBinding: ActivityEditTransResultBinding
    lateinit var mDataModel: PictureTransModel
    var fileTranslateRecord: FileTranslateRecord? = null
    var lastTouchY = 0f

    var originalText = ""

    /**
     * 键盘高度变化
     */
    class KeyboardLayoutListener(
        private val binding: ActivityEditTransResultBinding,
        private val activity: EditTransResultActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Last measured covered height; the equality check below skips layout passes that do not
         * change it, including the pass caused by resizing the spacer.
         */
        private var keyboardHeight = 0
        /**
         * Scroll position saved when the keyboard opens and restored when it closes.
         */
        var scrollOffset = 0


        override fun onGlobalLayout() {
            val r = Rect()
            val activityRoot = activity.window.decorView
            activityRoot.getWindowVisibleDisplayFrame(r)

            // Root height minus visible bottom, e.g. 2400 - 1500 = 900 px hidden by the keyboard.
            val heightDiff = activityRoot.rootView.height - r.bottom
            if (keyboardHeight == heightDiff) return
            keyboardHeight = heightDiff

            val layoutParams = binding.spaceDownEdit.layoutParams

            if (heightDiff < 200) {  // Below 200px the keyboard is treated as hidden
                // Keyboard hidden
                layoutParams.height = activity.resources.getDimensionPixelOffset(R.dimen.dp_0dp)
                binding.spaceDownEdit.layoutParams = layoutParams
                binding.spaceDownEdit.invalidate()
                // The 100 ms delay lets the new spacer height be laid out before scrolling.
                binding.nestedScrollView.postDelayed({
                    binding.nestedScrollView.scrollTo(0, scrollOffset)
                }, 100)
            } else {
                // Keyboard shown
                layoutParams.height = heightDiff
                // Saved before the spacer grows, so the closing branch can return to where the
                // user was.
                scrollOffset = binding.nestedScrollView.scrollY
                binding.spaceDownEdit.layoutParams = layoutParams
                binding.spaceDownEdit.invalidate()
                binding.nestedScrollView.postDelayed({
                    val rootView = activityRoot.rootView
                    val isBottom = rootView.height - activity.lastTouchY < heightDiff
                    if (isBottom) {
                        binding.nestedScrollView.scrollBy(
                            0,
                            (activity.lastTouchY - r.bottom + 30).toInt()
                        )
                    }
                }, 100)

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // -1 is the fallback when no creation time is passed.
        createTime = intent.getLongExtra("createTime", -1)
        isTransPart = intent.getBooleanExtra("isTransPart", false)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_trans_result)
        mDataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        // The reported page name differs by which side is being edited.
        TransInit.getTrackerListener().view(
            StringBuilder("拍照翻译").append(
                if (isTransPart) "译文编辑" else "原文编辑"
            ).toString()
        )
        // Must run after the binding is set and isTransPart is read, since it uses both.
        initViews2()
        mDataModel.getOperateRecord().observe(this, TextFileLoadObserver<Any?>(this))
        mDataModel.getFileTranslateRecordByTime(createTime)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_trans_result
    }

    /**
     * Empty text counts as unchanged, so a cleared editor is never returned and back exits without
     * the dialog.
     */
    fun hasUnsavedChanges(): Boolean {
        // 检查是否存在未保存的更改
        val editedText = mDataBinding.etContent.text.toString()
        return !TextUtils.isEmpty(editedText) && editedText != originalText
    }

    override fun onBackPressed() {
        if (hasUnsavedChanges()) {
            backDialog.show(supportFragmentManager, "EditTransResultActivity")
        } else {
            super.onBackPressed()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A fast repeat click is only tracked, not acted on; both paths call trackViewOnClick once
        // per click.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v) {

            mDataBinding.btnBack -> {
                onBackPressed()
            }

            mDataBinding.btnConfirm -> {
                // Without changes the activity finishes without setResult, so the caller gets
                // RESULT_CANCELED.
                if (hasUnsavedChanges()) {
                    val editedText = mDataBinding.etContent.text.toString()
                    val resultIntent = Intent().apply {
                        putExtra("edit_content_result", editedText)
                        // Tells the caller whether the text is the translation or the original.
                        putExtra("edit_content_type", isTransPart)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                }
                finish()
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initViews2() {
        mDataBinding.click = this
        // Resizing the window for the keyboard shrinks the visible frame, which is what the layout
        // listener measures.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDataBinding.middleView.text =
            getString(if (isTransPart) R.string.edit_translate else R.string.edit_original)
        mDataBinding.etContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val x = event.x

                // 仅在ACTION_UP时处理，以确保获取的是点击后的坐标
                if (event.action == MotionEvent.ACTION_UP) {
                    // rawY is in screen coordinates, the same space as the visible frame bottom
                    // the listener compares it with.
                    lastTouchY = event.rawY
                }
                // 返回false表示不拦截这个事件，允许其他的监听器或默认行为处理它
                return false
            }
        })
        // Fires on every layout pass of the window, not only when the spacer itself changes.
        mDataBinding.spaceDownEdit.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(mDataBinding, this))
    }


}

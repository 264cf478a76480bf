/*
 * Builds a share/export dialog whose labels and visible sections depend on an integer mode, and
 * turns taps on its views into callbacks. The init block configures the layout once for the given
 * mode. onClick maps each tapped view either to an RCShareType passed to onShareTypeSelected, or
 * to onCopyClickListener for the copy view. Both callbacks are nullable public properties, so a
 * tap made before they are assigned only produces the tracking call.
 */
package app.ocr.pageselect

import com.teldabex.tibetanlanguage.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.dialog.popup.BaseBindingDialog
import app.ocr.util.setViewVisible
import app.ui.binding.ProfileCardBinding
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SharePopup(
    private val context: Context,
    private val type: Int,
    showCopyButton: Boolean
) : BaseBindingDialog<ProfileCardBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.fragment_share, null),
    true
), View.OnClickListener {

    /**
     * Receives the chosen share target; the dialog stays open after these taps.
     */
    var onShareTypeSelected: ((RCShareType) -> Unit)? = null
    var onCopyClickListener: ((Boolean) -> Unit)? = null

    /**
     * setClick hands this dialog to the binding as its click listener, so onClick below sees the
     * tapped views.
     */
    init {
        val binding = mDataBinding
        binding.setClick(this)
        binding.avatarImage.setViewVisible(false)
        binding.extraText.setViewVisible(false)
        // Modes 0 and 4 set the same three flags, and mode 4 also hides cardView. Any type outside
        // 0..4 leaves the layout as inflated, apart from the two views hidden above.
        when (this.type) {
            0 -> {
                setInfoAndPdfVisibility(true)
                setTitleText(true)
                setPreviewText(true)
            }

            1 -> {
                setInfoAndPdfVisibility(true)
                setTitleText(false)
                setPreviewText(true)
            }

            2 -> {
                setInfoAndPdfVisibility(false)
                setTitleText(true)
                setPreviewText(false)
            }

            3 -> {
                setInfoAndPdfVisibility(false)
                setTitleText(false)
                setPreviewText(false)
            }

            4 -> {
                setInfoAndPdfVisibility(true)
                setTitleText(true)
                setPreviewText(true)
                binding.cardView.setViewVisible(false)
            }
        }
    }

    /**
     * True selects the export-current-set label and false the preview label, so only modes 2 and 3
     * show preview.
     */
    private fun setPreviewText(isExport: Boolean) {
        if (isExport) {
            mDataBinding.saveButton.text = context.resources.getString(R.string.export_current_set)
        } else {
            mDataBinding.saveButton.text = context.resources.getString(R.string.preview)
        }
    }

    /**
     * True hides the price and description texts and shows actionLayout; false does the reverse.
     * As a result, modes 0, 1 and 4 show actionLayout.
     */
    private fun setInfoAndPdfVisibility(isHide: Boolean) {
        mDataBinding.priceText.setViewVisible(!isHide)
        mDataBinding.descriptionText.setViewVisible(!isHide)
        mDataBinding.actionLayout.setViewVisible(isHide)
    }

    private fun setTitleText(isExport: Boolean) {
        if (isExport) {
            mDataBinding.dateText.text = context.resources.getString(R.string.share_to)
        } else {
            mDataBinding.dateText.text = context.resources.getString(R.string.file)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        val binding = mDataBinding
        if (v == binding.avatarImage) {
            // Passes true only for mode 1, then closes the dialog.
            onCopyClickListener?.invoke(this.type == 1)
            this.dismiss()
        } else if (v == binding.iconImage) {
            onShareTypeSelected?.invoke(RCShareType.WECHAT)
        } else if (v == binding.coverImage) {
            onShareTypeSelected?.invoke(RCShareType.QQ)
        } else if (v == binding.badgeImage) {
            onShareTypeSelected?.invoke(RCShareType.SYSTEM)
        } else if (v == binding.headerLayout) {
            onShareTypeSelected?.invoke(RCShareType.TXT)
        } else if (v == binding.bodyLayout) {
            onShareTypeSelected?.invoke(RCShareType.WORD)
        } else if (v == binding.thumbImage || v == binding.countText) {
            onShareTypeSelected?.invoke(RCShareType.PDF)
        } else if (v == binding.cardView || v == binding.descriptionText) {
            onShareTypeSelected?.invoke(RCShareType.PDFPREVIEW)
        } else if (v == binding.longPic) {
            // The same view yields PIC in modes 0, 2 and 4 and LONGPIC in modes 1 and 3; any other
            // mode fires nothing.
            when (this.type) {
                0, 2, 4 -> {
                    onShareTypeSelected?.invoke(RCShareType.PIC)
                }

                1, 3 -> {
                    onShareTypeSelected?.invoke(RCShareType.LONGPIC)
                }
            }
        } else if (v == binding.subtitleText) {
            // Records the cancel tap with fixed page, button and panel labels before closing.
            SensorsEventTracker.instance.trackClickDefaults("识别结果页", null, null, "取消", 0, "识别结果导出面板")
            this.dismiss()
        }
        // Runs after every branch, including the dismissing ones and views matched by no branch,
        // so each click reaches the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

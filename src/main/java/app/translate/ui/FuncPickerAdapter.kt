/*
 * Feeds a horizontal picker with the names of recognition and scan functions and styles each item
 * view. Items come from the funcs array in order, and the picker calls back to highlight, gray or
 * reset a view. Every styling step reads colors and pixel sizes through the stored context.
 */
package app.translate.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCFuncBean
import com.teldabex.tibetanlanguage.ui.view.HorizontalPickerView

class FuncPickerAdapter(context: Context) : HorizontalPickerView.PickerAdapter() {
    /**
     * Array order is display order: position n in createItemView shows funcs[n].funcName, and
     * getCount follows the array's size.
     */
    var funcs = arrayOf(
        RCFuncBean.OCR_IMAGE_KNOWN_WORDS,
        RCFuncBean.OCR_EXCEL,
        RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND,
        RCFuncBean.OCR_NUMBER,
        RCFuncBean.OCR_NET_IMAGE_TEXT,
        RCFuncBean.FRUITS_RECOGNITION,
        RCFuncBean.ANIMALS_RECOGNITION,
        RCFuncBean.PLANTS_RECOGNITION,
        RCFuncBean.FLOWERS_RECOGNITION,
        RCFuncBean.VEGETABLES_RECOGNITION,
        RCFuncBean.OCR_CAI_PIN,
        RCFuncBean.OCR_SHANG_BIAO,
        RCFuncBean.OCR_DIBIAO,
        RCFuncBean.UNIVERSAL_RECOGNITION,
        RCFuncBean.OCR_ZZS,
        RCFuncBean.OCR_DEFP,
        RCFuncBean.OCR_CUSTOM_FP,
        RCFuncBean.OCR_CZCP,
        RCFuncBean.OCR_HCP,
        RCFuncBean.OCR_CP,
        RCFuncBean.OCR_DCP,
        RCFuncBean.OCR_CX,
        RCFuncBean.OCR_VIN,
        RCFuncBean.ID_PHOTO,
        RCFuncBean.OCR_CAMERA_SCAN,
        RCFuncBean.OCR_ID_SCAN,
        RCFuncBean.PHOTO_SCAN,
        RCFuncBean.BILL_SCAN,
        RCFuncBean.CONTRACT_SCAN,
        RCFuncBean.NOTE_SCAN,
        RCFuncBean.TEST_PAPER_SCAN
    )
    var context: Context

    init {
        this.context = context
    }

    override fun getCount(): Int {
        return funcs.size
    }

    /**
     * The inflated root must be a TextView or the cast throws, and the inflater must be non-null.
     * attachToRoot is false, so the returned view is not yet added to container.
     */
    override fun createItemView(position: Int, container: ViewGroup?, inflater: LayoutInflater?): View {
        val view = inflater!!.inflate(R.layout.item_func, container, false)
        val textView = view as TextView
        textView.text = funcs[position].funcName
        return textView
    }

    /**
     * Selected style: white text at the px_64 size.
     */
    override fun highlightItem(itemView: View?) {
        val textView = itemView as TextView
        textView.setTextColor(context.resources.getColor(R.color.white_FFFFFF))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.px_64).toFloat()
        )
    }

    /**
     * Changes only the color; the current text size is kept.
     */
    override fun setItemGray(v: View) {
        val textView = v as TextView
        textView.setTextColor(context.resources.getColor(R.color.colorPrimarySmallTextLight_333333))
    }

    /**
     * Same unselected style as onItemLayout: the 666666 small-text color at the px_42 size.
     */
    override fun resetItem(view: View) {
        val textView = view as TextView
        textView.setTextColor(context.resources.getColor(R.color.colorPrimarySmallTextLight_666666))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.px_42).toFloat()
        )
    }

    /**
     * Newly laid-out items start in the unselected style, matching resetItem.
     */
    override fun onItemLayout(itemView: View?) {
        val textView = itemView as TextView
        textView.setTextColor(context.resources.getColor(R.color.colorPrimarySmallTextLight_666666))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(R.dimen.px_42).toFloat()
        )
    }

}

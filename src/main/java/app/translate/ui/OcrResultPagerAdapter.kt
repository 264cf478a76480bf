/*
 * Turns a list of OCR results into pager pages, one crop fragment per result, optionally followed
 * by a final page for adding another scan image.
 */
package app.translate.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import app.ui.callback3.AddScanImageFragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.fragment.RCCropImageInnerFragment

class OcrResultPagerAdapter(
    fm: FragmentManager,
    dataList: ArrayList<RCOcrResultBean>,
    val addImageAble: Boolean
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var dataList = ArrayList<RCOcrResultBean>()

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list are not
     * seen here.
     */
    init {
        this.dataList.clear()
        this.dataList.addAll(dataList)
    }

    // Number of result pages, without the trailing add-image page
    fun getDataCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Fragment {
        // Any position past the results is the add-image page; with 3 results and addImageAble,
        // that is position 3 of 4.
        if (position >= dataList.size) {
            return AddScanImageFragment()
        }
        val ocrResultBean = dataList[position]
        val fragment =
            RCCropImageInnerFragment()
        val bundle = Bundle()
        bundle.putParcelable(
            "result",
            ocrResultBean
        )
        // The result and its page index travel to the fragment in its arguments.
        bundle.putInt("index", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return if (addImageAble) dataList.size + 1 else dataList.size
    }

    /**
     * Reporting every page as gone makes notifyDataSetChanged rebuild all pages from dataList.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}

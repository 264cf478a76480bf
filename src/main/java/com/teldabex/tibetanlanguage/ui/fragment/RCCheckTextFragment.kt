/*
 * Shows an OCR record's recognized pages in a pager so the user can box-select text on each page,
 * then saves that selection and leaves. parseArguments fills recordBean, indexInRealList and
 * idList, and recordBean must hold a value before bindData reaches getRecordById, or the lateinit
 * read throws. Each recordData emission rebuilds one OcrResultFragment per result that has word
 * positions, a new PageAdapter, and the counter and arrow state. The bound CheckTextListener
 * handles paging, select-all toggling and the check action, which saves the current page's
 * selection and posts a BoxMode event before going back.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseBindingFragment
import app.ocr.util.onPageSelected
import com.teldabex.tibetanlanguage.R
import app.settings.AppPreferences
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ui.binding.CheckTextBinding
import app.ui.callback3.OcrResultFragment
import app.ui.callback3.SelectAllListener
import app.ocr.viewmodel.OcrViewModel
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.dialog.DragTipDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * use for  ocr image text check
 */
@Route(path = "/app/checkText")
class RCCheckTextFragment : BaseBindingFragment<CheckTextBinding>() {
  private lateinit var recordBean: RCOcrRecordBean
  private lateinit var idList: ArrayList<String>
  /**
   * Scoped to the activity, so other fragments in the same activity share this instance and its
   * recordData.
   */
  private val viewModel: CheckTextViewModel by activityViewModels()
  /**
   * Passed to PageAdapter as its page list, so an index here equals the pager position.
   */
  private val fragments = ArrayList<OcrResultFragment>()

  interface CheckTextListener {
    fun onCheck()
    fun clear()
    fun onNext()
    fun onBack()
    fun onPre()
  }

  /**
   * Read from the arguments with a default of 0 and sent back unchanged in the BoxMode event.
   */
  private var indexInRealList = 0
  /**
   * Set to fragments.size after each rebuild and used as the upper bound in onNext.
   */
  private var pageCount = 0
  private val checkTextListener = object : CheckTextListener {
    override fun onCheck() {
      // Guards against an empty or shorter list, and isAdded guards against reading the binding of
      // a page that is not attached.
      if (fragments.size > binding.pager.currentItem) {
        val item = fragments[binding.pager.currentItem]
        if (!item.isAdded) return
        SensorsEventTracker.trackClickInPage("框选页", elementContent = "查看文字")
        // Copies the box view's current selection into the result bean so that updateResult saves
        // it.
        item.ocrResultBean.selectContent = item.binding.boxImageView.selectContent
        if (!TextUtils.isEmpty(item.ocrResultBean.selectContent)) {
          SensorsEventTracker.trackClickInPage("框选页", elementContent = "框选行为")
        }
        // The event is posted and back navigation runs only in the completion callback, after the
        // update has finished.
        viewModel.updateResult(item.ocrResultBean) {
          LiveEventBus.get<Any>("KEY_CHECK_TEXT").post(RCEvent.BoxMode(indexInRealList))
          requireBetterActivity().onBackPressed()
        }
      }
    }

    override fun clear() {
      if (fragments.size > binding.pager.currentItem) {
        val item = fragments[binding.pager.currentItem]
        if (!item.isAdded) return
        SensorsEventTracker.trackClickInPage("框选页", elementContent = "清空选择")
        // Works as a toggle: when everything is selected it clears the selection, otherwise it
        // selects all.
        if (item.binding.boxImageView.isAllSelected()) {
          item.binding?.boxImageView?.clearSelection()
        } else {
          item.binding?.boxImageView?.selectAll()
        }
      }
    }

    override fun onNext() {
      // For example, with pageCount 3 and currentItem 2 the condition fails and the page stays the
      // same.
      if (binding.pager.currentItem < pageCount - 1) {
        binding.pager.currentItem = binding.pager.currentItem + 1
      }
    }

    override fun onBack() {
      SensorsEventTracker.trackClickInPage("框选页", elementContent = "返回")
      requireBetterActivity().onBackPressed()
    }

    override fun onPre() {
      if (binding.pager.currentItem > 0) {
        binding.pager.currentItem = binding.pager.currentItem - 1
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_check_text

  override fun bindData(binding: CheckTextBinding) {
    binding.setCallback(checkTextListener)
    val fragmentManager = childFragmentManager
    // The flag is cleared as soon as the dialog is shown, so the tip appears only once.
    if (AppPreferences.showDragTip) {
      DragTipDialog().show(fragmentManager, "drag_tip_dialog")
      AppPreferences.showDragTip = false
    }
    observeInViewLifecycle(viewModel.recordData) { bean: RCOcrRecordBean ->
      recordBean = bean
      fragments.clear()
      // Results without word positions are skipped, so a page position can differ from that
      // result's index in ocrResult.
      val list = recordBean.ocrResult.filter {
        !it.wordsPosition.isNullOrEmpty()
      }
      list.forEach {
        val fragment = OcrResultFragment()
        val bundle = Bundle()
        bundle.putParcelable("paramOne", it)
        fragment.arguments = bundle
        fragment.selectListener = SelectAllListener(binding)
        fragments.add(fragment)
      }
      pageCount = fragments.size
      // On each page change this refreshes the counter and the arrows, and sets the title to match
      // that page's selection state.
      binding.pager.onPageSelected { position ->
        updateControls(binding, position, pageCount)
        if (position < fragments.size) {
          val item1 = fragments[position]
          if (item1.isAdded) {
            binding.titleView.text = if (item1.binding.boxImageView.isAllSelected()) {
              "清除选择"
            } else {
              "全选"
            }
          }
        }
      }
      binding.pager.adapter = PageAdapter(childFragmentManager, fragments)
      // INVISIBLE hides a single page's arrows but keeps their space in the layout.
      binding.prevButton.visibility = if (pageCount > 1) View.VISIBLE else View.INVISIBLE
      binding.nextButton.visibility = if (pageCount > 1) View.VISIBLE else View.INVISIBLE
      updateControls(binding, 0, pageCount)
    }
    viewModel.getRecordById(recordBean.id, listIds = idList)
  }

  /**
   * For example, position 0 and count 3 format as 1 and 3, enable next and disable prev; with
   * count 0 both buttons are disabled.
   */
  private fun updateControls(binding: CheckTextBinding, position: Int, count: Int) {
    binding.counterView.text = getString(R.string.page_count, position + 1, count)
    binding.nextButton.isEnabled = position < count - 1
    binding.prevButton.isEnabled = position > 0
  }

  override fun parseArguments(args: Bundle) {
    // Throws if "paramOne" is missing.
    recordBean = args.getParcelable("paramOne")!!
    indexInRealList = args.getInt("indexInRealList",0)
    // A missing list becomes an empty one, so idList is never null.
    idList = args.getStringArrayList("idList") ?: arrayListOf()
  }

  /**
   * Adds no members to OcrViewModel; activityViewModels looks it up by this class.
   */
  class CheckTextViewModel(mLocalRepository: OcrRepository, mOcrRepository: OcrService) :
    OcrViewModel(mLocalRepository, mOcrRepository)

  class PageAdapter(
    fm: FragmentManager,
    fragmentList: List<Fragment>
  ) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var fragments: List<Fragment> = fragmentList
    /**
     * Returns the prebuilt instance from the list instead of creating a new page.
     */
    override fun getItem(position: Int): Fragment {
      return fragments[position]
    }

    override fun getCount(): Int  = fragments.size

  }

}

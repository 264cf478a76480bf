/*
 * Shows the available counting models as tabs, one page per model type. initView registers this
 * fragment as the model manager's listener, then either asks the activity-scoped view model for
 * the model list or builds the tabs at once from the cached list. The loadModelList callback shows
 * a loading dialog, and the failure callbacks dismiss it. initModelLayout groups the models by
 * type and gives each group its own ModelListFragment. Clicking a model stores it in
 * ImageCountConfig and routes to the matching OCR screen.
 */
package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding.MainTabsBinding
import app.ui.dialog.TitleSubtitleDialog
import app.idphoto.spec.TabPagerAdapter
import app.ui.base.BaseBindingFragment
import app.model.list.ModelListViewModel
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.imagecount.ModelManager
import com.teldabex.tibetanlanguage.model.bean.ImageCountConfig
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.QuickToast

@Route(path = "/app/imageCountModels")
class ImageCountModelsFragment : BaseBindingFragment<MainTabsBinding>() , ModelManager.OnModeManageListener {

  companion object {
    const val defaultModelIndex = 0
  }

  /**
   * ViewModel
   */
  val viewModel: ModelListViewModel by activityViewModels()

  /**
   * 提示
   */
  lateinit var quickToast: QuickToast

  /**
   * 默认选中的模型类型
   */
  val modelTypeArg: Int? by lazy {
    // This is null only when there are no arguments. If a bundle exists without the key, getInt
    // returns 0, which selects the type-0 page.
    arguments?.getInt("paramOne")
  }

  /**
   * 加载对话框
   */
  val loadingDialog by lazy {
    // The dialog is built on first use, so the fragment must be attached for getString to work.
    TitleSubtitleDialog(
      title = getString(R.string.data_model_list),
      subtitle = getString(R.string.request_model_list)
    )
  }

  // ---------------------- 监听 ----------------------

  override fun onModelListLoadFailed() {
    // 关闭加载对话框
    loadingDialog.dismiss()
    // 列表为空时提示，否则初始化布局
    if (viewModel.modelList.isEmpty()) {
      // 空提示
      AppContextHolder.showToast(getString(R.string.load_data_model_list_failed))
    }
    else initModelLayout()
  }

  /**
   * 加载出错回调
   */
  override fun onModelLoadError(position: Int) {
    // 关闭加载对话框
    loadingDialog.dismiss()
    // 显示错误提示
    AppContextHolder.showToast(R.string.load_data_model_list_failed)
  }

  override fun onModelDeleted(position: Int) {
  }

  override fun onModelAdded(position: Int) { }

  override fun onModelRemoved(position: Int) {  }

  override fun onModelMoved(fromPosition: Int, toPosition: Int) {
  }

  override fun loadModelList() {
    // 显示加载对话框
    loadingDialog.show(betterActivity)
  }

  /**
   * 初始化模型列表
   */
  fun initModelLayout() {
    val binding = binding
    val pageList = arrayListOf<String>()
    val fragments = arrayListOf<Fragment>()
    val modelList = viewModel.modelList
    // groupBy keeps the order in which keys first appear. For example, types [2, 0, 2] give two
    // tabs in the order type 2, then type 0.
    val groupedModels = modelList.groupBy { it.type }
    var defaultModelType = 0
    groupedModels.entries.forEachIndexed { index, entry ->
      pageList.add(
        when (entry.key) {
          0 -> getString(R.string.ocr_count_life)
          1 -> getString(R.string.ocr_count_tiejianwu)
          else -> getString(R.string.statisticsCounter)
        }
      )
      // The group is copied into an ArrayList because putParcelableArrayList accepts only
      // ArrayList.
      val bean = ArrayList<ModelManager.ModelBean>(entry.value)
      // 创建 Fragment 和传递数据
      val fragment = ModelListFragment().apply {
        arguments = Bundle().apply {
          putParcelableArrayList("paramOne", bean)
        }
      }
      // 设置回调
      fragment.onModelClick = { modelBean ->
        ImageCountConfig.modelBean = modelBean
        RouterUtils.openOcr(
          betterActivity, when (modelBean.type) {
            0 -> RCOcrType.CommonLifeCount
            2 -> RCOcrType.GeneralStatistics
            else -> RCOcrType.ConstructionSiteCommonCount
          }
        )
      }
      fragments.add(fragment)

      // Group keys are unique, so at most one index matches. Without a match, defaultModelType
      // stays 0, which is the first tab.
      if (entry.key == modelTypeArg) {
        defaultModelType = index
      }
    }
    val mFragmentAdapter = TabPagerAdapter(
      childFragmentManager, fragments, pageList.toTypedArray()
    )

    binding.viewPager.adapter = mFragmentAdapter
    // Passing true makes the tabs refresh whenever the pager's adapter content changes.
    binding.tabs.setupWithViewPager(binding.viewPager, true)
    // 选中传入类型对应的页
    if (defaultModelType > 0)
      binding.viewPager.currentItem = defaultModelType
  }

  override fun getLayoutId(): Int {
    return R.layout.main_tabs
  }

  override fun onViewClick(view: View) {
    val binding = binding
    when (view) {
      // The view is matched by reference against the binding's back button.
      binding.title.backButton -> {
        betterActivity.finish()
      }
    }
  }

  /**
   * 绑定完成后初始化页面
   */
  override fun initView(dataBinding: MainTabsBinding) {
    // 设置点击
    dataBinding.setClickHandler(this)
    // 设置标题
    dataBinding.setQuery(getString(R.string.labelImageRecognition))
    // 设置模型管理监听
    viewModel.modelManager.onModeManageListener = this
    // 无数据时请求模型列表，否则直接初始化
    if (viewModel.modelList.isEmpty())
      // The listener is assigned just before this call, so any callback triggered by the request
      // already reaches this fragment.
      viewModel.requestModeList(betterActivity)
    else initModelLayout()
  }

}

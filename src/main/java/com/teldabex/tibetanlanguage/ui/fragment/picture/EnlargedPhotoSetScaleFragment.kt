/*
 * Lets the user pick a magnification of 2, 3 or 4 for the image passed in as "paramOne", then asks
 * the activity-scoped view model to enlarge it. bindData shows the image and its pixel size, and
 * fills a three-column grid from ScaleOptionAdapter, which keeps the selected position. The header
 * text confirms the choice and calls enlargedPhoto with the selected value. When the view model
 * posts the saved record, the fragment opens the result preview and finishes the activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment.picture

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.garsalix.frame.base.BaseViewModel
import app.network.api.OcrService
import app.network.api.OcrRepository
import appkit.tibetan.app.databinding.FragmentEnlargedPhotoSetScaleBinding
import appkit.tibetan.app.databinding.ItemScaleOptionBinding
import app.ui.base.BaseBindingFragment
import androidx.databinding.ViewDataBinding
import com.teldabex.tibetanlanguage.model.bean.RCRecordType
import app.util.SensorsEventTracker
import app.util.GridSpacingDecoration
import app.ui.adapter.FilterAdapter
import app.util.ImageLoader
import app.dialog.base.BaseDataBindingPopup
import com.teldabex.tibetanlanguage.router.Router
import kotlinx.coroutines.launch

/**
 * 选择放大的倍数
 */
@Route(path = "/app/enlargedPhotoSetScale")
class EnlargedPhotoSetScaleFragment :
    BaseBindingFragment<FragmentEnlargedPhotoSetScaleBinding>() {

    companion object {
        /**
         * This is a position in the option list, not a scale: index 0 of [2, 3, 4] is the value 2.
         */
        const val defaultIndex = 0 // 默认选中的是2倍
    }

    /**
     * This is null when there are no arguments or no "paramOne" entry, and bindData and
     * onViewClick both return early in that case.
     */
    private val _ocrResult by lazy {
        //要放大的图片
        arguments?.getParcelable<RCOcrResultBean>("paramOne")
    }

    /**
     * One instance serves as the grid's data source and as the spacing decoration's input, and it
     * holds the current selection.
     */
    val scaleVm by lazy { ScaleOptionAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_enlarged_photo_set_scale

    override fun bindData(dataBinding: FragmentEnlargedPhotoSetScaleBinding) {
        SensorsEventTracker.trackViewDefaults(pageName = getString(R.string.tpwsfdxcsym))
        dataBinding.clickListener = this
        dataBinding.title = getString(R.string.string_resize)
        // Returning here skips the image, the grid, click handling and both observers, so a
        // missing bean leaves only the title shown.
        val ocrResult = _ocrResult ?: return
        ImageLoader.with(dataBinding.coverImage)
            .load(ocrResult.displayImage)
            .into(dataBinding.coverImage)
        // The bitmap bounds are read inside lifecycleScope, so the footer size text appears after
        // the rest of the view is set up.
        lifecycleScope.launch {
            // 获取图片的宽高
            val bos = BitmapUtils.getBitmapOptions(ocrResult.displayImage)
            dataBinding.footerText.text =
                getString(R.string.string_current_image_width, bos.outWidth, bos.outHeight)
        }

        dataBinding.rvScale.layoutManager = GridLayoutManager(betterActivity, 3)
        dataBinding.rvScale.adapter = FilterAdapter(scaleVm)
        dataBinding.rvScale.addItemDecoration(
            GridSpacingDecoration(
                scaleVm,
                resources.getDimensionPixelSize(R.dimen.dp_8), Color.TRANSPARENT
            ).also {
                it.edgeSpacing = 0
                it.dividerPaint.color = Color.TRANSPARENT
            }
        )

        // Every row is refreshed, not just the tapped one, so the previously selected row rebinds
        // too and clears its selected state.
        scaleVm.setOnItemClick { _, position, _ ->
            scaleVm.selectedIndex = position
            scaleVm.notifyItemRangeChanged(0, scaleVm.items.size)
        }

        observeViewModel(enlargedViewModel)

        // This runs only after enlargedPhoto posts a record, and it passes a lite copy of the
        // record to the preview route.
        observeInViewLifecycle(enlargedViewModel.recordData) {
            Router.build("/app/enlargedPhotoResultPreview")
                .withParcelable("paramOne", it.asLite()).navigation(betterActivity)
            //关闭掉
            betterActivity.finish()
        }

    }

    /**
     * Because it is scoped to the activity, the view model and its LiveData outlive this
     * fragment's view.
     */
    val enlargedViewModel: EnlargedViewModel by activityViewModels()

    override fun onViewClick(view: View) {
        when (view) {
            binding.shapeCard.backButton -> {
                betterActivity.finish()
            }

            // The header acts as the confirm button. For example, if selectedIndex is 1, items[1]
            // gives 3, and enlargedPhoto(3, bean) is called.
            binding.headerText -> {
                val ocrResult = _ocrResult ?: return
                val scaleValue = scaleVm.items[scaleVm.selectedIndex] as Int
                enlargedViewModel.enlargedPhoto(scaleValue, ocrResult)
            }
        }
    }

    class ScaleOptionAdapter :
        BaseDataBindingPopup(R.layout.item_scale_option) {

        init {
            // The list order defines positions, so defaultIndex and selectedIndex map to values
            // through it.
            val scaleOptions = listOf(2, 3, 4)
            setData(scaleOptions)
        }

        var selectedIndex = defaultIndex

        override fun bindItem(
            binding: ViewDataBinding,
            data: Any,
            position: Int,
            itemViewType: Int
        ) {
            val dataBinding = binding as ItemScaleOptionBinding
            val item = data as Int
            val textView = dataBinding.textView
            // Any value other than 2 or 3 falls back to the 4x label.
            textView.text = when (item) {
                2 -> textView.context.getString(R.string.string_magnification_level_2x)
                3 -> textView.context.getString(R.string.string_magnification_level_3x)
                else -> textView.context.getString(R.string.string_magnification_level_4x)
            }

            // 处理选中状态
            dataBinding.root.isSelected = selectedIndex == position
        }

        fun variableId() = 3

    }

    /**
     * The field names are swapped against their types: mLocalRepository is an OcrRepository used
     * for saving, and mOcrRepository is an OcrService used for the enlarge call.
     */
    class EnlargedViewModel(
        var mLocalRepository: OcrRepository,
        var mOcrRepository: OcrService,
    ) : BaseViewModel() {

        val recordLiveData = MutableLiveData<RCOcrRecordBean>()
        val recordData: LiveData<RCOcrRecordBean> = recordLiveData

        /**
         * The steps run in order inside one request block: enlarge, build the record, save it,
         * then post it. If an earlier step throws, nothing is posted and the fragment does not
         * navigate.
         */
        fun enlargedPhoto(scale: Int, ocrResultBean: RCOcrResultBean) {
            launchCoroutine {
                executeRequest(true) {
                    mOcrRepository.enlargedPhoto(scale, ocrResultBean)
                    val tempRecordName = LocalHelper.buildTimestampName(ocrResultBean.ocrType.des)
                    val recordBean = RCOcrRecordBean(
                        tempRecordName,
                        ocrResultBean.ocrType,
                        cover = ocrResultBean.displayImage,
                        recordType = RCRecordType.from(1)
                    )
                    // The result bean is passed as the only vararg element, spread from a one-item
                    // array.
                    mLocalRepository.saveRecordWithResults(
                        recordBean,
                        toDelete = true,
                        isParentBean = true,
                        *mutableListOf(ocrResultBean).toTypedArray()
                    )
                    // Setting this value triggers the fragment's observer, which navigates to the
                    // preview.
                    recordLiveData.value = recordBean
                }
            }
        }

    }

}

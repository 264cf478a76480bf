/*
 * Shows an ID photo for one size spec, lets the user pick a background colour from a six-column
 * grid, and swaps the displayed image to the mask for that colour. bindData reads the photo path
 * argument and the spec from idPhotoConfig, fills the labels, wires the colour adapter and asks
 * the activity-scoped view model to process the photo. The view model uploads or downloads the
 * photo depending on the spec, turns the resulting file into a colour-to-mask map and posts it to
 * masks. The fragment observes that map to show the first colour's mask, and colour taps and the
 * confirm click read from the same map.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import androidx.databinding.ViewDataBinding
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import app.dialog.base.BaseDataBindingPopup
import app.idphoto.spec.MakeIdPhotoFragmentBase
import app.network.api.FileApi
import app.network.api.OcrRepository
import app.settings.AppPreferences
import app.ui.binding.CommentListBinding
import app.ui.binding.ImageTextBinding
import app.ui.dialog.TipDialog
import app.ocr.viewmodel.AppContextHolder
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

import app.ui.adapter.FilterAdapter
import com.bumptech.glide.Glide

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType

@Route(path = "/app/makeIdPhoto")
class MakeIdPhotoFragment : MakeIdPhotoFragmentBase<CommentListBinding>() {

    /**
     * Must be assigned before bindData runs and before the loading dialog is first built, since
     * both read specInfo with a non-null assertion.
     */
    lateinit var idPhotoConfig: IDPhotoConfig

    private val imagePath by lazy { arguments?.getString("paramOne") }

    val colorVm by lazy { ColorPickerAdapter() }
    /**
     * Scoped to the activity, so the mask map outlives this fragment's view and is shared with
     * other fragments of the same activity that ask for this type.
     */
    val viewModel by activityViewModels<MakeIdPhotoViewModel> ()
    override fun bindData(dataBinding: CommentListBinding) {
        SensorsEventTracker.trackCustomPageView(pageName = "证件照拍照结果页面")
        dataBinding.apply {
          // With no photo path argument nothing is bound and no request is made.
          val parsedPath=imagePath?:return
            val specInfo = idPhotoConfig.specInfo!!
            clickListener = this@MakeIdPhotoFragment
            label = specInfo.name
            Glide.with(avatarImage).asDrawable().load(parsedPath).into(avatarImage)
            replyList.layoutManager = GridLayoutManager(betterActivity, 6)
            replyList.adapter = FilterAdapter(colorVm)
            colorVm.setData(specInfo.colors)

            // t is the colour key of the tapped item, the same key that indexes the mask map.
            colorVm.setOnItemClick { t, index, _ ->
                // move the selection and redraw the old and new item
                val previous = colorVm.selectedIndex
                // Tapping the already selected item skips the redraw but still reloads its mask.
                // The "select" payload routes both rebinds to bindWithPayloads, which only toggles
                // the highlight.
                if (previous != index) {
                    colorVm.previousIndex = previous
                    colorVm.selectedIndex = index
                    colorVm.notifyItemChanged(previous, "select")
                    colorVm.notifyItemChanged(colorVm.selectedIndex, "select")
                }
                // Before the masks arrive, taps only move the highlight.
                if (!viewModel.masks.value.isNullOrEmpty()) {
                    val mask = viewModel.masks.value!![t]
                    Glide.with(avatarImage).load(mask).into(avatarImage)
                }
            }
            bodyText.text = specInfo.name
            nameText.text = getString(R.string.id_card_size_mmMx_dmMD, specInfo.width_mm, specInfo.height_mm)
            timeText.text = getString(R.string.size_px, specInfo.width, specInfo.height)
            // Shows the first colour's mask, matching selectedIndex starting at 0; for colours
            // blue then white, the blue mask appears first.
            observeInViewLifecycle(viewModel.masks) { result ->
                val mask = result[specInfo.colors[DEFAULT_INDEX]]
                Glide.with(avatarImage).load(mask).into(avatarImage)
            }
            observeViewModel(viewModel)
            // Called after the observer is registered; the result comes back only through masks.
            viewModel.getMask(parsedPath, specInfo)
        }
    }

    override fun onViewClick(view: View) {
        binding.apply {
            when {
                view == contentHeader.backButton -> betterActivity.finish()
                // Opens the preview with the highlighted colour's mask; if masks have not arrived
                // or hold no entry for that colour, the click does nothing.
                view == titleText -> {
                    val selectedSpec = colorVm.items[colorVm.selectedIndex]
                    val mask: String = viewModel.masks.value?.get(selectedSpec) ?: return
                    Router.build("/app/idPhotoPreview")
                        .withString("paramOne", mask)
                        .navigation(betterActivity)

                }
            }
        }
    }

    override fun showProgress2() {
        loadingDialog3.show(betterActivity.supportFragmentManager, null)
    }
    /**
     * Built lazily on first use, so idPhotoConfig must already be set when showProgress2 first
     * runs.
     */
    private val loadingDialog3 by lazy { TipDialog(getString(R.string.spec_dealing,idPhotoConfig.specInfo!!.name)) }
    override fun dismissProgress2() {
        loadingDialog3.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_list
    }

    /**
     * Swatch and label are chosen separately: an unknown key gets the gray swatch and the white
     * label, and "gray_gradual" gets the gray swatch with its gradient label.
     */
    class ColorPickerAdapter : BaseDataBindingPopup(R.layout.image_text) {
        var previousIndex = 0
        var selectedIndex = 0

        override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, dPosition: Int) {
        val binding = binding as ImageTextBinding
        val item = item as String
            binding.apply {
                                startImage.setImageResource(
                                    when (item) {
                                        "red" -> R.drawable.idphoto_red

                                        "blue" -> R.drawable.idphoto_blue

                                        "white" -> R.drawable.idphoto_white

                                        "red_gradual" -> R.drawable.idphoto_red_gradual

                                        "blue_gradual" -> R.drawable.idphoto_blue_gradual
                                        else -> R.drawable.idphoto_gray
                                    }
                                )

                                textChoose.text = when (item) {
                                    "red" -> "红"
                                    "blue" -> "蓝"
                                    "red_gradual" -> "红色渐变"
                                    "blue_gradual" -> "蓝色渐变"
                                    "gray_gradual" -> "灰色渐变"
                                    else -> "白"
                                }
                                // The highlight follows selectedIndex, so full rebinds keep the
                                // current choice.
                                startImage.isSelected = selectedIndex == position
        }
    }

        /**
         * Handles the "select" payload rebinds, refreshing only the highlight and leaving image
         * and label as they are.
         */
        override fun bindWithPayloads(binding: ViewDataBinding, item: Any, position: Int, dPosition: Int, payloads: List<Any>) {
        val binding = binding as ImageTextBinding
        val item = item as String
            binding.apply {
                startImage.isSelected = selectedIndex == position
            }
        }

        /**
         * Matches the six-column GridLayoutManager set in bindData.
         */
        override fun spanCount(): Int {
            return 6
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    class MakeIdPhotoViewModel(private val idPhotoRepo: FileApi, private val localRepo: OcrRepository) : BaseViewModel() {


        /**
         * Keys are colour names from specInfo.colors; values are the mask handed to Glide and to
         * the preview route.
         */
        private val mutableMasks = MutableLiveData<LinkedHashMap<String, String>>()
        val masks: LiveData<LinkedHashMap<String, String>> = mutableMasks

        fun getMask(path: String, specInfo: SpecInfo) {
            Log.d("MakeIdPhotoViewModel", "getMask() called with: path = $path, specInfo = $specInfo")
            launchCoroutine {



                executeRequest(true, ToastType.NONE) {

                   // Custom-size specs and spec 0 go through uploadFile with width and height; its
                   // last argument is 1 for spec 0 and 2 otherwise, so a custom-size spec numbered
                   // 5 sends 2. All other specs go through downloadFile with the spec number as
                   // text.
                   val parsedPath = if (specInfo.name == AppContextHolder.appContext.getString(R.string.custom_size) || specInfo.spec == 0  )
                     idPhotoRepo.uploadFile(
                        AppPreferences.user.username, AppPreferences.user.usertoken, path, specInfo.width, specInfo.height  ,
                         if(specInfo.spec == 0) 1 else 2
                    )

                    else idPhotoRepo.downloadFile(
                        AppPreferences.user.username,
                        AppPreferences.user.usertoken,
                        path,
                        specInfo.spec.toString(),
                        specInfo.width,
                        specInfo.height
                    )
                    if (FileUtils.isFileExist(parsedPath)) {
                        val maskMaps = localRepo.fetchSpecFields(parsedPath, specInfo)
                        // postValue hands the map to the main thread, so it works whichever thread
                        // the request runs on.
                        mutableMasks.postValue(maskMaps)
                    } else throw OcrException(20020) // processed photo file is missing
                }.onError {
                    // Errors reported through onError, such as the missing-file exception, end in
                    // this toast; masks keep their previous value because postValue is only
                    // reached on success.
                    AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.failed_spec))
                }
                    }

                    }
                }
}

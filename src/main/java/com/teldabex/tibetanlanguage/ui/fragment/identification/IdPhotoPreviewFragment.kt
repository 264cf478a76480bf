/*
 * Previews an ID photo whose file path comes in through the fragment arguments, and has an
 * activity-scoped view model build a print layout from it. When the layout path is posted, the two
 * hidden views are shown and the layout is loaded into one of them. Clicking the title saves the
 * images to the gallery for VIP users and opens the VIP cashier for everyone else.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.ImageLoader
import app.network.api.FileApi
import app.ui.binding.ShapedTitleBinding
import app.util.SensorsEventTracker
import app.idphoto.spec.IdPhotoPreviewFragmentBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.ImageUtil
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.frame.base.BaseViewModel
import javax.inject.Inject

@Route(path = "/app/idPhotoPreview")
class IdPhotoPreviewFragment : IdPhotoPreviewFragmentBase<ShapedTitleBinding>() {

    /**
     * Scoped to the activity, so the posted layout path is shared with other fragments of the same
     * activity and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<IdPhotoPreviewViewModel>()

    @Inject
    lateinit var quickToast: QuickToast

    @Inject
    lateinit var liveUser: RCLiveUser

    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig

    /**
     * A missing argument gives an empty path, which is then loaded and sent to makePrintPhoto as
     * it is.
     */
    private val imagePath by lazy { arguments?.getString("paramOne") ?: "" }

    class IdPhotoPreviewViewModel @Inject constructor(private val idPhotoRepo: FileApi) :
        BaseViewModel() {

        private val mutablePath = MutableLiveData<String>()
        val path: LiveData<String> = mutablePath

        fun makePrintIdPhoto(path: String) {
            launchCoroutine {
                executeRequest(true) {
                    // A null result posts nothing, so the path observer in bindData never runs.
                    idPhotoRepo.makePrintPhoto(path)?.let { mutablePath.postValue(it) }
                }
            }
        }

        /**
         * The callback runs only after save2Gallery returns, inside the same request block.
         */
        fun save2Album(paths: Array<String>, block: () -> Unit) {
            launchCoroutine {
                executeRequest(true) {
                    ImageUtil.save2Gallery(*paths)
                    block()
                }
            }
        }
    }

    override fun bindData(binding: ShapedTitleBinding) {
        SensorsEventTracker.timedBuriedPoint(
            pageName = "\u8bc1\u4ef6\u7167\u62cd\u7167\u9884\u89c8\u9875\u9762",
        )
        // The spec info must be set before this view is bound, or the `!!` throws.
        val specInfo = idPhotoConfig.specInfo!!
        binding.clickListener = this
        binding.text = specInfo.name
        ImageLoader.with(binding.rightIcon).load(imagePath).into(binding.rightIcon)
        observeViewModel(viewModel)
        // show the generated print layout once it is ready
        observeInViewLifecycle(viewModel.path) {
            this.binding.closeIcon.visibility = View.VISIBLE
            this.binding.subtitleView.visibility = View.VISIBLE
            ImageLoader.with(binding.closeIcon)
                .load(it)
                .centerCrop()
                .into(binding.closeIcon)
        }
        // The request starts after the observer is registered, so the posted result reaches the
        // observer.
        viewModel.makePrintIdPhoto(imagePath)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.shapeView.backButton -> betterActivity.finish()
            binding.leftIcon -> RouterUtils.navigateToHome(betterActivity)
            binding.titleView -> {
                if (liveUser.value.isVip) {
                    // Until a layout path arrives, only the original photo is saved; after that
                    // both are saved, as [imagePath, layoutPath].
                    if (TextUtils.isEmpty(viewModel.path.value)) {
                        viewModel.save2Album(arrayOf(imagePath)) {
                            quickToast.show(R.string.save_success)
                        }
                    } else {
                        viewModel.path.value?.let { path ->
                            viewModel.save2Album(arrayOf(imagePath, path)) {
                                quickToast.show(R.string.save_success)
                            }
                        }
                    }
                } else {
                    // A non-VIP user is sent to the cashier with the spec name instead of saving.
                    RouterUtils.openVipCashier(betterActivity, idPhotoConfig.specInfo!!.name)
                }
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.main_preview

}

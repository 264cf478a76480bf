/*
 * Shows OCR result images in a pager for cropping, using the list, record and camera flag that
 * parseArguments reads before bindData runs. bindData connects the StepNavigator click handler to
 * the layout and observes the activity-shared A4ViewModel. It also maps two LiveData flags, which
 * child crop pages reach through CropFilterController, onto pager locking and onto the bottom
 * action's label and icon. Rotation and crop-mode commands go to whichever inner crop fragment
 * last called attachCropFragment. Next saves every image and routes to the ticket page, while back
 * asks for confirmation only in the camera flow.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.ocr.util.setOnPageSelected
import app.core.main.databinding.ActivityBindingBase
import app.util.SensorsEventTracker
import app.translate.ui.OcrResultPagerAdapter
import app.ui.callback3.CropFilterController
import app.ui.callback3.StepNavigator
import app.ui.callback3.TicketCropHiltBase
import app.ui.dialog.ConfirmDialog2
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.viewmodel.A4ViewModel
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.R

/**
 * 识别区域裁剪页
 */
class TicketCropFragment : TicketCropHiltBase<ActivityBindingBase>(), CropFilterController {

    /**
     * Read from the "fromCamera" argument; decides whether leaving the page first shows a
     * confirmation dialog.
     */
    private var fromCamera = false

    /**
     * lateinit, so parseArguments must run before getDataList, applyFilter or initViewPager touch
     * it, or the access throws.
     */
    private lateinit var dataList: ArrayList<RCOcrResultBean>
    private lateinit var adapter: OcrResultPagerAdapter

    /** 内部裁剪 fragment 引用。 */
    private var cropFragment: RCCropImageInnerFragment? = null

    /** 当前识别记录 */
    private var record:RCOcrRecordBean? = null

    /**
     * Backing state for the CropFilterController properties below; pagerLocked and checked are
     * observed in bindData, while pendingLiveData has no observer in this class.
     */
    private val pagerLockedLiveData = MutableLiveData<Boolean>()
    private val checkedLiveData = MutableLiveData<Boolean>()
    private val pendingLiveData = MutableLiveData<Boolean>()

    /**
     * Activity-scoped, so every fragment of the same activity shares this one instance.
     */
    private val viewModel: A4ViewModel by activityViewModels()

    override fun bindData(dataBinding: ActivityBindingBase) {
        val bind = binding as ActivityBindingBase
        bind.setViewModel(cropClickEvent)

        observeViewModel(viewModel)
        // 根据状态锁定 ViewPager 左右滑动。
        observeInViewLifecycle(pagerLockedLiveData) { isLocked ->
            bind.viewPager.setLocked(isLocked)
        }

        // 根据状态切换底部按钮文案与图标。
        observeInViewLifecycle(checkedLiveData) { isCropping ->
            if (isCropping) {
                // True shows the auto-crop text and icon; false shows the crop-all pair.
                bind.actionText.setText(R.string.crop_auto)
                bind.actionIcon.setImageResource(R.mipmap.auto_crop_white)
            } else {
                bind.actionText.setText(R.string.crop_all)
                bind.actionIcon.setImageResource(R.mipmap.all_crop_white)
            }
        }

        // Runs after the observers are attached and relies on dataList already being filled.
        initViewPager()
    }

    override fun attachCropFragment(fragment: RCCropImageInnerFragment) {
        // Each call replaces the previous reference, so commands always reach the most recently
        // attached fragment.
        cropFragment = fragment
    }

    override fun parseArguments(args: Bundle) {
        fromCamera = args.getBoolean("fromCamera", false)
        // A missing "resultList" becomes an empty list rather than null, which keeps dataList
        // initialised.
        dataList = args.getParcelableArrayList("resultList") ?: arrayListOf()
        // May stay null; it is passed unchanged to saveA4Image.
        record = args.getParcelable("record")
    }

    override fun isLazyLoadEnabled(): Boolean {
        // 调用 goBack() 并消费该事件
        goBack()
        return true
    }

    fun getDataList(): ArrayList<RCOcrResultBean> {
        return dataList
    }

    /**
     * Despite the name, this is the pager-lock state, not crop visibility.
     */
    override val cropVisible: MutableLiveData<Boolean>
        get() = pagerLockedLiveData

    override val cropReady: MutableLiveData<Boolean>
        get() = checkedLiveData

    override val filterVisible: MutableLiveData<Boolean>
        get() = pendingLiveData

    override fun applyFilter(filter: RCFilter) {
        // Sets the same filter on every bean in place; the pager adapter was built with this same
        // list object, so it holds the updated beans.
        for (bean in getDataList()) {
            bean.filter = filter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop
    }

    /** 返回：来自相机时先弹窗确认，确认后回传空列表并关闭页面；否则直接关闭。 */
    private fun goBack() {
        // The camera flow returns RESULT_OK with an empty "checkImageList" only after the user
        // confirms; otherwise the page stays open.
        if (fromCamera) {
            val confirmDialog =
                ConfirmDialog2(
                    betterActivity,
                    contentRes = R.string.abandon_picture_message,
                )
            confirmDialog.show()
            confirmDialog.onConfirm = {
                val result = Intent()
                result.putParcelableArrayListExtra(
                    "checkImageList", arrayListOf()
                )
                betterActivity.setResult(Activity.RESULT_OK, result)
                betterActivity.finish()
            }
        } else {
            // Outside the camera flow the page closes without setting any result.
            betterActivity.finish()
        }
    }

//==============================================================回调==============================================================

    // ==========================================
    // 裁剪操作的回调 Listener
    // ==========================================
    private val cropClickEvent = object : StepNavigator {
        override fun back() {
            goBack()
        }

        /** 下一步：保存后跳转证件页。 */
        override fun next() {
            // The callback receives the saved item as it; its lite form becomes "paramOne" for the
            // ticket route, together with an empty image list and backToHome set to true.
            viewModel.saveA4Image(getDataList(), record) {
                SensorsEventTracker.trackClickDefaults(
                    "证件管理编辑页面",
                    buttonName = "识别"
                )
                Router.build("/app/ticket")
                    .withParcelable("paramOne", it.asLite())
                    .withParcelableArrayList("imageList", arrayListOf())
                    .withBoolean("backToHome", true)
                    .navigation(betterActivity)
            }
        }

        override fun skip() {
            // Like reset and finish, this does nothing until attachCropFragment has supplied a
            // fragment whose binding is available.
            cropFragment?.binding?.currentVoicePlayView2?.toggleCropMode()
        }

        override fun reset() {
            cropFragment?.binding?.currentVoicePlayView2?.rotateLeft()
        }

        override fun finish() {
            cropFragment?.binding?.currentVoicePlayView2?.rotateRight()
        }
    }

//==============================================================初始化==============================================================

    /** Data binding for OCR result list. */
    @SuppressLint("SetTextI18n")
    private fun initViewPager() {
        val binding = binding as ActivityBindingBase
        val list = getDataList()
        adapter = OcrResultPagerAdapter(childFragmentManager, list, false)
        binding.viewPager.adapter = adapter
        binding.pageText.text = "1/${adapter.getDataCount()}"

        // The page counter is 1-based, so position 0 shows "1/N", matching the initial text.
        binding.viewPager.setOnPageSelected { position ->
            binding.pageText.text = "${position + 1}/${adapter.getDataCount()}"
        }
    }

}

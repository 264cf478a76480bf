/*
 * Shows share options for an OCR record and turns a tapped option into a share, an export or a
 * preview. Arguments supply the mode, the record and an id list. bindData then asks the
 * activity-scoped view model to reload the record and sets labels and visibility for the mode.
 * Each click goes through shareByType: some types get their file path from a view-model callback,
 * others from the shareResult observer. Both routes end in dispatchShare, which hands the path on
 * and finishes the host activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ocr.util.setVisible
import app.settings.AppPreferences
import app.ui.binding.ProfileCardBinding
import app.ui.callback3.InjectableBaseFragment2
import app.ui.callback3.ShareWindowResizer
import app.ocr.viewmodel.AppContextHolder.ocrTypeName
import app.ocr.viewmodel.AppContextHolder.openFile
import app.ocr.viewmodel.AppContextHolder.shareToQQ
import app.ocr.viewmodel.AppContextHolder.shareToWechat
import app.util.SensorsEventTracker
import app.util.TextLabels
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.router.RouterUtils

class ShareFragment : InjectableBaseFragment2<ProfileCardBinding>() {
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * LiveData.
     */
    val viewModel: ShareViewModel by activityViewModels()

    /**
     * Only the values 0 to 3 are handled in bindData; any other value leaves the layout's default
     * labels and visibility.
     */
    var mode = initialMode
    lateinit var recordBean: RCOcrRecordBean
    lateinit var listIds: ArrayList<String>

    override fun getLayoutId(): Int = R.layout.fragment_share

    fun useEventBus(): Boolean = false

    override fun parseArguments(args: Bundle) {
        // getInt returns 0 for a missing key, so a missing mode means initialMode.
        mode = args.getInt("paramTwo")
        // The record is required: a missing parcelable throws here, before bindData reads
        // recordBean.
        recordBean = args.getParcelable("paramOne")!!
        // A missing list becomes an empty list, so later routing calls never get null ids.
        listIds = args.getStringArrayList("listIds") ?: arrayListOf()
    }

    override fun bindData(dataBinding: ProfileCardBinding) {
        // Resizing is posted so that it runs after layout, and only when the host is
        // ShareActivity.
        if (betterActivity is ShareActivity) {
            binding.infoLayout.post(ShareWindowResizer(this))
        }
        binding.avatarImage.setVisible(false)
        binding.setClick(this)
        observeViewModel(viewModel)
        // Replaces the argument copy of the record, so shares started after the load use the
        // reloaded data.
        observeInViewLifecycle(viewModel.pdfRecordData) {
            recordBean = it
        }
        // Gets results that shareByType does not pass through a callback, such as WORD and
        // LONGPIC.
        observeInViewLifecycle(viewModel.shareResult) {
            Log.v("multiple", "it:${it.type}  it.path:${it.path}")
            dispatchShare(it)
        }

        viewModel.getRecordById(recordBean.id, listIds = listIds)
        // Each branch sets three flags; for example, mode 2 shows the price and description, hides
        // actionLayout, and labels the buttons save_file and cancel.
        when (mode) {
            initialMode -> {
                updatePdfViews(true)
                updateSaveButton(true)
                updateCancelButton(true)
            }
            1 -> {
                updatePdfViews(true)
                updateSaveButton(true)
                updateCancelButton(false)
            }
            2 -> {
                updatePdfViews(false)
                updateSaveButton(false)
                updateCancelButton(true)
            }
            3 -> {
                updatePdfViews(false)
                updateSaveButton(false)
                updateCancelButton(false)
            }
        }
    }

    override fun onViewClick(view: View) {
        with(binding) {
            when (view) {
                iconImage -> {
                    SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "微信", pageName = "分享")
                    shareByType(RCShareType.WECHAT)
                }
                coverImage -> {
                    SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "QQ", pageName = "分享")
                    shareByType(RCShareType.QQ)
                }
                badgeImage -> {
                    SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "更多", pageName = "分享")
                    shareByType(RCShareType.SYSTEM)

                }
                headerLayout -> {
                    shareByType(RCShareType.TXT)
                }
                bodyLayout -> {
                    // Users who are not VIP are sent to the cashier. The label there is the OCR
                    // type name followed by a fixed suffix, and nothing is shared.
                    if (AppPreferences.user.isVip) {
                        SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "以word分享", pageName = "分享")
                        shareByType(RCShareType.WORD)
                    } else {
                        RouterUtils.openVipCashier(betterActivity, "${ocrTypeName(recordBean.ocrType)}结果-以Word分享")
                    }
                }
                thumbImage, countText -> {
                    SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "以PDF分享", pageName = "分享")
                    shareByType(RCShareType.PDF)
                }
                cardView, descriptionText -> {
                    SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "预览", pageName = "分享")
                    shareByType(RCShareType.PDFPREVIEW)
                }
                longPic -> {
                    // Modes 0 and 2 share the original image, modes 1 and 3 a long picture
                    when (mode) {
                        initialMode -> {
                            SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "以原图分享", pageName = "分享")
                            // Throws if the record has no first result. The activity finishes as
                            // soon as the file is handed off.
                            openFile(betterActivity, recordBean.firstResult!!.displayImage)
                            betterActivity.finish()
                        }
                        1 -> {
                            SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "以长图分享", pageName = "分享")
                            shareByType(RCShareType.LONGPIC)
                        }
                        2 -> {
                            SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "以原图分享", pageName = "分享")
                            openFile(betterActivity, recordBean.firstResult!!.displayImage)

                            betterActivity.finish()
                        }
                        3 -> {
                            SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "以长图分享", pageName = "分享")
                            shareByType(RCShareType.LONGPIC)
                        }
                    }
                }
                subtitleText -> {
                    SensorsEventTracker.trackClickDefaults(TextLabels.label4, elementName = "取消", pageName = "分享")
                    betterActivity.finish()
                }
            }
        }
    }

    fun shareByType(type: RCShareType) {
        when (type) {
            // All four types use the same file request, and the type only changes how
            // dispatchShare delivers it. A null path becomes an empty string.
            RCShareType.WECHAT, RCShareType.QQ, RCShareType.SYSTEM, RCShareType.PDF -> {
                viewModel.shareFile(recordBean) { path ->
                    dispatchShare(RCShareBean(type, path.orEmpty()))
                }
            }
            RCShareType.WORD -> {
                // No callback is given, so the result can reach dispatchShare only through the
                // shareResult observer.
                viewModel.toWord(recordBean, type)
            }
            RCShareType.PDFPREVIEW -> {
                // Navigates once the PDF is built and does not call dispatchShare, so the share
                // activity stays open under the preview.
                viewModel.picToPDF(recordBean) {
                    ARouter.getInstance().build("/app/pdfImagePreView")
                        .withParcelable("record", recordBean)
                        .withStringArrayList("idList", listIds)
                        .withBoolean("isShowFunc", false)
                        .withBoolean("backToHome", false)
                        .navigation(betterActivity)
                }
            }
            RCShareType.LONGPIC -> {
                viewModel.shareToLongPic(type, recordBean)
            }
            RCShareType.IMAGE ->{
                // A safe call, so null is passed when the record has no first result.
                openFile(betterActivity,recordBean.firstResult?.originalFile)
            }
            else -> {}
        }
    }

    fun dispatchShare(it: RCShareBean) {
        Log.v("multiple", "it:${it.type}  it.path:${it.path}")
        // Loading is hidden first because both the callback route and the observer route end here.
        viewModel.hideLoading()
        when (it.type) {
            RCShareType.WECHAT -> shareToWechat(betterActivity, it.path)
            RCShareType.QQ -> shareToQQ(betterActivity, it.path)
            RCShareType.SYSTEM,
            RCShareType.WORD,
            RCShareType.PDF -> openFile(betterActivity, it.path)
            // Uses the produced path with a different route and different argument keys than the
            // preview opened in shareByType.
            RCShareType.PDFPREVIEW -> ARouter.getInstance().build("/app/pdfPreview")
                .withString("paramOne", it.path)
                .withParcelable("paramTwo", recordBean)
                .withStringArrayList("listIds", listIds)
                .navigation(betterActivity)
            RCShareType.LONGPIC -> openFile(betterActivity, it.path)
            else -> {}
        }
        // Runs for every type, including those the else branch ignores, so any dispatch closes the
        // share activity.
        betterActivity.finish()
    }

    /**
     * true hides the price and description and shows actionLayout. The price text is set from VIP
     * status either way, so it is current when the text is shown.
     */
    fun updatePdfViews(isHidden:Boolean){
        if (AppPreferences.user.isVip){
            binding.priceText.text = resources.getString(R.string.free)
        }else{
            binding.priceText.text = resources.getString(R.string.vip_price)
        }
        binding.priceText.setVisible(!isHidden)
        binding.descriptionText.setVisible(!isHidden)
        binding.actionLayout.setVisible(isHidden)

    }

    /**
     * true gives the save_pdf label and false gives save_file. This changes only the text, not the
     * visibility.
     */
    fun updateSaveButton(isHidden: Boolean) {
        if (isHidden) {
            binding.saveButton.text = resources.getString(R.string.save_pdf)
        } else {
            binding.saveButton.text = resources.getString(R.string.save_file)
        }
    }

    /**
     * dateText is the button that gets the cancel or ok label; true gives cancel.
     */
    fun updateCancelButton(isHidden: Boolean) {
        if (isHidden) {
            binding.dateText.text = resources.getString(R.string.cancel)
        } else {
            binding.dateText.text = resources.getString(R.string.ok)
        }
    }

    companion object {
        /**
         * 显示保存PDF和取消
         */
        const val initialMode = 0

    }

}

/*
 * Checks whether the device can run AR and routes the user based on the result. The fragment
 * shares MeasureViewModel with its host activity: initView subscribes to stepLive, logging and
 * tracking each step as a view event, and to arState, then starts the check with checkAr. Each
 * arState outcome either shows the install/update dialog, shows the unsupported dialog, or opens a
 * measuring screen chosen by the ocrType argument. The cancel button and both dialog callbacks
 * finish the activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.os.Build
import android.util.Log
import androidx.fragment.app.activityViewModels
import app.core.common.databinding.FragmentCheckArBinding
import app.ocr.viewmodel.AppContextHolder
import app.measure.area.MeasureViewModel
import app.util.SensorsEventTracker
import app.ui.base.BaseBindingFragment
import app.ui.widget.toolbar.ToolbarFactory
import app.ui.widget.toolbar.ToolbarItem
import app.ocr.util.setOnSingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.DownloadArDialog
import com.teldabex.tibetanlanguage.ui.dialog.NoSupportArDialog
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import java.util.Vector

/**
 * AR环境检测
 */
@Route(path = "/app/CHECK_AR")
class CheckArFragment : BaseBindingFragment<FragmentCheckArBinding>() {

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and its state.
     */
    private val measureViewModel by activityViewModels<MeasureViewModel>()

    fun getArViewModel(): MeasureViewModel {
        return measureViewModel
    }

    override fun getTitleConfig(): ToolbarItem =
        ToolbarFactory(com.hd.trans.R.mipmap.black_back, null).createItem()

    override fun getLayoutId() = R.layout.fragment_check_ar

    /**
     * Evaluated once; the comparison ignores case, so "HUAWEI" also matches. It is passed to
     * checkAr and picks which AR service package the download dialog opens.
     */
    private val isHuawei by lazy {
        Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
    }

    /**
     * Built only on first show. Its callback opens the AR service package for this device, then
     * finishes the activity.
     */
    private val mDownLoadArDialog by lazy {
        DownloadArDialog(betterActivity, {
            if (isHuawei) {
                AppContextHolder.openPackage(
                    AppContextHolder.context,
                    "com.huawei.arengine.service"
                )
            } else {
                AppContextHolder.openPackage(AppContextHolder.context, "com.google.ar.core")
            }
            betterActivity.finish()
        })
    }

    private val mNoSupportArDialog by lazy {
        NoSupportArDialog(betterActivity, {
            betterActivity.finish()
        })
    }

    /**
     * Falls back to MeasureArHeight when there is no bundle or no ocrType entry. That default then
     * goes through the length route below.
     */
    private val mOcrType by lazy {
        (arguments?.getSerializable("ocrType") as RCOcrType?) ?: RCOcrType.MeasureArHeight
    }

    override fun initView(dataBinding: FragmentCheckArBinding) {
        observeViewModel(getArViewModel())
        // Each step value becomes the label of a tracked view event.
        observeInViewLifecycle(getArViewModel().stepLive) {
            Log.d("mCheckArViewModel", "initView() called $it")
            val hdContextProperties = HdContextProperties().apply {
                setProperty(
                    ContextProperty.LABEL,
                    Vector<HdEvent>().apply {
                        add(HdEvent.HdEventView)
                    },
                    it
                )
            }
            SensorsEventTracker.trackView(
                eventName = "AR环境检测",
                contextProperties = hdContextProperties
            )
        }

        observeInViewLifecycle(getArViewModel().arState) {
            // Any state other than these three does nothing.
            when (it) {
                ArState.AR_NEED_INSTALL_OR_UPDATE -> {
                    mDownLoadArDialog.show()
                }

                ArState.AR_NOT_SUPPORT -> {
                    mNoSupportArDialog.show()
                }

                ArState.AR_READY -> {
                    // Only MeasureArArea opens the area screen. Every other type, including the
                    // default height type, opens the length screen with the type passed along.
                    when (mOcrType) {
                        RCOcrType.MeasureArArea -> {
                            RouterUtils.toMeasureArArea(betterActivity)
                        }

                        else -> {
                            RouterUtils.toMeasureArLength(betterActivity, mOcrType)
                        }
                    }

                }

            }
        }
        mDataBinding.btnCancel.setOnSingleClick {
            betterActivity.finish()
        }
        // Started after both observers are registered.
        getArViewModel().checkAr(isHuawei)
    }

}

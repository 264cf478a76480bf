package com.teldabex.tibetanlanguage.ui.fragment

import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.FileUtils

/**
 * Opens the example image for camera word recognition and hides the guide.
 */
internal fun MainFunctionFragment.openCameraWordsCrop() {
    val paths = arrayListOf(FileUtils.EXAMPLE_IMAGE)
    RouterUtils.openCropDefault(mActivity, paths, RCOcrType.CameraWords, true)
    // The guide is hidden and the first-launch flag cleared only after the crop screen is
    // requested.
    showNextLayout(false)
    AppPreferences.isFirstLaunch = false
}

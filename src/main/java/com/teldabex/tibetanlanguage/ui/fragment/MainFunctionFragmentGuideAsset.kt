package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.utils.FileUtils

/**
 * Copies the camera guide asset to the example image file.
 */
internal fun MainFunctionFragment.loadGuideCameraAsset() = FileUtils.assetRes2File(
    mActivity.assets,
    "guide_camera_audio.png",
    FileUtils.EXAMPLE_IMAGE
)

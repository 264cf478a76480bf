package com.teldabex.tibetanlanguage.ui.fragment

import app.settings.AppPreferences
import com.garsalix.album.camerax.CameraLightMode

/**
 * Light mode popup callback: passes the chosen mode to the camera, the preferences and the light icon.
 */
internal fun MainFunctionFragment.onLightModeSelected(lightMode: CameraLightMode) {
    // Camera, stored preference and icon all receive the same mode, so they stay in step.
    mCameraFragment.setLightMode(lightMode)
    AppPreferences.cameraLightMode = lightMode
    updateLightIcon(lightMode)
}

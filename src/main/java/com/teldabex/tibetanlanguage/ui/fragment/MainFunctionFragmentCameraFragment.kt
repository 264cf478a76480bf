package com.teldabex.tibetanlanguage.ui.fragment

import com.garsalix.album.camerax.CameraFragment

/**
 * Factory for the lazy camera fragment.
 */
internal fun createCameraFragment(): CameraFragment = CameraFragment()

package com.teldabex.tibetanlanguage.ui.view

/**
 * How the crop frame is set: around the detected page (SMART) or around the whole picture (FULL).
 */
enum class CropMode {
    SMART, FULL
}

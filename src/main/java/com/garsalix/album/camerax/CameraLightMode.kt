package com.garsalix.album.camerax

/**
 * The camera's flash setting: flash on each shot (OPEN), as the light needs (AUTO), none (CLOSE),
 * or the torch kept on (ALWAYS).
 */
enum class CameraLightMode {
    OPEN, AUTO, CLOSE, ALWAYS
}

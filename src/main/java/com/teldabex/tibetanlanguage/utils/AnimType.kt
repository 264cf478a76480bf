package com.teldabex.tibetanlanguage.utils

/** How a screen leaves: no animation, out through the centre, or out at the bottom. */
enum class AnimType { normal, center, bottom }

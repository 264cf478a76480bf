package com.garsalix.album.ui

import com.garsalix.frame.base.BetterBaseActivity

/** Hosts the album's pages (the list, the picture and video previews) named by KEY_FRAGMENT_NAME. */
class RCAlbumActivity : BetterBaseActivity()

package com.garsalix.album.ui

import com.garsalix.frame.base.BetterBaseActivity

/** The album's host screen: shows the fragment its intent names (the image list). */
class RCAlbumActivity : BetterBaseActivity()

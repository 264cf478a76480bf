package com.teldabex.tibetanlanguage.ui.fragment

/**
 * Builds the callback that makes [helper] clear its photos.
 */
internal fun onClearPhotos(helper: PageHelper): () -> Unit = { helper.clearPhotos() }

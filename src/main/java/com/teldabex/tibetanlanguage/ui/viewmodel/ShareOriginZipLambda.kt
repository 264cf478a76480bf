/*
 * Zips the files at the given paths into the out path by delegating to ZipUtils.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.util.ZipUtils

suspend fun shareOriginZip(paths: List<String>, out: String) = ZipUtils.zipFiles(paths, out)

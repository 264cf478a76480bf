/*
 * Records a downloaded file path on the fragment's first result and saves it through the view
 * model, then selects the left tab and opens the file in the TBS reader once it is initialised, or
 * in another viewer otherwise.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.util.TbsInitializer
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

internal class DownloadPathHandler(
    private val fragment: TbsFragment,
) : (String) -> Unit {

    override fun invoke(path: String) {
        // Without a record or a first result, nothing is stored or shown.
        val result = fragment.bean?.firstResult ?: return
        result.downloadFile = path
        fragment.viewModel.updateResult(result, null)

        if (fragment.bean == null) return
        val binding = fragment.binding
        binding.toggleButton.selectTab(CustomToggleButton.Tab.LEFT)
        binding.tbsView.show()
        if (TbsInitializer.viewInited) {
            fragment.openWithTbsReader()
        } else {
            fragment.showOpenByOtherView()
        }
    }
}

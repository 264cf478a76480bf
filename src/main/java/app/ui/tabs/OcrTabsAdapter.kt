/*
 * Registers two tabs at construction: known words, then handwriting.
 */
package app.ui.tabs

import vendor.common.core.base.shared.tabs.HandwritingTab
import vendor.common.core.base.shared.tabs.KnownWordsTab
import vendor.common.core.base.shared.tabs.TabsBase

class OcrTabsAdapter : TabsBase() {
    init {
        addTab(KnownWordsTab())
        addTab(HandwritingTab())
    }
}

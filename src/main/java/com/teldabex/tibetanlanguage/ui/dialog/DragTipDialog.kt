/*
 * Drag-gesture hint shown as a fragment with the title_text_2 layout. Tapping
 * currentVoicePlayView2 closes it through the base class's closeDialog.
 */
package com.teldabex.tibetanlanguage.ui.dialog

import android.os.Bundle
import android.view.View
import app.dialog.popup.BaseBindingFragment
import app.ocr.util.setOnSingleClick
import app.ui.binding.TitleTextBinding2
import com.teldabex.tibetanlanguage.R

/**
 * 拖拽操作提示
 */
class DragTipDialog: BaseBindingFragment<TitleTextBinding2>(R.layout.title_text_2) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached in onViewCreated after super, once the view exists.
        dataBinding.currentVoicePlayView2.setOnSingleClick {
            closeDialog()
        }

    }


}

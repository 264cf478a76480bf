/*
 * Abstract base for data-bound popups that passes its layout resource id unchanged to
 * BaseDataBindingPopup.
 */
package com.teldabex.tibetanlanguage.ui.vm

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import com.teldabex.tibetanlanguage.model.bean.HomeMenu

abstract class BaseFunctionManagerVm(layoutId: Int) :
    BaseDataBindingPopup(layoutId) {

    init {
        setOnItemClick { menu, position, _ ->
        }
    }
}

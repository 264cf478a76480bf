/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with that
 * activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 获取与当前Activity范围绑定的 ViewModelStore 对象
 * @return ViewModelStore
 */
class TbsActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}

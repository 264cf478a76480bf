/*
 * Hands out the host activity's default ViewModel factory, giving ViewModels activity scope.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 获取与当前Activity范围绑定的 ViewModelFactory对象
 * @return ViewModelProvider.Factory
 */
class TbsActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Invoke only while the fragment is attached; requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

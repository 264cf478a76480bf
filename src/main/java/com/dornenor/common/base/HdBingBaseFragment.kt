/*
 * Fragment base that inflates a data-bound layout and runs page setup once per created view.
 * onCreateView binds getLayoutId with the view lifecycle as owner and clears the initialized flag.
 * initPage then calls initView followed by the onViewCreated overload. A non-lazy page runs
 * initPage from onViewCreated; a lazy page waits for its first resume.
 */
package com.dornenor.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The second shell's page base: the page's layout is bound (getLayoutId) and handed to initView
 * and onViewCreated once the view exists, or at the first resume for a lazy page.
 */
abstract class HdBingBaseFragment<T : ViewDataBinding> : Fragment() {

    private var binding: T? = null
    private var initialized = false

    abstract fun getLayoutId(): Int

    open fun isLazyLoad(): Boolean = false

    open fun shouldShowTitleBar(): Boolean = true

    open fun initView(viewDataBinding: T, bundle: Bundle?) {}

    open fun onViewCreated(viewDataBinding: T, savedInstanceState: Bundle?) {}

    open fun showProgress() {}

    open fun hideProgress() {}

    /**
     * Throws if called before onCreateView has stored a binding.
     */
    fun getBinding(): T = binding!!

    fun hostActivity(): FragmentActivity = requireActivity()

    fun getHostActivity(): FragmentActivity = requireActivity()

    fun getHostContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bound: T = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        bound.lifecycleOwner = viewLifecycleOwner
        binding = bound
        // Reset for each new view, so a recreated view is set up again.
        initialized = false
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLazyLoad()) initPage(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A non-lazy page is already initialized here, so this only runs for lazy pages, and they
        // get a null bundle rather than the saved state.
        if (!initialized) initPage(null)
    }

    private fun initPage(bundle: Bundle?) {
        // Set before the calls, so a resume during setup does not start a second run.
        initialized = true
        initView(getBinding(), bundle)
        onViewCreated(getBinding(), bundle)
    }
}

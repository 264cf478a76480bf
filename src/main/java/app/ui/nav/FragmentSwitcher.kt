package app.ui.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** One fragment transaction of a fragment manager, built step by step and then committed. */
class FragmentSwitcher(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    fun remove(fragment: Fragment) = apply { transaction.remove(fragment) }

    fun setFragment(containerId: Int, fragment: Fragment) = apply { transaction.replace(containerId, fragment) }

    fun commit() = transaction.commitAllowingStateLoss()
}

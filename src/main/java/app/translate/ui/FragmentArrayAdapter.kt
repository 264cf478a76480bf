/*
 * Pages through a fixed list of fragments supplied by the caller, one page for each list entry.
 */
package app.translate.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentArrayAdapter(
    fragmentManager: FragmentManager,
    fragmentList: ArrayList<Fragment>
) : FragmentPagerAdapter(
    fragmentManager
) {
    val mFragmentList: ArrayList<Fragment> = fragmentList

    /**
     * Position maps straight to the list index, so it must stay below getCount().
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}

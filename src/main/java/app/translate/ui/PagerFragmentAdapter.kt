/*
 * Serves a caller-owned fragment list to a ViewPager, keeping fragment instances instead of saving
 * and dropping them; only the current page is resumed.
 */
package app.translate.ui

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
internal class PagerFragmentAdapter(
    fm: FragmentManager,
    var fragmentList: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}

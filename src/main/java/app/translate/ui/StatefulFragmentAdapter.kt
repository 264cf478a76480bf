/*
 * Serves a fragment list to a ViewPager whose off-screen fragments are saved and removed, resuming
 * only the current page.
 */
package app.translate.ui

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

@SuppressLint("WrongConstant")
internal class StatefulFragmentAdapter(fm: FragmentManager, var fragmentList: List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged rebuild all pages, so a replaced fragmentList
     * shows up.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}

package app.home.adapter

import androidx.lifecycle.Observer

import com.teldabex.tibetanlanguage.ui.activity.HomeFragment
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment

class ParentFragmentObserver(val profileFragment: HomeProfileFragment) : Observer<Any> {
    /**
     * The emitted value is ignored, and each change only checks the parent's type.
     */
    override fun onChanged(index: Any) {
        // Fails unless the profile page is hosted by a HomeFragment
        profileFragment.parentFragment as HomeFragment
    }
}

/*
 * Callback that receives an RCSearchFragment to act on.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment;

public interface RCSearchCallback {
    void accept(RCSearchFragment rCSearchFragment);
}

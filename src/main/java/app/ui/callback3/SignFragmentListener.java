/*
 * Callback interface that receives an RCSetSignFragment through its single method.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;

public interface SignFragmentListener {

    void onSignFragment(RCSetSignFragment rCSetSignFragment);
}

/*
 * Declares the method that injects dependencies into an RCFolderFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCFolderFragment;

public interface RcFolderCallback {

    void injectRCFolderFragment(RCFolderFragment rCFolderFragment);
}

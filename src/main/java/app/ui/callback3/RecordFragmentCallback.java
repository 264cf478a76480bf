/*
 * Callback interface with one method that receives an RCCopyAndMoveRecordFragment.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCCopyAndMoveRecordFragment;

public interface RecordFragmentCallback {
    void onRecordReady( RCCopyAndMoveRecordFragment rCCopyAndMoveRecordFragment);
}

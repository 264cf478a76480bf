/*
 * Permission callback for SimulTransFragment: when doNext is called, recording starts only if the
 * fragment has trial quota left or isLimit4Use(1033) returns true.
 */
package app.ui.callback3;

import com.hd.trans.utils.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements PermissionCallback {
    public final SimulTransFragment fragment;

    public StoragePermissionCallback(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void doNext() {
        SimulTransFragment simulTransFragment = this.fragment;
        Intrinsics.checkNotNullParameter(simulTransFragment, "this$0");
        // hasTrialQuota is checked first, so isLimit4Use is not called while quota remains.
        if (simulTransFragment.hasTrialQuota() || simulTransFragment.isLimit4Use(1033)) {
            simulTransFragment.startRecording();
        }
    }
}

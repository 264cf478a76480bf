/*
 * Runnable holding a camera fragment whose run does nothing but check that the fragment reference
 * is not null.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCReMakeCameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraNoopRunnable implements Runnable {
    public final RCReMakeCameraFragment fragment;

    public CameraNoopRunnable(RCReMakeCameraFragment rCReMakeCameraFragment) {
        this.fragment = rCReMakeCameraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fails with an exception only if the task was constructed with null.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
    }
}

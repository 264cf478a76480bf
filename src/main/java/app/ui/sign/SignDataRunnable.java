/*
 * Loads an RCSignBean into a SignView from a coroutine started in the lifecycle scope of the
 * nearest LifecycleOwner found through the view tree. The view and bean are fixed at construction,
 * and each call to run launches a new coroutine.
 */
package app.ui.sign;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.teldabex.tibetanlanguage.model.bean.RCSignBean;
import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignDataRunnable implements Runnable {
    public final RCSignBean $signBean;
    public final SignView signView;

    @Override
    public final void run() {
        RCSignBean signBean = this.$signBean;
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(signView);
        // When neither the view nor any of its parents has an owner set, run does nothing and no
        // image is loaded.
        if (owner != null) {
            // Work launched in this scope is cancelled once the owner's lifecycle is destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                // Launches the data update in the lifecycle scope of the view's owner
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            signView.loadImage(signBean);
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    public SignDataRunnable(SignView signView, RCSignBean rCSignBean) {
        this.signView = signView;
        this.$signBean = rCSignBean;
    }
}

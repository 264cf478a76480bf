package app.ui.sign;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.teldabex.tibetanlanguage.model.bean.RCSignBean;
import com.teldabex.tibetanlanguage.ui.view.sign.SignView;
import com.teldabex.tibetanlanguage.ui.view.sign.SignView$setData$1$1;

import kotlinx.coroutines.BuildersKt;

/**
 * Starts the sign view's data update on the lifecycle scope of the view's owner.
 */
public final class SignDataRunnable implements Runnable {
    public final RCSignBean $signBean;
    public final SignView this$0;

    @Override
    public final void run() {
        SignView signView = this.this$0;
        RCSignBean signBean = this.$signBean;
        // If no owner is found in the view tree, nothing is launched and this bean is dropped.
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(signView);
        if (owner != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                // Launches the data update in the lifecycle scope of the view's owner
                BuildersKt.launch$default(lifecycleScope,
                        null, null, new SignView$setData$1$1(signView, signBean, null), 3, null);
            }
        }
    }

    public SignDataRunnable(SignView signView, RCSignBean rCSignBean) {
        this.this$0 = signView;
        this.$signBean = rCSignBean;
    }
}

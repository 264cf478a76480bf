package app.ui.base;

import androidx.lifecycle.Observer;

import com.garsalix.frame.base.BetterBaseFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the wrapped function to a LiveData Observer, invoking it once with each new value.
 */
public final class ChangeObserver implements Observer {
    public final Function1 function;

    public ChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object object) {
        Function1 function = this.function;
        String tag = BetterBaseFragment.TAG;
        Intrinsics.checkNotNullParameter(function, "$call");
        function.invoke(object);
    }
}

package app.ui.base;

import androidx.lifecycle.Observer;

import com.garsalix.frame.base.BetterBaseFragment;

import ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2;
import ZpkXEZbfLz.FDGkGjOT.ePXtShAGfiVNpwq.AmOpwNTez_2;

/**
 * Adapts the wrapped function to a LiveData Observer, invoking it once with each new value.
 */
public final class ChangeObserver implements Observer {
    public final AmOpwNTez_2 function;

    public ChangeObserver(AmOpwNTez_2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object object) {
        AmOpwNTez_2 function = this.function;
        String tag = BetterBaseFragment.TAG;
        fIULDXDhSraeS_2.AYMQAIUP(function, "$call");
        function.invoke(object);
    }
}

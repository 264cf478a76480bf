/*
 * Runnable that hands its stored index, boxed as an Integer, to a one-argument Kotlin function and
 * discards the result; with a null callback, run does nothing.
 */
package app.util;

import kotlin.jvm.functions.Function1;

public final class IndexCallbackRunnable implements Runnable {
    public final Function1 callback;
    public final int index;

    @Override
    public final void run() {
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.index));
        }
    }

    public IndexCallbackRunnable(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }
}

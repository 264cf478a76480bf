/*
 * Runnable that invokes its stored Kotlin function with null; the callback is not null-checked, so
 * it must be set.
 */
package app.util;

import kotlin.jvm.functions.Function1;

public final class NullCallbackRunnable implements Runnable {
    public final Function1 callback;

    @Override
    public final void run() {
        this.callback.invoke(null);
    }

    public NullCallbackRunnable(Function1 callback) {
        this.callback = callback;
    }
}

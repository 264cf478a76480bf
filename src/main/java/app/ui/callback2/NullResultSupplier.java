/*
 * Supplies a shared, stateless zero-argument function that always returns null, for any place that
 * needs a Function0.
 */
package app.ui.callback2;


import kotlin.jvm.functions.Function0;

public final class NullResultSupplier implements Function0 {
    public static final NullResultSupplier INSTANCE = new NullResultSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}

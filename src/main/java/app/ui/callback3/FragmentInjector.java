/*
 * Declares one method that receives a SimulTransFragment for injection.
 */
package app.ui.callback3;

public interface FragmentInjector {

    void inject(@org.jetbrains.annotations.NotNull()
    SimulTransFragment fragment);
}

package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    public static AtomicBoolean loaded = new AtomicBoolean(false);

    // Waits while another thread is loading; the flag is set only after a successful load.
    public static synchronized void loadOnce(String libName) {
        if (!loaded.get()) {
            // Only one thread at a time runs this. If the load throws, the flag stays clear and
            // a later call loads again.
            System.loadLibrary(libName);
            loaded.set(true);
        }
    }
}

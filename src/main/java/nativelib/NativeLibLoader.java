package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {
    public static AtomicBoolean loaded = new AtomicBoolean(false);

    // Skips the load while another thread is loading; the flag is cleared afterwards.
    public static void loadOnce(String libName) {
        if (loaded.compareAndSet(false, true)) {
            // Only the thread that wins the compareAndSet runs this. After the reset, a later call
            // loads again.
            System.loadLibrary(libName);
            loaded.set(false);
        }
    }
}

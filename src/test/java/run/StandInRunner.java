package run;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycle;

import stubs.server.StandInServer;

/**
 * Robolectric's runner with the stand-in server: before the first test class runs (and so before
 * Robolectric creates the app's Application), it starts one server for the JVM and sets the
 * base-URL setting, the system property app.base.url, to it, unless that is already set. The
 * app's ApiUrls reads the setting once; the server lives until the JVM ends.
 */
public class StandInRunner extends RobolectricTestRunner {
    private static StandInServer server;

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        start();
    }

    /** The tests share this server's classes (a test's own call marks an order paid), so the sandbox leaves them to the JVM's loader. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server").build();
    }

    static synchronized void start() {
        if (server != null || System.getProperty("app.base.url") != null) return;
        try {
            server = new StandInServer();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stand-in server", e);
        }
        System.setProperty("app.base.url", server.baseUrl());
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return RoomServiceLifecycle.class;
    }

    /** Android binds the services the app asks for (Room's multi-instance invalidation service, the app's database, and the voice play service), installs the app's native libraries and starts each app with its own file provider roots; the host does it here. */
    public static class RoomServiceLifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(java.lang.reflect.Method method) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            android.content.Intent intent = new android.content.Intent(app, androidx.room.MultiInstanceInvalidationService.class);
            android.os.IBinder binder = Robolectric.setupService(androidx.room.MultiInstanceInvalidationService.class).onBind(intent);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
            intent = new android.content.Intent(app, com.hd.trans.ui.service.VoicePlayService.class);
            binder = Robolectric.setupService(com.hd.trans.ui.service.VoicePlayService.class).onBind(intent);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
            // An install puts the app's bundled native libraries in nativeLibraryDir; the ImageMagick stand-ins (stubs/java/magick) take these ones' place.
            java.io.File lib = new java.io.File(app.getApplicationInfo().dataDir, "lib");
            lib.mkdirs();
            for (String so : new String[] {"libMagickCore-7.so", "libheif.so", "libMagickWand-7.so"}) {
                try {
                    new java.io.File(lib, so).createNewFile();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
            app.getApplicationInfo().nativeLibraryDir = lib.getPath();
            // Each test's app has its own data folders, as a new process's has; FileProvider keeps
            // the folders it shares from in a static map, so the last test's are forgotten here.
            try {
                java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
                roots.setAccessible(true);
                ((java.util.Map<?, ?>) roots.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("FileProvider roots", e);
            }
        }
    }
}

import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites a jar's references to the pre-AndroidX support library to AndroidX, in place, with the
 * jetifier (what the Android Gradle plugin does for such libraries; ARouter's jar still names
 * android.support.v4.app.Fragment and ActivityCompat). Usage: java Jetify.java <jar>...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Method create = Processor.Companion.getClass().getMethod("createProcessor3$default", Processor.Companion.getClass(),
                Config.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class, String.class,
                int.class, Object.class);
        Processor processor = (Processor) create.invoke(null, Processor.Companion, config, false, false, false, false, false, null, 126, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(path + ".jetified");
            processor.transform(Set.of(new FileMapping(in, out)), true);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

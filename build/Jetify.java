import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Rewrites the support-library references of the refresh-layout AARs in the given folder to
 * AndroidX, as Gradle's enableJetifier does. Run by the build before the AARs are unpacked.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        // Only files whose names start with "refresh-" are rewritten. listFiles returns null when
        // args[0] is not a directory, so it must name an existing folder.
        for (File aar : new File(args[0]).listFiles((dir, name) -> name.startsWith("refresh-"))) {
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            // The output goes to a sibling ".jetified" file and only then replaces the AAR, so the
            // input is never read and overwritten at the same time.
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

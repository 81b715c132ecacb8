import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step: rewrites libraries built against the old support library to androidx, with Google's
 * Jetifier (the step Gradle runs for enableJetifier). Usage: Jetify out.aar..., each read from
 * out.aar.support
 */
public class Jetify {
    public static void main(String[] args) {
        // The five flags and the null are passed as shown; any change to them changes how every
        // library is rewritten.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (String aar : args) {
            // Each library is read from its name plus ".support" and written to the bare name, so
            // out.aar is made from out.aar.support.
            files.add(new FileMapping(new File(aar + ".support"), new File(aar)));
        }
        processor.transform2(files, false, false);
    }
}

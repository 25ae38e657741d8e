package weblogic.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Copies the file over the destination, replacing a file already there. */
    public static void copy(File source, File dest) throws IOException {
        // Without REPLACE_EXISTING, an existing destination would raise
        // FileAlreadyExistsException. File attributes are not copied.
        Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}

package app.files;

import java.io.File;

public final class OnceFile extends EnvConfig {
    /**
     * Never reset, so a new OnceFile is needed to hand the file out again.
     */
    public boolean consumed;

    public OnceFile(File file) {
        super(file);
    }

    // Hands out the file on the first call only, null afterwards.
    @Override
    public final File getFile() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return file;
    }
}

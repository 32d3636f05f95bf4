/*
 * Builds cache keys for File inputs from the file path. When enabled, it appends the last-modified
 * time, so a file that changes gets a new key.
 */
package app.cache3;

import java.io.File;

import app.request.ImageRequest;

public final class FileKeyGenerator implements KeyGenerator {

    public final boolean addLastModified;

    public FileKeyGenerator(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override
    public final String generateKey(Object obj, ImageRequest imageRequest) {
        File file = (File) obj;
        if (this.addLastModified) {
            // For example, path /data/a.png with a lastModified of 1234 gives "/data/a.png:1234".
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}

/*
 * Turns a file into a fetch result: it opens the file through a cache directory on the default
 * dispatcher and tags the result as read from disk. The MIME type is looked up from the file's
 * extension.
 */
package app.fetch;

import android.webkit.MimeTypeMap;

import java.io.File;

import app.files.FileUtils;
import app.image.RewardsScreens;
import app.image.ServerKind;
import app.util.coroutines.Continuation;

import io.bytes2.CacheDirectory;
import io.bytes2.CacheFactory;
import io.bytes2.Dispatchers;
import io.bytes2.JsonConfig;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override // app.fetch.Fetcher
    public final Object fetch(Continuation callback) {
        CacheDirectory cacheDirectoryCreate = CacheFactory.create(CacheDirectory.Companion, this.file);
        JsonConfig jsonConfig = Dispatchers.DEFAULT;
        RewardsScreens rewardsScreens = new RewardsScreens(cacheDirectoryCreate, jsonConfig, null, null);
        String name = FileUtils.getName(this.file);
        // The text after the last dot: "photo.png" gives "png", a name with no dot gives "", and a
        // trailing dot also gives "".
        String extension = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        // MimeTypeMap returns null for an unknown extension, so the MIME type can be null here.
        return new EndpointKey(rewardsScreens, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension), ServerKind.DISK);
    }
}

/*
 * Builds and hands out storage, executor and session objects, creating the shared ones lazily on
 * first request and reusing them afterward. Each lazy getter checks and sets its field while
 * holding the single lock, so concurrent first calls still end up with one instance.
 * createLocalStorage takes its metadata part from that cache but makes new directory storages on
 * every call.
 */
package app.storage

import android.content.Context
import app.brimetix.BrimeTixException
import app.config.RemoteConfig
import app.data.DataProvider
import app.files.DirectoryStorage
import app.network.NetworkClient
import app.session.EventTracker
import app.session.SessionMetrics
import app.storage.local.LocalStorage
import app.storage.local.MetadataStorage
import app.upload.UploadClient
import app.validation.ValidationAdapter
import java.io.File

object ServiceLocator {
    private val cache = HashMap<Any, Any>()
    private var remoteConfig: RemoteConfig? = null

    private var dataProvider: DataProvider? = null

    private var networkClient: NetworkClient? = null

    /**
     * Cached by getMetadataStorage and shared by every LocalStorage that createLocalStorage
     * builds.
     */
    private var metadataStore: MetadataStorage? = null

    private var taskExecutor: ValidationAdapter? = null

    private var projectSession: SessionMetrics? = null

    private var eventTracker: EventTracker? = null
    /**
     * Holds the UploadClient built from the context passed to the first getProjectSession call.
     */
    private var preferenceStore: UploadClient? = null
    /**
     * Guards every lazily created field; all getters synchronize on this same object.
     */
    private val lock = Any()

    fun createLocalStorage(
        context: Context,
        version: Int,
    ): LocalStorage {
        // Only version 1 is accepted; any other version throws BrimeTixException with code 2.
        return when (version) {
            // Nested paths are joined with the platform separator, so on Android the image
            // directory is assets/images.
            1 ->
                LocalStorage(
                    metadata = getMetadataStorage(context),
                    frame = createDirectoryStorage(context, "frames"),
                    event = createDirectoryStorage(context, "events"),
                    image = createDirectoryStorage(context, sequenceOf("assets", "images").joinToString(File.separator)),
                    typeface = createDirectoryStorage(context, sequenceOf("assets", "typefaces").joinToString(File.separator)),
                    web = createDirectoryStorage(context, sequenceOf("assets", "web").joinToString(File.separator)),
                )

            else -> throw BrimeTixException("Unsupported session local storage version '$version'.", 2)
        }
    }

    /**
     * Returns a new DirectoryStorage on each call; only the metadata storage is cached.
     */
    fun createDirectoryStorage(
        context: Context,
        directory: String,
    ): DirectoryStorage = DirectoryStorage(context = context, directory = directory)

    fun getMetadataStorage(context: Context): MetadataStorage =
        synchronized(lock) {
            if (metadataStore == null) {
                metadataStore = MetadataStorage(createDirectoryStorage(context, "metadata"))
            }

            // A mutable property cannot be smart-cast, so checkNotNull supplies the non-null type;
            // inside the lock the field is always set by now.
            checkNotNull(metadataStore)
        }

    fun getTaskExecutor(): ValidationAdapter =
        synchronized(lock) {
            if (taskExecutor == null) {
                taskExecutor = ValidationAdapter(27)
            }

            checkNotNull(taskExecutor)
        }

    fun getProjectSession(
        context: Context,
        projectId: String,
    ): SessionMetrics {
        // Fetched before this method takes the lock, because getTaskExecutor synchronizes by
        // itself.
        val ioExecutor = getTaskExecutor()
        val uploadClient =
            synchronized(lock) {
                if (preferenceStore == null) {
                    preferenceStore = UploadClient(context)
                }
                checkNotNull(preferenceStore)
            }
        // The session is created once. Later calls return it unchanged and ignore their projectId,
        // so a call for "b" after one for "a" still yields the "a" session.
        synchronized(lock) {
            if (projectSession == null) {
                projectSession =
                    SessionMetrics(
                        projectId,
                        ioExecutor,
                        uploadClient,
                    )
            }
            return checkNotNull(projectSession)
        }
    }
}

package unnamed;

/**
 * AutoCloseable handle exposing a handle, file system, metadata and source.
 */
public interface FileSystemHandle extends AutoCloseable {
    PathConstants getHandle();

    wc7 getFileSystem();

    ActivityCallbacks2 getMetadata();

    at1 source();
}

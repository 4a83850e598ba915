package unnamed;

import org.bluray.storage.StorageManager;

/**
 * A storage area of the disc's organisation, disc and application.
 */
public class Storage {
    protected String rootPath;
    protected String orgId;
    protected String discId;
    protected String appId;
    /**
     * Fetched once per Storage object, when it is constructed.
     */
    protected StorageManager storageManager = StorageManager.getInstance();
}

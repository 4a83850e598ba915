package unnamed;

/**
 * A file that an update loads.
 */
public class FileInfo {
}

package unnamed;

import java.io.File;

import org.bluray.storage.DataAreaInfo;

/**
 * The data area of the emulated binding-unit storage: the space of its root.
 */
public class DataArea implements DataAreaInfo {
    public long getFreeSpace() {
        // Space of the partition holding the root path, in bytes, as File reports it; 0 when the
        // path names no partition.
        return new File(BindingUnitStorage.getInstance().rootPath).getFreeSpace();
    }

    public long getTotalSpace() {
        return new File(BindingUnitStorage.getInstance().rootPath).getTotalSpace();
    }
}

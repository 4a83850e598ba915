/*
 * Plain data holder for an update: version, description, forced flag, priority, size and file
 * information.
 */
package unnamed;

public class UpdateManifest extends ManifestBase{
	//general info
	public int version_no;
	public String description;
	public boolean forced;
	public int priority;
	
	//files to update/load
	public long file_size;
	public FileInfo file_infos;

	public String manifest_fileid;
}

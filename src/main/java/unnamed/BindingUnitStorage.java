/*
 * Supplies the binding-unit storage root and its data-area information, using a fixed local path
 * and a local DataArea when the platform is emulated and system properties or the storage manager
 * otherwise. One shared instance is created lazily and gets its organisation, disc and application
 * ids from Settings.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

public class BindingUnitStorage extends Storage
{
    protected BindingUnitStorage()
    {
        if (Platform.getInstance().isEmulated())
        {
            rootPath = "c:\\bluraydisc\\buda";
        }
        else
        {
            rootPath = System.getProperty("bluray.bindingunit.root");
        }
    }
    protected static BindingUnitStorage instance = null;
    /**
     * The ids are copied from Settings only when the instance is first created, so later changes
     * to Settings do not reach it.
     */
    public static BindingUnitStorage getInstance()
    {
        if(instance == null)
        {
            instance = new BindingUnitStorage();
            instance.orgId = Settings.getInstance().OrgID;
            instance.discId = Settings.getInstance().DiscID;
            instance.appId = Settings.getInstance().AppID;
        }
        return instance;
    }
    public DataAreaInfo getDataAreaInfo()
    {
        if (Platform.getInstance().isEmulated())
        {
            return new DataArea();
        }
        else
        {
            return storageManager.getBindingunitDataAreaInfo();
        }
    }
    /**
     * Emulation always reports enabled; otherwise the level property values "-1" and "0" mean
     * disabled and any other value means enabled.
     */
    public static boolean isLocalStorageEnabled()
    {
        if (Platform.getInstance().isEmulated())
        {
            return true;
        }

        String localStorLevel= System.getProperty("bluray.localstorage.level");
        Log.print("Binding unit level is:" + localStorLevel);

        if ("-1".equals(localStorLevel))
			return false;
        else if (localStorLevel.equals("0"))
            return false;
        else
			return true;
    }
}

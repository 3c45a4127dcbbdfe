/*
 * Holds four app-identifying strings and merges them into another AppInfo, copying only non-empty
 * values, so a blank or null field here never erases data already set on the target.
 */
package analytics.tag;

import android.text.TextUtils;

import java.util.HashMap;

import analytics.dispatch.BaseEntity;

public final class AppInfo extends BaseEntity
{

    public String appInstallerId;

    public String appName;

    public String appVersion;

    public String appId;

    public AppInfo() {}

    @Override
    public final void mergeInto(BaseEntity entity)
    {
        // The entity must be an AppInfo, or this cast throws ClassCastException.
        copyNonEmptyTo((AppInfo)entity);
    }

    public final void copyNonEmptyTo(AppInfo appInfo)
    {
        if (!TextUtils.isEmpty(appName))
        {
            appInfo.appName = appName;
        }
        if (!TextUtils.isEmpty(appVersion))
        {
            appInfo.appVersion = appVersion;
        }
        if (!TextUtils.isEmpty(appId))
        {
            appInfo.appId = appId;
        }
        if (!TextUtils.isEmpty(appInstallerId))
        {
            appInfo.appInstallerId = appInstallerId;
        }
    }

    @Override
    public final String toString()
    {
        HashMap hashmap = new HashMap();
        hashmap.put("appName", appName);
        hashmap.put("appVersion", appVersion);
        hashmap.put("appId", appId);
        hashmap.put("appInstallerId", appInstallerId);
        // Null fields stay in the map, so they still appear in the formatted output.
        return BaseEntity.formatMap(0, hashmap);
    }
}

/*
 * Bundles two separate roles: looking up a DeeplinkType entry by its string value, and a
 * VersionPolicy that reads a module's local and remote versions and turns them into a
 * SelectionResult. canRender returns a constant false, and b and e have empty bodies.
 */
package app.deeplink;

import android.content.Context;
import android.graphics.Bitmap;

import com.rennetor.pelroro.features.deeplink.data.utils.DeeplinkType;

import dynamite.VersionPolicy.SelectionResult;

import java.util.Iterator;
import java.util.List;

import dynamite.VersionPolicy;
import dynamite.VersionPolicy.IVersions;

import s5.o_2;

public class DeeplinkTypeMatcher implements VersionPolicy, o_2 {

    /**
     * Scans the entries in getEntries order and returns the first whose value equals the argument,
     * or null when none does, so duplicate values resolve to the earliest entry.
     */
    public static DeeplinkType findByValue(String value) {
        List<DeeplinkType> entries = DeeplinkType.getEntries();
        Iterator<DeeplinkType> iterator = entries.iterator();
        while (iterator.hasNext()) {
            DeeplinkType type = iterator.next();
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    /*
     * Picks -1 when the local version is at least the remote one, 1 otherwise,
     * and 0 when both versions are zero.
     */
    @Override
    public SelectionResult selectModule(Context context, String moduleId, IVersions versions) {
        SelectionResult selectionResult = new SelectionResult();

        int localVersion;
        selectionResult.localVersion = versions.getLocalVersion(context, moduleId);
        localVersion = selectionResult.localVersion;
        // The remote version is requested with true only when the local version is zero.
        if (localVersion !=0 ) {
            selectionResult.remoteVersion =
                    versions.getRemoteVersion(context, moduleId, false);
        } else {
            selectionResult.remoteVersion =
                    versions.getRemoteVersion(context, moduleId, true);
        }

        // Both versions are reread from the result, so the comparison uses exactly the values
        // stored there.
        localVersion = selectionResult.localVersion;
        int remoteVersion = selectionResult.remoteVersion;
        int selection = 1;
        // baseVersion stays 0 when the local version is zero; for example, local 3 and remote 7
        // leave baseVersion at 3, which is below 7, so selection stays 1.
        int baseVersion = 0;
        // Examples: local 0 and remote 5 give 1; local 8 and remote 8 give -1.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                selectionResult.selection = 0;
                return selectionResult;
            }
        } else {
            baseVersion = localVersion;
        }
        if (baseVersion >= remoteVersion) {
            selection = -1;
        }

        selectionResult.selection = selection;
        return selectionResult;
    }

    public boolean canRender(CharSequence charSequence) {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public void e(Bitmap bitmap, m5.a_2 pool) {

    }

}

// Stand-in for Play services' DynamiteModule.VersionPolicy with its IVersions and SelectionResult (the served
// library obfuscates IVersions' members), under the names DeeplinkTypeMatcher implements: picks the local (-1)
// or remote (1) version of a module from the two, or none (0).
package dynamite;

import android.content.Context;

public interface VersionPolicy {
    SelectionResult selectModule(Context context, String moduleId, IVersions versions);

    /** The local and remote version of a module. */
    interface IVersions {
        int getLocalVersion(Context context, String moduleId);

        int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
    }

    /** Both versions and the pick (-1 local, 1 remote, 0 none). */
    class SelectionResult {
        public int localVersion;
        public int remoteVersion;
        public int selection;
    }
}

// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions under the name Renderer.measure takes:
// the local (primary) and remote (secondary) version of a module.
package rendering;

import android.content.Context;

public interface SizeMeasurer {
    int primarySize(Context context, String text);

    int secondarySize(Context context, String text, boolean force);
}

// Stand-in for Play services' DynamiteModule.VersionPolicy (its members are obfuscated in the served
// library) under the name DeeplinkTypeMatcher implements: picks local (-1) or remote (1) from the two sizes.
package rendering;

import android.content.Context;

import app.image.loader.MeasureResult;

public interface Renderer {
    MeasureResult measure(Context context, String text, SizeMeasurer sizeMeasurer);
}

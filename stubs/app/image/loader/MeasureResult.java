// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult under the name Renderer.measure
// returns: both versions and the pick (-1 local, 1 remote, 0 none).
package app.image.loader;

public class MeasureResult {
    public int first;
    public int second;
    public int result;
}

// Stand-in for the Compose owner whose DisposableEffect hands back a DisposeHandle.
package app.material;

public class EffectOwner {
}

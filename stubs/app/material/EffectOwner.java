// Stand-in for the Compose owner whose DisposableEffect hands back an EffectDisposer.
package app.material;

public class EffectOwner {
}

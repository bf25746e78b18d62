package B4;

/** Type of app.core.BuildConfig.companion; it has no members of its own. */
public final class h_2 {
}

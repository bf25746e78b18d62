package webmodel;

/** The pending start or priority url of the web screen ("" = none); MainActivity's launch route publishes it. */
public final class UrlHolder {
    public static final UrlHolder instance = new UrlHolder();

    public final G4.M_2 pendingUrl = new G4.M_2("");
}

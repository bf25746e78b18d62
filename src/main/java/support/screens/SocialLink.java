package support.screens;

/** One entry of the community row: the network's icon and the page it opens. */
public final class SocialLink {
    /**
     * A drawable resource id, painted by SupportViews.communityLink.
     */
    public final int iconRes;
    /**
     * Opened on tap, and also used as the icon's content description.
     */
    public final String url;

    public SocialLink(int iconRes, String url) {
        this.iconRes = iconRes;
        this.url = url;
    }
}

package store;

import app.navigation.RouteMapper;

import support.screens.SupportSection;

/** The app's route mapper; made on first use (MainActivity), after the Application has set up the domains. */
public final class RouteStore extends RouteMapper {
    /**
     * Built when the class is first loaded, so not before its first use.
     */
    public static final RouteStore instance = new RouteStore();

    private RouteStore() {
        super("ScreenMapper");
    }

    @Override
    public V1.a_2 createNetworkErrorScreen() {
        // The screen shown on network errors.
        return new SupportSection(0);
    }
}

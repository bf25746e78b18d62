package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.splash.video.DomainManager;

import store.RouteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteMapperTest {
    /**
     * The normalized home route: the domain's https URL, percent-encoded, as the url parameter.
     */
    private static final String HOME = "/home?url=https%3A%2F%2Fportal.example";

    @Test
    public void routesResolveAgainstTheCurrentDomain() {
        // Resolution reads this static domain, so it is set before any route is resolved.
        DomainManager.currentDomain = "portal.example";
        RouteMapper mapper = RouteStore.instance;

        // A percent-encoded route (trimmed first) is decoded, then joined to the domain.
        RouteResolution encoded = mapper.resolveRoute("  %2Fpromo%2Fsale%3Fx%3D1 ", true);
        assertEquals(new RouteResolution("%2Fpromo%2Fsale%3Fx%3D1", HOME + "%2Fpromo%2Fsale%3Fx%3D1",
                "https://portal.example/promo/sale?x=1", "web_route", true), encoded);
        // A route that decodes to an absolute URL is kept as it is, not joined to the domain.
        assertEquals("https://other.example/a", mapper.resolveRoute("https%3A%2F%2Fother.example%2Fa", true).targetUrl);

        // A route that fails to decode is used as it was given.
        assertEquals("https://portal.example/%2F%zz", mapper.resolveRoute("%2F%zz", true).targetUrl);

        // /home takes its url parameter, a relative one against the domain; a bare path gets its slash.
        assertEquals("https://portal.example/deals", mapper.resolveRoute("/home?url=/deals", true).targetUrl);
        assertEquals("https://portal.example/news/1", mapper.resolveRoute("news/1", true).targetUrl);

        // Blank input falls back to the home route and counts as changed.
        RouteResolution blank = mapper.resolveRoute("   ", true);
        assertEquals("empty_route", blank.reason);
        assertEquals(HOME, blank.normalizedRoute);
        assertTrue(blank.changed);
        RouteResolution splash = mapper.resolveRoute("/splash", true);
        assertEquals("native_route", splash.reason);
        assertFalse(splash.changed);
        // The second argument decides whether /splash stays native; with false it resolves as a
        // web route.
        assertEquals("web_route", mapper.resolveRoute("/splash", false).reason);
    }
}

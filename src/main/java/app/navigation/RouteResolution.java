/*
 * Holds the outcome of RouteMapper.resolveRoute: the trimmed input, the normalized route, the
 * target URL, a reason label and whether normalization changed the input. equals, hashCode and
 * toString all cover the same five fields, so equal values hash alike.
 */
package app.navigation;

import strings.Strings;

import app.util.Hashes;
import app.support.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RouteResolution {
    public final boolean changed;
    public final String normalizedRoute;
    public final String rawRoute;
    public final String reason;
    public final String targetUrl;

    public RouteResolution(String rawRoute, String normalizedRoute, String targetUrl, String reason, boolean changed) {
        // Only normalizedRoute and targetUrl are checked for null; rawRoute and reason may be
        // null.
        GeneralUtils.checkParameterNotNull(normalizedRoute, "normalizedRoute");
        GeneralUtils.checkParameterNotNull(targetUrl, "targetUrl");
        this.rawRoute = rawRoute;
        this.normalizedRoute = normalizedRoute;
        this.targetUrl = targetUrl;
        this.reason = reason;
        this.changed = changed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteResolution)) {
            return false;
        }
        RouteResolution routeResolution = (RouteResolution) obj;
        return Intrinsics.areEqual(this.rawRoute, routeResolution.rawRoute) && Intrinsics.areEqual(this.normalizedRoute, routeResolution.normalizedRoute) && Intrinsics.areEqual(this.targetUrl, routeResolution.targetUrl) && Intrinsics.areEqual(this.reason, routeResolution.reason) && this.changed == routeResolution.changed;
    }

    @Override
    public final int hashCode() {
        // A null rawRoute contributes 0. The other strings are folded in one after another, with
        // 31 passed at each step, and the hash of the changed flag is added last.
        int hash = Hashes.mixString(Hashes.mixString(Hashes.mixString((this.rawRoute == null ? 0 : this.rawRoute.hashCode()) * 31, this.normalizedRoute, 31), this.targetUrl, 31), this.reason, 31);
        return Boolean.hashCode(this.changed) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builderOf("RouteResolution(rawRoute=", this.rawRoute, ", normalizedRoute=", this.normalizedRoute, ", targetUrl=");
        Strings.appendAll(builder, this.targetUrl, ", reason=", this.reason, ", changed=");
        return builder.append(this.changed).append(")").toString();
    }
}

// Stand-in for the androidx privacysandbox class that tags futures made from a Deferred.
package futures;

public final class DeferredResolver {
}

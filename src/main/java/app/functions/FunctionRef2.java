/*
 * Adapts WhiteScreenTracker.trackDomainSwitch to a three-argument Function3, so callers can store
 * it as a plain function value. Each argument is cast to String, which throws on any other type,
 * and every call returns Unit.
 */
package app.functions;

import app.splash.video.WhiteScreenTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Bound reference to WhiteScreenTracker.trackDomainSwitch(oldDomain, newDomain, reason). */
public final class FunctionRef2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object oldDomain, Object newDomain, Object reason) {
        ((WhiteScreenTracker) receiver).trackDomainSwitch((String) oldDomain, (String) newDomain, (String) reason);
        return Unit.INSTANCE;
    }
}

// Stand-in for a Compose runtime type whose d(scope, e) the merged suspend block K0_2 kind 0 calls.
package C;

import kotlinx.coroutines.CoroutineScope;

public interface N0_2 {
    void d(CoroutineScope scope, e value);
}

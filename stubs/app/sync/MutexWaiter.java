// Stand-in for a kotlinx.coroutines Mutex waiter.
package app.sync;

public class MutexWaiter {
}

// Stand-in for Compose UI TailModifierNode (compile-only focus internals).
package t0;

public class w0 extends T.k_2 {
}

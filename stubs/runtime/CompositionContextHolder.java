// Stand-in for Compose runtime CompositionContextHolder (a remembered reference to a composition context).
package runtime;

public class CompositionContextHolder {
    public final app.task.CompositionContext ref;

    public CompositionContextHolder(app.task.CompositionContext ref) {
        this.ref = ref;
    }
}

// Stands in for androidx.compose.runtime.Composer (ComposerImpl): runs composables against a tree of groups holding remembered slots and emitted nodes.
package app.task;

import node.Owner;
import node.UiNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class Composer {
    /** Key of the group each node lives in (Compose's reusable node key). */
    private static final int NODE_KEY = 125;
    /** Compositions a state change recomposes; weak, so a host nobody disposed (a test's activity) can go. */
    private static final CopyOnWriteArrayList<WeakReference<Composer>> live = new CopyOnWriteArrayList<>();

    public long compoundKeyHash;
    public boolean inserting;
    /** Set by BoxWithConstraints: the host then recomposes when its size changes. */
    public boolean usesConstraints;
    /** The host's size in px and its density, read by BoxWithConstraints. */
    public int width, height;
    public float density = 1f;

    /** Something that wants to know when its slot enters and leaves the composition (effects, AndroidView release). */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        boolean fresh = true;
        long parentHash;
        int slotCur, kidCur;
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    private final Runnable invalidate;
    private final Group root = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private HashMap<Object, Object> locals = new HashMap<>();
    private ArrayList<Runnable> forgotten = new ArrayList<>();
    private ArrayList<Runnable> applied = new ArrayList<>();
    private CoroutineScope scope;
    private boolean registered;

    public Composer(Runnable invalidate) {
        this.invalidate = invalidate;
    }

    /** A state changed: every live composition recomposes (no read tracking). */
    public static void invalidateAll() {
        for (WeakReference<Composer> ref : live) {
            Composer composer = ref.get();
            if (composer == null) {
                live.remove(ref);
            } else {
                composer.invalidate.run();
            }
        }
    }

    /** One pass over the whole content; the caller syncs the views, then runs {@link #applyChanges()}. */
    public void compose(Object content, UiNode rootNode, HashMap<Object, Object> rootLocals) {
        if (!registered) {
            registered = true;
            live.add(new WeakReference<>(this));
        }
        groups.clear();
        groups.add(root);
        root.slotCur = 0;
        root.kidCur = 0;
        root.fresh = false;
        nodes.clear();
        nodes.add(rootNode);
        rootNode.newKids = new ArrayList<>();
        locals = rootLocals;
        usesConstraints = false;
        moved(0, root.kids.isEmpty());
        ((Function2) content).invoke(this, 1);
        trim(root);
        rootNode.kids = rootNode.newKids;
    }

    /** Runs what left the composition, then what entered it, then the side effects of this pass. */
    public void applyChanges() {
        ArrayList<Runnable> gone = forgotten;
        forgotten = new ArrayList<>();
        for (Runnable r : gone) {
            r.run();
        }
        // Remembers and side effects share one queue and run in call order; Compose runs every
        // onRemembered before any side effect.
        ArrayList<Runnable> added = applied;
        applied = new ArrayList<>();
        for (Runnable r : added) {
            r.run();
        }
    }

    /** The composition leaves for good: every group is forgotten and the effects' scope is cancelled. */
    public void dispose() {
        registered = false;
        live.removeIf(ref -> ref.get() == this);
        while (!root.kids.isEmpty()) {
            disposeGroup(root.kids.remove(root.kids.size() - 1));
        }
        applyChanges();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    /** Scope of the LaunchedEffects: the main thread, cancelled with the composition. */
    public CoroutineScope effectScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    /** Queued to run once the views are synced (SideEffect). */
    public void sideEffect(Runnable effect) {
        applied.add(effect);
    }

    /** The node being emitted, for the node setters. */
    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    // Groups

    private Group top() {
        return groups.get(groups.size() - 1);
    }

    /** Called whenever the key hash or the insert mode move; C.L_2 mirrors them into its own fields. */
    protected void moved(long hash, boolean insert) {
        compoundKeyHash = hash;
        inserting = insert;
    }

    private void start(int key) {
        Group parent = top();
        Group group = null;
        for (int i = parent.kidCur; i < parent.kids.size(); i++) {
            if (parent.kids.get(i).key == key) {
                group = parent.kids.remove(i);
                group.fresh = false;
                break;
            }
        }
        if (group == null) {
            group = new Group(key);
        }
        parent.kids.add(parent.kidCur++, group);
        group.slotCur = 0;
        group.kidCur = 0;
        group.parentHash = compoundKeyHash;
        groups.add(group);
        moved(Long.rotateLeft(compoundKeyHash, 3) ^ key, group.fresh);
    }

    private void endGroup() {
        Group group = groups.remove(groups.size() - 1);
        trim(group);
        moved(group.parentHash, top().fresh);
    }

    private void trim(Group group) {
        while (group.slots.size() > group.slotCur) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        while (group.kids.size() > group.kidCur) {
            disposeGroup(group.kids.remove(group.kids.size() - 1));
        }
    }

    private void disposeGroup(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group kid : group.kids) {
            disposeGroup(kid);
        }
        UiNode node = group.node;
        if (node != null && node.release != null && node.view != null) {
            forgotten.add(() -> ((kotlin.jvm.functions.Function1) node.release).invoke(node.view));
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.add(((RememberObserver) value)::onForgotten);
        }
    }

    private static void collectNodes(Group group, List<UiNode> into) {
        for (Group kid : group.kids) {
            if (kid.node != null) {
                into.add(kid.node);
            } else {
                collectNodes(kid, into);
            }
        }
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public ScopeUpdateRecord endRestartGroup() {
        endGroup();
        // This always returns a fresh record; Compose returns null when the scope was skipped or
        // read no state.
        return new ScopeUpdateRecord();
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    /** Ends a replace group, or with {@code isNode} the node group opened by startReusableNode. */
    public void end(boolean isNode) {
        if (isNode) {
            UiNode node = nodes.remove(nodes.size() - 1);
            node.kids = node.newKids;
        }
        endGroup();
    }

    /** Whether an unchanged group may be skipped: never, every pass runs the whole content. */
    public boolean getSkipping() {
        return false;
    }

    public boolean skipping() {
        return getSkipping();
    }

    /** Keeps the rest of the current group as it was, its nodes included. */
    public void skipToGroupEnd() {
        Group group = top();
        group.slotCur = group.slots.size();
        group.kidCur = group.kids.size();
        collectNodes(group, currentNode().newKids);
    }

    // Slots

    public Object rememberedValue() {
        Group group = top();
        if (group.slotCur < group.slots.size()) {
            return group.slots.get(group.slotCur++);
        }
        group.slots.add(Remembered.EMPTY);
        group.slotCur++;
        return Remembered.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Group group = top();
        Object old = group.slots.set(group.slotCur - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                applied.add(((RememberObserver) value)::onRemembered);
            }
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Remembered.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == Remembered.EMPTY || old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // Composition locals

    public Object consume(Object local) {
        return locals.containsKey(local) ? locals.get(local) : ((runtime.CompositionLocal) local).defaultValue;
    }

    public LocalMap currentCompositionLocalMap() {
        return new C.z0_2(locals);
    }

    /** Runs {@code content} with {@code local} giving {@code value}. */
    public void provide(Object local, Object value, Runnable content) {
        HashMap<Object, Object> outer = locals;
        locals = new HashMap<>(outer);
        locals.put(local, value);
        start(201);
        try {
            content.run();
        } finally {
            endGroup();
            locals = outer;
        }
    }

    // Nodes

    public void startReusableNode() {
        start(NODE_KEY);
    }

    public void createNode(Owner factory) {
        UiNode node = factory.create();
        top().node = node;
        pushNode(node);
    }

    public void useNode() {
        pushNode(top().node);
    }

    private void pushNode(UiNode node) {
        currentNode().newKids.add(node);
        node.newKids = new ArrayList<>();
        nodes.add(node);
    }
}

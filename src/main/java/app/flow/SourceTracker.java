/*
 * Abstract base whose storage object is picked by the constructor argument: 1 gives a plain
 * Object, 2 a SnapshotMap, and any other value an ArrayList. matchChild walks a tree of
 * AuthException source nodes depth-first, looking for the node that matches obj. On a match it
 * calls addFrame for the matched node and then for each ancestor as the recursion unwinds, so the
 * innermost frame is added first. The default addFrame casts storage to ArrayList and
 * measureChildren casts it to SnapshotMap, so each works only with the constructor argument that
 * built that type.
 */
package app.flow;

import app.changes.ChangeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.nodes.VehicleFollowState;

import app.snapshot.SnapshotMap;
import app.snapshot.Snapshots;

import app.layout.ArTrackingState;

import app.checks.Checks;
import app.functions.Combiner;
import app.math.AuthException;
import app.math.GamePhase;
import app.runtime.Keys;

public abstract class SourceTracker {
    public final Object storage;

    public SourceTracker(int i) {
        switch (i) {
            case 1:
                this.storage = new Object();
                return;
            case 2:
                SnapshotMap emptyMap = Snapshots.map;
                this.storage = new SnapshotMap();
                return;
            default:
                this.storage = new ArrayList();
                return;
        }
    }

    public boolean matchChild(int i, AuthException authException, Object obj) {
        List children = authException.children();
        boolean matched = false;
        // A node with no children is a leaf, and whether it matches depends on its range.
        if (children == null) {
            // A leaf without a range matches any obj and records the caller's i instead of the
            // node's own key.
            if (!authException.hasRange()) {
                addFrame(i, authException, null);
                return true;
            }
            int start = authException.start();
            int end = authException.end();
            // A ranged leaf can match only an Integer; any other obj, null included, fails.
            if (!(obj instanceof Integer)) {
                return false;
            }
            int intValue = ((Number) obj).intValue();
            // The range is half-open: with start 3 and end 5, the values 3 and 4 match but 5 does
            // not.
            if (start <= intValue && intValue < end) {
                matched = true;
            } else if (start == end && start == ((Number) obj).intValue()) {
                matched = true;
            }
            if (!matched) {
                return false;
            }
            addFrame(authException.key(), authException, null);
            return true;
        } else {
            // Children are tried in list order, and the first match ends the search.
            ListIterator listIterator = children.listIterator(0);
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                // A GamePhase child matches by equals and is passed to addFrame as the frame's
                // third argument.
                if (next instanceof GamePhase) {
                    if (next.equals(obj)) {
                        addFrame(authException.key(), authException, next);
                        return true;
                    }
                } else {
                    if (!(next instanceof AuthException)) {
                        throw new IllegalStateException(("Unexpected child source info " + next).toString());
                    }
                    // i is passed down unchanged, so it reaches only range-free leaves; every
                    // other frame uses a node's key.
                    if (matchChild(i, (AuthException) next, obj)) {
                        addFrame(authException.key(), authException, next);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public abstract void applyChanges(ChangeSet changeSet);

    public abstract Combiner createMeasurer(ChangeSet changeSet);

    public abstract void onEnd();

    public abstract void onStart();


    /**
     * The default frame keeps only the key, with null source info and offset, and needs ArrayList
     * storage; any other storage makes this cast throw ClassCastException.
     */
    public void addFrame(int i, AuthException authException, Object obj) {
        ((ArrayList) this.storage).add(new GroupFrame(i, null, null));
    }

    /**
     * Results are cached in the SnapshotMap storage under index i alone. A later call for the same
     * i returns the stored list whatever j it passes.
     */
    public List measureChildren(VehicleFollowState VehicleFollowState, int i, long j) {
        SnapshotMap sz = (SnapshotMap) this.storage;
        List cached = (List) sz.get(i);
        if (cached != null) {
            return cached;
        }
        List children = VehicleFollowState.children(i);
        int size = children.size();
        // Presized to the child count, since exactly one measurement is added per child.
        ArrayList constraints = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            constraints.add(((ArTrackingState) children.get(index)).measure(j));
        }
        // Stored before returning, so the next call for this i skips measuring.
        sz.put(i, constraints);
        return constraints;
    }

    public abstract int indexOfSource(GamePhase gamePhase);

    public void addIfMatches(int i, Object obj, AuthException authException, Object obj2) {
        // A frame is recorded only when obj equals Keys.empty; any other value returns without
        // adding one.
        if (!Checks.areEqual(obj, Keys.empty)) {
            return;
        }
        addFrame(i, authException, null);
    }

    /**
     * A GamePhase is resolved through the subclass's resolveSource, an AuthException passes
     * through unchanged, and anything else, null included, throws.
     */
    public AuthException toChildSource(Object obj) {
        if (obj instanceof GamePhase) {
            return resolveSource((GamePhase) obj);
        }
        if (obj instanceof AuthException) {
            return (AuthException) obj;
        }
        throw new IllegalStateException(("Unexpected child source info " + obj).toString());
    }

    public abstract AuthException resolveSource(GamePhase gamePhase);
}

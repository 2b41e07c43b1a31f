package app.render.blur;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in under an invented name for the haze state's registry of effect nodes: owners.e holds the
 * DrawInvalidateRef of every node that reads the state, so a change can invalidate their draw; iterating it gives a
 * snapshot-collection iterator (z2.x_2).
 */
public final class Rotation {
    public final Owners owners = new Owners();

    /** The registered owners. */
    public static final class Owners {
        public final Refs e = new Refs();
    }

    /** A set of refs in registration order. */
    public static final class Refs extends AbstractCollection<Object> {
        private final CopyOnWriteArrayList<Object> items = new CopyOnWriteArrayList<>();

        @Override
        public boolean add(Object ref) {
            return items.addIfAbsent(ref);
        }

        @Override
        public boolean remove(Object ref) {
            return items.remove(ref);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public Iterator<Object> iterator() {
            Iterator<Object> it = items.iterator();
            return new z2.x_2() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Object next() {
                    return it.next();
                }
            };
        }
    }
}

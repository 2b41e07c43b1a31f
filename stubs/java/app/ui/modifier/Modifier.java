package app.ui.modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2), seen also as a Rotation and a
 * ModifierChain; Companion and INSTANCE are the empty modifier. A modifier that is not one already is seen through
 * a Modifier.Of, which hands every call on to it (the renderer reads it as the same chain).
 */
public interface Modifier extends Rotation, ModifierChain, ui.ModifierChain, ui.UiModifier, app.layout.Rotation,
        app.box.FillModifier, app.layout.FillSpec, app.ui.ResolvedModifier {
    Empty Companion = new Empty();
    Empty INSTANCE = Companion;

    /** The modifier as an app.ui.modifier.Modifier (itself when it is one). */
    static Modifier of(androidx.compose.ui.Modifier modifier) {
        if (modifier instanceof Modifier) {
            return (Modifier) modifier;
        }
        if (modifier == null || modifier instanceof b3.o_2) {
            return Companion;
        }
        return new Of(modifier);
    }

    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return of(Rotation.super.then(other));
    }

    /** The empty modifier under this name (b3.o_2). */
    final class Empty extends b3.o_2 implements Modifier, app.layout.VerticalAlignments {
        Empty() {
        }

        @Override
        public Modifier then(androidx.compose.ui.Modifier other) {
            return of(other);
        }

        @Override
        public Modifier c(b3.r_2 other) {
            return of(other);
        }
    }

    /** A modifier seen under the invented names: every call goes to a. */
    final class Of implements Modifier {
        public final androidx.compose.ui.Modifier a;

        public Of(androidx.compose.ui.Modifier modifier) {
            this.a = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
            return a.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
            return a.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
            return a.any(predicate);
        }

        @Override
        public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
            return a.all(predicate);
        }

        @Override
        public Modifier then(androidx.compose.ui.Modifier other) {
            return other instanceof b3.o_2 ? this : of(a.then(other));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of ? a.equals(((Of) other).a) : a.equals(other);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }

        @Override
        public String toString() {
            return a.toString();
        }
    }
}

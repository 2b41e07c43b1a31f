package ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an invented name for androidx.compose.ui.Modifier (b3.r_2). A function that returns a
 * ModifierChain makes its result with {@code ModifierChain.of(modifier)}: a modifier that is not one already is
 * seen through a ModifierChain.Of, which hands every call on to it (the renderer reads it as the same chain).
 */
public interface ModifierChain extends b3.r_2 {
    /** The modifier as a ModifierChain (itself when it is one). */
    static ModifierChain of(Modifier modifier) {
        if (modifier instanceof ModifierChain) {
            return (ModifierChain) modifier;
        }
        return new Of(modifier == null ? b3.o_2.a : modifier);
    }

    /** A modifier seen under the invented names (ModifierChain, UiModifier): every call goes to a. */
    final class Of implements ModifierChain, UiModifier {
        public final Modifier a;

        public Of(Modifier modifier) {
            this.a = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return a.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return a.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return a.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return a.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return other instanceof b3.o_2 ? this : a.then(other);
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

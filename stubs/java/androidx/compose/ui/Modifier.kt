package androidx.compose.ui

/**
 * Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements that the view renderer reads.
 *
 * How to add an effect: write a class that extends androidx.compose.ui.node.ModifierElement (Java) and
 * implements its `apply(View, ModifierState)`; `Modifier.then(element)` (Java: `b3.r_2.c(element)`) appends it.
 * androidx.compose.ui.node.LayoutNodeView.applyModifier(view, modifier) applies a chain to any View.
 * Every modifier made here is also a b3.r_2 (the R8 name the Java files use), so `modifier as b3.r_2` holds.
 */
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other is b3.o_2) this else if (this is b3.o_2) other else CombinedModifier(this, other)

    /** One element of the chain. */
    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)

        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier (b3.o_2 is its R8 name; b3.o_2.a is a second empty instance). */
    companion object : b3.o_2()
}

/** Stand-in for androidx.compose.ui.CombinedModifier: outer's elements, then inner's. */
class CombinedModifier(internal val outer: Modifier, internal val inner: Modifier) : b3.r_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String =
        "[" + foldIn("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}

package app.callbacks2;

/**
 * Stand-in for kotlin.collections.builders.ListBuilder (the buildList builder) under the name GameCapabilities
 * uses: a growable list until utils.CoroutineUtils.toList builds it.
 */
public final class ActionBuilder extends java.util.ArrayList {
    public ActionBuilder() {
        super(10);
    }
}

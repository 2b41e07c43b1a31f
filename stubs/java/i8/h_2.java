package i8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under an R8 name for kotlin.coroutines.CoroutineContext: A is get, l is fold, c is plus, n is minusKey;
 * the real members hand on to them, so an h_2 works as a real context.
 */
public interface h_2 extends CoroutineContext {
    f_2 A(g_2 key);

    Object l(Object initial, r8.e_2 operation);

    h_2 c(h_2 context);

    h_2 n(g_2 key);

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof g_2 ? A((g_2) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return l(initial, operation instanceof r8.e_2 ? (r8.e_2) operation : operation::invoke);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof h_2 ? c((h_2) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof g_2 ? n((g_2) key) : this;
    }
}

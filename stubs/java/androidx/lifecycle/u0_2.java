package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in under an R8 name for lifecycle's top-level helpers: g viewModelScope, h repeatOnLifecycle(STARTED),
 * a LegacySavedStateHandleController.attachHandleIfNeeded, i/j ViewTreeLifecycleOwner.set/get.
 */
public final class u0_2 {
    /** The key under which a ViewModel keeps its SavedStateHandleController. */
    public static final String TAG_SAVED_STATE_HANDLE_CONTROLLER = "androidx.lifecycle.savedstate.vm.tag";

    /**
     * ViewTreeLifecycleOwner keeps the owner in a view tag; here a process-wide WeakHashMap under
     * one lock holds it.
     */
    private static final Map<View, v_2> VIEW_TREE_OWNERS = new WeakHashMap<>();

    private u0_2() {
    }

    /** viewModelScope: the ViewModel's own scope (SupervisorJob + Dispatchers.Main.immediate), closed when it is cleared. */
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** repeatOnLifecycle(STARTED, block) on a Lifecycle or a LifecycleOwner. */
    public static Object h(Object lifecycleOrOwner, Function2 block, Continuation continuation) {
        // STARTED is fixed here; the library's repeatOnLifecycle takes the state as an argument.
        if (lifecycleOrOwner instanceof LifecycleOwner) {
            return RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) lifecycleOrOwner, Lifecycle.State.STARTED, block, continuation);
        }
        return RepeatOnLifecycleKt.repeatOnLifecycle((Lifecycle) lifecycleOrOwner, Lifecycle.State.STARTED, block, continuation);
    }

    /** Attaches the ViewModel's SavedStateHandleController (if it has one that is not attached) to the registry and lifecycle. */
    public static void a(ViewModel viewModel, Object registry, x_2 lifecycle) {
        AutoCloseable controller = viewModel.getCloseable(TAG_SAVED_STATE_HANDLE_CONTROLLER);
        // The library also adds a recreator to the registry after attaching; only the attach runs
        // here.
        if (controller instanceof s0_2 && !((s0_2) controller).S) {
            ((s0_2) controller).a(lifecycle, (app.auth2.HubApiClient) registry);
        }
    }

    /** ViewTreeLifecycleOwner.set: the owner that the view tree rooted at view uses (null clears it). */
    public static void i(View view, v_2 owner) {
        synchronized (VIEW_TREE_OWNERS) {
            if (owner == null) {
                VIEW_TREE_OWNERS.remove(view);
            } else {
                VIEW_TREE_OWNERS.put(view, owner);
            }
        }
    }

    /** ViewTreeLifecycleOwner.get: the owner set on the view or the nearest parent that has one. */
    public static v_2 j(View view) {
        synchronized (VIEW_TREE_OWNERS) {
            for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
                v_2 owner = VIEW_TREE_OWNERS.get(current);
                if (owner != null) {
                    return owner;
                }
            }
        }
        return null;
    }
}

/*
 * Lifecycle callback whose action is chosen by kind, fixed at construction, and whose target type
 * depends on that kind. Kind 0 expects a SavedStateRegistryOwner, 1 an i_2 array, 2 a w0_2, and
 * any other value a MainActivity. On ON_CREATE, kind 0 reads the class names that
 * RestarterRegistry.saveState wrote under "androidx.savedstate.Restarter", creates each one
 * through its no-argument constructor, and then runs the view-model store entries through u0_2.a.
 * The default kind sets up MainActivity's view-model store before passing itself to
 * lifecycleRegistry.f.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w0_2;

import app.camera.capture.HashUtil;

import b4.HubApiClient;

import com.obridex.velvevex.android.preview.MainActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class RestarterObserver implements t_2 {

    public RestarterObserver(int ignoredPerfectSwitchOrdinal, Object target) {
        this.kind = ignoredPerfectSwitchOrdinal;
        this.target = target;
    }
    public final int kind;
    public final Object target;

    @Override
    public final void f(v_2 source, n_2 event) {
        switch (this.kind) {
            case 0: {
                SavedStateRegistryOwner activity = (SavedStateRegistryOwner) this.target;
                // Only ON_CREATE is accepted. Any other event is treated as an internal error.
                if (event != n_2.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                source.g().f(this);
                // The restored bundle is consumed here, so it can only be read once. With no saved
                // state there is nothing to restore.
                Bundle bundle = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
                if (bundle != null) {
                    ArrayList<String> classNames = bundle.getStringArrayList("classes_to_restore");
                    if (classNames == null) {
                        throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                    }
                    Iterator iterator = ((Iterable) classNames).iterator();

                    while (iterator.hasNext()) {
                        String className = (String) iterator.next();

                        Class clazz;
                        try {
                            ClassLoader classLoader = RestarterObserver.class.getClassLoader();
                            // Loads the class without running its static initializers, and
                            // asSubclass throws ClassCastException unless it extends
                            // AuthException.
                            Class loaded = Class.forName(className, false, classLoader);
                            clazz = loaded.asSubclass(AuthException.class);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(HashUtil.format("Class ", className, " wasn't found"), (Throwable) e);
                        }

                        Constructor constructor;
                        try {
                            constructor = clazz.getDeclaredConstructor((Class[]) null);
                        } catch (NoSuchMethodException e) {
                            throw new IllegalStateException("Class " + clazz.getSimpleName() + " must have default constructor in order to be automatically recreated", (Throwable) e);
                        }

                        // Makes a private no-argument constructor usable too. Any failure in
                        // creating the instance is wrapped with the class name.
                        constructor.setAccessible(true);

                        AuthException provider;
                        try {
                            Object instance = constructor.newInstance();
                            provider = (AuthException) instance;
                        } catch (Exception e) {
                            throw new RuntimeException("Failed to instantiate " + className, (Throwable) e);
                        }

                        // This check runs for each class name, after that class has been created.
                        if (!(activity instanceof g1_2)) {
                            String message = "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: " + activity;
                            throw new IllegalStateException(message.toString());
                        }

                        LinkedHashMap map = ((g1_2) activity).getViewModelStore().a;
                        HubApiClient savedStateRegistry = activity.getSavedStateRegistry();
                        // Loops over a copy of the keys, so any change to the map during u0_2.a
                        // does not disturb the loop. Keys whose value is null are skipped.
                        HashSet<Object> values = new HashSet(map.keySet());
                        Iterator keys = values.iterator();

                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            a1_2 viewModel = (a1_2) map.get(key);
                            if (viewModel == null) {
                                continue;
                            }
                            u0_2.a(viewModel, savedStateRegistry, activity.g());
                        }

                        values = new HashSet(map.keySet());
                        // runOnNextRecreation is called only while the store still holds entries.
                        if (!values.isEmpty()) {
                            savedStateRegistry.runOnNextRecreation();
                        }
                    }
                }
                return;
            }
            case 1: {
                new HashMap();
                i_2[] generatedAdapters = (i_2[]) this.target;
                if (generatedAdapters.length > 0) {
                    i_2 generated = generatedAdapters[0];
                    throw null;
                }

                if (generatedAdapters.length > 0) {
                    i_2 adapter = generatedAdapters[0];
                    throw null;
                }

                return;
            }
            case 2:
                // Kind 2 accepts only ON_CREATE, and the error message names the event that
                // arrived instead.
                if (event != n_2.ON_CREATE) {
                    String message = "Next event must be ON_CREATE, it was " + event;
                    throw new IllegalStateException(message.toString());
                }
                source.g().f(this);
                ((w0_2) target).b();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                if (mainActivity.viewModelStore == null) {
                    // Takes the store retained from the previous instance across a configuration
                    // change, if there is one, and creates a new f1_2 only when none is found.
                    b.l_2.NonConfigurationInstances nci = (b.l_2.NonConfigurationInstances) mainActivity.getLastNonConfigurationInstance();
                    if (nci != null) {
                        mainActivity.viewModelStore = nci.viewModelStore;
                    }
                    if (mainActivity.viewModelStore == null) {
                        mainActivity.viewModelStore = new f1_2();
                    }
                }
                mainActivity.lifecycleRegistry.f(this);
                return;
        }
    }
}

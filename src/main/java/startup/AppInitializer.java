/*
 * Runs component initializers, listed in a metadata bundle, in dependency order through a lazily
 * created singleton. discoverAndInitialize selects bundle keys whose value equals the startup
 * string resource and keeps those classes that implement Initializer. It then initializes each
 * one. initializeComponent builds a class with its no-argument constructor, initializes its
 * declared dependencies recursively first, and records the created object in a map so later
 * requests reuse it. A set of classes still under construction is used to detect cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import errors.SessionStateException;

import com.velvevex.app.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Declared volatile so that the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock;

    public final Context context;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeps only the application context, so the singleton does not retain the shorter-lived
        // context it was given.
        Context applicationContext = context.getApplicationContext();

        this.context = applicationContext;
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // The second check under the lock ensures that two threads racing past the first
                // check create only one instance.
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    static {
        lock = new Object();
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String providerResourceValue = context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by the whole pass. Each component is removed from
                // it once it is created successfully.
                HashSet dependencies = new HashSet();
                for (String key : bundle.keySet()) {
                    String metadataValue = bundle.getString(key, null);
                    // Only keys whose value equals the resource string count. A class that does
                    // not implement Initializer is skipped, but a class name that cannot be loaded
                    // aborts with SessionStateException.
                    if (providerResourceValue.equals(metadataValue)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredComponents.add(clazz);
                        }
                    }
                }
                // Iterates every discovered class, including any added by earlier calls. Classes
                // already created are served from the map and not rebuilt.
                for (Class<?> component : (HashSet<Class<?>>) discoveredComponents) {
                    initializeComponent(component, dependencies);
                }
            } catch (ClassNotFoundException e) {
                throw new SessionStateException(e);
            }
        }
    }

    public final Object initializeComponent(Class<?> componentClass, HashSet stack) {
        HashMap componentsMap = initializedComponents;
        boolean traceAsyncEnabled = u8.a_2.I();
        try {
            if (traceAsyncEnabled) {
                Trace.beginSection(u8.a_2.b0(componentClass.getSimpleName()));
            }
            // The stack holds classes whose creation has begun but not finished, so meeting one
            // again means a loop, such as A needing B while B needs A.
            if (stack.contains(componentClass)) {
                String name = componentClass.getName();
                throw new IllegalStateException("Cannot initialize " + name + ". Cycle detected.");
            }
            Object initializedComponent;
            if (!componentsMap.containsKey(componentClass)) {
                stack.add(componentClass);
                try {
                    Constructor constructor =
                            componentClass.getDeclaredConstructor(new Class[0]);
                    Object initializerInstance = constructor.newInstance();
                    Initializer initializer = (Initializer) initializerInstance;
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class<?> dependency = (Class<?>) iterator.next();
                            // Dependencies already created are skipped. The others recurse with
                            // the same stack, so they finish before this component's create runs.
                            if (!componentsMap.containsKey(dependency)) {
                                initializeComponent(dependency, stack);
                            }
                        }
                    }
                    initializedComponent = initializer.create(context);
                    stack.remove(componentClass);
                    // Caching the result means any later request returns this same object, whether
                    // it comes directly or as a dependency.
                    componentsMap.put(componentClass, initializedComponent);
                } catch (Throwable e) {
                    throw new SessionStateException(e);
                }
            } else {
                initializedComponent = componentsMap.get(componentClass);
            }
            return initializedComponent;
        } finally {
            Trace.endSection();
        }
    }
}

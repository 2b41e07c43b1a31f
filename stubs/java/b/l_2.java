package b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import dispatch.BackPressedDispatcher;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in under an R8 name for androidx.activity.ComponentActivity (androidx.activity is not served): an Activity
 * that owns a lifecycle registry driven by its own callbacks, a ViewModelStore kept across configuration changes, a
 * saved-state registry, the activity-result registry Y (launches through startActivityForResult or requestPermissions)
 * and the OnBackPressedDispatcher.
 */
public class l_2 extends Activity implements v_2, g1_2, SavedStateRegistryOwner, f.h_2 {
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    private static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** What the activity keeps across a configuration change (a subclass may extend it; see createNonConfigurationInstances). */
    public static class NonConfigurationInstances {
        public Object custom;
        public f1_2 viewModelStore;
    }

    public x_2 lifecycleRegistry;
    public f1_2 viewModelStore;
    public final SavedStateRegistryController savedStateRegistryController;
    public final ActivityResultRegistry Y;
    public final BackPressedDispatcher onBackPressedDispatcher;
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    public l_2() {
        this.lifecycleRegistry = new x_2(this);
        this.savedStateRegistryController = SavedStateRegistryController.create(this);
        this.onBackPressedDispatcher = new BackPressedDispatcher(() -> l_2.super.onBackPressed());
        // ComponentActivity's registry also launches IntentSenderRequest contracts through
        // startIntentSenderForResult and passes the intent's options bundle, and it saves its
        // pending launches in the saved-state registry; this one always calls
        // startActivityForResult with null options and saves nothing.
        this.Y = new app.dispatch.Registry() {
            @Override
            public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
                l_2 activity = l_2.this;
                ActivityResultContract.SynchronousResult synchronous = contract.getSynchronousResult(activity, input);
                if (synchronous != null) {
                    new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous.getValue()));
                    return;
                }
                Intent intent = contract.createIntent(activity, input);
                if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
                    intent.setExtrasClassLoader(activity.getClassLoader());
                }
                if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
                    activity.requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
                } else {
                    activity.startActivityForResult(intent, requestCode, null);
                }
            }
        };
        // The callbacks that ReportFragment registers on API 29+: events follow the activity's own callbacks.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleRegistry.e(n_2.ON_CREATE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.e(n_2.ON_START);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.e(n_2.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycleRegistry.e(n_2.ON_PAUSE);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycleRegistry.e(n_2.ON_STOP);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycleRegistry.e(n_2.ON_DESTROY);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        this.lifecycleRegistry.a((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations() && viewModelStore != null) {
                viewModelStore.clear();
            }
        });
        // ComponentActivity also calls enableSavedStateHandles() at this point so
        // SavedStateHandle-backed view models can restore; this stub does not.
        this.savedStateRegistryController.performAttach();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.savedStateRegistryController.performRestore(readSavedState(savedInstanceState));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onSaveInstanceState(outState);
        SavedState saved = new SavedState();
        this.savedStateRegistryController.performSave(saved);
        // ComponentActivity lets performSave write its Bundle into outState under this key; here
        // the registry's map is copied into a HashMap and put as one Serializable, so every saved
        // value must be serializable to be parcelled.
        outState.putSerializable(SAVED_STATE_KEY, new HashMap<>(saved.getMap()));
    }

    private static SavedState readSavedState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return null;
        }
        Serializable stored = savedInstanceState.getSerializable(SAVED_STATE_KEY);
        return stored instanceof Map ? new SavedState(new HashMap<>((Map<String, Object>) stored)) : null;
    }

    /**
     * defaultViewModelProviderFactory, made on first use: builds a ViewModel through its (Application) constructor
     * (an AndroidViewModel), else through its no-argument constructor.
     */
    public final kotlin.Lazy i0_3 = kotlin.LazyKt.lazy(() -> (androidx.lifecycle.d1_2) (modelClass, extras) -> {
        // ComponentActivity's default factory is a SavedStateViewModelFactory that also fills
        // (Application, SavedStateHandle) and (SavedStateHandle) constructors; this one only tries
        // (Application), then no arguments.
        Class<?> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
        try {
            try {
                return (androidx.lifecycle.a1_2) type.getConstructor(Application.class).newInstance(getApplication());
            } catch (NoSuchMethodException e) {
                return (androidx.lifecycle.a1_2) type.getConstructor().newInstance();
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    });

    /** getViewModelStore, as the view-model lazies ask for it. */
    public f1_2 f() {
        return getViewModelStore();
    }

    /** getDefaultViewModelCreationExtras: none beyond what the factory takes from the activity. */
    public app.viewmodel.CreationExtras e() {
        // ComponentActivity returns extras holding the application, itself as saved-state and
        // view-model-store owner, and the intent's extras as default arguments; these are empty.
        return new app.viewmodel.CreationExtras() {
        };
    }

    /** getLifecycle. */
    @Override
    public x_2 g() {
        return this.lifecycleRegistry;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public f1_2 getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (this.viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) {
                this.viewModelStore = ((NonConfigurationInstances) last).viewModelStore;
            }
            if (this.viewModelStore == null) {
                this.viewModelStore = new f1_2();
            }
        }
        return this.viewModelStore;
    }

    /** onRetainCustomNonConfigurationInstance: what a subclass wants kept besides the ViewModelStore. */
    public Object onRetainCustomNonConfigurationInstance() {
        return null;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        Object custom = onRetainCustomNonConfigurationInstance();
        f1_2 store = this.viewModelStore;
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            if (last instanceof NonConfigurationInstances) {
                store = ((NonConfigurationInstances) last).viewModelStore;
            }
        }
        if (store == null && custom == null) {
            return null;
        }
        NonConfigurationInstances instances = createNonConfigurationInstances();
        instances.custom = custom;
        instances.viewModelStore = store;
        return instances;
    }

    /** The holder kept across a configuration change; a subclass may return its own subclass of it. */
    protected NonConfigurationInstances createNonConfigurationInstances() {
        return new NonConfigurationInstances();
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateRegistryController.getSavedStateRegistry();
    }

    @Override
    public ActivityResultRegistry getActivityResultRegistry() {
        return this.Y;
    }

    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    /** registerForActivityResult(contract, callback) on this activity's registry. */
    public final f.g_2 registerForActivityResult(ActivityResultContract contract, f.c_2 callback) {
        return registerForActivityResult(contract, this.Y, callback);
    }

    public final f.g_2 registerForActivityResult(ActivityResultContract contract, ActivityResultRegistry registry, f.c_2 callback) {
        // ComponentActivity registers with itself as LifecycleOwner, so the launcher unregisters
        // on destroy and holds results until STARTED; this call passes no owner, so neither
        // happens.
        return registry.register("activity_rq#" + this.nextLocalRequestCode.getAndIncrement(), contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.Y.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!this.Y.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        this.onBackPressedDispatcher.onBackPressed();
    }
}

package a0;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;

import app.viewmodel.CreationExtras;
import app.viewmodel.MutableCreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in under an R8 name for androidx.lifecycle.ViewModelProvider (its implementation): o is get(modelClass, key),
 * the store's instance under key when it is of the class, else one the factory creates with the extras plus the key
 * (VIEW_MODEL_KEY), kept in the store.
 */
public final class x_2 {
    public final f1_2 store;
    public final d1_2 factory;
    public final CreationExtras extras;

    public x_2(f1_2 store, d1_2 factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public a1_2 o(KClass modelClass, String key) {
        synchronized (this) {
            androidx.lifecycle.ViewModel existing = store.get(key);
            // An instance already in the store is returned here without calling onRequery, which
            // ViewModelProvider does when its factory is an OnRequeryFactory.
            if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(existing)) {
                return (a1_2) existing;
            }
            MutableCreationExtras creation = new MutableCreationExtras(extras);
            creation.extras.put(ViewModelProvider.VIEW_MODEL_KEY, key);
            a1_2 viewModel = factory.b(modelClass, creation);
            store.put(key, viewModel);
            return viewModel;
        }
    }
}

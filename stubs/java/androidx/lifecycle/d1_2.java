package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

import kotlin.reflect.KClass;

/** Stand-in under an R8 name for androidx.lifecycle.ViewModelProvider.Factory: b is create(KClass, CreationExtras). */
public interface d1_2 extends ViewModelProvider.Factory {
    a1_2 b(KClass kClass, MutableCreationExtras extras);
}

/*
 * Starts as a copy of another CreationExtras' entries. putAll copies the mappings, so later puts
 * on either map stay separate, while the keys and values themselves are shared.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap extras = initialExtras.extras;
        Intrinsics.checkNotNullParameter(extras, "initialExtras");
        this.extras.putAll(extras);
    }
}

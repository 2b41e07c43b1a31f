package b;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in under an R8 name for a merged lambda class; kind 2 is SavedStateHandle's savedStateProvider over its
 * implementation (androidx.lifecycle.b1_2: Q the regular values, R the key-to-SavedStateProvider map): the
 * providers' states are stored first, then every value goes into a Bundle as the parallel lists "keys" and "values".
 */
public final class e_2 implements providers.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public e_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Bundle saveState() {
        androidx.lifecycle.b1_2 handle = (androidx.lifecycle.b1_2) owner;
        Map values = (Map) handle.Q;
        for (Object entry : ((Map) handle.R).entrySet()) {
            Map.Entry provider = (Map.Entry) entry;
            values.put(provider.getKey(), ((app.savedstate.SavedStateProvider) provider.getValue()).saveState());
        }
        ArrayList keys = new ArrayList(values.size());
        ArrayList list = new ArrayList(values.size());
        for (Object entry : values.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            keys.add(item.getKey());
            list.add(item.getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("keys", keys);
        bundle.putSerializable("values", list);
        return bundle;
    }
}

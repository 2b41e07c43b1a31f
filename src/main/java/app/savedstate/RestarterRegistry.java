/*
 * Registers itself with the registry under "androidx.savedstate.Restarter" at construction. On
 * save, it writes the class names in insertion order, without duplicates, as "classes_to_restore",
 * which RestarterObserver kind 0 reads back.
 */
package app.savedstate;

import android.os.Bundle;

import b4.HubApiClient;

import kotlin.Pair;

import f8.CollectionUtil;
import f8.NalParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestarterRegistry implements SavedStateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public RestarterRegistry(HubApiClient savedStateRegistry) {
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // Starts from an empty bundle, which holds only the class name list.
        Bundle bundle = NalParser.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List list = CollectionUtil.toList(this.classNames);
        // putStringArrayList needs an ArrayList, so the list is copied when toList returns another
        // List type.
        bundle.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
        return bundle;
    }
}

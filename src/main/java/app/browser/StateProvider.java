/*
 * No-argument supplier chosen by kind. Kinds 0 to 5 read from the main activity: 0 and 3 return
 * its i0_3 value cast to d1_2, 1 and 4 return f(), and 2 and 5 return e(). Any other kind groups
 * the entries of an h0_2 list into an i0_2 map and wraps that map in m2.a_2. Entries are keyed by
 * their int key, or by an m0_2 of key and data when data is present.
 */
package app.browser;

import androidx.lifecycle.d1_2;

import com.obridex.velvevex.android.preview.MainActivity;

import java.util.ArrayList;

import l2.h0_2;
import l2.m0_2;

import z0.d0_2;
import z0.i0_2;
import z0.n0_2;

public final class StateProvider implements r8.a_2 {
    public final int kind;
    public final Object owner;

    public StateProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // r8.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (d1_2) ((MainActivity) this.owner).i0_3.getValue();
            case 1:
                return ((MainActivity) this.owner).f();
            case 2:
                return ((MainActivity) this.owner).e();
            case 3:
                return (d1_2) ((MainActivity) this.owner).i0_3.getValue();
            case 4:
                return ((MainActivity) this.owner).f();
            case 5:
                return ((MainActivity) this.owner).e();
            default:
                ArrayList arrayList = ((h0_2) this.owner).a;
                // The map is sized from the list length, which is also the most keys it can
                // receive.
                i0_2 map = new i0_2(arrayList.size());
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    o2.e_2 entry = (o2.e_2) arrayList.get(index);
                    Object value = entry;
                    Object data = entry.b;
                    int entryKey = entry.a;
                    Object key = entryKey;
                    // Entries without data use the bare int key, so entries (3, null) and (3, x)
                    // land under different keys.
                    if (data != null) {
                        key = new m0_2(entryKey, entry.b);
                    }
                    int slot = map.f(key);
                    boolean absent = slot < 0;
                    Object existing = absent ? null : map.c[slot];
                    // The first entry for a key is stored on its own. A second entry turns the
                    // slot into a d0_2 group holding both, and later entries append to that group
                    // in list order.
                    if (existing != null) {
                        if (existing instanceof d0_2) {
                            d0_2 group = (d0_2) existing;
                            group.a(value);
                            value = group;
                        } else {
                            Object[] emptyArray = n0_2.a;
                            d0_2 group = new d0_2(2);
                            group.a(existing);
                            group.a(value);
                            value = group;
                        }
                    }
                    if (absent) {
                        // A negative slot encodes the insertion point as its bitwise complement
                        int insertIndex = ~slot;
                        map.b[insertIndex] = key;
                        map.c[insertIndex] = value;
                    } else {
                        map.c[slot] = value;
                    }
                }
                return new m2.a_2(map);
        }
    }
}

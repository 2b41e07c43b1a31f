/*
 * Builds the list of record filters. ALL and FAVORITES always come first, followed by each entry
 * of RecordFilter.ENTRIES whose gameId belongs to at least one record, in ENTRIES order.
 */
package app.camera.ui2;

import app.records.HubRecord;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CategoryFilter {
    public static ArrayList buildCategoryList(List records) {
        s8.j_2.g(records, "records");
        ArrayList arrayList = new ArrayList(f8.o_2.d0(records));
        Iterator it = records.iterator();
        while (it.hasNext()) {
            arrayList.add(((HubRecord) it.next()).gameId);
        }
        // The game ids are gathered into a Set, so each entry's check below is a single lookup no
        // matter how many records share an id.
        Set gameIds = f8.n_2.G0(arrayList);
        List fixed = f8.m_2.O(new RecordFilter[]{RecordFilter.ALL, RecordFilter.FAVORITES});
        ArrayList dynamic = new ArrayList();
        f8.c_2 iterator = new f8.c_2(RecordFilter.ENTRIES);
        while (iterator.hasNext()) {
            RecordFilter category = (RecordFilter) iterator.next();
            String string = category.gameId;
            // Entries with a null gameId are never added, so an empty records list yields only the
            // two fixed filters.
            if (string != null && gameIds.contains(string)) {
                dynamic.add(category);
            }
        }
        return f8.n_2.w0(fixed, dynamic);
    }
}

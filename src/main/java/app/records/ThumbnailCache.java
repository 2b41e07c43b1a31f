/*
 * LRU cache of bitmaps keyed by string and sized by each bitmap's byte count, so the constructor's
 * limit is a byte budget rather than an entry count.
 */
package app.records;

import android.graphics.Bitmap;
import android.util.LruCache;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailCache extends LruCache {
    @Override
    public final int sizeOf(Object key, Object value) {
        String str = (String) key;
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bitmap, "value");
        return bitmap.getByteCount();
    }

    public ThumbnailCache(int i) {
        super(i);
    }
}

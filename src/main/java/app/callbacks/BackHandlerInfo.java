/*
 * Immutable value pairing an owner object with a long key; equals and hashCode both use owner and
 * key, so instances matching on both collide as map keys or set entries.
 */
package app.callbacks;

import app.coroutines.CoroutineUtils;
import app.runtime.KotlinIntrinsics;

public final class BackHandlerInfo extends CoroutineUtils {
    public final long compositeKey;
    public final Object owner;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackHandlerInfo)) return false;
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) o;
        return KotlinIntrinsics.areEqual(this.owner, backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares owners through a null-tolerant check, this dereferences
        // owner, so an instance must have a non-null owner before it is hashed.
        int hashCode = this.owner.hashCode();
        return Long.hashCode(this.compositeKey) + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}

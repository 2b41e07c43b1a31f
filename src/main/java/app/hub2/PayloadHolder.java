/*
 * Wraps a byte array together with a LongPair stamp whose first value starts at -1.
 */
package app.hub2;

import app.crypto.LongPair;

public final class PayloadHolder {
    public final byte[] bytes;
    public final LongPair stamp;

    public PayloadHolder(byte[] bytes) {
        LongPair longPair = new LongPair();
        longPair.first = -1L;
        this.bytes = bytes;
        this.stamp = longPair;
    }
}

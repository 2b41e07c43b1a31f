package codec.galois;

import app.camera.capture.HashUtil;

import codec.chunk.ChunkConfig;

/**
 * Table-based arithmetic for a binary Galois field, with one shared GF(256) instance.
 * Multiplication and inversion go through exp/log table lookups rather than polynomial arithmetic.
 */
public final class GaloisField {

    public static final GaloisField GF256;

    static {
        // Only the GF(256) field is kept; the other fields are built and discarded
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        GF256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final ChunkConfig zero;
    public final ChunkConfig one;

    /**
     * primitive must be an irreducible polynomial of degree log2(size) whose root 2 generates the
     * whole field; if not, expTable repeats values and logTable gets overwritten.
     */
    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;

        // Powers of the generator 2, reduced by the primitive polynomial whenever they leave the field
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                // XOR with the primitive polynomial clears the overflow bit. The mask then keeps x
                // below size, e.g. for GF(256): 128*2=256, 256^285=29.
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Make a reversed table for logarithms
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new ChunkConfig(this, new int[]{0});
        one = new ChunkConfig(this, new int[]{1});
    }


    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // a^-1 = 2^(size-1-log a), since the multiplicative group has order size-1. Zero has no
        // inverse, hence the throw.
        return expTable[size - logTable[a] - 1];
    }

    // Multiplication by adding logarithms modulo the order of the multiplicative group
    public final int multiply(int a, int b) {
        // logs(0) is invalid
        if (a == 0 || b == 0) {
            return 0;
        }
        // With both logs at most size-2, the sum stays well below int overflow. The modulo keeps
        // the index inside expTable.
        int l = (logTable[a] + logTable[b]) % (size - 1);
        return expTable[l];
    }

    @Override
    public final String toString() {
        //GF(0x3,4)
        StringBuilder builder = new StringBuilder();
        builder.append("GF(0x");
        builder.append(Integer.toHexString(primitive));
        builder.append(',');
        return HashUtil.appendField(builder, size, ')');
    }

}

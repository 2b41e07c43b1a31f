package codec.chunk;

import codec.galois.GaloisField;

/**
 * Stand-in under an invented name for ZXing's GenericGFPoly: a polynomial over the Galois field, coefficients from the
 * highest degree down, leading zeros removed; with its sums and products (the arithmetic of the Reed-Solomon decoder).
 */
public final class ChunkConfig {
    public final GaloisField field;
    public final int[] coefficients;

    public ChunkConfig(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /** The value at a (additions are XOR; products through the field's log tables). */
    public int evaluateAt(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = multiply(result, a) ^ coefficients[i];
        }
        return result;
    }

    /** The sum (and difference: the same in a binary field) of this and other. */
    public ChunkConfig addOrSubtract(ChunkConfig other) {
        // There is no check that other uses the same field, whereas ZXing throws
        // IllegalArgumentException when the two fields differ.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new ChunkConfig(field, sumDiff);
    }

    public ChunkConfig multiply(ChunkConfig other) {
        // As in addOrSubtract, the fields are not compared here, whereas ZXing rejects a product
        // of polynomials over different fields with IllegalArgumentException.
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] a = this.coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] ^= field.multiply(a[i], b[j]);
            }
        }
        return new ChunkConfig(field, product);
    }

    public ChunkConfig multiply(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new ChunkConfig(field, product);
    }

    public ChunkConfig multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new ChunkConfig(field, product);
    }

    /** The monomial coefficient * x^degree over field (GenericGF.buildMonomial). */
    public static ChunkConfig monomial(GaloisField field, int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new ChunkConfig(field, coefficients);
    }

    private int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return field.expTable[(field.logTable[a] + field.logTable[b]) % (field.size - 1)];
    }
}

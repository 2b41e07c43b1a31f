package codec.chunk;

import codec.galois.GaloisField;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Stand-in under an invented name for com.google.zxing.common.reedsolomon.ReedSolomonDecoder, over the app's own
 * Galois field (codec.galois.GaloisField, the first commit's copy of ZXing's GenericGF) and its polynomials
 * (ChunkConfig): decodeWithECCount corrects the received codewords in place (syndromes, Euclid's algorithm for the
 * error locator and evaluator, Chien search, Forney's formula) and gives the number of errors corrected.
 */
public final class ReedSolomonDecoder {
    public final GaloisField field;

    public ReedSolomonDecoder(GaloisField field) {
        this.field = field;
    }

    public int decodeWithECCount(int[] received, int twoS) throws ReedSolomonException {
        ChunkConfig poly = new ChunkConfig(field, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            int eval = poly.evaluateAt(field.expTable[i + field.generatorBase]);
            syndromeCoefficients[syndromeCoefficients.length - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return 0;
        }
        ChunkConfig syndrome = new ChunkConfig(field, syndromeCoefficients);
        ChunkConfig[] sigmaOmega = runEuclideanAlgorithm(ChunkConfig.monomial(field, twoS, 1), syndrome, twoS);
        ChunkConfig sigma = sigmaOmega[0];
        ChunkConfig omega = sigmaOmega[1];
        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            int position = received.length - 1 - log(errorLocations[i]);
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[position] ^= errorMagnitudes[i];
        }
        return errorLocations.length;
    }

    private int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return field.logTable[a];
    }

    private ChunkConfig[] runEuclideanAlgorithm(ChunkConfig a, ChunkConfig b, int r2) throws ReedSolomonException {
        if (a.getDegree() < b.getDegree()) {
            ChunkConfig temp = a;
            a = b;
            b = temp;
        }
        ChunkConfig rLast = a;
        ChunkConfig r = b;
        ChunkConfig tLast = field.zero;
        ChunkConfig t = field.one;
        while (2 * r.getDegree() >= r2) {
            ChunkConfig rLastLast = rLast;
            ChunkConfig tLastLast = tLast;
            rLast = r;
            tLast = t;
            if (rLast.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            r = rLastLast;
            ChunkConfig q = field.zero;
            int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
            int dltInverse = field.inverse(denominatorLeadingTerm);
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
                q = q.addOrSubtract(ChunkConfig.monomial(field, degreeDiff, scale));
                r = r.addOrSubtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            t = q.multiply(tLast).addOrSubtract(tLastLast);
            if (r.getDegree() >= rLast.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
        }
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        return new ChunkConfig[]{t.multiply(inverse), r.multiply(inverse)};
    }

    private int[] findErrorLocations(ChunkConfig errorLocator) throws ReedSolomonException {
        int numErrors = errorLocator.getDegree();
        if (numErrors == 1) {
            return new int[]{errorLocator.getCoefficient(1)};
        }
        int[] result = new int[numErrors];
        int e = 0;
        for (int i = 1; i < field.size && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = field.inverse(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw new ReedSolomonException("Error locator degree does not match number of roots");
        }
        return result;
    }

    private int[] findErrorMagnitudes(ChunkConfig errorEvaluator, int[] errorLocations) {
        int s = errorLocations.length;
        int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < s; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    int termPlus1 = (term & 0x1) == 0 ? term | 1 : term & ~1;
                    denominator = field.multiply(denominator, termPlus1);
                }
            }
            result[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                result[i] = field.multiply(result[i], xiInverse);
            }
        }
        return result;
    }
}

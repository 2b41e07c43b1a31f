/*
 * Each hash helper is pure: it takes the running result and returns the next one, so a chain of
 * calls, one per property, yields the final hash. The value's static type picks the overload at
 * compile time, and the method name changes nothing, since same-shaped methods share identical
 * bodies. Text helpers return either the builder, for more appends, or its finished string. The
 * class holds no state, and the private constructor keeps it static-only.
 */
package app.camera.capture;

/**
 * The app's own R8-made helper of its data classes' generated hashCode and toString: every hash member adds the
 * hash of one property to the running result and multiplies by the factor ((result + h) * factor, the
 * "result = result * 31 + h" step of a Kotlin data class), and the text members append property names and
 * values to the toString builder.
 */
public final class HashUtil {
    /**
     * Private, so no instance can be made outside the class.
     */
    private HashUtil() {
    }

    /**
     * Double.hashCode folds the 64 bits: 1.0 gives 1072693248, and with result 0 and factor 31 the
     * product wraps silently to -1106247680.
     */
    public static int hashDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    /**
     * Float.hashCode is the raw bit pattern: 1.0f gives 1065353216, so 0.0f and -0.0f hash
     * differently (0 versus -2147483648).
     */
    public static int hashDouble(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Integer.hashCode is the value itself: 5 with result 0 and factor 31 gives 155. A byte, short
     * or char argument widens to this overload.
     */
    public static int hashDouble(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * Null counts as 0: a null value with result 155 and factor 31 gives 4805.
     */
    public static int hashDouble(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * A non-null object uses its own hashCode; a boolean argument is boxed and lands here, still
     * hashing as 1231 or 1237.
     */
    public static int hashDouble(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Same arithmetic as hashDouble: 2.0 hashes to 1073741824, and factor 1 leaves that sum
     * unchanged.
     */
    public static int mixDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    /**
     * 0.5f hashes to 1056964608; with factor 1 the step is a plain sum.
     */
    public static int mixDouble(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixDouble(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixDouble(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixDouble(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Every NaN gives the same step result, because Double.hashCode uses the canonical NaN bits.
     */
    public static int combineDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int combineDouble(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineDouble(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * Strings hash by content: "a" is 97 and "ab" is 3105, so with result 0 and factor 31 they
     * give 3007 and 96255.
     */
    public static int combineDouble(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineDouble(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * There is no value-first long overload: a long passed here widens to the float form, the most
     * specific match, so long values belong in the result-first forms further down.
     */
    public static int hashCombine(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashCombine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Chaining: 5 with result 0 gives 155, then 3 gives (155 + 3) * 31 = 4898.
     */
    public static int hashCombine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashCombine(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashCombine(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * -0.0 hashes to -2147483648 while 0.0 hashes to 0, because the sign bit survives the fold.
     */
    public static int hashFloat(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Negative ints pass straight through: -7 with result 10 and factor 31 gives 93.
     */
    public static int hashFloat(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashFloat(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashFloat(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineFloat(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int combineFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * Overflow wraps without error: Integer.MAX_VALUE with result 1 and factor 1 gives
     * Integer.MIN_VALUE.
     */
    public static int combineFloat(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineFloat(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineFloat(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * 0.5 hashes to 1071644672, its high word, because its low 32 bits are zero.
     */
    public static int mixFloat(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixFloat(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixFloat(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixFloat(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Nothing is stored between calls; result travels only through the argument and the return
     * value, so callers share no state.
     */
    public static int hashWithFloat(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashWithFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashWithFloat(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashWithFloat(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithFloat(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixHash(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int mixHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /**
     * A String-typed argument, or a bare null literal as the most specific match, selects this
     * overload; both give 0 for null.
     */
    public static int mixHash(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The double and int forms differ: 5 as an int hashes to 5, but 5.0 hashes to 1075052544; only
     * zero agrees.
     */
    public static int hashInt(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashInt(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * An int argument picks this form over the double one, because an exact match beats widening.
     */
    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashInt(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixInt(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int mixInt(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixInt(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineInt(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int combineInt(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    /**
     * A char widens to int here and hashes as its code value: 'a' adds 97.
     */
    public static int combineInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineInt(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineInt(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithInt(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashWithInt(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashWithInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashWithInt(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithInt(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * mix is overloaded in both argument orders: value first for double, float, int, String and
     * Object, and result first for boolean and long further down.
     */
    public static int mix(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int mix(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mix(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mix(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mix(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Same value-first step: 0.25 with result 0 and factor 0 gives 0, because factor 0 erases any
     * value.
     */
    public static int c(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int c(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int c(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int c(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int c(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int combineHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineHash(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineHash(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Despite the name, this family takes every value type; the overload, not the name, decides
     * the hash rule.
     */
    public static int hashString(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashString(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashString(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashString(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashString(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixString(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int mixString(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixString(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixString(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixString(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int combineString(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combineString(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int combineString(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashObject(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashObject(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashObject(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashObject(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Objects with equal hashCode values give equal steps, so this chain is only as discriminating
     * as each property's own hash.
     */
    public static int hashObject(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixObject(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int mixObject(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixObject(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixObject(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixObject(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Result and factor come first here: true adds 1231 and false 1237, so true with result 0 and
     * factor 31 gives 38161.
     */
    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * Long.hashCode xors the two 32-bit halves: 5L gives 5, 4294967296L gives 1 and -1L gives 0.
     */
    public static int hashBoolean(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashWithBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithBoolean(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * The boolean overload despite the long-flavoured name: false with result 0 and factor 1 gives
     * 1237.
     */
    public static int hashLong(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * An int passed here widens to long and hashes differently when negative: -7 gives 6, while
     * Integer.hashCode(-7) is -7.
     */
    public static int hashLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineLong(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int combineLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashWithLong(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int mix(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mix(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static int combineHash(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    /**
     * -1L with result 100 and factor 31 gives 3100, because -1L hashes to 0.
     */
    public static int combineHash(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /**
     * Null parts print as null: concat("a=", null, ")") gives "a=null)".
     */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The value's toString supplies the text and null prints as null; an int argument picks the
     * int overload below instead of boxing.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Example: concat("size=", 12) gives "size=12".
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Same text as the three-string concat; no pattern is applied despite the name.
     */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The int comes first among the arguments but sits between prefix and suffix in the text:
     * format(3, "(", ")") gives "(3)".
     */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Adds no percent sign itself: formatPercent(40, "at ", "%") gives "at 40%".
     */
    public static String formatPercent(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder's whole text, not just the appended part: a builder holding "P(x=" with
     * 7 and ')' gives "P(x=7)". The builder keeps the text.
     */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendField(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Float text follows Float.toString: 1.0f appends 1.0, and 1.0E10f switches to exponent form.
     */
    public static String appendLast(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Returns the builder, so appends chain: ("x=", 0.25, ", y=") appends "x=0.25, y=".
     */
    public static StringBuilder appendDouble(StringBuilder builder, String name, double value, String next) {
        return builder.append(name).append(value).append(next);
    }

    public static StringBuilder appendDoublePair(StringBuilder builder, String name, double value, String next) {
        return builder.append(name).append(value).append(next);
    }

    /**
     * Overloads the int-and-char appendField above, but this long form returns the builder while
     * that one returns the finished string.
     */
    public static StringBuilder appendField(StringBuilder builder, String name, long value, String next) {
        return builder.append(name).append(value).append(next);
    }

    public static StringBuilder appendFields(StringBuilder builder, String name, long value, String next) {
        return builder.append(name).append(value).append(next);
    }

    public static StringBuilder appendLong(StringBuilder builder, String name, long value, String next) {
        return builder.append(name).append(value).append(next);
    }

    public static StringBuilder appendLongPair(StringBuilder builder, String name, long value, String next) {
        return builder.append(name).append(value).append(next);
    }

    /**
     * The first boolean is written before name, so it follows whatever label the builder already
     * ends with: (true, ", b=", false, ")") appends "true, b=false)".
     */
    public static StringBuilder appendBooleans(StringBuilder builder, boolean first, String name, boolean second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    public static StringBuilder appendFlagPair(StringBuilder builder, boolean first, String name, boolean second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    public static StringBuilder appendFlags(StringBuilder builder, boolean first, String name, boolean second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    /**
     * A null string appends as null; nothing is skipped despite the name.
     */
    public static StringBuilder appendOptional(StringBuilder builder, String first, String name, String second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    public static StringBuilder appendStrings(StringBuilder builder, String first, String name, String second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    public static StringBuilder appendTexts(StringBuilder builder, String first, String name, String second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    /**
     * A hash step placed among the text helpers: a null value adds 0, so combineObject(null, 7,
     * 31) gives 217.
     */
    public static int combineObject(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String name, String second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    public static StringBuilder appendPair(StringBuilder builder, boolean first, String name, boolean second, String next) {
        return builder.append(first).append(name).append(second).append(next);
    }

    /**
     * Same as appendLast: 2.5f and ')' append "2.5)" and return the full text.
     */
    public static String appendClosing(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Closes the resource; a checked exception from close is thrown on unchecked. */
    public static void close(AutoCloseable closeable) {
        // Null is accepted and ignored.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Any other exception becomes the cause of a new RuntimeException, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * The R8 outline of a layout node's composite key hash and init steps: Updater.set(hash, setKeyHash) (applied
     * when inserting or when the hash changed), then Updater.init(initNode).
     */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer initComposer, Object initNode) {
        // hash is boxed to Integer before the first call; setKeyHash must be a Function2 and
        // initNode a Function1, or the casts throw ClassCastException.
        l2.p_2.E(Integer.valueOf(hash), composer, (kotlin.jvm.functions.Function2) setKeyHash);
        // Runs second, after the key-hash call, with its own composer argument.
        l2.p_2.A(initComposer, (kotlin.jvm.functions.Function1) initNode);
    }

    /** updateKeyHash under its other outline name. */
    public static void setHashAndInitNode(int hash, androidx.compose.runtime.Composer composer, Object setKeyHash,
            androidx.compose.runtime.Composer initComposer, Object initNode) {
        // Delegates with the same argument order, so both names behave identically.
        updateKeyHash(hash, composer, setKeyHash, initComposer, initNode);
    }
}

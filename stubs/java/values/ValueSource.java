package values;

/** Stand-in under an invented name for the value type a SizedOption supplies as its default (no members are called). */
public interface ValueSource {
}

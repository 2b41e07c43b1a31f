package formatting;

/** Formats the value of a labeled value row (the row's callback). */
public interface Formatter extends kotlin.jvm.functions.Function1 {
}

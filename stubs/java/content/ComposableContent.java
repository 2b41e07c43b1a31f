package content;

/** Stand-in under an invented name for a composable lambda's type (Function2 of Composer and changed flags). */
public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}

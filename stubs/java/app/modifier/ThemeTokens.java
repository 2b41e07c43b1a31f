package app.modifier;

/** Stand-in under an invented name for the type of a pager's nested-scroll-connection parameter (androidx.compose.ui.input.nestedscroll.NestedScrollConnection). */
public interface ThemeTokens {
}

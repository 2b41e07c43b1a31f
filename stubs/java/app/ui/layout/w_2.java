package app.ui.layout;

/** Stand-in under an R8 name for androidx.compose.foundation.text.DeadKeyCombiner: a the accent of the last dead key, or null. */
public final class w_2 {
    public Integer a;
}

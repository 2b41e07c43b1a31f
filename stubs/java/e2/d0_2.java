package e2;

/** Stand-in under an R8 name for a foundation text/selection value passed to its composables. */
public class d0_2 {
}

package n7;

/** Stand-in under an R8 name for the value a records holder (app.records.r0_2) publishes once it is ready. */
public class j_2 {
}

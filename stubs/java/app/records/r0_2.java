package app.records;

/** Stand-in under an R8 name for a holder whose value g is published once ready (null until then); a poller waits for it. */
public class r0_2 {
    public volatile n7.j_2 g;
}

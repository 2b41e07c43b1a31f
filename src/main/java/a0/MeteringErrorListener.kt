/*
 * Builds the three-argument listener from a kind and an owner, supplying a Runnable that carries
 * out the kind-3 steps on that owner.
 */
package a0

/**
 * The (kind, owner) form of the a0.x0_2 session error listener that t.c1_2 (MeteringRepeatingSession) builds: kind 3
 * builds a new session config into the owner's field b and tells the owner's reset callback (field e).
 */
fun x0_2(kind: Int, owner: t.c1_2): x0_2 {
    // Any other kind throws here, before a listener or its Runnable exists.
    if (kind != 3) {
        throw UnsupportedOperationException("a0.x0_2 kind $kind")
    }
    return x0_2(kind, owner, Runnable {
        owner.b = owner.e()
        (owner.e as t.n_2?)?.a()
    })
}

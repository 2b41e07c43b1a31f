package app.camera.ui2;

/** Stand-in under an R8 name for a class whose companion c the decompiled code reads without using it. */
public final class p1_2 {
    public static final p1_2 c = new p1_2();

    private p1_2() {
    }
}

package a0;

import g0.q1_2;

/** Stand-in under an R8 name for CameraX's use-case builders (kind 3 Preview.Builder, 1 ImageAnalysis.Builder): b is the mutable options. */
public final class c0_2 {
    public final int a;
    public final q1_2 b = new q1_2();

    public c0_2(int kind) {
        this.a = kind;
        // The target name here is fixed to "Preview" or "ImageAnalysis", unlike CameraX, whose
        // builders name a use case by its class's canonical name plus "-" and a random UUID.
        this.b.t("camerax.core.target.name", kind == 1 ? "ImageAnalysis" : "Preview");
    }
}

package app.camera.capture;

/**
 * Stand-in under a renamed-package R8 name for a runtime object that counts pending work in an atomic int R
 * (v2.a_2); a task runs only while R reads zero.
 */
public class c2_2 {
    public final v2.a_2 R = new v2.a_2(0);
}

package t;

/** Stand-in under an R8 name for a camera-camera2 internal class, used only as a constructor parameter type. */
public class k_2 {
}

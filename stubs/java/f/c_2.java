package f;

/** Stand-in under an R8 name for androidx.activity.result.ActivityResultCallback: d is onActivityResult. */
public interface c_2 {
    void d(Object result);
}

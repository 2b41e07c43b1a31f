package app.compose.bridge;

/**
 * The rememberSaveable init (a Function0) of rememberLauncherForActivityResult: kind 3 makes the launcher's
 * registry key, a random UUID string.
 */
public final class m_2 implements r8.a_2 {
    public final int a;

    public m_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        return java.util.UUID.randomUUID().toString();
    }
}

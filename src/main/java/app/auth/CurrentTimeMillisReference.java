/*
 * Single shared reference object for System.currentTimeMillis. b() builds a new s8.h_2 naming that
 * static method and its descriptor on every call. equals and hashCode both call b() and delegate
 * to the object it returns.
 */
package app.auth;

import kotlin.Function;

import s8.f_2;

public final class CurrentTimeMillisReference implements f_2 {
    public static final CurrentTimeMillisReference instance = new CurrentTimeMillisReference();

    @Override
    public Function b() {
        return new s8.h_2(0, 0, System.class, "currentTimeMillis", "currentTimeMillis()J");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CurrentTimeMillisReference) || !(other instanceof f_2)) {
            return false;
        }

        return this.b().equals(((f_2)other).b());
    }

    @Override
    public int hashCode() {
        return this.b().hashCode();
    }
}

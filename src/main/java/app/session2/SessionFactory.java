/*
 * Builds a Session2 from the given context, object and set, and rethrows an ImuHealth raised by
 * the Session2 constructor as a FactoryInitException that wraps it.
 */
package app.session2;

import android.content.Context;

import capture.FactoryInitException;
import capture.ImuHealth;

import java.util.LinkedHashSet;

import recording.Session2;

public final class SessionFactory {

    public static Session2 createSession(Context context, Object obj, LinkedHashSet linkedHashSet) throws FactoryInitException {
        try {
            return new Session2(context, obj, linkedHashSet);
        } catch (ImuHealth e) {
            throw new FactoryInitException(e);
        }
    }
}

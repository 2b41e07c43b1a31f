package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for androidx.activity.result.ActivityResultRegistry (androidx.activity is not served): keys map to request
 * codes; register returns the launcher f.g_2; results that arrive with no callback are kept until one registers;
 * d is unregister. The host (ComponentActivity b.l_2) launches through onLaunch.
 */
public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    private final Random random = new Random();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    /** Registered callbacks by key (callbacks). */
    public final LinkedHashMap<String, Object> callbacks = new LinkedHashMap<>();
    /**
     * The launched keys, the request-code maps and the pending results are kept in memory only.
     * This stub has no onSaveInstanceState or onRestoreInstanceState, which in the real registry
     * carry them across activity recreation.
     */
    private final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Outputs parsed for keys whose callback was not registered yet (pending). */
    public final LinkedHashMap<String, Object> pending = new LinkedHashMap<>();
    /** Raw results (ActivityResult) for keys whose callback was not registered yet (savedState). */
    public final Bundle savedState = new Bundle();

    private static final class CallbackAndContract {
        final f.c_2 callback;
        final ActivityResultContract contract;

        CallbackAndContract(f.c_2 callback, ActivityResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    /** Starts the activity (or permission request) for requestCode; the result comes back through dispatchResult. */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    public final f.g_2 register(String key, ActivityResultContract contract, f.c_2 callback) {
        register(key);
        callbacks.put(key, new CallbackAndContract(callback, contract));
        if (pending.containsKey(key)) {
            Object parsed = pending.remove(key);
            callback.d(parsed);
        }
        ActivityResult saved = savedState.getParcelable(key);
        if (saved != null) {
            savedState.remove(key);
            callback.d(contract.parseResult(saved.getResultCode(), saved.getData()));
        }
        return new f.g_2(this, key, contract);
    }

    /** Launches the contract registered under key with input. */
    public final void launch(String key, ActivityResultContract contract, Object input) {
        Integer requestCode = keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        try {
            onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /** unregister(key). */
    public final void d(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        callbacks.remove(key);
        pending.remove(key);
        savedState.remove(key);
    }

    public final void unregister(String key) {
        d(key);
    }

    /** Delivers a raw result; returns false when the request code is not one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Object registered = callbacks.get(key);
        CallbackAndContract entry = registered instanceof CallbackAndContract ? (CallbackAndContract) registered : null;
        // Any registered callback gets the result here. The real registry delivers it only when
        // the key was also launched, and otherwise stores it as pending.
        if (entry != null && entry.callback != null) {
            entry.callback.d(entry.contract.parseResult(resultCode, data));
        } else {
            pending.remove(key);
            savedState.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** Delivers an already known output (a synchronous result). */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Object registered = callbacks.get(key);
        CallbackAndContract entry = registered instanceof CallbackAndContract ? (CallbackAndContract) registered : null;
        // The launch mark is cleared before this check. The real registry hands the result to the
        // callback only if the key was still marked as launched.
        if (entry != null && entry.callback != null) {
            entry.callback.d(result);
        } else {
            savedState.remove(key);
            pending.put(key, result);
        }
        return true;
    }

    /** Gives the key a request code (once). */
    public final void register(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (rcToKey.containsKey(rc)) {
            rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }
}

/*
 * Callback that receives an integer code and an untyped response object.
 */
package app.hub;

public interface ResultCallback {
    void onResult(int code, Object resp);
}

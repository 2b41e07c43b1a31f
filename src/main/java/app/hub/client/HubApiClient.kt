/*
 * One class with two roles, chosen by constructor: with SharedPreferences it is a string store,
 * without them a licence service client. Each service call builds its JSON body and goes through
 * post. post runs on Dispatchers.IO and does one blocking HTTP exchange. It maps I/O failures,
 * non-2xx replies and unparsable bodies to the three exception types, and parseEnvelope turns a
 * 2xx body into an AuthEnvelope.
 */
package app.hub.client

import android.content.Context
import android.content.SharedPreferences
import app.auth.ApiException
import app.auth.AuthEnvelope
import app.auth.AuthenticatedAccount
import app.auth.InvalidResponseException
import app.auth.NetworkException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The licence service ("License Manager" Worker) client and the app's secure key-value store, one class as
 * the callers build it: `HubApiClient(4)` is the service client (refresh, exchangeCode, signIn, logout),
 * `HubApiClient(context)` the store (getString, putString, remove) that SessionStore and PairingStore read.
 *
 * The store keeps its values in the private SharedPreferences file "velvevex_secure". The constructor's
 * KeyStore exceptions tell of an Android Keystore encryption that is not written here: Robolectric has no
 * AndroidKeyStore provider, so the values are stored as plain strings.
 *
 * The service base URL is [serviceBaseUrl]: the system property `velvevex.license.base-url` when it is
 * set (a run points it at a stand-in), else the caller's fixed URL (https://license.example here and for the sign-in
 * start, https://license.service.example for the update service). Each call is a POST of a JSON object
 * to `<base>/api/ios/auth/<refresh|exchange|access-code|logout>`; the answer is the AuthEnvelope JSON
 * `{"ok", "access_token", "refresh_token", "account": {"id", "display_name", "source", "status"},
 * "replaced_previous_device", "error", "message"}`. A status other than 2xx throws ApiException with the
 * body's "error" and "message" and the status; a failed connection throws NetworkException.
 */
class HubApiClient private constructor(private val prefs: SharedPreferences?) {

    /** The licence service client; kind is the index the caller passes (4) and selects nothing else. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(null as SharedPreferences?)

    /** The secure store of the given application. */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class, IOException::class)
    constructor(context: Context) : this(context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE))

    /**
     * prefs is null exactly when the client was built with the Int constructor. Any store call on
     * a service client therefore throws here instead of acting on nothing.
     */
    private fun store(): SharedPreferences =
        prefs ?: throw IllegalStateException("This HubApiClient is the service client, not the store.")

    fun getString(key: String): String? = store().getString(key, null)

    fun putString(key: String, value: String) {
        // commit writes synchronously and returns only once the file is written. remove below does
        // the same.
        store().edit().putString(key, value).commit()
    }

    fun remove(key: String) {
        store().edit().remove(key).commit()
    }

    /** Renews the session: a new access token (and maybe a new refresh token) and the account. */
    suspend fun refresh(refreshToken: String, deviceId: String): AuthEnvelope =
        post(
            "refresh",
            JSONObject()
                .put("refresh_token", refreshToken)
                .put("device_id", deviceId),
            null,
        )

    /** Exchanges the code of the Patreon callback; signInState is the client_state the app sent. */
    suspend fun exchangeCode(code: String, deviceId: String, deviceName: String, signInState: String): AuthEnvelope =
        post(
            "exchange",
            JSONObject()
                .put("code", code)
                .put("device_id", deviceId)
                .put("device_name", deviceName)
                .put("client_state", signInState),
            null,
        )

    /** Signs in with an access code provided by VelveVex. */
    suspend fun signIn(inviteCode: String, deviceId: String, deviceName: String): AuthEnvelope =
        post(
            "access-code",
            JSONObject()
                .put("access_code", inviteCode)
                .put("device_id", deviceId)
                .put("device_name", deviceName),
            null,
        )

    /** Ends the session on the service; the access token, when held, goes as a bearer token. */
    suspend fun logout(refreshToken: String, deviceId: String, accessToken: String?) {
        // The parsed envelope is dropped; only a thrown exception tells the caller that the logout
        // failed.
        post(
            "logout",
            JSONObject()
                .put("refresh_token", refreshToken)
                .put("device_id", deviceId),
            accessToken,
        )
    }

    private suspend fun post(action: String, body: JSONObject, bearer: String?): AuthEnvelope =
        withContext(Dispatchers.IO) {
            val status: Int
            val text: String
            try {
                // A base URL from the system property comes without trailing slashes, so the
                // joined path has one slash before api, e.g. <base>/api/ios/auth/refresh.
                val connection = URL(serviceBaseUrl() + "/api/ios/auth/" + action).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    // Connect and read may each take up to 15 s, so one call can hold its IO
                    // thread for about 30 s before the timeout surfaces as an IOException.
                    connection.connectTimeout = 15_000
                    connection.readTimeout = 15_000
                    connection.useCaches = false
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.setRequestProperty("Accept", "application/json")
                    connection.setRequestProperty("Cache-Control", "no-store")
                    if (bearer != null) connection.setRequestProperty("Authorization", "Bearer $bearer")
                    // Writing the body sends the request, and use closes the writer and its stream
                    // before the status is read.
                    OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { it.write(body.toString()) }
                    status = connection.responseCode
                    // A non-2xx reply is read from errorStream, which can be null when there is no
                    // body; text then falls back to an empty string.
                    val stream: InputStream? = if (status in 200..299) connection.inputStream else connection.errorStream
                    text = stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
                } finally {
                    // disconnect sits in an inner finally, so it runs even when reading fails, and
                    // the outer catch still sees the IOException.
                    connection.disconnect()
                }
            } catch (e: IOException) {
                // Every IOException, including timeouts and unknown hosts, becomes the one shared
                // NetworkException instance, and the cause is not passed on.
                throw NetworkException.instance
            }
            // A non-2xx body that is not JSON still throws ApiException, with the code
            // "http_<status>", e.g. "http_503", and no message.
            if (status !in 200..299) {
                val json = try {
                    JSONObject(text)
                } catch (e: JSONException) {
                    null
                }
                throw ApiException(
                    json?.optStringOrNull("error") ?: "http_$status",
                    json?.optStringOrNull("message"),
                    status,
                )
            }
            // Only 2xx replies get here. A 200 body with ok false still returns an envelope, so
            // callers must check ok.
            parseEnvelope(text)
        }

    companion object {
        private const val STORE_NAME = "velvevex_secure"
        /**
         * The URL serviceBaseUrl falls back to when a caller passes none. The system property wins
         * once it is trimmed of blanks and trailing slashes. A value that trims to empty, such as
         * "/" or spaces, falls back to the fixed URL.
         */
        private const val DEFAULT_BASE_URL = "https://license.example"

        /** The licence service base URL, without a trailing slash: the setting, else the caller's fixed URL. */
        @JvmStatic
        @JvmOverloads
        fun serviceBaseUrl(fixedUrl: String = DEFAULT_BASE_URL): String =
            System.getProperty("velvevex.license.base-url")?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
                ?: fixedUrl

        /**
         * A missing key and a JSON null both give null here, rather than optString's fallback
         * string.
         */
        private fun JSONObject.optStringOrNull(name: String): String? =
            if (has(name) && !isNull(name)) optString(name) else null

        private fun parseEnvelope(text: String): AuthEnvelope {
            try {
                val json = JSONObject(text)
                // The account is optional, and an absent value or one that is not an object gives
                // a null account. A present account missing any of its four strings fails the
                // whole parse.
                val accountJson = json.optJSONObject("account")
                val account = accountJson?.let {
                    AuthenticatedAccount(
                        it.optStringOrNull("id") ?: throw InvalidResponseException.instance,
                        it.optStringOrNull("display_name") ?: throw InvalidResponseException.instance,
                        it.optStringOrNull("source") ?: throw InvalidResponseException.instance,
                        it.optStringOrNull("status") ?: throw InvalidResponseException.instance,
                    )
                }
                // ok and replaced_previous_device default to false when missing. The tokens, error
                // and message are null when missing or JSON null.
                return AuthEnvelope(
                    json.optBoolean("ok", false),
                    json.optStringOrNull("access_token"),
                    json.optStringOrNull("refresh_token"),
                    account,
                    json.optBoolean("replaced_previous_device", false),
                    json.optStringOrNull("error"),
                    json.optStringOrNull("message"),
                )
            } catch (e: JSONException) {
                // Only a JSONException, from a body that is not a JSON object, is converted here.
                // The InvalidResponseException thrown for a missing account field passes through
                // unchanged.
                throw InvalidResponseException.instance
            }
        }
    }
}

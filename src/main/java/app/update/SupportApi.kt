/*
 * SupportApi gathers the support-report calls. The base URL is fetched from HubApiClient on every
 * read, and parse turns a response body into a map. upload and reportReachedPc hand off to
 * submitSupportReport and fetchCaseStatus, passing the api itself. The two extension functions
 * read such a map: toSupportResponse takes the error and reference, and parseCaseStatus takes the
 * case flag.
 */
package app.update

import app.hub.client.HubApiClient
import java.io.InputStream
import org.json.JSONObject

/**
 * The licence service's support-report API: the base URL is the sign-in one
 * ([HubApiClient.serviceBaseUrl]); [upload] sends a report zip, [reportReachedPc] asks whether the
 * PC's report of the same case has arrived.
 */
class SupportApi {
    /**
     * A getter, not a stored value, so each read calls serviceBaseUrl again.
     */
    val baseUrl: String
        get() = HubApiClient.serviceBaseUrl()

    /**
     * The JSON object of a response body as a map, or null when the body is not a JSON object.
     */
    fun parse(input: InputStream): Map<String, Any?>? {
        // Reads the whole body into memory; the stream is not closed here, so the caller must
        // close it.
        val text = input.readBytes().toString(Charsets.UTF_8)
        val json = try {
            JSONObject(text)
        } catch (e: Exception) {
            // Any failure, such as an empty body or a top-level array like [1], gives null rather
            // than an exception.
            return null
        }
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) {
            // JSONObject.NULL becomes a real null, so {"error":null} maps error to null.
            map[key] = if (json.isNull(key)) null else json.get(key)
        }
        return map
    }

    /** POST {base}/api/ios/support-reports with the zip; a failed connection throws IOException. */
    suspend fun upload(token: String, bytes: ByteArray): SupportResponse = submitSupportReport(this, bytes, token)

    /** GET {base}/api/ios/support-reports/cases/{caseId}: true once the PC's report of the case is there. */
    suspend fun reportReachedPc(token: String, caseId: String): Boolean = fetchCaseStatus(caseId, this, token)

    companion object {
        /**
         * The signed-in token source (force refresh -> bearer token or null) that uploads started
         * outside the Send Diagnostics dialog use; the UpdateViewModel sets it.
         */
        @JvmField
        @Volatile
        var tokens: (suspend (Boolean) -> String?)? = null
    }
}

/**
 * The answer to a report upload: the HTTP status, the service's error code and the report's
 * reference (set on 201).
 */
class SupportResponse(
    @JvmField val status: Int,
    @JvmField val errorCode: String?,
    @JvmField val reference: String?
) {
    override fun toString(): String = "SupportResponse(status=$status, errorCode=$errorCode, reference=$reference)"
}

/** The response fields "reference" and "error" with the status code. */
internal fun Map<String, Any?>.toSupportResponse(status: Int): SupportResponse =
    SupportResponse(status, this["error"] as? String, (this["reference"] as? String)?.takeIf { it.isNotBlank() })

/** A case status answer: true when "pc_report_received" is true. */
internal fun Map<String, Any?>?.parseCaseStatus(): Boolean = this?.get("pc_report_received") == true

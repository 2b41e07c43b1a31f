/*
 * Issues the update-status GET and turns the reply into an AppUpdateResponse that always carries
 * the HTTP status. Only a 200 has its body read; parseAnswer turns that body into an
 * AppUpdateAnswer or null, through helpers that treat absent and JSON-null keys alike. The
 * connection is closed on every path, and IO failures propagate to the caller.
 */
package app.update;

import app.hub.client.HubApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The licence service's update-status call that UpdateChecker makes through its api (the instance is the
 * LicenseUrlFilter the view model builds): a GET of
 * {@code <base>/api/v1/android/updates/status?version_code=<code>&version_name=<name>} with the bearer access
 * token, where the base is the update service's, UpdateChecker's https://license.service.example unless the setting
 * velvevex.license.base-url names another (HubApiClient.serviceBaseUrl). A 200 body is the JSON object {@code {"status",
 * "channel", "version_name", "version_code", "size", "sha256", "release_notes", "download_path",
 * "download_expires_in"}}; any other status, or a body that is not such an object, gives a null answer.
 */
public abstract class HubConfig {

    /**
     * Blocking; a failed connection throws IOException, which UpdateChecker reports as unreachable.
     */
    public final AppUpdateResponse requestUpdateStatus(InstalledApp installedApp, String bearer) throws IOException {
        // Only the name is URL-encoded: code 42 with name "1.2 beta" gives
        // version_code=42&version_name=1.2+beta.
        String query = "version_code=" + installedApp.versionCode
                + "&version_name=" + URLEncoder.encode(installedApp.versionName, StandardCharsets.UTF_8.name());
        URL url = new URL(HubApiClient.serviceBaseUrl("https://license.service.example") + "/api/v1/android/updates/status?" + query);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("GET");
            // Sets 15 s limits for connecting and for each read; exceeding either throws
            // SocketTimeoutException, which is an IOException.
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Cache-Control", "no-store");
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
            // The request is sent here; any status other than 200, 201 included, returns a null
            // answer and leaves the body unread.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return new AppUpdateResponse(status, null);
            }
            String text;
            // try-with-resources closes the stream even if reading throws.
            try (InputStream input = connection.getInputStream()) {
                text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            }
            // parseAnswer may return null, so a 200 can still carry a null answer.
            return new AppUpdateResponse(status, parseAnswer(text));
        } finally {
            // Runs after both returns and after any exception.
            connection.disconnect();
        }
    }

    /**
     * Absent or null keys stay null; a value of the wrong type makes the whole answer null.
     */
    public static AppUpdateAnswer parseAnswer(String text) {
        try {
            // Text that is not a JSON object, such as a JSON array, throws JSONException here.
            JSONObject json = new JSONObject(text);
            return new AppUpdateAnswer(
                    string(json, "status"),
                    string(json, "channel"),
                    string(json, "version_name"),
                    number(json, "version_code"),
                    number(json, "size"),
                    string(json, "sha256"),
                    string(json, "release_notes"),
                    string(json, "download_path"),
                    number(json, "download_expires_in"));
        } catch (JSONException e) {
            return null;
        }
    }

    private static String string(JSONObject json, String key) throws JSONException {
        // isNull is true both for an absent key and for JSON null, so neither reaches getString,
        // which throws on an absent key.
        return json.isNull(key) ? null : json.getString(key);
    }

    private static Long number(JSONObject json, String key) throws JSONException {
        // Boxing into Long lets an absent value come back as null.
        return json.isNull(key) ? null : Long.valueOf(json.getLong(key));
    }
}

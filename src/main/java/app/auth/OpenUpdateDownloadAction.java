package app.auth;

import app.camera.capture.HashUtil;

/**
 * One-shot request to open an update download link; equality is by URL.
 */
public final class OpenUpdateDownloadAction implements UiEvent {
    public final String url;

    public OpenUpdateDownloadAction(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OpenUpdateDownloadAction)) {
            return false;
        }

        OpenUpdateDownloadAction other = (OpenUpdateDownloadAction) o;
        if (!s8.j_2.c(url, other.url)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null URL.
        return url.hashCode();
    }

    public String toString() {
        return HashUtil.concat("OpenUpdateDownload(url=", url, ")");
    }
}

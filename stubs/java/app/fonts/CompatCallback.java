package app.fonts;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in under an invented name for the loader callback of androidx.emoji2.text.EmojiCompatInitializer's
 * background loader: hands the result on to the caller's callback, then shuts the loading executor down.
 */
public class CompatCallback extends emoji.InitCallback {
    public final emoji.InitCallback callback;
    public final ThreadPoolExecutor executor;

    public CompatCallback(emoji.InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            callback.onFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

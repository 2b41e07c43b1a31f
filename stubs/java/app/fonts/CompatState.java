package app.fonts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in under an invented name for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader:
 * the executor it loads on (set under lock) and the callbacks told when loading ends (addCallback).
 */
public class CompatState {
    public final Object lock = new Object();
    public Executor executor;
    public final List<emoji.InitCallback> callbacks = new ArrayList<>();

    public void addCallback(emoji.InitCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
        }
    }
}

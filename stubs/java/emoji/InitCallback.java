package emoji;

/** Stand-in under an invented name for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback: told when loading succeeds or fails. */
public abstract class InitCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailure(Throwable throwable);
}

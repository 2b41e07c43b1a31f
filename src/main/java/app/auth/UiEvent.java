package app.auth;

/**
 * A one-shot effect that the view model emits on its events flow and NavigationEffectHandler carries out
 * (open the Patreon page, open an update download, open the unknown-sources settings).
 */
public interface UiEvent {
}

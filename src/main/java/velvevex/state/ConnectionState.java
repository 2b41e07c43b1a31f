package velvevex.state;

/**
 * The overall connection phase; VelveVexUiState requires a non-null value.
 */
public enum ConnectionState {
    AUTHENTICATION,
    NO_HUB,
    WAITING_FOR_HUB,
    WAITING_FOR_GAME,
    WAITING_FOR_GAME_CAMERA,
    PREPARING_LIVE_VIEW,
    PC_VIDEO_FAILED,
    LIVE_CONNECTING,
    LIVE_RECONNECTING,
    LIVE_ERROR,
    STREAMING
}

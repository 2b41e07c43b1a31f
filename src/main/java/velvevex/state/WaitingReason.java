package velvevex.state;

/**
 * NONE means nothing is being waited on; it is the default in VelveVexUiState.
 */
public enum WaitingReason {
    NONE,
    NO_LOCAL_NETWORK,
    NO_HUB_FOUND,
    PAIRED_HUB_SILENT
}

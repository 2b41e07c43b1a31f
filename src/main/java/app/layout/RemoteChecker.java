package app.layout;

/**
 * The suspend function (of no arguments, g takes the continuation) that reads the records catalogue on the PC again;
 * t.c1_2 runs it for RefreshState and before a record is marked saved.
 */
public interface RemoteChecker extends r8.c_2 {
}

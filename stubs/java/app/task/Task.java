package app.task;

/** Stand-in under an invented name for java.lang.Runnable: a task that its holder runs. */
public interface Task extends Runnable {
}

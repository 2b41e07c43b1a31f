package app.camera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in under an invented name for a Compose controller state: the listeners and child states that effects register while they are active. */
public class ControllerState {
    public final List<ControllerListener> listeners = new CopyOnWriteArrayList<>();
    public final List<ControllerState> children = new CopyOnWriteArrayList<>();
}

package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus: both getters hand out EventBus's default instance, so every poster and
 * subscriber meets on it.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}

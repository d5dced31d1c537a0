package heartbeat;

import heartbeat.g_2;

import com.google.firebase.components.Component;

/**
 * Registers a single empty g_2 as a value, so the controller's plugin set is non-empty.
 */
public class HeartbeatComponents {

    public static Component<?> component() {
        return Component.intoSet(
                new g_2() {
                },
                g_2.class);
    }
}

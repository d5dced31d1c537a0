package heartbeat;

import heartbeat.g_2;

import y3.c_2;

/**
 * Registers a single empty g_2 as a value, so the controller's plugin set is non-empty.
 */
public class HeartbeatComponents {

    public static c_2<?> component() {
        return c_2.l(
                new g_2() {
                },
                g_2.class);
    }
}

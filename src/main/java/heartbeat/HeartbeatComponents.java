package heartbeat;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import com.google.firebase.components.Component;

/**
 * Registers a single empty HeartBeatConsumer as a value, so the controller's consumer set is
 * non-empty.
 */
public class HeartbeatComponents {

    public static Component<?> component() {
        return Component.intoSet(
                new HeartBeatConsumer() {
                },
                HeartBeatConsumer.class);
    }
}

package heartbeat;

/**
 * Source of the encoded heartbeat payload sent with requests.
 */
public interface HeartbeatService {

    /**
     * Asynchronously get the heartbeats. The Task will be fulfilled with a non-null String.
     */
    o2.g_2<String> getHeartbeats();

}

package heartbeat;

import com.google.android.gms.tasks.Task;

/**
 * Source of the encoded heartbeat payload sent with requests.
 */
public interface HeartbeatService {

    /**
     * Asynchronously get the heartbeats. The Task will be fulfilled with a non-null String.
     */
    Task<String> getHeartbeats();

}

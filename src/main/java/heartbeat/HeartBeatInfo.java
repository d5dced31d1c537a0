package heartbeat;

/**
 * Heartbeat info; one of the interfaces the controller is registered under.
 */
public interface HeartBeatInfo {
}

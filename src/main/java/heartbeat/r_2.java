package heartbeat;

import java.util.List;

/**
 * One user agent with the days on which it sent a heartbeat.
 */
public class r_2 {

    private final String userAgent;

    private final List<String> usedDates;

    r_2(String userAgent, List<String> usedDates) {
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    public List<String> b() {
        return usedDates;
    }

    public String c() {
        return userAgent;
    }
}

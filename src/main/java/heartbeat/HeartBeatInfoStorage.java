package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Heartbeat store: for each user agent, the days (UTC, yyyy-MM-dd) on which it sent a heartbeat,
 * kept in SharedPreferences named after the app's persistence key.
 */
public class HeartBeatInfoStorage {

    private final SharedPreferences preferences;

    public HeartBeatInfoStorage(Context context, String persistenceKey) {
        this.preferences = context.getSharedPreferences(
                "heartbeat-storage." + persistenceKey, Context.MODE_PRIVATE);
    }

    /**
     * Stores the day of the given time under the user agent; each day is kept once per agent.
     */
    public synchronized void storeHeartBeat(long millis, String userAgent) {
        // A new formatter each call, because SimpleDateFormat is not thread-safe. UTC gives the
        // same day on any device zone, and Locale.US keeps the digits fixed.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Copied because the set from getStringSet must not be changed in place.
        Set<String> dates = new HashSet<>(
                preferences.getStringSet(userAgent, Collections.<String>emptySet()));
        // Written only when the day is new for this agent.
        if (dates.add(dayFormat.format(new Date(millis)))) {
            preferences.edit().putStringSet(userAgent, dates).apply();
        }
    }

    /**
     * Every stored user agent with its days, earliest day first.
     */
    public synchronized List<HeartBeatResult> getAllHeartBeats() {
        List<HeartBeatResult> heartbeats = new ArrayList<>();
        // Every key is taken as a user agent; the TreeSet orders them alphabetically.
        for (String userAgent : new TreeSet<>(preferences.getAll().keySet())) {
            List<String> dates = new ArrayList<>(
                    preferences.getStringSet(userAgent, Collections.<String>emptySet()));
            // yyyy-MM-dd strings sort as text in date order.
            Collections.sort(dates);
            heartbeats.add(HeartBeatResult.create(userAgent, dates));
        }
        return heartbeats;
    }

    public synchronized void deleteAllHeartBeats() {
        preferences.edit().clear().apply();
    }
}

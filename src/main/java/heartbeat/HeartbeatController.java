package heartbeat;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import heartbeat.g_2;
import heartbeat.j_2;
import heartbeat.q_2;
import heartbeat.r_2;

import d4.b_2;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import v3.e_2;

import y3.c_2;
import y3.d0_2;
import y3.d_2;

/**
 * Collects heartbeat records into storage and hands them out as one compressed payload; also
 * registered as HeartbeatService and j_2.
 */
public class HeartbeatController implements HeartbeatService, j_2 {

    private final b_2<q_2> storage;

    private final Context context;

    private final Executor executor;

    private final Set<g_2> plugins;

    private final b_2<k4.i_2> userAgent;

    HeartbeatController(b_2<q_2> storage, Set<g_2> plugins, Executor executor,
                        b_2<k4.i_2> userAgent, Context context) {
        this.storage = storage;
        this.plugins = plugins;
        this.executor = executor;
        this.userAgent = userAgent;
        this.context = context;
    }

    /**
     * Storage is created lazily through the supplier, so nothing is opened until a heartbeat is
     * stored or read.
     */
    private HeartbeatController(Context context, String sdkPersistenceKey, Set<g_2>
            plugins, b_2<k4.i_2> userAgent, Executor executor) {
        this(
                () -> createStorage(context, sdkPersistenceKey),
                plugins,
                executor,
                userAgent,
                context);
    }

    /**
     * Requires Context and e_2, takes every g_2 as a set, and an optional user-agent provider; the
     * executor comes from the key bound to x3.a_2.
     */
    public static c_2<HeartbeatController> component() {
        d0_2 executorKey = d0_2.a(x3.a_2.class, Executor.class);
        return c_2.d(HeartbeatController.class, HeartbeatService.class, j_2.class)
                .b(y3.q_2.h(Context.class))
                .b(y3.q_2.h(e_2.class))
                .b(y3.q_2.k(g_2.class))
                .b(y3.q_2.j(k4.i_2.class))
                .b(y3.q_2.i(executorKey))
                .e(
                        (container) ->
                                createController(executorKey, container)
                )
                .c();
    }

    private static HeartbeatController createController(d0_2 executorKey, d_2 container) {
        Context context = container.a(Context.class);
        return new HeartbeatController(
                context,
                container.a(e_2.class).n(),
                container.b(g_2.class),
                container.c(k4.i_2.class),
                (Executor) container.d(executorKey));
    }

    /**
     * Records the current time with the current user-agent string; held under the instance lock so
     * it cannot interleave with a read-and-clear.
     */
    private Void storeHeartbeat() {
        synchronized (this) {
            this.storage
                    .get()
                    .g(
                            System.currentTimeMillis(),
                            this.userAgent.get().a()
                    );
            return null;
        }
    }

    @Override
    public o2.g_2<String> getHeartbeats() {
        // While the user is locked, storage is not read and the task completes with an empty
        // string right away.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return o2.j_2.e("");
        }
        return o2.j_2.c(
                this.executor,
                () -> {
                    // Reading and clearing share one lock, so a heartbeat stored in between is
                    // neither lost nor sent twice.
                    synchronized (this) {
                        q_2 heartbeatStorage = this.storage.get();
                        List<r_2> heartbeats = heartbeatStorage.c();
                        // Storage is cleared before the payload is built; if encoding then fails,
                        // the heartbeats read here are gone.
                        heartbeatStorage.b();

                        JSONArray heartbeatsArray = new JSONArray();

                        for (int i = 0; i < heartbeats.size(); i++) {
                            r_2 heartbeat = heartbeats.get(i);
                            JSONObject singleHeartbeatJson = new JSONObject();
                            singleHeartbeatJson.put("agent", heartbeat.c());
                            singleHeartbeatJson.put("dates", new JSONArray(heartbeat.b()));
                            heartbeatsArray.put(singleHeartbeatJson);
                        }

                        // Get the full payload.
                        JSONObject sendHeartbeatsRequestJson = new JSONObject();
                        sendHeartbeatsRequestJson.put("heartbeats", heartbeatsArray);
                        sendHeartbeatsRequestJson.put("version", "2");

                        String result;
                        // Store the final payload as a GZipped Base64 encoded String.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                        // Bytes flow JSON -> gzip -> Base64 (URL-safe, one line, no '=' padding)
                        // -> buffer. Closing gzip first flushes its trailer through the Base64
                        // stream.
                        try (Base64OutputStream base64OutputStream =
                                     new Base64OutputStream(
                                             byteArrayOutputStream,
                                             Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)
                        ) {
                            gzipOutputStream.write(
                                    sendHeartbeatsRequestJson.toString().getBytes("UTF-8"));
                        }
                        // Base64 output is ASCII, so decoding the buffer as UTF-8 is lossless.
                        result = byteArrayOutputStream.toString("UTF-8");

                        return result;
                    }
                });
    }

    private static q_2 createStorage(Context context, String sdkPersistenceKey) {
        return new q_2(context, sdkPersistenceKey);

    }

    /**
     * Nothing is stored when no g_2 is registered or the user is still locked; both cases complete
     * with null.
     */
    public o2.g_2<Void> sendHeartbeats() {
        return plugins.size() <= 0
                ? o2.j_2.e(null)
                : !UserManagerCompat.isUserUnlocked(context)
                ? o2.j_2.e(null)
                : o2.j_2.c(executor, this::storeHeartbeat);
    }
}

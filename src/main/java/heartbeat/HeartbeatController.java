/*
 * Records a heartbeat, meaning a timestamp with the current user-agent string, into per-app
 * storage, and later drains all stored heartbeats into one gzip-compressed, URL-safe Base64 JSON
 * payload. The storage Provider builds a new HeartBeatInfoStorage on each get(), keyed by the
 * FirebaseApp persistence key. The store and the drain both hold the lock on this instance, so a
 * heartbeat stored concurrently can never fall between a read and its delete. Both paths run on
 * the background executor and skip storage entirely while the device user is still locked.
 */
package heartbeat;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.heartbeatinfo.HeartBeatResult;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects heartbeat records into storage and hands them out as one compressed payload; also
 * registered as HeartbeatService and HeartBeatInfo.
 */
public class HeartbeatController implements HeartbeatService, HeartBeatInfo {

    /**
     * Queried inside the lock on each store or drain; the lambda from the private constructor
     * creates a new storage object per call.
     */
    private final Provider<HeartBeatInfoStorage> storage;

    private final Context context;

    private final Executor executor;

    /**
     * Only its size is read: an empty set makes sendHeartbeats skip storing.
     */
    private final Set<HeartBeatConsumer> consumers;

    private final Provider<UserAgentPublisher> userAgent;

    /**
     * Takes the storage provider directly; the private constructor below builds one from a context
     * and a persistence key instead.
     */
    HeartbeatController(Provider<HeartBeatInfoStorage> storage,
                        Set<HeartBeatConsumer> consumers, Executor executor,
                        Provider<UserAgentPublisher> userAgent, Context context) {
        this.storage = storage;
        this.consumers = consumers;
        this.executor = executor;
        this.userAgent = userAgent;
        this.context = context;
    }

    private HeartbeatController(Context context, String sdkPersistenceKey, Set<HeartBeatConsumer>
            consumers, Provider<UserAgentPublisher> userAgent, Executor executor) {
        this(
                () -> createStorage(context, sdkPersistenceKey),
                consumers,
                executor,
                userAgent,
                context);
    }

    /**
     * Requires Context and FirebaseApp, takes every HeartBeatConsumer as a set, and an optional
     * user-agent provider; the executor comes from the key bound to Background.
     */
    public static Component<HeartbeatController> component() {
        // Qualifying the key with Background makes the container supply the background executor
        // rather than an unqualified one.
        Qualified<Executor> executorKey = Qualified.qualified(Background.class, Executor.class);
        return Component.builder(
                        HeartbeatController.class, HeartbeatService.class, HeartBeatInfo.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(FirebaseApp.class))
                .add(Dependency.setOf(HeartBeatConsumer.class))
                .add(Dependency.requiredProvider(UserAgentPublisher.class))
                .add(Dependency.required(executorKey))
                .factory(
                        (container) ->
                                createController(executorKey, container)
                )
                .build();
    }

    private static HeartbeatController createController(Qualified<Executor> executorKey,
                                                        ComponentContainer container) {
        // The same Context feeds both the storage and the user-unlock checks.
        Context context = container.get(Context.class);
        return new HeartbeatController(
                context,
                container.get(FirebaseApp.class).getPersistenceKey(),
                container.setOf(HeartBeatConsumer.class),
                container.getProvider(UserAgentPublisher.class),
                container.get(executorKey));
    }

    /**
     * Holds the instance lock so that a store cannot land between the read and the delete in
     * getHeartbeats; it returns null to fit the Callable that Tasks.call expects.
     */
    private Void storeHeartbeat() {
        synchronized (this) {
            this.storage
                    .get()
                    .storeHeartBeat(
                            System.currentTimeMillis(),
                            this.userAgent.get().getUserAgent()
                    );
            return null;
        }
    }

    @Override
    public Task<String> getHeartbeats() {
        // While the user is locked, an empty string is returned at once without touching storage,
        // so the Task still completes with a non-null value.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(
                this.executor,
                () -> {
                    synchronized (this) {
                        HeartBeatInfoStorage heartbeatStorage = this.storage.get();
                        List<HeartBeatResult> heartbeats = heartbeatStorage.getAllHeartBeats();
                        // Deleting inside the same lock as the read means each returned heartbeat
                        // is removed exactly once, and one stored meanwhile waits for the next
                        // drain.
                        heartbeatStorage.deleteAllHeartBeats();

                        JSONArray heartbeatsArray = new JSONArray();

                        // Each stored record becomes one object with an agent string and a dates
                        // array; with no records the array stays empty, yet a version 2 payload is
                        // still built and compressed.
                        for (int i = 0; i < heartbeats.size(); i++) {
                            HeartBeatResult heartbeat = heartbeats.get(i);
                            JSONObject singleHeartbeatJson = new JSONObject();
                            singleHeartbeatJson.put("agent", heartbeat.getUserAgent());
                            singleHeartbeatJson.put(
                                    "dates", new JSONArray(heartbeat.getUsedDates()));
                            heartbeatsArray.put(singleHeartbeatJson);
                        }

                        // Get the full payload.
                        JSONObject sendHeartbeatsRequestJson = new JSONObject();
                        sendHeartbeatsRequestJson.put("heartbeats", heartbeatsArray);
                        sendHeartbeatsRequestJson.put("version", "2");

                        // Store the final payload as a GZipped Base64 encoded String.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                        // Bytes flow from the JSON through gzip and Base64 into the buffer.
                        // Closing in reverse order lets gzip write its trailer before Base64
                        // flushes its last bytes, which is why the buffer is read only after this
                        // block.
                        try (Base64OutputStream base64OutputStream =
                                     new Base64OutputStream(
                                             byteArrayOutputStream,
                                             Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)
                        ) {
                            gzipOutputStream.write(
                                    sendHeartbeatsRequestJson.toString().getBytes("UTF-8"));
                        }
                        // Base64 output is ASCII, so decoding it as UTF-8 yields the same
                        // characters.
                        return byteArrayOutputStream.toString("UTF-8");
                    }
                });
    }

    private static HeartBeatInfoStorage createStorage(Context context, String sdkPersistenceKey) {
        return new HeartBeatInfoStorage(context, sdkPersistenceKey);

    }

    /**
     * Nothing is stored when no HeartBeatConsumer is registered or the user is still locked; both
     * cases complete with null.
     */
    public Task<Void> sendHeartbeats() {
        // The consumer check comes first, so the unlock state is not queried when the set is
        // empty; otherwise storeHeartbeat runs on the executor.
        return consumers.size() <= 0
                ? Tasks.forResult(null)
                : !UserManagerCompat.isUserUnlocked(context)
                ? Tasks.forResult(null)
                : Tasks.call(executor, this::storeHeartbeat);
    }
}

/*
 * Robolectric tests for HeartbeatController, built by a Firebase ComponentRuntime with a fixed
 * user agent and direct executors, so send and get work runs on the calling thread and getResult
 * can be read at once. One test registers HeartbeatComponents.component() as a consumer and the
 * other registers none, which shows that storing depends on a consumer being present. decode turns
 * a payload back into JSON by undoing URL-safe unpadded Base64 and then gzip. tearDown clears
 * FirebaseApp instances so each test can initialize the app named "heartbeat" again.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatControllerTest {

    /**
     * The agent string the publisher hands out, which each stored heartbeat entry should carry.
     */
    private static final String USER_AGENT = "pcbuilder/1.0 android/35";

    @After
    public void tearDown() {
        // FirebaseApp.initializeApp refuses a name that already exists, so without this the second
        // test would fail.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void storesOneHeartbeatPerAgentAndDayAndHandsOutThePayloadOnce() throws Exception {
        HeartbeatController controller = controller(HeartbeatComponents.component());

        controller.sendHeartbeats();
        // A second send on the same day and with the same agent adds no new date.
        controller.sendHeartbeats();
        JSONObject payload = decode(controller.getHeartbeats().getResult());

        assertEquals("2", payload.getString("version"));
        JSONArray heartbeats = payload.getJSONArray("heartbeats");
        assertEquals(1, heartbeats.length());
        assertEquals(USER_AGENT, heartbeats.getJSONObject(0).getString("agent"));
        // Heartbeat dates are compared as UTC calendar days.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray dates = heartbeats.getJSONObject(0).getJSONArray("dates");
        assertEquals(1, dates.length());
        assertEquals(day.format(new Date()), dates.getString(0));
        // The store was cleared by the first read.
        assertEquals(0, decode(controller.getHeartbeats().getResult())
                .getJSONArray("heartbeats").length());
    }

    @Test
    public void storesNothingWhileNoConsumerIsRegistered() throws Exception {
        HeartbeatController controller = controller();

        controller.sendHeartbeats();

        assertEquals(0, decode(controller.getHeartbeats().getResult())
                .getJSONArray("heartbeats").length());
    }

    /** The controller as a component runtime builds it, on a direct background executor. */
    private static HeartbeatController controller(Component<?>... consumers) {
        Context context = RuntimeEnvironment.getApplication();
        // Only an application id is set, which is all these tests need to build the app.
        FirebaseApp app = FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").build(), "heartbeat");
        // Runnable::run makes the runtime's own executor run tasks on the calling thread.
        ComponentRuntime.Builder runtime = ComponentRuntime.builder(Runnable::run)
                .addComponent(HeartbeatController.component())
                .addComponent(Component.of(context, Context.class))
                .addComponent(Component.of(app, FirebaseApp.class))
                .addComponent(Component.of(
                        () -> USER_AGENT, UserAgentPublisher.class))
                .addComponent(Component.of(Runnable::run,
                        Qualified.qualified(Background.class, Executor.class)));
        // Extra components such as heartbeat consumers; with none, the controller has no consumer.
        for (Component<?> consumer : consumers) {
            runtime.addComponent(consumer);
        }
        return runtime.build().get(HeartbeatController.class);
    }

    private static JSONObject decode(String payload) throws Exception {
        // The flags must match how the payload was encoded: URL-safe alphabet, no line breaks, no
        // padding.
        byte[] gzip = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                json.write(buffer, 0, n);
            }
        }
        return new JSONObject(json.toString("UTF-8"));
    }
}

/*
 * Checks that StatusException's message is the status code, a colon and a space, then the status
 * message.
 */
package app.status;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusExceptionTest {

    @Test
    public void messageReadsCodeColonMessageWithOrWithoutAMessage() {
        assertEquals("8: internal error", new StatusException(new Status(8, "internal error")).getMessage());
        // A Status built from a code alone still gives the "8: " prefix, with nothing after it.
        assertEquals("8: ", new StatusException(new Status(8)).getMessage());
    }
}

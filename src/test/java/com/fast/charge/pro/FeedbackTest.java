/*
 * Runs a local feedback server on a free port, points the stored feedback host at it and drives
 * the feedback screen by clicking send. The request finishes off the main thread, so the send
 * helper keeps running the main looper until the screen closes or a deadline passes. Each test
 * then checks what the server received, the toast or snackbar shown, and whether the screen
 * closed.
 */
package com.fast.charge.pro;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.DecodedStrings;
import net.calvetec.FeedbackServer;
import net.calvetec.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback screen sends through the app's HttpClient to the feedback server's stand-in,
 * started here on a free loopback port that the feedback_host setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedbackServer server;
    private FeedBackActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for any free port, read back through port().
        server = new FeedbackServer(0);
        server.start();
        // The host setting is read when send is clicked, since the failed-send test changes it
        // after the screen is built and it still takes effect.
        PrefsStore.putString(DecodedStrings.feedbackHostKey, "http://127.0.0.1:" + server.port() + "/apps/feedback");
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks send, then idles the main looper until the screen finishes or the time runs out. */
    private void send(String message, String contact, long millis) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.h3)).setText(message);
        ((EditText) activity.findViewById(R.id.h4)).setText(contact);
        activity.findViewById(R.id.h9).performClick();
        long end = System.currentTimeMillis() + millis;
        // Polls every 20 ms: idle() runs only work already posted, so the reply from the
        // background send needs repeated passes.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last pass runs anything posted right at the deadline.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sentFeedbackReachesServerAndClosesWithThanks() throws Exception {
        // The text holds %, & and +, so the form encoding must survive the round trip to the
        // server.
        send("Charging stops at 80% & the phone gets hot", "me+fb@example.com", 5000);

        assertEquals(1, server.received().size());
        Map<String, String> fields = server.received().get(0);
        assertEquals("Charging stops at 80% & the phone gets hot", fields.get("content"));
        assertEquals("me+fb@example.com", fields.get("contact"));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.h8), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSendShowsErrorAndCloses() throws Exception {
        int closedPort;
        // Opening and then closing a socket on port 0 leaves a port that nothing listens on, so
        // the send fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        PrefsStore.putString(DecodedStrings.feedbackHostKey, "http://127.0.0.1:" + closedPort + "/apps/feedback");

        send("It crashes", "", 5000);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.h7),
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        // A failure shows the snackbar and no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankMessageSendsNothingAndStays() throws Exception {
        // A message of only spaces counts as blank; 500 ms is enough to see that nothing is sent.
        send("   ", "me@example.com", 500);

        assertTrue(server.received().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void messageIsCutAtFourHundredCharacters() {
        EditText message = (EditText) activity.findViewById(R.id.h3);
        // 405 NUL characters replaced by 'a' make a 405-letter string; the field keeps 400 and the
        // counter shows 0 left.
        message.setText(new String(new char[405]).replace('\0', 'a'));

        assertEquals(400, message.getText().length());
        assertEquals("0 " + activity.getString(R.string.gv),
                ((TextView) activity.findViewById(R.id.h5)).getText().toString());
    }
}

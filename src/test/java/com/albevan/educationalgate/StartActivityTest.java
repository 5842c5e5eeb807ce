/*
 * Runs stubs/LinksServer.java as its own process on the port of ConnectionsUrl.APIMAINURL, serving
 * a temporary sections file, and checks the launcher activity against it. It checks the
 * full-screen Arabic window and the hand-over to SplashActivity at exactly 4 s. It also checks
 * that a good answer stores each section's link and name and null for a missing one, and that a
 * broken body or an HTTP error keeps stored values. Each test writes the file before launching,
 * since the server reads it on every request.
 */
package com.albevan.educationalgate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import com.albevan.educationalgate.Activities.SplashActivity;
import com.albevan.educationalgate.Connections.ConnectionsUrl;
import com.albevan.educationalgate.Helpers.Manager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Shared by all tests and released once after the class.
     */
    private static Path sections;
    private static Process server;

    /** Starts stubs/LinksServer.java where the app's setting points. */
    @BeforeClass
    public static void startServer() throws Exception {
        sections = Files.createTempFile("sections", ".json");
        // APIMAINURL must name its port, since URL.getPort gives -1 when it has none.
        String port = String.valueOf(new URL(ConnectionsUrl.APIMAINURL).getPort());
        server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/LinksServer.java", sections.toString(), port).redirectErrorStream(true).start();
        // Blocks until the server prints its first line, so no test sends a request before it
        // listens; if the process exits first, readLine gives null and the assertion fails.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(line, line != null && line.contains("listening"));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.destroy();
        // deleteIfExists, since the last test deletes the file itself.
        Files.deleteIfExists(sections);
    }

    @Test
    public void fullScreenInArabicThenSplashAfterFourSeconds() {
        // Read just before launch so the 4 s can be counted from about when onCreate ran.
        long created = SystemClock.uptimeMillis();
        Activity activity = Launcher.launch();
        Window window = activity.getWindow();
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(activity.getColor(R.color.colorPrimary), window.getStatusBarColor());
        assertEquals("ar", activity.getResources().getConfiguration().locale.getLanguage());

        // setup moves the clock on a little after onCreate
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 3999 - SystemClock.uptimeMillis()));
        // With created at 100 and setup leaving the clock at 105, idleFor(3994) stops at 4099, one
        // ms short, and the next ms reaches 4100, when SplashActivity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storesEachSectionAndNullForAnAbsentOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stored first, to show that a section absent from the answer is cleared to null instead
        // of keeping its old value.
        Manager.setblogs_link(context, "https://old.test/");
        Manager.setblogs_name(context, "old");
        Files.writeString(sections, "{" + section("educational_gate") + "," + section("login") + "," + section("sw") + ","
                + section("seak") + "," + section("certificate") + "," + section("about_us") + "}");
        Launcher.launch();
        // Launching sends the links request; awaitAnswer waits for Volley's answer and runs the
        // main looper, so it is stored before the checks.
        Launcher.awaitAnswer();

        assertEquals("https://educational_gate.test/", Manager.geteducational_gate_link(context));
        assertEquals("اسم educational_gate", Manager.geteducational_gate_name(context));
        assertEquals("https://login.test/", Manager.getlogin_link(context));
        assertEquals("اسم login", Manager.getlogin_name(context));
        assertEquals("https://sw.test/", Manager.getsw_link(context));
        assertEquals("اسم sw", Manager.getsw_name(context));
        assertEquals("https://seak.test/", Manager.getseak_link(context));
        assertEquals("اسم seak", Manager.getseak_name(context));
        assertEquals("https://certificate.test/", Manager.getcertificate_link(context));
        assertEquals("اسم certificate", Manager.getcertificate_name(context));
        assertEquals("https://about_us.test/", Manager.getabout_us_link(context));
        assertEquals("اسم about_us", Manager.getabout_us_name(context));
        assertNull(Manager.getblogs_link(context));
        assertNull(Manager.getblogs_name(context));
    }

    @Test
    public void aBodyThatIsNotJsonOrAnHttpErrorKeepsWhatWasStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Manager.setlogin_link(context, "https://kept.test/");
        Manager.setlogin_name(context, "kept");

        // Without enclosing braces the data part is not a JSON object, so the body cannot be
        // parsed.
        Files.writeString(sections, section("login"));
        Launcher.launch();
        Launcher.awaitAnswer();
        assertEquals("https://kept.test/", Manager.getlogin_link(context));
        assertEquals("kept", Manager.getlogin_name(context));

        // With no file the server answers 500.
        Files.delete(sections);
        Launcher.launch();
        Launcher.awaitAnswer();
        assertEquals("https://kept.test/", Manager.getlogin_link(context));
        assertEquals("kept", Manager.getlogin_name(context));
    }

    private static String section(String name) {
        return "\"" + name + "\":{\"link\":\"https://" + name + ".test/\",\"name\":\"اسم " + name + "\"}";
    }
}

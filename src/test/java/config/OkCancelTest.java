/*
 * Each test starts from a fresh home holding one record. It runs PressButton in a child JVM whose
 * YESPAY_HOME names that home, then reads the exit code and the files left behind. Exit code 0
 * means the button ended the program; 3 means the window was still open five seconds later.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

/**
 * Ok and Cancel end the program, so each press runs in a child JVM on the same home.
 */
public class OkCancelTest {

	private File home;

	@Before
	public void saveOneInstance() throws Exception {
		home = TestHome.fresh();
		TestHome.save(home, TestHome.record(home, ""));
	}

	private int press(String... args) throws Exception {
		// The child uses this JVM's own java and class path and exports two internal packages to
		// the class path code.
		List<String> command = new java.util.ArrayList<>(Arrays.asList(
				System.getProperty("java.home") + "/bin/java",
				"--add-exports", "java.base/com.sun.crypto.provider=ALL-UNNAMED",
				"--add-exports", "java.xml/com.sun.org.apache.xml.internal.serialize=ALL-UNNAMED",
				"-DYESPAY_HOME=" + home, "-cp", System.getProperty("java.class.path"), "config.PressButton"));
		command.addAll(Arrays.asList(args));
		Process child = new ProcessBuilder(command).inheritIO().start();
		// 90 seconds leaves room for the child's start-up and its five-second wait; a hung child
		// fails the test instead of blocking it.
		assertTrue(child.waitFor(90, TimeUnit.SECONDS));
		return child.exitValue();
	}

	private byte[] xml() throws Exception {
		return Files.readAllBytes(new File(home, "conf/YESEFTConfiguration.xml").toPath());
	}

	@Test
	public void okWritesTheInstanceAndEnds() throws Exception {
		assertEquals(0, press("ok"));
		assertEquals(44, Gui.savedInstance(home, 0).getReceiptWidth());
		// the configuration hash can't be stored here, which must not keep the pin pad's file back
		assertTrue(new File(home, "properties/terminal.properties").exists());
	}

	@Test
	public void okStaysOpenOnAHostThatIsNoAddress() throws Exception {
		byte[] before = xml();
		// abc fails the host check, so Ok leaves the window open, PressButton exits with 3, and
		// the XML is unchanged.
		assertEquals(3, press("ok", "abc"));
		assertArrayEquals(before, xml());
	}

	@Test
	public void cancelAndClosingEndWithoutWriting() throws Exception {
		byte[] before = xml();
		assertEquals(0, press("cancel"));
		assertEquals(0, press("close"));
		assertArrayEquals(before, xml());
		// The terminal file, which Ok writes, must not exist after Cancel or after closing the
		// window.
		assertFalse(new File(home, "properties/terminal.properties").exists());
	}
}

/*
 * Starts the window on an emptied home and checks the title and the seven tabs. Also checks that
 * the start writes a single instance 0 record with the default host, port, timeouts, gratuity,
 * locale and a properties folder equal to the home, and shows no message.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartTest {

	@Test
	public void startOnEmptyHomeOpensTheWindowAndWritesInstanceZero() throws Exception {
		File home = TestHome.fresh();
		YESEFTConfig window = Gui.start();

		assertEquals("Configure YESEFT (version 3.0.0)", window.getTitle());
		assertTrue(window.isShowing());
		assertEquals(7, YESEFTConfig.tabbpane.tabpane.getTabCount());
		// Only part of the seventh title is matched, since its text carries markup around the
		// first letter.
		assertTrue(YESEFTConfig.tabbpane.tabpane.getTitleAt(6).contains("essage"));

		YESEFTConfiguration saved = Gui.saved(home);
		assertEquals(1, saved.getInstanceConfigurationList().getInstanceConfigurationCount());
		InstanceConfiguration defaults = saved.getInstanceConfigurationList().getInstanceConfiguration(0);
		assertEquals(0, defaults.getInstanceId());
		assertEquals("127.0.0.1", defaults.getEVTHost());
		assertEquals(9000, defaults.getEVTPort());
		assertEquals(30, defaults.getDeleteTransAfterMin());
		assertEquals("0,0,0", defaults.getGratuityOption1());
		assertEquals("en", defaults.getLanguage());
		assertEquals("GB", defaults.getCountry());
		assertEquals(home.getPath(), defaults.getPropertiesDir());
		assertTrue(Gui.messages.isEmpty());
	}
}

/*
 * Starts the window on a home whose instance 0 and keystore are already saved, with the P2PE alias
 * set to true. Checks that the saved receipt width, EVT port and auto upgrade appear and that the
 * pin pad list holds the P2PE models.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartSavedP2PETest {

	@Test
	public void startShowsInstanceZerosSavedValuesAndThePinPadsOfP2PE() throws Exception {
		File home = TestHome.fresh();
		Configuration saved = TestHome.record(home, "");
		saved.setReceiptWidth(41);
		saved.setEVTPort(9200);
		saved.setAutoUpgrade(true);
		TestHome.save(home, saved);
		ReadUpdateKeyStoreForP2PEConfig keyStore = TestHome.emptyKeyStore(home);
		keyStore.setOrUpdateAliasInKeyStore("P2PE", "true".getBytes());

		Gui.start();
		TabbedPane tabs = YESEFTConfig.tabbpane;
		assertTrue(YESEFTConfig.isP2PE);
		assertEquals("41", tabs.objReceipt.jtfReceiptWidth.getText());
		assertEquals("9200", tabs.objHospitality.jtfPort.getText());
		assertArrayEquals(new String[] { "V240m-IP", "V240m-USB", "P400-IP", "P400-USB/SERIAL", "P400-CHM" },
				Gui.items(tabs.objGeneral.jcb_pinpad));
		assertTrue(tabs.objSoftwareUpgrade.Auto.isSelected());
		// With P2PE the auto upgrade box stays ticked but locked, and the saved record keeps it
		// true.
		assertFalse(tabs.objSoftwareUpgrade.Auto.isEnabled());
		assertTrue(Gui.savedInstance(home, 0).getAutoUpgrade());
	}
}

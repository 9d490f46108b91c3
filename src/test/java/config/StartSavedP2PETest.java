package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.util.Base64;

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
		TestHome.write(home, "properties/evtkm.properties",
				"CurrentRandomNumber=" + Base64.getEncoder().encodeToString("5521".getBytes()) + "\n");
		ReadUpdateKeyStoreForP2PEConfig keyStore = new ReadUpdateKeyStoreForP2PEConfig();
		keyStore.initializeProvider();
		KeyStore empty = KeyStore.getInstance("BKS");
		empty.load(null, null);
		char[] password = new TrustStrorePwdConfig().generateTrustStorePassword().toCharArray();
		try (FileOutputStream out = new FileOutputStream(new File(home, "properties/jce.BKSkeystore"))) {
			empty.store(out, password);
		}
		keyStore.setOrUpdateAliasInKeyStore("P2PE", "true".getBytes());

		Gui.start();
		TabbedPane tabs = YESEFTConfig.tabbpane;
		assertTrue(YESEFTConfig.isP2PE);
		assertEquals("41", tabs.objReceipt.jtfReceiptWidth.getText());
		assertEquals("9200", tabs.objHospitality.jtfPort.getText());
		String[] pinPads = new String[tabs.objGeneral.jcb_pinpad.getItemCount()];
		for (int i = 0; i < pinPads.length; i++)
			pinPads[i] = tabs.objGeneral.jcb_pinpad.getItemAt(i).toString();
		assertArrayEquals(new String[] { "V240m-IP", "V240m-USB", "P400-IP", "P400-USB/SERIAL", "P400-CHM" }, pinPads);
		assertTrue(tabs.objSoftwareUpgrade.Auto.isSelected());
		assertFalse(tabs.objSoftwareUpgrade.Auto.isEnabled());
		assertTrue(Gui.savedInstance(home, 0).getAutoUpgrade());
	}
}

/*
 * Checks that Add New on a fresh home creates INSTANCE_01 with copies of the home's properties
 * files, selects the new entry in the instance combo box, and saves the new record at index 1 with
 * the next ports and its own receipt folder. A second press gives INSTANCE_02 and the following
 * ports. No message dialog may appear.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

public class AddNewTest {

	private static Properties load(File file) throws Exception {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			properties.load(in);
		}
		return properties;
	}

	@Test
	public void addNewCreatesTheFolderTheRecordAndTheComboEntry() throws Exception {
		File home = TestHome.fresh();
		TestHome.write(home, "properties/terminal.properties", "pinpad.name=iWL250-IP\n"
				+ "smartCardReader.MacGenInterFaceClass=yes.yeseft.server.plugins.impl.ElavonPaymentTechMACDataGen\n");
		TestHome.write(home, "properties/language.properties", "en.01=AMOUNT\n");
		YESEFTConfig window = Gui.start();

		Gui.edt(() -> window.instance.jbAddnew.doClick());
		File folder = new File(home, "INSTANCE_01/properties");
		assertEquals("AMOUNT", load(new File(folder, "language.properties")).getProperty("en.01"));
		Properties terminal = load(new File(folder, "terminal.properties"));
		// properties.directory in the copied terminal file must name the new folder, while the
		// copied pin pad name stays as it was.
		assertEquals(home + "/INSTANCE_01/properties", terminal.getProperty("properties.directory"));
		assertEquals("iWL250-IP", terminal.getProperty("pinpad.name"));
		assertEquals("EasyVTerminal_01", window.instance.jcmbInstance.getSelectedItem());
		assertEquals(1, window.instance.jcmbInstance.getSelectedIndex());
		YESEFTConfiguration saved = Gui.saved(home);
		assertEquals(2, saved.getInstanceConfigurationList().getInstanceConfigurationCount());
		InstanceConfiguration added = saved.getInstanceConfigurationList().getInstanceConfiguration(1);
		assertEquals(1, added.getInstanceId());
		// Each press raises both ports by one: instance 1 gets 20001 and 5001, and instance 2 gets
		// 20002 and 5002.
		assertEquals(20001, added.getReceiptPort());
		assertEquals(5001, added.getPinPadPort());
		assertEquals(home + "/INSTANCE_01", added.getReceiptDir());

		Gui.edt(() -> window.instance.jbAddnew.doClick());
		assertTrue(new File(home, "INSTANCE_02/properties/terminal.properties").exists());
		assertEquals("EasyVTerminal_02", window.instance.jcmbInstance.getSelectedItem());
		InstanceConfiguration third = Gui.savedInstance(home, 2);
		assertEquals(2, third.getInstanceId());
		assertEquals(20002, third.getReceiptPort());
		assertEquals(5002, third.getPinPadPort());
		// Gui's closer records every message dialog, so an empty list means neither press showed
		// one.
		assertTrue(Gui.messages.isEmpty());
	}
}

/*
 * Sets an IP pin pad, the hospitality port and the receipt width on a fresh home, presses Apply,
 * and reads back the XML record and the two properties files it writes. The window must stay open,
 * with no message shown.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

public class ApplyTest {

	@Test
	public void applyWritesTheInstanceAndItsPropertiesAndKeepsTheWindowOpen() throws Exception {
		File home = TestHome.fresh();
		YESEFTConfig window = Gui.start();
		TabbedPane tabs = YESEFTConfig.tabbpane;

		Gui.edt(() -> {
			tabs.objGeneral.jcb_pinpad.setSelectedItem("P400-IP");
			tabs.objHospitality.jtfPort.setText("9100");
			tabs.objReceipt.jtfReceiptWidth.setText("40");
			window.jbApply.doClick();
		});

		InstanceConfiguration saved = Gui.savedInstance(home, 0);
		assertEquals(9100, saved.getEVTPort());
		assertEquals(40, saved.getReceiptWidth());
		Properties terminal = new Properties();
		try (FileInputStream in = new FileInputStream(new File(home, "properties/terminal.properties"))) {
			terminal.load(in);
		}
		assertEquals("P400-IP", terminal.getProperty("pinpad.name"));
		// For instance 0, properties.directory names the home's own properties folder.
		assertEquals(home + "/properties", terminal.getProperty("properties.directory"));
		Properties language = new Properties();
		try (FileInputStream in = new FileInputStream(new File(home, "properties/language.properties"))) {
			language.load(in);
		}
		// After Properties.load, the value keeps its literal backslash sequences and the pound
		// sign survives as one character. The write must therefore escape both in a form load
		// reads back.
		assertEquals("\\sf\\nlAMOUNT #", language.getProperty("en.01"));
		assertEquals("\u00a3", language.getProperty("en.currency.826"));
		assertTrue(window.isShowing());
		assertTrue(Gui.messages.isEmpty());
	}
}

/*
 * Saves two instances and switches the instance combo to check that each tab reloads from the
 * selected record. The second instance has its own receipt, gratuity and interface values and an
 * EMV properties file in its folder. Selecting instance 1 shows its values and the MID and TID
 * label. Going back to instance 0 restores the TestHome.record defaults and hides that label.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class SelectInstanceTest {

	@Test
	public void selectingAnInstanceShowsItsSavedValuesAndMidTid() throws Exception {
		File home = TestHome.fresh();
		Configuration first = TestHome.record(home, "");
		Configuration second = TestHome.record(home, "INSTANCE_01");
		second.setReceiptWidth(40);
		second.setReceiptPort(20001);
		second.setAskGratuity(true);
		second.setPreConfigGratuity(true);
		second.setGratuityOption1("5", "10", "");
		// Interface method 1 is expected to show as the file radio button, with the socket port
		// field disabled and reading 0.
		second.setInterfaceMethod(1);
		TestHome.save(home, first, second);
		// Both tags are written as hex of their text; the label checked below shows them decoded.
		TestHome.write(home, "INSTANCE_01/properties/terminal.emv.properties",
				"terminal.tag.9F16.value=" + Hex.toString("000000123456".getBytes()) + "\n"
						+ "terminal.tag.9F1C.value=" + Hex.toString("TID00001".getBytes()) + "\n");
		YESEFTConfig window = Gui.start();
		TabbedPane tabs = YESEFTConfig.tabbpane;

		Gui.edt(() -> window.instance.jcmbInstance.setSelectedIndex(1));
		assertEquals("40", tabs.objReceipt.jtfReceiptWidth.getText());
		assertEquals(home + "/INSTANCE_01", tabs.objReceipt.jtfReceiptDir.getText());
		assertEquals("20001", tabs.objReceipt.jtfReceiptPort.getText());
		assertTrue(tabs.objGeneral.preConfigGratuity.isSelected());
		assertEquals("5", tabs.objGeneral.percentage1.getText());
		assertEquals("10", tabs.objGeneral.percentage2.getText());
		assertEquals("", tabs.objGeneral.percentage3.getText());
		assertTrue(tabs.objInterfacing.jrbFile.isSelected());
		assertEquals("0", tabs.objInterfacing.jtfPort.getText());
		assertFalse(tabs.objInterfacing.jtfPort.isEnabled());
		assertTrue(window.instance.jlbmerchantid.isVisible());
		assertEquals("<html>MID :&nbsp 123456&nbsp TID :&nbsp TID00001</html>", window.instance.jlbmerchantid.getText());

		Gui.edt(() -> window.instance.jcmbInstance.setSelectedIndex(0));
		// Instance 0 keeps the record defaults, so width 32 and the socket interface come back.
		assertEquals("32", tabs.objReceipt.jtfReceiptWidth.getText());
		assertTrue(tabs.objInterfacing.jrbSocket.isSelected());
		assertTrue(tabs.objInterfacing.jtfPort.isEnabled());
		assertEquals("English", window.common.jcmbLanguage.getSelectedItem());
		assertEquals("United Kingdom", window.common.jcmbCountry.getSelectedItem());
		assertFalse(window.instance.jlbmerchantid.isVisible());
		assertTrue(Gui.messages.isEmpty());
	}
}

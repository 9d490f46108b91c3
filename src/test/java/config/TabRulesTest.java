/*
 * Starts one window for the whole class on two saved instances and drives combos, check boxes and
 * radio buttons to check which controls each choice enables, shows or fills. The tests share that
 * window, so the state one test leaves is seen by any test that runs after it. Key filtering is
 * checked by calling the fields' key listeners directly.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The listeners that make a choice in one control enable, show or fill the dependent controls.
 */
public class TabRulesTest {

	/**
	 * Set once by start and shared by every test; nothing is reset between tests.
	 */
	private static File home;
	private static YESEFTConfig window;
	private static TabbedPane tabs;

	@BeforeClass
	public static void start() throws Exception {
		home = TestHome.fresh();
		Configuration first = TestHome.record(home, "R0");
		Configuration second = TestHome.record(home, "R1");
		// Expected later as the highest saved pin pad port, so an emptied port field on instance 1
		// gets 5005.
		second.setPinPadPort(5004);
		TestHome.save(home, first, second);
		window = Gui.start();
		tabs = YESEFTConfig.tabbpane;
	}

	@Test
	public void environmentCountryAndPinPadFillTheOtherTabs() throws Exception {
		// without P2PE the saved country gives the two iWL250 pin pads
		assertArrayEquals(new String[] { "iWL250-IP", "iWL250-IP-CTLS" }, Gui.items(tabs.objGeneral.jcb_pinpad));
		// Index 0 of the environment combo switches to the P2PE pin pad list and ticks the
		// merchant receipt box.
		Gui.edt(() -> window.common.jcmbEnvir.setSelectedIndex(0));
		assertArrayEquals(new String[] { "V240m-IP", "V240m-USB", "P400-IP", "P400-USB/SERIAL", "P400-CHM" },
				Gui.items(tabs.objGeneral.jcb_pinpad));
		assertTrue(tabs.objReceipt.merchantReceipt.isSelected());

		// P400-CHM shows the pin pad address row but leaves its field disabled on instance 0, and
		// disables the customer receipt prompt and the intra message flag.
		Gui.edt(() -> tabs.objGeneral.jcb_pinpad.setSelectedItem("P400-CHM"));
		assertTrue(tabs.objGeneral.pinpadip.isVisible());
		assertFalse("instance 0 has no pin pad address", tabs.objGeneral.txnpinpadip.isEnabled());
		// in Hospitality the print box follows the saved instance
		assertFalse(tabs.objReceipt.jcbprint.isSelected());
		assertTrue(tabs.objReceipt.jcbprint.isEnabled());
		assertFalse(tabs.objReceipt.customerReceiptPrompt.isEnabled());
		assertFalse(IntraMessageTab.cbIntraMessageFlag.isEnabled());

		// Switching to V240m-USB enables the customer receipt prompt again.
		Gui.edt(() -> tabs.objGeneral.jcb_pinpad.setSelectedItem("V240m-USB"));
		assertFalse("instance 0 has no com port", tabs.objGeneral.Comport.isVisible());
		assertTrue(tabs.objReceipt.customerReceiptPrompt.isEnabled());

		// on another instance an empty pin pad port gets the highest saved one plus one
		Gui.edt(() -> {
			// The instance is switched first so the port rule runs on instance 1, and the field is
			// cleared before P400-IP is picked so that the next port is filled in.
			window.instance.jcmbInstance.setSelectedIndex(1);
			window.common.jcmbEnvir.setSelectedIndex(0);
			tabs.objGeneral.txnpinpadport.setText("");
			tabs.objGeneral.jcb_pinpad.setSelectedItem("P400-IP");
		});
		assertEquals("5005", tabs.objGeneral.txnpinpadport.getText());
		assertTrue(tabs.objGeneral.txnpinpadport.isEnabled());
		assertTrue(IntraMessageTab.cbIntraMessageFlag.isEnabled());
		// P400-IP on instance 1 also enables the intra message flag and shows port 8001 in its
		// field.
		assertEquals("8001", tabs.objIntraMessageTab.jtfIntraMsgPort.getText());
		Gui.edt(() -> tabs.objGeneral.jcb_pinpad.setSelectedItem("V240m-USB"));
		assertTrue(tabs.objGeneral.Comport.isVisible());
		assertTrue(Gui.messages.isEmpty());
	}

	@Test
	public void checkBoxesAndRadioButtonsEnableTheirFields() throws Exception {
		General general = tabs.objGeneral;
		Gui.edt(() -> general.ask.setSelected(true));
		assertTrue(general.preConfigGratuity.isEnabled());
		Gui.edt(() -> general.preConfigGratuity.setSelected(true));
		assertTrue(general.percentage1.isEnabled());
		// Clearing the ask box also clears the preconfigured gratuity and locks the percentage
		// fields.
		Gui.edt(() -> general.ask.setSelected(false));
		assertFalse(general.preConfigGratuity.isSelected());
		assertFalse(general.percentage1.isEnabled());

		Gui.edt(() -> tabs.objReceipt.jcbSendReceipt.setSelected(true));
		assertTrue(tabs.objReceipt.jtfReceiptPort.isEnabled());
		Gui.edt(() -> tabs.objReceipt.jcbSendReceipt.setSelected(false));
		assertFalse(tabs.objReceipt.jtfReceiptPort.isEnabled());

		Gui.edt(() -> tabs.objInterfacing.jrbFile.doClick());
		assertTrue(tabs.objInterfacing.jtfInput.isEnabled());
		assertFalse(tabs.objInterfacing.jtfPort.isEnabled());

		Hospitality hospitality = tabs.objHospitality;
		// Ticking the EPOS receipt box selects the file source saved for the instance and enables
		// its field.
		Gui.edt(() -> hospitality.jcbEposReceipt.doClick());
		assertTrue("the saved file source", hospitality.jrbFileRe.isSelected());
		assertTrue(hospitality.jtfFileRe.isEnabled());
		Gui.edt(() -> hospitality.jrbSocketRe.doClick());
		assertTrue(hospitality.jtfSocketRe.isEnabled());
		assertFalse(hospitality.jtfFileRe.isEnabled());
		Gui.edt(() -> hospitality.jcbpresetNoFlag.doClick());
		assertTrue(hospitality.jtfPreceede.isEnabled());
		assertTrue(hospitality.PreTxnList.isEnabled());

		Gui.edt(() -> tabs.objCanadian.creditOnly.setSelected(true));
		assertFalse(tabs.objCanadian.accountSelection.isVisible());

		Gui.edt(() -> IntraMessageTab.cbIntraMessageFlag.setSelected(true));
		assertTrue(tabs.objIntraMessageTab.jtfIntraMsgPort.isEnabled());
	}

	/**
	 * Feeds one typed key to every key listener of the field and reports whether any consumed it,
	 * which is how a field refuses a key; no keyboard or focus is needed.
	 */
	private static boolean refuses(JTextField field, char key) {
		KeyEvent typed = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key);
		for (KeyListener listener : field.getKeyListeners())
			listener.keyTyped(typed);
		return typed.isConsumed();
	}

	@Test
	public void digitOnlyFieldsRefuseOtherKeys() {
		JTextField[] fields = { tabs.objGeneral.txnpinpadport, tabs.objGeneral.jtNumberOfLogFiles,
				tabs.objHospitality.jtfPort, tabs.objHospitality.jtfDelete, tabs.objHospitality.jtfSocketRe };
		for (JTextField field : fields) {
			assertTrue(refuses(field, 'a'));
			assertFalse(refuses(field, '7'));
		}
		// The host field is the contrast case: a letter goes through.
		assertFalse("a host takes dots and letters", refuses(tabs.objHospitality.jtfHost, 'a'));
	}
}

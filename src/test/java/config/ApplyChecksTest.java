/*
 * Every test shares one window and one home, set up once with two records whose interfacing,
 * receipt and intra message ports differ. Setting one of instance 0's values to instance 1's value
 * therefore forces a clash. Each check goes through apply, which makes the change, presses Apply
 * on the event thread and always runs the undo. This lets later tests start from the saved values
 * whatever order they run in. assertBlocked also compares the XML bytes before and after, to show
 * nothing was written.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Apply's checks on instance 0 of a home with two instances: each bad value shows its message
 * and, where Apply's condition holds the check, leaves the file as it was.
 */
public class ApplyChecksTest {

	private static File home;
	private static YESEFTConfig window;
	private static TabbedPane tabs;

	@BeforeClass
	public static void start() throws Exception {
		home = TestHome.fresh();
		Configuration first = TestHome.record(home, "R0");
		first.setPort(10000);
		first.setReceiptPort(20000);
		Configuration second = TestHome.record(home, "R1");
		second.setPort(10001);
		second.setReceiptPort(20001);
		// Only instance 1 has an intra message port, 8001, which is the value the intra message
		// clash test copies into instance 0.
		second.setIntraMessagePort(8001);
		TestHome.save(home, first, second);
		window = Gui.start();
		// tabbpane is static on YESEFTConfig, so the tab objects are reached through the class,
		// not the window.
		tabs = YESEFTConfig.tabbpane;
	}

	private static byte[] xml() throws Exception {
		return Files.readAllBytes(new File(home, "conf/YESEFTConfiguration.xml").toPath());
	}

	/** Makes the change, presses Apply, undoes the change; gives the messages shown. */
	private static List<String> apply(Runnable change, Runnable undo) throws Exception {
		// The list is shared with Gui's closer thread, so it is cleared first to hold only the
		// dialogs from this press.
		Gui.messages.clear();
		try {
			Gui.edt(() -> {
				change.run();
				// doClick runs Apply synchronously, and a modal message it shows holds this call
				// until the closer disposes of the dialog.
				window.jbApply.doClick();
			});
		} finally {
			// The undo runs even when Apply throws, so the window is restored before the exception
			// reaches the test.
			Gui.edt(undo);
		}
		// The shared list itself is returned, so callers must check it before the next apply
		// clears it.
		return Gui.messages;
	}

	private static void assertBlocked(String message, Runnable change, Runnable undo) throws Exception {
		byte[] before = xml();
		assertEquals(Arrays.asList(message), apply(change, undo));
		// The byte-for-byte comparison shows the file was not rewritten at all, not just that its
		// values match.
		assertArrayEquals(message, before, xml());
	}

	@Test
	public void badValuesShowTheirMessageAndWriteNothing() throws Exception {
		// 5 is below the 10 to 60 range; 30 is the value put back.
		assertBlocked("Enter Correct Delete Transaction Time  between 10 to 60,Then Press Ok",
				() -> tabs.objHospitality.jtfDelete.setText("5"), () -> tabs.objHospitality.jtfDelete.setText("30"));
		// Apply's condition leaves the port check out: the emptied port stops setInxml itself
		byte[] before = xml();
		try {
			// invokeAndWait wraps the NumberFormatException thrown on the event thread in an
			// InvocationTargetException, so the catch unwraps it.
			apply(() -> tabs.objHospitality.jtfPort.setText("x9"), () -> tabs.objHospitality.jtfPort.setText("9000"));
			fail();
		} catch (InvocationTargetException ex) {
			assertTrue(ex.getCause() instanceof NumberFormatException);
		}
		assertEquals(Arrays.asList("Only numeric value expected,Then Press Ok"), Gui.messages);
		assertArrayEquals(before, xml());
		// Ticking both boxes while the percentage fields are empty brings up the empty-options
		// message.
		assertBlocked("Gratiuty Options can't be Empty. Enter percentage between 1 to 100,Then Press Ok", () -> {
			tabs.objGeneral.ask.setSelected(true);
			tabs.objGeneral.preConfigGratuity.setSelected(true);
		}, () -> tabs.objGeneral.ask.setSelected(false));
		// 20 followed by 10 is descending, so the order check rejects it.
		assertBlocked("Please Enter Values in Ascending Order, Then Press Ok", () -> {
			tabs.objGeneral.ask.setSelected(true);
			tabs.objGeneral.preConfigGratuity.setSelected(true);
			tabs.objGeneral.percentage1.setText("20");
			tabs.objGeneral.percentage2.setText("10");
		}, () -> tabs.objGeneral.ask.setSelected(false));
		// ABCDEFGHIJK has eleven characters, one more than the limit of ten.
		assertBlocked("   Please enter Preset value Less then 10 or equal to 10 characters ", () -> {
			tabs.objHospitality.jcbpresetNoFlag.setSelected(true);
			tabs.objHospitality.jtfPreceede.setText("ABCDEFGHIJK");
		}, () -> tabs.objHospitality.jcbpresetNoFlag.setSelected(false));
	}

	@Test
	public void portsAndFoldersOfAnotherInstanceBlockTheWrite() throws Exception {
		Runnable sendReceipts = () -> {
			tabs.objReceipt.jcbSendReceipt.setSelected(true);
			// Instance 1 was saved with receipt port 20001, so sending receipts on that port
			// clashes.
			tabs.objReceipt.jtfReceiptPort.setText("20001");
		};
		Runnable keepReceipts = () -> {
			tabs.objReceipt.jcbSendReceipt.setSelected(false);
			tabs.objReceipt.jtfReceiptPort.setText("20000");
		};
		assertBlocked("Receipt port for Default instance is also used by Instance 1. Please provide another value.",
				sendReceipts, keepReceipts);
		// The test expects home/R1 to be instance 1's receipt folder, so using it for instance 0
		// is a clash.
		assertBlocked("Receipt directory for Default instance is also used by Instance 1. Please provide another value.",
				() -> tabs.objReceipt.jtfReceiptDir.setText(home + "/R1"),
				() -> tabs.objReceipt.jtfReceiptDir.setText(home + "/R0"));
		assertBlocked("Port for Default instance is also used by Instance 1. Please provide another value.",
				() -> tabs.objInterfacing.jtfPort.setText("10001"), () -> tabs.objInterfacing.jtfPort.setText("10000"));
		assertBlocked("Intra Message port for Default instance is also used by Instance 1. Please provide another value.", () -> {
			IntraMessageTab.cbIntraMessageFlag.setSelected(true);
			tabs.objIntraMessageTab.jtfIntraMsgPort.setText("8001");
		}, () -> {
			IntraMessageTab.cbIntraMessageFlag.setSelected(false);
			tabs.objIntraMessageTab.jtfIntraMsgPort.setText("");
		});
		// a serial pin pad adds the com-port check, which must not hide the receipt port's clash
		Gui.edt(() -> {
			// Environment index 0 comes before the pin pad choice; the assertion below confirms
			// the serial pin pad was accepted.
			window.common.jcmbEnvir.setSelectedIndex(0);
			tabs.objGeneral.jcb_pinpad.setSelectedItem("P400-USB/SERIAL");
		});
		assertEquals("P400-USB/SERIAL", tabs.objGeneral.jcb_pinpad.getSelectedItem());
		assertBlocked("Receipt port for Default instance is also used by Instance 1. Please provide another value.",
				sendReceipts, keepReceipts);
	}

	@Test
	public void pinPadAddressCheckDoesNotHideTheReceiptPortsClash() throws Exception {
		try {
			Gui.edt(() -> {
				// Working on instance 1 reverses the message, which now names the Default instance
				// as the other user; the finally selects instance 0 again for the other tests.
				window.instance.jcmbInstance.setSelectedIndex(1);
				window.common.jcmbEnvir.setSelectedIndex(0);
				tabs.objGeneral.jcb_pinpad.setSelectedItem("P400-CHM");
				tabs.objGeneral.txnpinpadip.setText("127.0.0.2");
			});
			// Once the IP pin pad and its address are set, the port field must read 5001.
			assertEquals("5001", tabs.objGeneral.txnpinpadport.getText());
			assertBlocked("Receipt port for Instance 1 is also used by Default instance. Please provide another value.", () -> {
				tabs.objReceipt.jcbSendReceipt.setSelected(true);
				tabs.objReceipt.jtfReceiptPort.setText("20000");
			}, () -> tabs.objReceipt.jcbSendReceipt.setSelected(false));
		} finally {
			Gui.edt(() -> window.instance.jcmbInstance.setSelectedIndex(0));
		}
	}

	@Test
	public void hostThatIsNoAddressIsReportedButApplyStillWrites() throws Exception {
		// abc fails the address check, yet the message is its only effect: Apply still saves abc
		// as the EVT host.
		assertEquals(Arrays.asList(" Host Address is NOT valid"), apply(() -> tabs.objHospitality.jtfHost.setText("abc"),
				() -> tabs.objHospitality.jtfHost.setText("127.0.0.1")));
		assertEquals("abc", Gui.savedInstance(home, 0).getEVTHost());
	}
}

/*
 * Opens the tab pane through its own main and finds the showing frame whose content pane it is.
 * Checks the tab titles, the receipt tab layout, and that both COM port combos list an empty entry
 * plus this machine's serial port names.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

import com.fazecast.jSerialComm.SerialPort;

public class TabbedPaneTest {

	private static TabbedPane tabs;

	@BeforeClass
	public static void start() throws Exception {
		TestHome.fresh();
		TabbedPane.main(new String[0]);
		// Every frame in the JVM is scanned, so only a showing JFrame holding a TabbedPane is
		// taken; if several match, the last one wins.
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof JFrame && ((JFrame) frame).getContentPane() instanceof TabbedPane && frame.isShowing())
				tabs = (TabbedPane) ((JFrame) frame).getContentPane();
		}
	}

	@Test
	public void secondStartOpensAWindowWithTheSevenTabs() {
		assertEquals(7, tabs.tabpane.getTabCount());
		assertEquals("<html><u>G</u>eneral</html>", tabs.tabpane.getTitleAt(0));
		assertEquals("<html>Intra <u>M</u>essage</html>", tabs.tabpane.getTitleAt(6));
	}

	@Test
	public void receiptTabShowsTheVx670BoxBesideTheReceiptPort() throws Exception {
		Gui.edt(() -> tabs.tabpane.setSelectedComponent(tabs.objReceipt));
		Gui.edt(() -> {});
		assertTrue(tabs.objReceipt.jcbVx670printer.isShowing());
		assertFalse(tabs.objReceipt.jcbVx670printer.getBounds().intersects(tabs.objReceipt.jtfReceiptPort.getBounds()));
	}

	private static Set<Object> items(JComboBox<?> combo) {
		Set<Object> items = new HashSet<>();
		for (int i = 0; i < combo.getItemCount(); i++)
			items.add(combo.getItemAt(i));
		return items;
	}

	@Test
	public void comPortListsHoldNoPortAndThisMachinesSerialPorts() {
		Set<Object> expected = new HashSet<>();
		expected.add("");
		for (SerialPort port : SerialPort.getCommPorts())
			expected.add(port.getSystemPortName());
		assertEquals(expected, items(tabs.objGeneral.Jcmcomport));
		assertEquals(expected, items(tabs.objGeneral.Jcmcomport1));
		// The sets drop duplicates, so the item count is compared too, which catches an empty
		// entry listed twice.
		assertEquals("no port twice", expected.size(), tabs.objGeneral.Jcmcomport.getItemCount());
	}
}

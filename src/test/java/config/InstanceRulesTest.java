/*
 * Saves three records with ports spread across them and differing waiter ids, then opens the
 * window once. It checks the highest ports the window derives and the flag that gives every
 * instance the waiter id. The second test rewrites waiter ids and a receipt width but no port, so
 * the maxima still come from the records written here.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rules read from the saved instances: the highest ports, from which new instances get theirs,
 * and the waiter id of all instances.
 */
public class InstanceRulesTest {

	private static File home;
	private static YESEFTConfig window;

	@BeforeClass
	public static void start() throws Exception {
		home = TestHome.fresh();
		Configuration[] records = new Configuration[3];
		// Index i in each array belongs to record i, so each maximum comes from a different
		// record: receipt 20005 and intra 7990 from R1, and pin pad 5002 from R2.
		int[] receiptPorts = { 19000, 20005, 0 };
		int[] intraPorts = { 0, 7990, 0 };
		int[] pinPadPorts = { 0, 0, 5002 };
		for (int i = 0; i < records.length; i++) {
			records[i] = TestHome.record(home, "R" + i);
			records[i].setReceiptPort(receiptPorts[i]);
			records[i].setIntraMessagePort(intraPorts[i]);
			records[i].setPinPadPort(pinPadPorts[i]);
			// Only instance 0 lacks the waiter id.
			records[i].setWaiterId(i > 0);
		}
		TestHome.save(home, records);
		window = Gui.start();
	}

	@Test
	public void highestPortsComeFromTheFileAndNeverGoBelowTheirFloor() {
		assertEquals(20005, window.getMaxReceiptPortFromXML());
		// The highest intra message port saved is 7990, yet 8000 is returned, because the result
		// never drops below that floor.
		assertEquals(8000, window.getMaxIntraMsgPortFromXML());
		assertEquals(5002, window.getMaxPinpadPortFromXML());
	}

	private static boolean[] savedWaiterIds() throws Exception {
		boolean[] ids = new boolean[3];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = Gui.savedInstance(home, i).getWaiterId();
		}
		return ids;
	}

	@Test
	public void waiterIdForAllInstancesFollowsTheFileAndIsAppliedToTheOthers() throws Exception {
		Hospitality hospitality = YESEFTConfig.tabbpane.objHospitality;
		assertTrue("instances 1 and 2 have the waiter id", hospitality.enableAllInsWaiterId.isSelected());

		Gui.edt(() -> {
			// Waiter login is clicked before the all-instances box is cleared; Apply then saves
			// false for every other instance.
			hospitality.optWaiterLogin.doClick();
			hospitality.enableAllInsWaiterId.setSelected(false);
			window.jbApply.doClick();
		});
		assertFalse(savedWaiterIds()[1]);
		assertFalse(savedWaiterIds()[2]);

		// the window saves another instance first (its IP pin pad shows no port), then instance 0
		// again
		Gui.edt(() -> {
			window.instance.jcmbInstance.setSelectedIndex(1);
			YESEFTConfig.tabbpane.objReceipt.jtfReceiptWidth.setText("36");
			window.jbApply.doClick();
			window.instance.jcmbInstance.setSelectedIndex(0);
		});
		// Saving instance 1 alone must leave instance 0's box as it was, still cleared when
		// instance 0 is shown again.
		assertEquals(36, Gui.savedInstance(home, 1).getReceiptWidth());
		assertFalse(hospitality.enableAllInsWaiterId.isSelected());
		Gui.edt(() -> {
			// Ticking the box again and applying from instance 0 gives the waiter id back to
			// instances 1 and 2.
			hospitality.enableAllInsWaiterId.setSelected(true);
			window.jbApply.doClick();
		});
		assertTrue(savedWaiterIds()[1]);
		assertTrue(savedWaiterIds()[2]);
		assertTrue(Gui.messages.isEmpty());
	}
}

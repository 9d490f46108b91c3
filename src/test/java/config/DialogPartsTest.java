/*
 * Drives two small dialogs directly. In ColorChooserFrame, Ok copies the chooser's colour to a
 * label's background and Cancel leaves it as it was. FileChooser's constructor opens a modal open
 * dialog and keeps the answer. The constructor blocks the event thread call until that dialog
 * closes, so a background thread finds the dialog and answers it on the event thread.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DialogPartsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void colorChooserOkSetsTheBackgroundAndCancelLeavesIt() throws Exception {
		JLabel chosen = new JLabel();
		JLabel kept = new JLabel();
		kept.setBackground(Color.WHITE);
		JLabel shown = new JLabel();
		Gui.edt(() -> {
			// Ok is pressed without choosing a colour; the first assertion expects yellow, the
			// colour the chooser shows at first.
			new ColorChooserFrame(new JFrame(), shown).jbOk.doClick();
			JFrame frame = new JFrame();
			ColorChooserFrame chooser = new ColorChooserFrame(frame, chosen);
			chooser.jcc.setColor(Color.RED);
			chooser.jbOk.doClick();
			JFrame other = new JFrame();
			ColorChooserFrame cancelled = new ColorChooserFrame(other, kept);
			cancelled.jcc.setColor(Color.BLUE);
			cancelled.jbCancel.doClick();
		});
		assertEquals("Ok takes the colour shown first", Color.YELLOW, shown.getBackground());
		assertEquals(Color.RED, chosen.getBackground());
		assertEquals(Color.WHITE, kept.getBackground());
	}

	/** Answers the open dialog, once it shows, on the event thread. */
	private static void answer(Consumer<JFileChooser> answer) {
		Thread thread = new Thread(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()
							&& ((JDialog) window).getContentPane().getComponent(0) instanceof JFileChooser) {
						JFileChooser chooser = (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
						// The answer runs on the event thread inside the modal dialog's own event
						// loop, which lets the blocked constructor return.
						SwingUtilities.invokeLater(() -> answer.accept(chooser));
						// Each call answers a single dialog, so each step starts a new thread
						// before it opens its dialog.
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException ex) {
					return;
				}
			}
		});
		// Daemon, so a dialog that never shows does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
	}

	@Test
	public void fileChooserGivesTheChosenFilesNameOrNoneWhenCancelled() throws Exception {
		File file = folder.newFile("receipt.txt");
		// The answer thread must start before the dialog opens, because Gui.edt blocks until the
		// dialog closes.
		answer(chooser -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		FileChooser[] open = new FileChooser[1];
		Gui.edt(() -> open[0] = new FileChooser());
		assertEquals(JFileChooser.APPROVE_OPTION, open[0].getRetVal());
		assertEquals("receipt.txt", open[0].getFileName());

		answer(JFileChooser::cancelSelection);
		Gui.edt(() -> open[0] = new FileChooser());
		assertEquals(JFileChooser.CANCEL_OPTION, open[0].getRetVal());
		// A cancelled dialog leaves the file name null.
		assertNull(open[0].getFileName());
	}
}

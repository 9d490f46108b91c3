package config;

import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Run in a child JVM: starts the window, sets a receipt width of 44 (and the EVT host, when
 * given), then presses ok or cancel, or closes the window. Exits with 3 when the window is still
 * open five seconds later.
 */
public class PressButton {

	public static void main(String[] args) throws Exception {
		YESEFTConfig window = Gui.start();
		// Waits, so the fields are set before any button is pressed.
		SwingUtilities.invokeAndWait(() -> {
			YESEFTConfig.tabbpane.objReceipt.jtfReceiptWidth.setText("44");
			if (args.length > 1)
				YESEFTConfig.tabbpane.objHospitality.jtfHost.setText(args[1]);
		});
		// Queued, not awaited, so a modal dialog or the program's own exit cannot block this
		// thread.
		SwingUtilities.invokeLater(() -> {
			if (args[0].equals("ok"))
				window.jbOk.doClick();
			else if (args[0].equals("cancel"))
				window.jbCancel.doClick();
			else
				window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
		});
		// If the program exits within five seconds, its exit code is the one reported.
		Thread.sleep(5000);
		System.exit(3);
	}
}

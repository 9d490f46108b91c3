package config;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import yes.yeseft.util.CommonUtil;

/**
 * Starts the window as the program does and works it on the event thread; closes every message
 * dialog it causes and keeps the messages.
 */
final class Gui {

	/**
	 * Copy-on-write because the closer thread adds while the test thread reads and clears.
	 */
	static final List<String> messages = new CopyOnWriteArrayList<>();

	static {
		// Starts on first use of Gui and runs for the life of the JVM, polling every 50 ms.
		Thread closer = new Thread(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JOptionPane pane = find((JDialog) window);
						if (pane != null) {
							// Recorded before the dialog is disposed, so the message is in the
							// list by the time edt returns.
							messages.add(String.valueOf(pane.getMessage()));
							try {
								SwingUtilities.invokeAndWait(window::dispose);
							} catch (Exception ex) {
								// Throwing ends the closer; dialogs shown after that stay open.
								throw new IllegalStateException(ex);
							}
						}
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException ex) {
					return;
				}
			}
		}, "dialog closer");
		closer.setDaemon(true);
		closer.start();
	}

	private static JOptionPane find(JDialog dialog) {
		// Only direct children of the content pane are searched.
		for (java.awt.Component c : dialog.getContentPane().getComponents()) {
			if (c instanceof JOptionPane)
				return (JOptionPane) c;
		}
		return null;
	}

	/** Runs YESEFTConfig.main and gives the window it opened. */
	static YESEFTConfig start() {
		// main returns nothing, so the window is looked up among the frames; fails when none is a
		// YESEFTConfig.
		YESEFTConfig.main(new String[0]);
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof YESEFTConfig)
				return (YESEFTConfig) frame;
		}
		throw new AssertionError("no window");
	}

	/** Runs the action on the event thread and waits for it (and any dialog it shows). */
	static void edt(Runnable action) throws Exception {
		// Must not be called on the event thread. An exception thrown by the action arrives
		// wrapped in InvocationTargetException.
		SwingUtilities.invokeAndWait(action);
	}

	/** The combo box's items, in order. */
	static String[] items(JComboBox<?> combo) {
		String[] items = new String[combo.getItemCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = String.valueOf(combo.getItemAt(i));
		return items;
	}

	static YESEFTConfiguration saved(File home) throws Exception {
		// Reads the file afresh on each call.
		try (Reader reader = CommonUtil.getFileReader(home + "/conf/YESEFTConfiguration.xml")) {
			return YESEFTConfiguration.unmarshal(reader);
		}
	}

	static InstanceConfiguration savedInstance(File home, int index) throws Exception {
		return saved(home).getInstanceConfigurationList().getInstanceConfiguration(index);
	}
}

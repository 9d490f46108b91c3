/*
 * Shows an open-file dialog while the panel's fields are initialised, before the constructor body
 * runs, then keeps the dialog result and the chosen file's name without its path.
 */
package config;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

class FileChooser extends JPanel {

	JFileChooser jfc = new JFileChooser();
	String filename;
	int retVal = jfc.showOpenDialog(this);

	public FileChooser() {
		File file = jfc.getSelectedFile();
		// no file is selected when the dialog is cancelled
		if ( file != null )
			filename = file.getName();
	}

	public String getFileName() {
		return filename;
	}

	public int getRetVal() {
		return retVal;
	}

}

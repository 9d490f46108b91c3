package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Intra Message tab: the intra-message flag and its port. The flag is offered (enabled) only for
 * the pin pads that use it; the port can be edited while the flag is ticked.
 */
class IntraMessageTab extends JPanel {

	/**
	 * Static: the window sets it through the class.
	 */
	static JCheckBox cbIntraMessageFlag = new JCheckBox("Enable Intra Message", false);
	JLabel jlbIntraMsgPort;
	JTextField jtfIntraMsgPort;

	public IntraMessageTab() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.LINE_START;
		c.insets = new Insets(2, 20, 2, 20);
		c.ipady = 10;

		jlbIntraMsgPort = new JLabel("Intra Message Port");
		jtfIntraMsgPort = new JTextField("", 11);
		cbIntraMessageFlag.setEnabled(false);
		// The port starts disabled to match the unticked flag, because the listener runs only when
		// the state changes.
		jlbIntraMsgPort.setEnabled(false);
		jtfIntraMsgPort.setEnabled(false);
		// The port follows the flag on every change, whether the user or the window ticks it.
		cbIntraMessageFlag.addItemListener(e -> {
			jlbIntraMsgPort.setEnabled(cbIntraMessageFlag.isSelected());
			jtfIntraMsgPort.setEnabled(cbIntraMessageFlag.isSelected());
		});

		c.gridx = 0;
		c.gridy = 0;
		// The flag spans both columns, above the label and its field.
		c.gridwidth = 2;
		add(cbIntraMessageFlag, c);
		c.gridwidth = 1;
		c.gridy = 1;
		add(jlbIntraMsgPort, c);
		c.gridx = 1;
		add(jtfIntraMsgPort, c);
	}
}

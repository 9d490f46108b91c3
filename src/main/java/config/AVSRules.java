package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * AVS Rules tab: whether the address verification rules apply, whether the AVS details are
 * mandatory, and which rule (index 0 to 5 for rb1 to rb6) is used.
 */
class AVSRules extends JPanel {

	JCheckBox apply, details;
	JRadioButton rb1, rb2, rb3, rb4, rb5, rb6;

	public AVSRules() {
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.LINE_START;
		c.insets = new Insets(2, 20, 2, 20);
		c.ipady = 10;

		apply = new JCheckBox("Use AVS Rules", false);
		details = new JCheckBox("AVS Details Mandatory", true);
		c.gridx = 0;
		c.gridy = 0;
		add(apply, c);
		c.gridx = 1;
		add(details, c);

		ButtonGroup rules = new ButtonGroup();
		// Laid out as two columns under the check boxes: button i goes to column i % 2, row 1 + i
		// / 2, so AVS Rule 5 (i = 4) sits in column 0, row 3.
		JRadioButton[] buttons = new JRadioButton[6];
		for (int i = 0; i < buttons.length; i++) {
			buttons[i] = new JRadioButton("AVS Rule " + (i + 1));
			// The group lets at most one rule be selected; none is selected at first.
			rules.add(buttons[i]);
			c.gridx = i % 2;
			c.gridy = 1 + i / 2;
			add(buttons[i], c);
		}
		// The fields keep the button order, so rb1 is index 0.
		rb1 = buttons[0];
		rb2 = buttons[1];
		rb3 = buttons[2];
		rb4 = buttons[3];
		rb5 = buttons[4];
		rb6 = buttons[5];
	}
}

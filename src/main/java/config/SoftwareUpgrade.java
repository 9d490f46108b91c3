/*
 * Swing panel with an auto-upgrade checkbox, a run-now button that starts disabled, and a label
 * showing YESEFTConfig.VersionForCountry. The label reads that value once, at construction, so it
 * must be set before this panel is built.
 */
package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class SoftwareUpgrade extends JPanel
  {
 JPanel Upgrade;
 JCheckBox Auto;
 JLabel version;
 JButton Runupgrade;
 public SoftwareUpgrade()
 {
  Upgrade = new JPanel();
  Auto = new JCheckBox("Auto Upgrade");
  Runupgrade = new JButton("RunUpgradenow");
  version= new JLabel("Current Version: "+YESEFTConfig.VersionForCountry);
  setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.LINE_START;
		c.insets.set(2, -100, 2, 10);
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 0;
		
		c.gridx = 0;
		c.gridy = 1;
		c.insets.set(2, -100, 2, 10);
		c.ipady = 10;
		add(Auto, c);

		c.gridx = 0;
		c.gridy = 2;
		c.insets.set(20, -100, 2, 20);
		c.ipady = 10;
		add(Runupgrade, c);
		
		c.gridx = 2;
		c.gridy = 2;
		// A new Insets object gives only the label its 200-pixel left gap. The earlier set calls
		// changed one shared Insets object.
		c.insets = new Insets(2, 200, 0, 0);
		add(version, c);
		
		
		Runupgrade.setEnabled(false);
  
  }
  }

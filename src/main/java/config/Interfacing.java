/*
 * Builds a settings panel for choosing between a socket interface and a file interface, with a
 * port field and input and output directory fields laid out in columns. Both visible radio buttons
 * report to actionPerformed. It enables only the fields for the chosen interface and records the
 * choice in the static checkInterface flag, which other code can read without a reference to the
 * panel.
 */
package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import yes.yeseft.util.CommonUtil;

class Interfacing extends JPanel implements ActionListener{
	JPanel p1,p2,p3,p4;
	JRadioButton jrbSocket,jrbFile,jrbExtra;
	JTextField jtfPort,jtfInput,jtfOutput;

	String yesPayHome = null;
	/**
	 * Static, so every instance shares one value; it starts true to match the Socket button, which
	 * is selected at construction.
	 */
	public static boolean checkInterface = true;
	
	public Interfacing() {

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// Both directory fields default to this value, or to c:/YESEFT when the lookup returns
		// null.
		yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
		if (yesPayHome == null) {
			yesPayHome = "c:/YESEFT";
		}
		
		p1 = new JPanel();
		p2 = new JPanel();
		p3 = new JPanel();
		p4 = new JPanel();

		jrbSocket  = new JRadioButton("Socket", true);
		jrbSocket.setActionCommand("socket");
		jrbFile = new JRadioButton("File");
		jrbFile.setActionCommand("file");
		
		
		
		// Hidden and disabled, so the user can never pick it, yet it fills the third row of p1's
		// three-row grid so the buttons line up with the three labels and three fields beside
		// them.
		jrbExtra = new JRadioButton("sdfds");
		jrbExtra.setEnabled(false);
		jrbExtra.setVisible(false);
		
		jrbSocket.addActionListener(this);
		jrbFile.addActionListener(this);
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbSocket);
		bg.add(jrbFile);
		bg.add(jrbExtra);
		
		

		p1.setLayout(new GridLayout(3,1,10,20));
		p1.add(jrbSocket);
		p1.add(jrbFile);
		p1.add(jrbExtra);



		p2.setLayout(new GridLayout(3,1,10,20));
		p2.add(new JLabel("Port",SwingConstants.LEFT));
		p2.add(new JLabel("Input Dir",SwingConstants.LEFT));
		p2.add(new JLabel("Output Dir",SwingConstants.LEFT));


		jtfPort = new JTextField("10000",11);
		jtfInput = new JTextField(yesPayHome,25);
		jtfInput.setEnabled(false);
		jtfOutput = new JTextField(yesPayHome,25);
		jtfOutput.setEnabled(false);

		p3.setLayout(new GridBagLayout());
		GridBagConstraints ct = new GridBagConstraints();
		ct.insets = new Insets(2,20,2,20);
		ct.anchor = GridBagConstraints.LINE_START;
		ct.ipady = 10;

		ct.gridx = 0;
		ct.gridy = 0;
		p3.add(jtfPort,ct);

		ct.gridy = 1;
		p3.add(jtfInput,ct);

		ct.gridy = 2;
		p3.add(jtfOutput,ct);


		c.insets = new Insets(2,20,2,20);

		c.anchor = GridBagConstraints.LINE_START;

		c.gridx = 0;
		c.gridy = 0;
		add(p1,c);

		c.gridx = 1;
		add(p2,c);

		c.gridx = 2;
		add(p3,c);

		p4.setLayout(new GridLayout(3,1));

		// Three empty labels fill a fourth column as spacing.
		p4.add(new JLabel(""));
		p4.add(new JLabel(""));
		p4.add(new JLabel(""));

		c.gridx = 3;

		add(p4,c);

	}
	
	public void actionPerformed(ActionEvent e) {
		
		String chk = e.getActionCommand();
		// Any command other than "file" counts as socket; with socket chosen, the port is editable
		// only when YESEFTConfig.selectedIndex is 0.
		if (chk.equals("file")) {
			checkInterface = false;
			jtfPort.setEnabled(false);
			jtfInput.setEnabled(true);
			jtfOutput.setEnabled(true);
		}else {
			checkInterface = true;
			if (YESEFTConfig.selectedIndex == 0) {
				jtfPort.setEnabled(true);
			}else {
				jtfPort.setEnabled(false);
			}
			
			jtfInput.setEnabled(false);
			jtfOutput.setEnabled(false);
		}
	}
}

/*
 * A Swing settings panel for hospitality options: the EVT host and port, a preset value, the
 * delete delay, split and table options, waiter ID and the EPOS receipt source. The constructor
 * builds every widget, wires its listeners and places them all with one GridBagConstraints object
 * that it changes between adds. keyTyped filters four numeric fields. actionPerformed serves the
 * EPOS Receipt checkbox and both receipt radio buttons, enabling the matching path or port field
 * and setting the static flags checkReadReceipt and readReceipt, which every instance shares.
 */
package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

import yes.yeseft.util.CommonUtil;

class Hospitality extends JPanel implements KeyListener, ActionListener {

	JRadioButton jrbSocketRe, jrbFileRe;
	JCheckBox jcbEposReceipt;
	JLabel jlbHost, jlbPort, jlbDelete,jlbeposTimeout,jlbeposTimeout1;
	JTextField jtfHost, jtfPort, jtfDelete;
	JCheckBox allowSplit;
	JCheckBox allowEqualSplit;
	JCheckBox showConfirm;
	JLabel jlbPreceed;
	JTextField jtfPreceede, jtfFileRe, jtfSocketRe, jtfeposTimeout;
	/**
	 * checkReadReceipt is true while EPOS Receipt is ticked. readReceipt is true for the socket
	 * source and false for the file source. Within this class only actionPerformed writes them.
	 */
	public static boolean checkReadReceipt = false;
	public static boolean readReceipt = true;
	
	JCheckBox jcbpresetNoFlag;
	JPanel HPMenu;            // preset panel
	JLabel jlbHPMenu;
	JLabel GetTxnList;
	JLabel PreTxnList;
	JLabel showConfirm1;
	JPanel labelcard;
	

	JCheckBox jcbShowDuplicateReceipt;
	/**
	 * Set from the environment with a fallback of c:/YESEFT, and used only to build the default
	 * receipt backup path in jtfFileRe.
	 */
	String yesPayHome = null;
	JCheckBox remoteTableClosure;
	JCheckBox cashAtTable, optWaiterLogin, enableAllInsWaiterId, waiterId;
	
	
	public Hospitality() {

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
		if (yesPayHome == null)
			yesPayHome = "c:/YESEFT";

		jlbHost = new JLabel("EVT Host");
		jlbPort = new JLabel("EVT Port");
		jlbPreceed = new JLabel("Preset Value");
		jlbDelete = new JLabel("Delete Transaction from list after ( 10-60 )");
		jlbeposTimeout = new JLabel("Epos Timeout(In Sec)   ");
		jlbeposTimeout1 = new JLabel("(In Seconds)");
		allowSplit = new JCheckBox("Allow Custom Split Transactions     ", false);
		allowEqualSplit = new JCheckBox("Allow Equal Split Transactions     ", false);
		showConfirm = new JCheckBox("Show Confirm", false);
		showConfirm1 = new JLabel("Transaction Screen");
		// The grid has two rows and a vertical gap of -10, which pulls the "Transaction Screen"
		// label up under the Show Confirm checkbox.
		labelcard = new JPanel(new GridLayout(2,1,9,-10));
		labelcard.add(showConfirm);
		labelcard.add(showConfirm1);
		remoteTableClosure = new JCheckBox("Remote Table Closure", false);
		cashAtTable = new JCheckBox("Cash At Table", false);
		// waiter login options
		optWaiterLogin = new JCheckBox("Enable Waiter ID", false);
		enableAllInsWaiterId = new JCheckBox("Apply Waiter ID for all Instances", false);
		// This checkbox stays disabled until Enable Waiter ID is ticked. The hidden waiterId box
		// still follows that choice through actionListenerForWaiterId.
		enableAllInsWaiterId.setEnabled(false);
		waiterId=new JCheckBox("Waiter ID", false);
		waiterId.setVisible(false);
		
		jtfHost = new JTextField("127.0.0.1", 15);
		jtfPort = new JTextField("9000", 15);
		jtfPreceede = new JTextField("", 8);
		
	    jtfeposTimeout = new JTextField("10", 10);
	    // The timeout field and both of its labels start disabled, read-only and hidden, but the
	    // field still gets the digits-only key filter below.
	    jtfeposTimeout.setEnabled(false);
	    jtfeposTimeout.setEditable(false);
	    jlbeposTimeout.setVisible(false);
		jlbeposTimeout1.setVisible(false);
		jtfeposTimeout.setVisible(false);
		
		jtfDelete = new JTextField("44", 8);
		// The digits-only filter goes on the port, delete, timeout and socket-port fields. The
		// host and preset fields take any text.
		jtfPort.addKeyListener(this);
		jtfDelete.addKeyListener(this);
		jtfeposTimeout.addKeyListener(this);
		jrbFileRe = new JRadioButton("File Path");
		jrbFileRe.setEnabled(false);
		
		jrbSocketRe = new JRadioButton("Socket Port");
		jrbSocketRe.setEnabled(false);
		jtfFileRe = new JTextField(yesPayHome + "/ReceiptBackup/", 15);
		jtfFileRe.setEnabled(false);
		jtfFileRe.setEditable(false);

		jtfSocketRe = new JTextField("6000", 15);
		jtfSocketRe.addKeyListener(this);
		jtfSocketRe.setEnabled(false);
		jtfSocketRe.setEditable(false);

		jcbEposReceipt = new JCheckBox("EPOS Receipt", false);
		// actionPerformed dispatches on the action command, which defaults to the button text, so
		// renaming "EPOS Receipt" or "File Path" changes which branch runs.
		jcbEposReceipt.addActionListener(this);
		jrbSocketRe.addActionListener(this);
		jrbFileRe.addActionListener(this);
		
		// receipt source: socket or file
		ButtonGroup bg = new ButtonGroup();
		// The group makes the two sources exclusive. Neither starts selected, which is the case
		// the EPOS handler's final else branch covers.
		bg.add(jrbSocketRe);
	    bg.add(jrbFileRe);
		
		jcbpresetNoFlag = new JCheckBox("Preset Value Flag", false);
		jtfPreceede.setEnabled(false);
		jlbPreceed.setEnabled(false);
		//code for hospitality menu
		HPMenu=new JPanel(new GridLayout(3,1,5,1));
		jlbHPMenu = new JLabel("Hospitality Menu : ");
		GetTxnList=new JLabel("Get Table List");
		PreTxnList=new JLabel("Preset Txn List");
		PreTxnList.setEnabled(false);
		HPMenu.add(jlbHPMenu);
		HPMenu.add(GetTxnList);
		HPMenu.add(PreTxnList);
		HPMenu.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		
		//code for hospitality menu end
		jcbpresetNoFlag.addItemListener(e -> {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				jlbPreceed.setEnabled(true);
				jtfPreceede.setEnabled(true);
			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				jlbPreceed.setEnabled(false);
				jtfPreceede.setEnabled(false);
				// Deselecting clears the preset text, so a preset typed earlier does not stay
				// behind the disabled field.
				jcbpresetNoFlag.setSelected(false);
				jtfPreceede.setText("");
			}
			validate(); // relayout the content pane
			repaint(); // redraw the content pane
		});
		
		// switch between table list and preset txn list
		ActionListener actionListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				// Only a user click fires this action listener. It swaps which menu entry looks
				// enabled: ticking the preset flag greys out "Get Table List" and lights "Preset
				// Txn List".
				PreTxnList.setEnabled(false);
				if (jcbpresetNoFlag.isSelected()) {
					GetTxnList.setEnabled(false);
					PreTxnList.setEnabled(true);
				} else {
					GetTxnList.setEnabled(true);
					PreTxnList.setEnabled(false);
				}
			}
		};
		jcbpresetNoFlag.addActionListener(actionListener);
		ActionListener actionListenerForWaiterId = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				// Turning waiter login on ticks and enables the all-instances option and ticks the
				// hidden waiterId box. Turning it off clears and disables both.
				if (optWaiterLogin.isSelected()) {
					enableAllInsWaiterId.setEnabled(true);
					enableAllInsWaiterId.setSelected(true);
					waiterId.setSelected(true);
				} else {
					enableAllInsWaiterId.setEnabled(false);
					enableAllInsWaiterId.setSelected(false);
					waiterId.setSelected(false);
				}
			}
		};
		optWaiterLogin.addActionListener(actionListenerForWaiterId);
		jcbShowDuplicateReceipt = new JCheckBox("Enable Print Duplicate Receipt", false);
		// Every add below reuses c. Fields not reassigned carry over to later adds: gridwidth
		// REMAINDER from the waiter row and gridheight 3 from the menu panel, for example, apply
		// to the components added after them.
		c.anchor = GridBagConstraints.LINE_START;
		c.insets = new Insets(2, 20, 2, 20);
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 0;
		add(jlbHost, c);
		c.gridx = 1;
		c.gridwidth = 1;
		c.insets.set(2, 55, 2, 10);
		add(jtfHost, c);
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.insets.set(2, 20, 2, 20);
		add(jlbPort, c);
		c.gridx = 1;
		c.gridwidth = 1;
		c.insets.set(2, 55, 2, 10);
		add(jtfPort, c);
		c.gridx = 0;
		// Placement comes from gridx and gridy, not from the order of the adds. Row 4 is filled
		// before rows 2 and 3.
		c.gridy = 4;
		c.gridwidth = 2;
		c.insets.set(2, 20, 2, 10);
		add(jlbDelete, c);
		c.gridx = 0;
		c.gridy = 2;
		c.insets.set(2, 20, 2, 10);
		add(jlbPreceed, c);
		c.gridx = 1;
		c.gridy = 2;
		c.gridwidth = 2;
		c.insets.set(2, 55, 2, 56);
		add(jtfPreceede, c);
		c.gridx = 2;
		c.gridy = 4;
		c.gridwidth = 1;
		c.insets.set(2, 10, 2, 56);
		add(jtfDelete, c);
		c.gridx = 3;
		c.gridy = 3;
		c.insets.set(0, 55, 10, 56);
		add(labelcard, c);
		// waiter login fields
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets.set(12, 18, 0, 0);
		add(optWaiterLogin, c);

		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets.set(12, 45, 0, 0);
		add(enableAllInsWaiterId, c);

		c.gridx = 2;
		c.gridy = 3;
		c.insets.set(12, -8, 0, 0);
		add(waiterId, c);
		// waiter login fields end
		c.gridx = 3;
		c.gridy = 0;
		c.gridwidth = 2;
		// Both branches set the same insets, so the preset flag sits at column 3, row 0 on every
		// OS.
		if(CommonUtil.getOsName().startsWith("Win"))
		c.insets.set(2,55, 2, 56);
		else
			c.insets.set(2,55, 2, 56);
			add(jcbpresetNoFlag, c);
		
			// The EPOS Receipt checkbox spans columns 0 to 1 of row 5, with File Path and its
			// field to its right.
			c.gridx = 0;
			c.gridy = 5;
			c.gridwidth = 2;
			c.insets.set(2, 20, 2, 10);
			add(jcbEposReceipt, c);
			c.gridx = 2;
			c.gridy = 5;
			c.gridwidth = 2;
			c.insets.set(2, 8, 2, 10);
			add(jrbFileRe, c);
		

		c.gridx = 3;
		c.gridy = 5;
		c.gridwidth = 2;
		c.insets.set(2, 10, 2, 56);
		add(jtfFileRe, c);
		
		
		// The Socket Port option and field take row 6, which they share with the hidden timeout
		// label and field in columns 0 to 1.
		c.gridx = 2;
		c.gridy = 6;
		c.gridwidth = 2;
		c.insets.set(2, 8, 2, 10);
		add(jrbSocketRe, c);

		c.gridx = 3;
		c.gridy = 6;
		c.gridwidth = 2;
		c.insets.set(2, 10, 2, 56);
		add(jtfSocketRe, c);
		// fields for epos timeout
		c.ipady = 10;
		c.gridx = 0;
		c.gridy = 6;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.insets.set(2, 20, 2, 10);
		add(jlbeposTimeout, c);

		c.gridx = 1;
		c.gridy = 6;
		c.insets.set(2, 55, 2, 56);
		add(jtfeposTimeout, c);
		//end fields for epos timeout
		c.gridx = 2;
		c.gridy = 0;
		c.insets.set(2, -8, 2, 10);
		add(allowSplit, c);
		c.gridx = 2;
		c.gridy = 1;
		c.insets.set(2, -8, 10, -11);
		add(allowEqualSplit, c);
		c.gridx = 2;
		c.gridy = 1;
		// Equal split, remote table closure and cash at table all share cell (2,1). The bottom
		// insets of -10, -50 and -100 enlarge each display area by a different amount, so the
		// three centred checkboxes land at different heights instead of overlapping.
		c.insets.set(2, -8, -50, 10);
		add(remoteTableClosure, c);
		c.gridx = 2;
		c.gridy = 1;
		c.insets.set(2, -8, -100, 10);
		add(cashAtTable, c);
		
		//code for display hospitality menu
		c.gridx = 3;
		c.gridy = 2;
		c.gridwidth = 2;
		// The menu panel spans three rows. Its insets differ between Windows and other systems to
		// line it up with the neighbouring checkboxes.
		c.gridheight=3;
		if(CommonUtil.getOsName().startsWith("Win"))
		c.insets.set(-65, 55, 59, 10);
		else
			c.insets.set(2, 75, 8, 10);
		add(HPMenu,c);
		
		c.gridx = 3;
		c.gridy = 3;
		c.gridwidth = 1;
		if(CommonUtil.getOsName().startsWith("Win"))
		c.insets.set(25, 55, 8, 56);
		else
			c.insets.set(-25, 55, 10, 56);
		// gridheight is still 3 here, so the duplicate-receipt checkbox also spans rows 3 to 5.
		add(jcbShowDuplicateReceipt, c);
	}

	// accept digits only
	public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		// Any typed character outside '0'-'9' beeps and is consumed. Typing "8a" into the port
		// field therefore leaves "8".
		if (c < '0' || c > '9') {
			getToolkit().beep();
			e.consume();
		}
	}

	/**
	 * Left empty because KeyListener requires it. Only keyTyped filters input.
	 */
	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
        String chk = e.getActionCommand();

		// Only the EPOS checkbox and the two radio buttons register this listener, so the command
		// is one of their three labels.
		if (chk.equals("EPOS Receipt")) {
			if (jcbEposReceipt.isSelected()) {
				checkReadReceipt = true;
                  // When receipts are ticked, the selected radio button decides which field is
                  // editable: file leaves readReceipt false and the path editable, socket sets it
                  // true and leaves the port editable.
                  if (jrbFileRe.isSelected()) {
					readReceipt = false;
					jrbSocketRe.setEnabled(true);
					jtfSocketRe.setEnabled(false);
					jtfSocketRe.setEditable(false);
					jrbFileRe.setEnabled(true);
					jtfFileRe.setEditable(true);
					jtfFileRe.setEnabled(true);
				} else if (jrbSocketRe.isSelected()) {
					readReceipt = true;
					jrbSocketRe.setEnabled(true);
					jtfSocketRe.setEditable(true);
					jtfSocketRe.setEnabled(true);
					jrbFileRe.setEnabled(true);
					jtfFileRe.setEditable(false);
					jtfFileRe.setEnabled(false);
				}else {
					// Neither option is selected yet, as on first enable, so socket is chosen by
					// default. The file path becomes editable but stays disabled.
					readReceipt = true;
					jrbSocketRe.setEnabled(true);
					jrbSocketRe.setSelected(true);
					jtfSocketRe.setEditable(true);
					jtfSocketRe.setEnabled(true);
					jrbFileRe.setEnabled(true);
					jtfFileRe.setEditable(true);
				}
			} 
			else {
				// Unticking resets readReceipt to the socket default and locks both options and
				// both fields.
				readReceipt = true;
				checkReadReceipt = false;
				jrbFileRe.setEnabled(false);
				jrbSocketRe.setEnabled(false);
				jtfFileRe.setEditable(false);
				jtfFileRe.setEnabled(false);
				jtfSocketRe.setEditable(false);
				jtfSocketRe.setEnabled(false);
			}
               }

               else if (chk.equals("File Path")) {
               // File source chosen: the path field opens and the socket port field locks.
               readReceipt = false;
               jtfFileRe.setEnabled(true);
               jtfFileRe.setEditable(true);
               jtfFileRe.setEnabled(true);
               jtfSocketRe.setEnabled(false);
               jtfSocketRe.setEditable(false);
        } 
			else {
				// The only other command is "Socket Port". Choosing it sets the socket source and
				// locks the path field.
				readReceipt = true;
				jtfSocketRe.setEnabled(true);
				jtfSocketRe.setEditable(true);
				jtfFileRe.setEnabled(false);
				jtfFileRe.setEditable(false);
		}

	}

}

/*
 * A Swing panel that stacks four option check boxes in a six-row grid. Ticking CreditOnly hides
 * the Credit/Debit box, and unticking it shows the box again.
 */
package config;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import yes.yeseft.util.CommonUtil;

class Canadian extends JPanel implements ItemListener {

	JCheckBox amtConfReq;
	JCheckBox cashBackAmtReq;
	JCheckBox creditOnly;
	JCheckBox accountSelection;
	boolean acctSelectionFlag;
	String yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
	JPanel panel;

	public Canadian() {

		// Falls back to a fixed home directory when the environment gives none.
		if ( yesPayHome == null )
			yesPayHome = "c:/YESEFT";
		amtConfReq = new JCheckBox("Amount Confirmation Required");
		cashBackAmtReq = new JCheckBox("Cash Back Amount Required");
		creditOnly = new JCheckBox("CreditOnly");
		accountSelection = new JCheckBox("Credit/Debit");

		creditOnly.addItemListener(this);

		panel = new JPanel();

		// hidden field used as a placeholder in the first grid row
		JTextField tf = new JTextField();
		tf.setVisible(false);

		panel.setLayout(new GridLayout(6,1,10,10));
		panel.add(tf);
		panel.add(amtConfReq);
		panel.add(cashBackAmtReq);
		panel.add(creditOnly);
		panel.add(accountSelection);
		
		setLayout(new GridLayout(1,1,10,10));
		add(panel);
	}

	public void itemStateChanged(ItemEvent e) {
		Object source = e.getItemSelectable();

		// The flag takes the Credit/Debit state on each item event. Only CreditOnly registers this
		// panel as a listener, so the flag changes only when CreditOnly is toggled.
		acctSelectionFlag = accountSelection.isSelected();
		if ( source == creditOnly ) {
			if( creditOnly.isSelected() == true ) {
				accountSelection.setVisible(false);
			} else {
				accountSelection.setVisible(true); 
			}
		}
	}
}

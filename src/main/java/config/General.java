/*
 * Builds a Swing settings panel for a card terminal: debug and gratuity check boxes, a pin pad
 * model combo, COM port combos, IP and port fields, a log-file count and a cashback/gratuity unit
 * choice. The constructor asks the payment kernel's helper commands for the available COM ports
 * before it creates the port combos. Listeners then keep the controls consistent: Ask Gratuity
 * gates the preset-gratuity box, which gates three percentage fields, and the pin pad combo shows,
 * hides, enables or greys controls for each model name. The panel is also its own KeyListener,
 * letting only digits be typed into the pin pad port and log-file fields. updateIpAddressText lets
 * callers overwrite the pin pad IP field.
 */
package config;

import com.worldpay.wpk.common.wpkenum.PedIdentifier;
import com.worldpay.wpk.logic.helpercmd.HelperCommands;
import com.worldpay.wpk.logic.integration.KernelInterface;
import com.worldpay.wpk.logic.integration.PaymentKernelIntegration;
import com.worldpay.wpk.physical.comm.PedConnectionType;
import com.worldpay.wpk.physical.comm.objects.DeviceConnectionDetail;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

class General extends JPanel implements KeyListener {

	JCheckBox enable, disable, debug, ask, preConfigGratuity;
	JTextField percentage1, percentage2, percentage3;
	JLabel percent1, percent2, percent3;
	JCheckBox usaCreditDebit,extendedDebug,combined,referral;
	JPanel labelcard, labelchkcard;
	JTextField text1, text2, text3, text4;
//Pinpad and CardReader Ports
	JLabel pinpad;
	JComboBox jcb_pinpad;
	JLabel Comport;
	JComboBox Jcmcomport;
	JLabel ComPort1;
	JLabel Cardreader;
	JPanel CdReader;
	JComboBox Jcmcomport1;
	// referral Labels
	JLabel jlbl_referral;
	JPanel panel;
	ButtonGroup Radiobuttons;
	AbstractButton r1, r2, r3;
	// Pinpad Port Check
	JLabel pinpadport;
	JLabel pinpadip;
	JTextField txnpinpadport;
	JTextField txnpinpadip;
	JCheckBox acceptsignature;
	JCheckBox ssl;
	JTextField txnipaddress;
	String defaultipaddress;
	JLabel ipaddress;
	JCheckBox displaymid;
	JLabel jlCashBackGratuity;
	JComboBox jcCashBackGratuity;
	JPanel AmountUnit;
	JPanel CashBackGratuity1;
	JLabel numberOfLogFiles;
	JTextField jtNumberOfLogFiles;
	/**
	 * Read only by the USB/serial branches of the pin pad listener; as an int field it is 0 when
	 * the panel is built, and at 0 those branches hide the COM port label and combo.
	 */
	int checkInstance;

	public General() {
		GridBagConstraints c;
		this.setLayout(new GridBagLayout());
		c = new GridBagConstraints();
//Check Boxes for disable cancel and Debug modes
		disable = new JCheckBox("Disable Cancel", false);
		debug   = new JCheckBox("Debug Mode", false);
		ask   = new JCheckBox("Ask Gratuity", false);
		preConfigGratuity   = new JCheckBox("Define Preset Gratuity Options", false); 
		// Stays disabled until Ask Gratuity is ticked; the listener below turns it on and off.
		preConfigGratuity.setEnabled(false);

		// Unticking Ask Gratuity also unticks the preset box, and that change fires the preset
		// box's own DESELECTED event, which clears and disables the three percentage fields, so
		// one uncheck resets the whole gratuity group.
		ask.addItemListener( new ItemListener() {
       public void itemStateChanged(ItemEvent event) {
       		if (event.getStateChange()==ItemEvent.SELECTED) {
       			preConfigGratuity.setEnabled(true);
       		} else if (event.getStateChange() == ItemEvent.DESELECTED) {       			
       			preConfigGratuity.setEnabled(false);
       			preConfigGratuity.setSelected(false);
       		}
       		// validate and repaint make the enable changes show at once.
       		validate();	
       		repaint();
       }
		});

		percentage1 = new JTextField("", 3);
		percentage1.setEnabled(false);
		percentage2 = new JTextField("", 3);
		percentage2.setEnabled(false);
		percentage3 = new JTextField("", 3);
		percentage3.setEnabled(false);
		// Both branches blank the three fields, so every toggle of the preset box starts the
		// percentages empty.
		preConfigGratuity.addItemListener( new ItemListener() {
      public void itemStateChanged (ItemEvent e) {
      	if (e.getStateChange() == ItemEvent.SELECTED) {
      		percentage1.setEnabled(true);
      		percentage1.setText("");
      		percentage2.setEnabled(true);
      		percentage2.setText("");
      		percentage3.setEnabled(true);
      		percentage3.setText("");
      	} else if (e.getStateChange() == ItemEvent.DESELECTED)
      	{
      		percentage1.setEnabled(false);
      		percentage1.setText("");
      		percentage2.setEnabled(false);
      		percentage2.setText("");
      		percentage3.setEnabled(false);
      		percentage3.setText("");
      	}
      	validate();
      	repaint();
      }
		} );

		usaCreditDebit   = new JCheckBox("USACreditDebit", false);
		// Starts ticked and visible; after the first model change only the "Vx810-IP" branch shows
		// it, and the other branches hide it.
		ssl = new JCheckBox("SSL", true);
		usaCreditDebit.setVisible(false);
		extendedDebug = new JCheckBox("Extended Debug", false);
		acceptsignature = new JCheckBox("Auto Accept Signature", false);

//Labels
		pinpad = new JLabel("Pin Pad");

//Lists of Available Pin Pad Ports
		String commPorts[]=null;
		// The listener below compares these entries by exact string. Any entry it does not name,
		// such as "Verifone sc5000", falls through to its last branch.
		String pinpadList1[]= {"No Card Reader", "Vx810-IP", "Vx810 for CHASE-US-DEBIT", "Vx810 for FDMS-US-DEBIT", "Vx810 for Elavon",
			"Verifone sc5000", "VX810 ContactLess", "Dione xtreme", "Dione secura", "Dione xplorer", "Dione secura UPT", 
			"Sagem", "Trintech smart 5000", "Verifone VX670","Ingenico 3300", "Dione secura UPT No MagStripe",
			"Verifone Vx810","Vx810 for Chase","Vx810 for FDMS","Vx810 for Moneris","VX820-XPI-UK" ,"VX820-XPI-UK-CTLS",
			"Vx700-UK","Vx820-XPI-Chase"};

		// The listener is attached later, so building the combo fires no event; until the user
		// picks a model, visibility comes from the constructor settings.
		jcb_pinpad= new JComboBox<String>(pinpadList1);
		/*  Pin pad  */
		labelcard = new JPanel();
		labelcard.setLayout(new GridLayout(2,1));
		JLabel label1 =new JLabel("Card Inactivity Timeout"); 
		JLabel label2 = new JLabel("(In Seconds)");
		Comport  = new JLabel("Comport");
		
		// The kernel is queried here, while the panel is being built; on failure the list is empty
		// and both port combos get no items.
		commPorts = getIdentifierWindowsComm();
		// Remove duplicate port names, keeping the order with "no port" first
		Set mySet = new LinkedHashSet();
		// A LinkedHashSet keeps the first occurrence in its original order, e.g. ["", "COM1",
		// "COM3", "COM1"] becomes ["", "COM1", "COM3"].
		for(int i=0; i<commPorts.length;i++){
			mySet.add(commPorts[i]);
		}
		Iterator it=mySet.iterator();
		// The array is sized from the set, so the while loop fills every slot exactly once.
		String []uniqueCommPorts= new String[mySet.size()];
		int i=0;
		while(it.hasNext()){
			uniqueCommPorts[i] = (String) it.next();
			i++;
		}

		Jcmcomport= new JComboBox<String>(uniqueCommPorts);
		Jcmcomport.setVisible(true);
		labelcard.add(label1);
		labelcard.add(label2);
		text2 = new JTextField("10", 9);

		JLabel label5 = new JLabel("Checkcard Time");
		label5.setEnabled(false);
		JLabel label4 = new JLabel("out(In Seconds)");
		label4.setEnabled(false);
		JPanel Checkcard =new JPanel();
		Checkcard.setLayout(new GridLayout(2,1));
		Checkcard.add(label5);
		Checkcard.add(label4);
		JPanel Checkcard1= new JPanel();
		Checkcard1.setLayout(new GridLayout(1,2,9,2));
		Checkcard1.add(Checkcard);
		Checkcard1.add(text2);

		 /* Com port 1 */

		CdReader = new JPanel();
		CdReader.setLayout(new GridLayout(2,1));
		ComPort1 = new JLabel("Com Port");
		ComPort1.setVisible(false);
		ComPort1.setEnabled(false);
		Cardreader=new JLabel("[Card Reader]");
		Cardreader.setVisible(false);
		Cardreader.setEnabled(false);
		// The card reader combo gets the same port list as the pin pad combo; the Sagem branch
		// shows it and the other branches hide it.
		Jcmcomport1 = new JComboBox(uniqueCommPorts);
		CdReader.add(ComPort1);
		CdReader.add(Cardreader);
		text1 = new JTextField("30", 13);

		text3 = new JTextField(9);
		text4 = new JTextField(9);

		JPanel p1 = new JPanel();
		p1.setLayout(new GridLayout(3,1,0,12));
		p1.add(debug);
		Radiobuttons = new ButtonGroup();
		jlbl_referral = new JLabel("<html>Referral<br>Mode<br></html>");
		jlbl_referral.setEnabled(false);
		displaymid = new JCheckBox("Display Merchant ID");
		displaymid.setEnabled(false);
		Radiobuttons = new ButtonGroup();
		r1 = new JRadioButton("Allow blank AuthCode");
		r1.setEnabled(false);
		Radiobuttons.add(r1);
		r2 = new JRadioButton("Warning on no AuthCode");
		r2.setEnabled(false);
		Radiobuttons.add(r2);
		r2.setSelected(false);
		r3 = new JRadioButton("Disallow on no AuthCode");
		r3.setEnabled(false);
		Radiobuttons.add(r3);

		pinpadip = new JLabel("IP Address");
		pinpadip.setVisible(false);
		pinpadport=new JLabel("Pin Pad Port");
		pinpadport.setVisible(false);
		ipaddress = new JLabel("<html>Pin Pad<br>(IP-Address)<br></html>");
		ipaddress.setVisible(false);
		txnpinpadport=new JTextField("",9);
		txnpinpadport.setSize(9,9);
		txnpinpadport.setVisible(false);
		txnpinpadport.addKeyListener(this);
		txnpinpadip=new JTextField("0.0.0.0",9);
		txnpinpadip.setSize(9,9);
		txnpinpadip.setVisible(true);
		txnipaddress = new JTextField(defaultipaddress, 7);
		txnipaddress.setVisible(false);

		JPanel pinPadPortPanel = new JPanel();
		pinPadPortPanel.setSize(30,20);
		pinPadPortPanel.setLayout(new GridLayout(2,2,9,2));
		pinPadPortPanel.add(pinpadport);
		pinPadPortPanel.add(txnpinpadport);
		pinPadPortPanel.add(pinpadip);
		pinPadPortPanel.add(txnpinpadip);
		
		JPanel main = new JPanel();
		main.setLayout(new GridBagLayout());
		jlCashBackGratuity =new JLabel("<html>CashBack &<br>Gratuity(In Resp.)<br></html>");
		String CashBackGratuity[]={"Minor", "Major"};
		jcCashBackGratuity = new JComboBox(CashBackGratuity);
		jcCashBackGratuity.setVisible(true);
		jlCashBackGratuity.setVisible(true);
		
		numberOfLogFiles = new JLabel("<html>NumberOfLogFiles<br>[20-999] <br></html>");
		numberOfLogFiles.setEnabled(false);
		numberOfLogFiles.setBackground(Color.red);
		jtNumberOfLogFiles = new JTextField("",5);
		jtNumberOfLogFiles.setVisible(true);
		jtNumberOfLogFiles.addKeyListener(this);
		
		// Each branch sets visibility and enabled state for one model. The chain stops at the
		// first match, and not every branch touches every component: for example, "Vx810-IP"
		// leaves pinpadip and txnpinpadip as the last selection set them, while "Sagem" hides
		// them.
		jcb_pinpad.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				String select = (String) jcb_pinpad.getSelectedItem();
				// getSelectedItem can return null, e.g. when nothing is selected; every test then
				// fails and the last else runs, showing the single COM port combo.
				if(select !=null && select.equals("Sagem"))
				{
						ssl.setVisible(false);
						ipaddress.setVisible(false);
						txnipaddress.setVisible(false);
						pinpadport.setVisible(false);
						txnpinpadport.setVisible(false);
						pinpadip.setVisible(false);
						txnpinpadip.setVisible(false);
						Jcmcomport.setVisible(true);
						Comport.setVisible(true);
						ComPort1.setVisible(true);
						Cardreader.setVisible(true);
							Jcmcomport1.setVisible(true);
							Cardreader.setEnabled(true);
							ComPort1.setEnabled(true);
							jcCashBackGratuity.setEnabled(true);
							jlCashBackGratuity.setEnabled(true);
							jlCashBackGratuity.setForeground(Color.DARK_GRAY);
				}
				else if(select !=null && select.equals("No Card Reader"))
				{
					ssl.setVisible(false);
					Jcmcomport1.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Comport.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					Jcmcomport.setVisible(false);
					
					pinpadport.setVisible(false);
					txnpinpadport.setVisible(false);
					jcCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setForeground(Color.DARK_GRAY);
				}
				else if(select !=null && select.equals("Verifone VX670"))
				{
					ssl.setVisible(false);
					pinpadport.setVisible(true);
					txnpinpadport.setVisible(true);
					Jcmcomport1.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Comport.setVisible(false);
					Jcmcomport.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setEnabled(false);
					// Disabled branches grey the label with setForeground; enabling ones restore it.
					jlCashBackGratuity.setForeground(Color.GRAY);
				}	
				
				else if(select !=null && select.equals("Vx810-IP"))
				{
					ssl.setVisible(true);
					pinpadport.setVisible(true);
					txnpinpadport.setVisible(true);
					Jcmcomport1.setVisible(false);
					Comport.setVisible(false);
					Jcmcomport.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					txnipaddress.setVisible(true);
					ipaddress.setVisible(true);
					jcCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setForeground(Color.DARK_GRAY);
				} else if(select !=null && select.equals("V240m-IP")){
					ssl.setVisible(false);
					pinpadport.setVisible(true);
					txnpinpadport.setVisible(true);
					Jcmcomport1.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Comport.setVisible(false);
					Jcmcomport.setVisible(false);
					pinpadip.setVisible(false);
					txnpinpadip.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setForeground(Color.GRAY);
				}else if (select !=null && select.equals("V240m-USB")){
					ssl.setVisible(false);
					pinpadport.setVisible(false);
					txnpinpadport.setVisible(false);
					Jcmcomport1.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					pinpadip.setVisible(false);
					txnpinpadip.setVisible(false);
					// With checkInstance at 0, choosing this model hides every port control, so no
					// connection field is visible at all.
					if(checkInstance != 0)
					{
						Comport.setVisible(true);
						Jcmcomport.setVisible(true);
					}
					else {
						Comport.setVisible(false);
						Jcmcomport.setVisible(false);
					}
					
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setForeground(Color.GRAY);
				}else if(select !=null && select.equals("P400-IP")){
					ssl.setVisible(false);
					pinpadport.setVisible(true);
					txnpinpadport.setVisible(true);
					Jcmcomport1.setVisible(false);
					pinpadip.setVisible(false);
					txnpinpadip.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Comport.setVisible(false);
					Jcmcomport.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setForeground(Color.GRAY);
				}else if(select !=null && select.equals("P400-USB/SERIAL")){
					ssl.setVisible(false);
					pinpadport.setVisible(false);
					txnpinpadport.setVisible(false);
					Jcmcomport1.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					pinpadip.setVisible(false);
					txnpinpadip.setVisible(false);
					if(checkInstance != 0)
					{
						Comport.setVisible(true);
						Jcmcomport.setVisible(true);
					}
					else {
						Comport.setVisible(false);
						Jcmcomport.setVisible(false);
					}
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setForeground(Color.GRAY);
				}else if(select !=null && select.equals("P400-CHM")){
					ssl.setVisible(false);
					pinpadport.setVisible(true);
					txnpinpadport.setVisible(true);
					Jcmcomport1.setVisible(false);
					pinpadip.setVisible(true);
					txnpinpadip.setVisible(true);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Comport.setVisible(false);
					Jcmcomport.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setEnabled(false);
					jlCashBackGratuity.setForeground(Color.GRAY);
				}
				else if(select !=null && select.equals("Verifone VX670") || (select !=null && select.equals("Verifone VX680")))
				{
					ssl.setVisible(false);
					pinpadport.setVisible(true);
					txnpinpadport.setVisible(true);
					Jcmcomport1.setVisible(false);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Comport.setVisible(false);
					Jcmcomport.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					jcCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setForeground(Color.DARK_GRAY);
				}
				else
				{
					// Default for every other model, e.g. "Ingenico 3300": the pin pad COM port
					// label and combo are shown, and the card reader, IP, port and SSL controls
					// are hidden.
					ssl.setVisible(false);
					Jcmcomport.setVisible(true);
					Comport.setVisible(true);
					ipaddress.setVisible(false);
					txnipaddress.setVisible(false);
					Jcmcomport1.setVisible(false);
					ComPort1.setVisible(false);
					Cardreader.setVisible(false);
					pinpadport.setVisible(false);
					txnpinpadport.setVisible(false);
					jcCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setEnabled(true);
					jlCashBackGratuity.setForeground(Color.DARK_GRAY);
				}
			}
		});

		// The same constraints object c is reused for every add. GridBagLayout keeps a clone,
		// insets included, so later changes to c, including the insets.set calls, do not move
		// components already added.
		add(ask,c); 
		c.anchor = GridBagConstraints.LINE_START;
		c.insets = new Insets(15, -120, 2, 0);
		
		c.ipady = 10;     
		c.gridx = 0;
		c.gridy = 0;
		add(pinpad,c);
		
		c.gridx = 0;
		c.gridy = 1;
		add(labelcard,c); 
		
		c.insets = new Insets(2,10,2,10);
		c.gridx = 1;
		c.gridy = 0;
		add(jcb_pinpad,c);
		
		c.insets.set(2,2,2,2);
		c.gridx = 2;
		c.gridy = 0;

		add(acceptsignature,c);
		
		c.insets.set(2,10,2,10);
		
		add(Jcmcomport1,c);
		
		c.gridx = 3;
		c.gridy = 1;
		add(numberOfLogFiles,c);
		c.gridx = 6;
		c.gridy = 1;
		 add(jtNumberOfLogFiles,c);

		
		c.gridx = 0;
		c.gridy = 3;
		c.insets= new Insets(15, -120, 2, 0);
		// ask was already added above; adding a component already in this container moves it, so
		// these constraints are the ones it keeps.
		add(ask, c);
		c.gridx = 0;
		c.gridy = 4;
		c.insets= new Insets(0, -120, 0, 0);
		add(preConfigGratuity, c);
			
		c.gridx = 0;
		c.gridy = 5;
		JPanel p11 = new JPanel();
		percent1 = new JLabel("%");
		percent2 = new JLabel("%");
		percent3 = new JLabel("%");
		p11.add(percentage1);
		p11.add(percent1);
		p11.add(percentage2);
		p11.add(percent2);
		p11.add(percentage3);
		p11.add(percent3);
		add(p11, c);
	
		add(ipaddress,c);

		c.gridx = 3;
		c.gridy = 1;
		c.insets.set(-4,-90,-4,5);
		add(txnipaddress,c);
		c.insets = new Insets(2,10,2,10);
		
		c.gridx = 3;
		c.gridy = 0;
		add(Comport,c);
		
		c.gridx = 6;
		c.gridy = 0;
		add(Jcmcomport,c);
			//Time Out Field for Checking Cards
		c.gridx = 1;
		c.gridy = 1;
		c.insets.set(2,10,2,10);
		add(text1,c);
		
		c.gridx = 1;
		c.gridy = 2;
		add(extendedDebug,c);
		
		c.gridx = 5;
		c.gridy = 2;
		add(ssl,c);
		c.insets.set(20,-50,2, 10);
		c.gridx = 4;
		c.gridy = 3;
		add( usaCreditDebit,c);

		c.insets.set(2, 10, 2, 10);
		c.gridx = 1;
		c.gridy = 3;
		add(main, c);

		//Panel holding the Debug Mode check box
		c.gridx = 0;
		c.gridy = 2;
		// gridwidth and gridheight stay on c from here on and carry into every later add until
		// reset.
		c.gridwidth = 2;
		c.gridheight = 3;
		
		c.insets = new Insets(15, -120, 2, 0);
		add(p1,c);
		
		c.gridwidth = 10;
		c.gridheight = 4;
		c.insets = new Insets(42, -160, 10, 20);
		c.gridy = 3;
		c.gridx = 2;
		
		add(pinPadPortPanel, c);

		//Making the fields Disabled
		text2.setEnabled(false);
	
	
	}

	/**
	 * Registered on the pin pad port and log-file fields. A typed '7' passes through, while 'a'
	 * beeps and is consumed so it never reaches the field; only the single typed character is
	 * checked.
	 */
	public void keyTyped(KeyEvent e)
	{
		char keyChar = e.getKeyChar();
		if(!(keyChar >= '0' && keyChar <= '9')) {
				getToolkit().beep( );
				e.consume( );
			}
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * Only the text changes; the field's visibility is left to the pin pad listener.
	 */
	public void updateIpAddressText(String updatedIpAddress) {
		txnpinpadip.setText(updatedIpAddress);
	}
	
	
	public void keyReleased(KeyEvent e)
	{
	}
	/**
	 * Returns the port names for both COM combos, with one empty entry added at index 0.
	 */
	public  String[]  getIdentifierWindowsComm() {
		String[] comportList = new String[0];		
		try{
			// The connection detail is passed only to the PaymentKernelIntegration constructor,
			// whose HELPERCOMMANDS interface supplies getCommPorts.
			DeviceConnectionDetail deviceConnectionDetail = new DeviceConnectionDetail("", "", "", PedIdentifier.VERIFONE_P400, PedConnectionType.SERIAL, "", "");
			PaymentKernelIntegration paymentKernelIntegration = new PaymentKernelIntegration(deviceConnectionDetail);
			HelperCommands helperCommand = paymentKernelIntegration.getPaymentKernelInterface(KernelInterface.HELPERCOMMANDS).getHelperCommands();
			
			List<String> arrPortList = helperCommand.getCommPorts();
			// Inserting at index 0 needs a modifiable list; if getCommPorts returns one that
			// rejects add, the exception is caught below like any other failure.
			arrPortList.add(0, "");
			comportList = new String[arrPortList.size()];
			int n=0;
			for(String port:arrPortList){
				comportList[n] = port;
				n++;
			}

		}
		catch (Exception ex)
		{
			// Any exception before the copy leaves comportList as the zero-length array made
			// above, so the caller still gets a non-null result.
			ex.printStackTrace();
		} 
		return comportList;
	}
	
}

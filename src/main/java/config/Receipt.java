/*
 * Builds a receipt settings panel with the receipt directory and width, print options, a printer
 * chooser filled from the installed print services, and a socket port for sending receipts. Two
 * listeners keep fields in step with check boxes: the print box enables the printer list, and the
 * send-to-socket box enables the port field through itemStateChanged. All components share one
 * GridBagConstraints, so each add inherits whatever values the previous adds left in it.
 */
package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import yes.yeseft.util.CommonUtil;

class Receipt extends JPanel implements ItemListener {
	
	JLabel jlbReceiptDir, jlbReceiptWidth, jlbReceiptPort;
	JTextField jtfReceiptDir, jtfReceiptWidth, jtfReceiptPort;
	JCheckBox jcbSendReceipt,jcbprint,jcbVx670printer;
	JComboBox jcmbPrinter;  
	JLabel jlbPrinter;
	int prsntsize;
	JPanel labelwidth;
	String yesPayHome = null;
	
	JCheckBox merchantReceipt, customerReceiptPrompt;


	


	

	public Receipt() {

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		// Default receipt directory; falls back to c:/YESEFT when the lookup returns null.
		yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
		if (yesPayHome == null) {
			yesPayHome = "c:/YESEFT";
		}

		jlbReceiptDir   = new JLabel("Receipt dir");
		
		labelwidth = new JPanel();
		labelwidth.setLayout(new GridLayout(2,1));
		JLabel label1 = new JLabel("Receipt width");
	    JLabel label2 = new JLabel("(No. of chars)");
	    
	    labelwidth.add(label1);
	    labelwidth.add(label2);
	    
		jlbReceiptPort  = new JLabel("Receipt port");
		
		jtfReceiptDir   = new JTextField(yesPayHome,25);
		jtfReceiptWidth = new JTextField("32",12);
		jtfReceiptPort  = new JTextField("20000",11);
		
		// Disabled to match the unchecked Send Receipt to Socket box, which toggles it later.
		jtfReceiptPort.setEnabled(false);
				
		jcbVx670printer = new JCheckBox("Vx670 Printer",false);

		jlbPrinter = new JLabel("Printer");
		jcbprint = new JCheckBox("Print Receipt",false);
		
		merchantReceipt = new JCheckBox("Print Merchant Receipt",true);
		
		customerReceiptPrompt = new JCheckBox("Prompt For Customer Receipt",false);
		
		// Null flavor and attributes ask for all print services; if none are found, the combo
		// keeps only "no printer".
		PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
		String [] jcmbPrinterData ={"no printer"};
		
		 jcmbPrinter = new JComboBox<>(jcmbPrinterData);
		    
		  prsntsize = 0;
		  
		 if(services.length!=0){
			 
			 
			 	for(int i=0;i<services.length ;i++){

			 		jcmbPrinter.addItem(services[i].getName());
			 		// prsntsize is 0 only on the first pass, so the placeholder is removed once,
			 		// right after the first printer is added; two printers A and B leave the list
			 		// as A, B.
			 		if(prsntsize==0){
			 			
			 		prsntsize++;
			 		jcmbPrinter.removeItem("no printer");
			 		
			 		}

				}
			}

		 jcmbPrinter.setEnabled(false);
		 // Runs on each click of the Print Receipt box and keeps the printer list enabled exactly
		 // while that box is selected.
		 ActionListener actionListener = new ActionListener() {
		      
		      public void actionPerformed(ActionEvent actionEvent) {
		    	  if(jcbprint.isSelected())
		    	  {
		    		  jcmbPrinter.setEnabled(true);
		    	  }
		    	  else
		    	  {
		    		  jcmbPrinter.setEnabled(false);
		    	  }
			}};
		
		
		 jcbprint.addActionListener(actionListener);
		
		jcbSendReceipt      = new JCheckBox("Send Receipt to Socket",false);
		jcbSendReceipt.addItemListener(this);

		c.anchor = GridBagConstraints.LINE_START;
		c.insets  = new Insets(2,20,2,20);
		c.ipady = 10;

		c.gridx = 0;
		c.gridy = 0;
		add(jlbReceiptDir,c);
		
		c.gridy = 1;
		add(labelwidth,c);

		
		c.gridx = 1;
		c.gridy = 0;
		// gridwidth persists across adds, so each later add resets it before placing its
		// component.
		c.gridwidth = 2;
		add(jtfReceiptDir,c);
		
		c.gridx = 3;
		c.gridy = 2;
		c.gridwidth = 2;
		add(jcbprint,c);
		
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		add(jtfReceiptWidth,c);
		
				
		c.gridx = 2;
		c.gridy = 3;
		c.gridwidth = 1;
		add(jlbPrinter,c);

		c.gridx = 3;
		c.gridy = 3;
		c.gridwidth = 1;
		add(jcmbPrinter,c);
		
		
		
		
		
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 2;
		add(jcbSendReceipt,c);
		
		c.gridx = 3;
		c.gridy = 0;
		c.gridwidth = 2;
		add(merchantReceipt, c);
		
		c.gridx = 2;
		c.gridy = 4;
		c.gridwidth = 1;
		add(jlbReceiptPort,c);
		
		// gridwidth is still 1 from the previous add, which also holds for the Vx670 box at column
		// 4.
		c.gridx = 3;
		c.gridy = 4;
		add(jtfReceiptPort,c);		
		
		c.gridx = 4;
		c.gridy = 4;
		add(jcbVx670printer,c);
		
		c.gridx = 3;
		c.gridy = 1;
		c.gridwidth = 2;
		add(customerReceiptPrompt,c);
		

	}	

	public void itemStateChanged(ItemEvent e) {
    	Object source = e.getItemSelectable();        
		// Only jcbSendReceipt is registered with this listener, and this check keeps other sources
		// from changing the port field.
		if (source == jcbSendReceipt) {
			// The port field is editable exactly while the send box is checked.
			if (jcbSendReceipt.isSelected()) {
				jtfReceiptPort.setEnabled(true);				
			} else {
				jtfReceiptPort.setEnabled(false);
				
			}
		}
	        
        
    }
	
	
	
}

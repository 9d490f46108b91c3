package config;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileReader;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import yes.yeseft.util.CommonUtil;

class YESEFTConfig extends JFrame{

	Common common=new Common();
	static  TabbedPane tabbpane=new TabbedPane();
	Configuration myConfig1=new Configuration();
	int EvtPort1;
	int Deltrans1;
	int RecieptWidth1;
	int RecieptPort1;
	int Port1;
	int CheckedCard1;
	int Timeout1;
	int getinstant123;
	String yesPayHome = null;
	XMLConfigurationWriter writer;
	boolean checkDeleteTransactionFromList,checkNumericValueforEvtPort,checkValueforEvtHost,checkIpAddress;
	boolean checkIpvalidator=false;
	Boolean merchantID = true;

	

	/**
	 * Accepts whole numbers from 10 to 60 inclusive. Any other value, blank text or non-numeric
	 * text clears the field, returns focus to it and leaves checkDeleteTransactionFromList false.
	 * Callers read that field instead of a return value.
	 */
	private void checkDeleteTransactionFromList(){
		int deleteTransactionMinTime=0;
		String deleteTransactionText=tabbpane.objHospitality.jtfDelete.getText().trim();
		if(deleteTransactionText==null || deleteTransactionText.equalsIgnoreCase("")){
			checkDeleteTransactionFromList=false;
			JOptionPane.showMessageDialog(null, "Enter Correct Delete Transaction Time  between 10 to 60,Then Press Ok", " ", JOptionPane.INFORMATION_MESSAGE);
			tabbpane.objHospitality.jtfDelete.setText("");
			tabbpane.objHospitality.jtfDelete.requestFocusInWindow();
			return;
		}
		try
		{
			// The value is parsed from the untrimmed text, so " 15" fails here even though the
			// blank check above trimmed it.
			deleteTransactionMinTime=Integer.parseInt(tabbpane.objHospitality.jtfDelete.getText());
			if(deleteTransactionMinTime<10 || deleteTransactionMinTime>60){
				checkDeleteTransactionFromList=false;
				JOptionPane.showMessageDialog(null, "Enter Correct Delete Transaction Time  between 10 to 60,Then Press Ok", " ", JOptionPane.INFORMATION_MESSAGE);
				tabbpane.objHospitality.jtfDelete.setText("");
				tabbpane.objHospitality.jtfDelete.requestFocusInWindow();
				return;
			}
		}catch (Exception e) {
			checkDeleteTransactionFromList=false;
			JOptionPane.showMessageDialog(null, "Enter Correct Delete Transaction Time  between 10 to 60,Then Press Ok", " ", JOptionPane.INFORMATION_MESSAGE);
			tabbpane.objHospitality.jtfDelete.setText("");
			tabbpane.objHospitality.jtfDelete.requestFocusInWindow();
			return;
		}
		checkDeleteTransactionFromList=true;}


	/**
	 * Only negative numbers are rejected. Zero and values above 65535 pass. Blank input shows a
	 * message but, unlike non-numeric input, leaves the text in place.
	 */
	private void checkNumericValueforEvtPort(){
		int portValue=0;
		if(tabbpane.objHospitality.jtfPort.getText().trim().equals("")){
			checkNumericValueforEvtPort=false;
			JOptionPane.showMessageDialog(null, "Please provide port,Then Press Ok", "", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		try{
			portValue=Integer.parseInt(tabbpane.objHospitality.jtfPort.getText().trim());
			if(portValue<0){
				checkNumericValueforEvtPort=false;
				JOptionPane.showMessageDialog(null, "Port can not be negative, Enter positive number,Then Press Ok", " ", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}catch (Exception e) {
			checkNumericValueforEvtPort=false;
			JOptionPane.showMessageDialog(null, "Only numeric value expected,Then Press Ok", "", JOptionPane.INFORMATION_MESSAGE);
			tabbpane.objHospitality.jtfPort.setText("");
			tabbpane.objHospitality.jtfPort.requestFocusInWindow();
			return;
		}
		checkNumericValueforEvtPort=true;}

	private void checkValueforEvtHost(){
		// Each of the four dotted parts must be 0 to 255. Leading zeros such as "010" are
		// accepted, and host names are not.
		Pattern ipPattern = Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$"); 
		Matcher ipMatcher = ipPattern.matcher(tabbpane.objHospitality.jtfHost.getText().trim());
		if (ipMatcher.matches()) {
			System.out.println(tabbpane.objHospitality.jtfHost.getText() + " is valid");
			// checkIpAddress and checkIpvalidator are set only on success and are never reset to
			// false on failure here, so they stay true after a later invalid entry.
			this.checkIpAddress=true;
			this.checkIpvalidator=true;
			checkValueforEvtHost=true;
			return;
		}
		else {
			checkValueforEvtHost=false;
			System.out.println(tabbpane.objHospitality.jtfHost.getText() + " is NOT valid");  
			JOptionPane.showMessageDialog(null, " Host Address is NOT valid", "", JOptionPane.INFORMATION_MESSAGE);
			return;
		}}

	/**
	 * Instance 0 is named "Default instance"; for example, 3 gives "Instance 3".
	 */
	public String  getInstanceName(int instanceNumber){
		String getInstanceName;
		
		if(instanceNumber==0){
			getInstanceName="Default instance";
		}else{
			getInstanceName="Instance "+instanceNumber;
		}
	
		return getInstanceName;}

	public void Runsoftwareupgrade(){
		YESEFTConfiguration config=new YESEFTConfiguration();
		Configuration myConfig=new Configuration();
		  // If the file cannot be read or unmarshalled, only a message is printed and config stays
		  // a fresh YESEFTConfiguration. Whether its instance list is empty or null is not shown
		  // here, so the reads below may fail in that case.
		  try{
				FileReader reader=CommonUtil.getFileReader(yesPayHome+"/conf/YESEFTConfiguration.xml");
            	config=YESEFTConfiguration.unmarshal(reader);
            	reader.close();
			}
			catch(Exception ex)
			{
				System.err.println("Configuration XML file does not exist; creating new configuration...");
			}
		
		
		// getinstant123 is used both as a list index and as an instance id.
		int selectedIndex = getinstant123;
		String classPath=common.jtfClasspath.getText();
		String baseDir=common.jtfBasedir.getText();
		
		Boolean sendTrans=common.jcbsend.isSelected();
		if(sendTrans){
			sendTrans=true;
			}else{sendTrans=false;}
		
		// environment is fixed at 2, so uptTerminal below is always false.
		int environment=2;
		Boolean autoUpgrade=tabbpane.objSoftwareUpgrade.Auto.isSelected();
		
		boolean uptTerminal = false;
		if(environment==3 || environment==4 || environment==5){
			uptTerminal =true;
		}else{
		uptTerminal =false;
		}
		
		
		
		
		// These reads use getinstant123 as a position in the list, while the loop below matches it
		// against getInstanceId(). If ids are not equal to list positions, the values copied into
		// the selected instance come from a different entry.
		Boolean printReceiptFlag=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getPrintReceiptFlag();
		String printer=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getPrinter();
		int timeout=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getTimeout();
		Boolean pinByPass=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getPINByPass();
		Boolean disableCancel=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getDisableCancel();
		Boolean debug=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getDebug();
		Boolean askGratuity=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getAskGratuity();
		Boolean preConfigGratuity=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getPreConfigGratuity();
		String gratuityOption1=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getGratuityOption1();
		int checkCardTimeoutValue=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getCheckCardTimeout();
		Boolean combiReader=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getCombiReader();
		int interfaceMethod=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getInterfaceMethod();
		int port=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getPort();
		String inputDir=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getInputDir();
		String outputDir=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getOutputDir();
		String receiptDir=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getReceiptDir();
		int receiptWidth=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getReceiptWidth();
		int pinPadPort=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getPinPadPort();
		int receiptPort=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getReceiptPort();
		Boolean sendReceipt=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getSendReceipt();
		Boolean avsDetailsMandatory=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getAvsDetailsMandatory();
		Boolean useAvsRules=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getUseAvsRules();
		int  avsRuleIndex=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getAvsRuleIndex();
		int referralMode=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getReferralMode();
		
		
		String evtHost=tabbpane.objHospitality.jtfHost.getText();
		String evtPortString=tabbpane.objHospitality.jtfPort.getText();
		String deleteTransString=tabbpane.objHospitality.jtfDelete.getText();
		boolean allowSplit = tabbpane.objHospitality.allowSplit.isSelected();
		boolean allowEqualSplit = tabbpane.objHospitality.allowEqualSplit.isSelected();
		
		
		String intraMessagePortString=tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText();
		
		boolean showConfirm = tabbpane.objHospitality.showConfirm.isSelected();
		boolean remoteTableClosure = tabbpane.objHospitality.remoteTableClosure.isSelected();
		boolean cashAtTable = tabbpane.objHospitality.cashAtTable.isSelected();
		boolean optWaiterId = tabbpane.objHospitality.optWaiterLogin.isSelected();
		boolean waiterId = tabbpane.objHospitality.waiterId.isSelected();
	
		
		// Every instance found in the XML file is rewritten here, so one save can change the file
		// for all instances, not only the selected one. The loop count comes from the file as
		// loaded, so if nothing could be read, no instance is written.
		for(int i=0;i<config.getInstanceConfigurationList().getInstanceConfigurationCount();i++){
			int instanceId=config.getInstanceConfigurationList().getInstanceConfiguration(i).getInstanceId();

			if(instanceId==getinstant123)
			{
				myConfig.setClassPath(classPath);
				myConfig.setBaseDir(baseDir);
				myConfig.setPrintReceiptFlag(printReceiptFlag);
				myConfig.setTransactionResultMandatory(sendTrans);
				myConfig.setPrinter(printer);
				myConfig.setEnvironment(environment);
				myConfig.setTimeout(timeout);
				myConfig.setPINByPass(pinByPass);
				myConfig.setDisableCancel(disableCancel);
				myConfig.setDebug(debug);
				myConfig.setAskGratuity(askGratuity);
				myConfig.setPreConfigGratuity(preConfigGratuity);
				// The stored gratuity string must hold at least three comma-separated parts. For
				// example, "10,15,20" gives "10", "15" and "20", while "10,15" makes get(2) throw
				// IndexOutOfBoundsException before anything is written for this instance.
				List<String> gratuityListOption=Arrays.asList(gratuityOption1.split(","));
				String gratuity1=gratuityListOption.get(0);
				String gratuity2=gratuityListOption.get(1);
				String gratuity3=gratuityListOption.get(2);
				
				myConfig.setGratuityOption1(gratuity1,gratuity2,gratuity3);
				myConfig.setCombiReader(combiReader);
				myConfig.setCheckCardTimeout(checkCardTimeoutValue);
				myConfig.setPort(port);
				myConfig.setInputDir(inputDir);
				myConfig.setOutputDir(outputDir);
				myConfig.setInterfaceMethod(interfaceMethod);
				myConfig.setReceiptDir(receiptDir);
				myConfig.setPinPadPort(pinPadPort);
				myConfig.setReceiptPort(receiptPort);
				myConfig.setReceiptWidth(receiptWidth);
				myConfig.setSendReceipt(sendReceipt);
				myConfig.setAvsDetailsMandatory(avsDetailsMandatory);
				myConfig.setAvsRuleIndex(avsRuleIndex);
				myConfig.setUseAvsRules(useAvsRules);
				

				myConfig.setEVTHost(evtHost);
				// These parseInt calls take the raw text fields without trimming. A blank value,
				// or one with surrounding spaces, throws NumberFormatException partway through the
				// loop, after earlier instances have already been written. The check... methods
				// should pass before this method is called.
				EvtPort1=Integer.parseInt(evtPortString);
				myConfig.setEVTPort(EvtPort1);
				Deltrans1=Integer.parseInt(deleteTransString);
				myConfig.setDeleteTransAfterMin(Deltrans1);
				myConfig.setReferralMode(referralMode);
				myConfig.setAutoUpgrade(autoUpgrade);
				myConfig.setAllowSplit(allowSplit);
				myConfig.setAllowEqualSplit(allowEqualSplit);
				myConfig.setIntraMessagePort(Integer.parseInt(intraMessagePortString));
				myConfig.setShowConfirmTxnScreen(showConfirm);
				myConfig.setRemoteTableClosure(remoteTableClosure);
				myConfig.setCashAtTable(cashAtTable);
				myConfig.setOptWaiterId(optWaiterId);
				myConfig.setWaiterId(waiterId);
				
				
				myConfig.setUPTTerminal(uptTerminal);
				
				myConfig.setMerchantID(merchantID);
				
				
				writer.writeConfig(myConfig,instanceId,null);

				}else{

					Boolean printReceiptFlagOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPrintReceiptFlag();
					String printerOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPrinter();
					// The numeric values are turned into strings here and parsed back below. The
					// resulting ints are kept in fields such as Timeout1 and Port1.
					String timeoutString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getTimeout()+"";
					// This branch reassigns locals that were first read for the selected instance.
					// Because the selected branch uses them only when its own id comes up, the
					// order of instances in the file decides which values each branch sees.
					pinByPass=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPINByPass();
					disableCancel=config.getInstanceConfigurationList().getInstanceConfiguration(i).getDisableCancel();
					debug=config.getInstanceConfigurationList().getInstanceConfiguration(i).getDebug();
					askGratuity=config.getInstanceConfigurationList().getInstanceConfiguration(i).getAskGratuity();
					preConfigGratuity=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPreConfigGratuity();
					gratuityOption1=config.getInstanceConfigurationList().getInstanceConfiguration(i).getGratuityOption1();
					String checkCardTimeoutString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getCheckCardTimeout()+"";
					combiReader=config.getInstanceConfigurationList().getInstanceConfiguration(i).getCombiReader();
					interfaceMethod=config.getInstanceConfigurationList().getInstanceConfiguration(i).getInterfaceMethod();
					String portString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPort()+"";
					inputDir=config.getInstanceConfigurationList().getInstanceConfiguration(i).getInputDir();
					outputDir=config.getInstanceConfigurationList().getInstanceConfiguration(i).getOutputDir();
					receiptDir=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReceiptDir();
					String receiptWidthString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReceiptWidth()+"";
					String  receiptPortString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReceiptPort()+"";
					sendReceipt=config.getInstanceConfigurationList().getInstanceConfiguration(i).getSendReceipt();
					avsDetailsMandatory=config.getInstanceConfigurationList().getInstanceConfiguration(i).getAvsDetailsMandatory();
					useAvsRules=config.getInstanceConfigurationList().getInstanceConfiguration(i).getUseAvsRules();
					avsRuleIndex=config.getInstanceConfigurationList().getInstanceConfiguration(i).getAvsRuleIndex();
				waiterId= config.getInstanceConfigurationList().getInstanceConfiguration(i).getWaiterId();
				int referralModeOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReferralMode();
				String pinPadPortString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPinPadPort()+"";
				// merchantID is a field, so this assignment outlives the loop. A later match of
				// the selected instance, or a later call of this method, writes the merchant id of
				// the last other instance processed.
				merchantID = config.getInstanceConfigurationList().getInstanceConfiguration(i).getMerchantID();
					myConfig1.setClassPath(classPath);
					myConfig1.setBaseDir(baseDir);
					myConfig1.setPrintReceiptFlag(printReceiptFlagOther);
					myConfig1.setTransactionResultMandatory(sendTrans);
					myConfig1.setEnvironment(environment);
					myConfig1.setEVTHost(evtHost);
					myConfig1.setPrinter(printerOther);
					EvtPort1=Integer.parseInt(evtPortString);
					myConfig1.setEVTPort(EvtPort1);
					Deltrans1=Integer.parseInt(deleteTransString);
					myConfig1.setDeleteTransAfterMin(Deltrans1);
					Timeout1=Integer.parseInt(timeoutString);
					myConfig1.setTimeout(Timeout1);
					myConfig1.setPINByPass(pinByPass);
					myConfig1.setDisableCancel(disableCancel);
					myConfig1.setDebug(debug);
					myConfig1.setAskGratuity(askGratuity);
					myConfig1.setCombiReader(combiReader);
					CheckedCard1=Integer.parseInt(checkCardTimeoutString);
					myConfig1.setCheckCardTimeout(CheckedCard1);
					Port1=Integer.parseInt(portString);
					myConfig1.setPort(Port1);
					myConfig1.setInputDir(inputDir);
					myConfig1.setOutputDir(outputDir);
					myConfig1.setInterfaceMethod(interfaceMethod);
					myConfig1.setReceiptDir(receiptDir);
					RecieptPort1=Integer.parseInt(receiptPortString);
					myConfig1.setReceiptPort(RecieptPort1);
					myConfig1.setPinPadPort(Integer.parseInt(pinPadPortString));
					RecieptWidth1=Integer.parseInt(receiptWidthString);
					myConfig1.setReceiptWidth(RecieptWidth1);
					myConfig1.setSendReceipt(sendReceipt);
					myConfig1.setAvsDetailsMandatory(avsDetailsMandatory);
					myConfig1.setAvsRuleIndex(avsRuleIndex);
					myConfig1.setUseAvsRules(useAvsRules);
					myConfig1.setReferralMode(referralModeOther);
					myConfig1.setAutoUpgrade(autoUpgrade);
					myConfig1.setAllowSplit(allowSplit);
					myConfig1.setAllowEqualSplit(allowEqualSplit);
					myConfig1.setIntraMessagePort(Integer.parseInt(intraMessagePortString));
					myConfig1.setShowConfirmTxnScreen(showConfirm);
					myConfig1.setRemoteTableClosure(remoteTableClosure);
					myConfig1.setCashAtTable(cashAtTable);
					myConfig1.setOptWaiterId(optWaiterId);
					myConfig1.setWaiterId(waiterId);
					
					myConfig1.setUPTTerminal(uptTerminal);
					
					myConfig1.setMerchantID(merchantID);
					
					writer.writeConfig(myConfig1,instanceId,null);

			}

		}
	
	}
	
	
	/**
	* Returns an ImageIcon, or null if the path was invalid.
	*/
	protected static ImageIcon createImageIcon(String path) {
		// The path is resolved relative to the package of NoTitle, because it does not start with
		// "/".
		java.net.URL imgURL = NoTitle.class.getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
			return null;
			
		}
	}

	
	public static void main(String[] args) {
		YESEFTConfig yeseftconfig=new YESEFTConfig();
		// setreference is expected to build and show the frame. The constructor alone adds nothing
		// visible.
		yeseftconfig.setreference(yeseftconfig);

	}
	//It creates buttons panel.
		class NoTitle extends JPanel implements ActionListener {
			  JButton  jbOk    ;
			  JButton  jbApply ;    
			  JButton  jbCancel;
			  JLabel picture = new JLabel();
			public NoTitle()
			{
				picture.setFont(picture.getFont().deriveFont(Font.ITALIC));
			    picture.setHorizontalAlignment(SwingConstants.CENTER);
			    picture.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
			    picture.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
				ImageIcon icon = createImageIcon("images/emboss.jpg");
			    picture.setIcon(icon);
			      jbOk   = new JButton("Ok");
			      jbOk.setMnemonic(KeyEvent.VK_O);
			      jbOk.setActionCommand("ok");
			      jbOk.addActionListener(this);
			      // Apply has no action command or listener, so clicking it does nothing in this
			      // panel.
			      jbApply=new JButton("Apply");
			      jbApply.setMnemonic(KeyEvent.VK_A);
			      jbCancel = new JButton("Cancel");
			      jbCancel.setMnemonic(KeyEvent.VK_C);
			      jbCancel.setActionCommand("cancel");
			      jbCancel.addActionListener(this);
			      JPanel panel= new JPanel();
		          panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
		          panel.add(picture);
		          // The 305-pixel gap pushes the buttons to the right of the picture.
		          panel.add(Box.createRigidArea(new Dimension(305,0)));
		          panel.add(jbOk);
		          panel.add(Box.createRigidArea(new Dimension(10,0)));
		          panel.add(jbApply);
		          panel.add(Box.createRigidArea(new Dimension(10,0)));
		          panel.add(jbCancel);
		          add(panel);
			}       
			  /** Returns an ImageIcon, or null if the path was invalid. */
			  protected ImageIcon createImageIcon(String path) {
			      java.net.URL imgURL = NoTitle.class.getResource(path);
			      if (imgURL != null) {
			          return new ImageIcon(imgURL);
			      } else {
			          return null;
			      }
			  }

			
			public void actionPerformed(ActionEvent e)
		    { 
			   
		    	String chk= e. getActionCommand();
		    	// Both Ok and Cancel end the whole JVM. Nothing in this handler saves settings, so
		    	// any writing must happen elsewhere before this runs.
		    	if(chk.equals("cancel") ||chk.equals("ok"))
		    		System.exit(0);
		    	
		    }
			
		}
	

}

package config;

import java.io.FileInputStream;
import java.io.FileReader;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import yes.yeseft.util.CommonUtil;

/**
 * Configuration window. Each check method below records its outcome in the matching boolean field
 * and shows a dialog explaining any failure.
 */
class YESEFTConfig extends JFrame {

	/**
	 * Static, so every instance of this window shares the same tabs.
	 */
	static TabbedPane tabbpane = new TabbedPane();
	Instance instance = new Instance();
	String yesPayHome = null;

	boolean checkReceiptPortUnique;
	boolean checkInterfacePortUnique;
	boolean checkInputDirUnique;
	boolean checkOutputDirUnique;
	boolean checkCardTimetiout;
	boolean checkDefinePresetGratuityOptions;
	private boolean validationFailed = false;
	private boolean validationFailed1 = false;
	boolean checkIpAddress;
	boolean checkIpvalidator = false;
	private boolean checkPresetNoFlag = false;
	boolean isPinpadPortUnique = true;

	// Check for unique interface port : Start
	public void checkInterfacePortUnique() {
		YESEFTConfiguration config12 = new YESEFTConfiguration();
		try {
			// If the configuration file is missing or unreadable, the freshly constructed
			// configuration is used instead and the error is only logged.
			FileReader reader = CommonUtil
					.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			config12 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}

		int interfacePort1 = 0;
		int interfacePort2 = 0;
		int totalInstance = config12.getInstanceConfigurationList()
				.getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();

		// Only checks that a socket port is present and numeric; it is not compared with other
		// instances. The file interface always passes.
		if (tabbpane.objInterfacing.jrbSocket.isSelected()) {
			int interfaceMethod1 = 0;
			if (tabbpane.objInterfacing.jtfPort.getText().trim().equals("")) {

				checkInterfacePortUnique = false;
				JOptionPane.showMessageDialog(null,
						"Please provide port", "",
						JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			try {
				interfacePort1 = Integer.parseInt(tabbpane.objInterfacing.jtfPort.getText().trim());
			} catch (Exception e) {
				checkInterfacePortUnique = false;
				JOptionPane.showMessageDialog(null,
						"Only numeric value expected", "",
						JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		} else {
			int interfaceMethod1 = 1;
		}
		checkInterfacePortUnique = true;
	}

	// Validates an IPv4 address
	public void IPValidator(String ipAddress) {
		// A null or blank address returns without changing either flag.
		if (ipAddress == null || ipAddress.trim().equals("")) {
			return;
		}

		Matcher ipMatcher;
		Pattern ipAddresPattern = Pattern
				.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$");

		ipMatcher = ipAddresPattern.matcher(ipAddress.trim());

		if (ipMatcher.matches()) {
			System.out.println(ipAddress + " is valid");
			// Both flags are only ever set to true here; an invalid address leaves their earlier
			// values unchanged.
			checkIpAddress = true;
			checkIpvalidator = true;
		} else {
			System.out.println(ipAddress + " is NOT valid");
			JOptionPane.showMessageDialog(null,
					" Ip Address is NOT valid", "",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	// Check for unique Input directory : Start
	public void checkInputDirUnique() {
		YESEFTConfiguration config12 = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			config12 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}

		int totalInstance = config12.getInstanceConfigurationList()
				.getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		boolean fileInterface = tabbpane.objInterfacing.jrbFile .isSelected();
		String inputDir1 = tabbpane.objInterfacing.jtfInput.getText();
		String inputDir2 = null;

		// An empty input directory is rejected only when the file interface is selected.
		if (fileInterface && inputDir1 != null && inputDir1.equals("")) {
			checkInputDirUnique = false;
			JOptionPane.showMessageDialog(null, "Please provide Input directory" , "",JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		for (int i = 0; i < totalInstance; i++) {
			inputDir2 = config12.getInstanceConfigurationList()
					.getInstanceConfiguration(i).getInputDir();
			if (i != instanceToCompare
					&& inputDir1.equalsIgnoreCase(inputDir2)) {
				checkInputDirUnique = false;
				JOptionPane.showMessageDialog(null, "Input directory for "
						+ getInstanceName(instanceToCompare)
						+ " is also used by " + getInstanceName(i)
						+ ". Please provide another value."," ",JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}
		checkInputDirUnique = true;
	}

	// Check for Output directory: Start
	public void checkOutputDirUnique() {
		YESEFTConfiguration config12 = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			config12 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}

		int totalInstance = config12.getInstanceConfigurationList()
				.getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		boolean fileInterface = tabbpane.objInterfacing.jrbFile .isSelected();
		String outputDir1 = tabbpane.objInterfacing.jtfOutput.getText();
		String outputDir2 = null;
		// Same rules as the input directory check: it must not be empty in file mode and must not
		// match another instance's directory, ignoring case.
		if (fileInterface && outputDir1 != null && outputDir1.equals("")) {
			checkOutputDirUnique = false;
			JOptionPane.showMessageDialog(null, "Please provide Output directory" , "",JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		for (int i = 0; i < totalInstance; i++) {
			outputDir2 = config12.getInstanceConfigurationList()
					.getInstanceConfiguration(i).getOutputDir();
			if (i != instanceToCompare
					&& outputDir1.equalsIgnoreCase(outputDir2)) {
				checkOutputDirUnique = false;
				JOptionPane.showMessageDialog(null, "Output directory for "
						+ getInstanceName(instanceToCompare)
						+ " is also used by " + getInstanceName(i)
						+ ". Please provide another value."," ",JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}
		checkOutputDirUnique = true;
	}
	// Start : Validation for card timeout(VerifyCard Inactivity Timeout and Check Card Timeout Text box)
			void verifyCardTimeout(){
				
				int cardTimeout2 = 0;
				String cardTimeout3 =tabbpane.objGeneral.text1.getText().trim();
			
				String checkCardTimeout4 =tabbpane.objGeneral.text2.getText().trim();
				int checkCardTimeout2 = 0;
				// Both boxes must be non-empty before either is parsed. The inactivity timeout
				// must be 10 to 60 and the check timeout 10 to 120, both inclusive.
				if((!cardTimeout3.equalsIgnoreCase(""))&&(cardTimeout3!=null)){
					if((!checkCardTimeout4.equalsIgnoreCase(""))&&(checkCardTimeout4!=null)){
			
						try{
						// Parses the untrimmed text, so a value with surrounding spaces goes to
						// the error path.
						cardTimeout2 = Integer.parseInt(tabbpane.objGeneral.text1.getText());
						if(cardTimeout2<10 || cardTimeout2>60)
							{
							checkCardTimetiout=false;
							JOptionPane.showMessageDialog(null, "Enter Correct Card Inactivity Timeout between 10 to 60,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
							return;
							}
						}	
						catch(Exception e)
						{
							checkCardTimetiout=false;
							JOptionPane.showMessageDialog(null, "Enter Correct Card Inactivity Timeout between 10 to 60,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					        tabbpane.objGeneral.text1.setText("");
					        tabbpane.objGeneral.text1.requestFocusInWindow();
							return;
						}
							
					try{
					checkCardTimeout2= Integer.parseInt(tabbpane.objGeneral.text2.getText());
					if(checkCardTimeout2<10 || checkCardTimeout2>120)
					{
						checkCardTimetiout=false;
						JOptionPane.showMessageDialog(null, "Enter Correct Chcek Card Timeout between 10 to 120,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					
					}	
					catch(Exception e)
					{
						checkCardTimetiout=false;
						JOptionPane.showMessageDialog(null, "Enter Correct Chcek Card Timeout between 10 to 120,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					
					// Set to true only when both values parsed and are in range.
					checkCardTimetiout=true;
					return;
					}else{
						checkCardTimetiout=false;
						JOptionPane.showMessageDialog(null, "Enter Correct Chcek Card Timeout between 10 to 120,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
			}else{
				checkCardTimetiout=false;
				
				JOptionPane.showMessageDialog(null, "Enter Correct Card Inactivity Timeout between 10 to 60,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
		        tabbpane.objGeneral.text1.setText("");
		        tabbpane.objGeneral.text1.requestFocusInWindow();
				return;
			}
		}
			
		// End : Validation for card timeout(VerifyCard Inactivity Timeout and Check Card Timeout Text box)	
			
			// Start: Validation for Pinpad Port
			
			void checkPinpadPortUnique() {
				YESEFTConfiguration config12 = new YESEFTConfiguration();
				try {
					FileReader reader = CommonUtil
							.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
					config12 = YESEFTConfiguration.unmarshal(reader);
					reader.close();
				} catch (Exception ex) {
					System.err.println("Configuration XML file does not exist; creating new configuration...");
				}

				int pinpadport1 = 0;
				int pinpadport2 = 0;
				int totalInstance = config12.getInstanceConfigurationList().getInstanceConfigurationCount();
				int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
				instance.jcmbInstance.getSelectedItem().toString();
					
					String checkpinpadport =tabbpane.objGeneral.txnpinpadport.getText();
					if( checkpinpadport.trim().equals("") )
					{
						JOptionPane.showMessageDialog(null, "Please provide pinpad port", "",JOptionPane.INFORMATION_MESSAGE);
						isPinpadPortUnique = false;
						return;
					}
					// Allowing only one to five digits keeps parseInt below from throwing or
					// overflowing; the largest value accepted is 99999.
					if( !tabbpane.objGeneral.txnpinpadport.getText().trim().matches("[0-9]{1,5}") )
					{
						tabbpane.objGeneral.txnpinpadport.setText("");
						JOptionPane.showMessageDialog(null, "Length should not exceed 5 digits", "",JOptionPane.INFORMATION_MESSAGE);
						isPinpadPortUnique = false;
						return;
					}
					pinpadport1= Integer.parseInt(tabbpane.objGeneral.txnpinpadport.getText().trim());
				
				isPinpadPortUnique = true;
				// A pinpad port of 0 skips the comparison with other instances, so it may be
				// shared freely.
				if(isPinpadPortUnique && pinpadport1 != 0)
				{
					// Slot i in the saved configuration is assumed to be the same instance as
					// index i in the instance combo box, so the currently selected instance is
					// never compared with itself.
					for (int i = 0; i < totalInstance; i++) {
						pinpadport2 = config12.getInstanceConfigurationList().getInstanceConfiguration(i).getPinPadPort();
						if (instanceToCompare != i && pinpadport1 == pinpadport2) {
							// Derives the instance folder from the characters after index 9 of the
							// other instance's name, zero-padding a single character: suffix "7"
							// gives INSTANCE_07, suffix "12" gives INSTANCE_12.
							String patch = getInstanceName(i).substring(9).length() == 1 ? "0" : "";
							String path = this.yesPayHome + "/INSTANCE_" + patch + getInstanceName(i).substring(9) + "/properties/terminal.properties";
							Properties props = new Properties();
							// If the terminal.properties file can't be opened or read, props stays
							// empty and the lookup below falls back to "", so the port clash is
							// reported.
							try
							{
								FileInputStream fis = new FileInputStream(path);
								props.load(fis);
							}catch(Exception e){
							}
							// A shared port is allowed only when the other instance uses a P400-CHM pinpad
							if( ! props.getProperty("pinpad.name", "").equals("P400-CHM") )
							{
									JOptionPane.showMessageDialog(null, "Pinpad port for " + getInstanceName(instanceToCompare)
										+ " is also used by " + getInstanceName(i)
										+ ". Please provide another value."," ",JOptionPane.INFORMATION_MESSAGE);
									isPinpadPortUnique = false;
							
									return;
							}
						}
					}
					isPinpadPortUnique = true;
				}
			}
		// Start: Validation for Preset Value checkbox
		
		private void checkPresetValue()
		{
		  		 
			 
			if(tabbpane.objHospitality.jcbpresetNoFlag.isSelected())
			{
				
				String presetValue = tabbpane.objHospitality.jtfPreceede.getText().trim();
				  // Preset values longer than 10 characters are rejected. Each failure also
				  // unticks the checkbox so that an invalid preset is not left enabled.
				  if(presetValue!=null && !(presetValue.equals("")) && presetValue.length() > 10){
						JOptionPane.showMessageDialog(null, "   Please enter Preset value Less then 10 or equal to 10 characters "," ",JOptionPane.INFORMATION_MESSAGE);
						tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false); 
						checkPresetNoFlag = false;
					    return;
					}
				  if(presetValue==null || presetValue.equals("") )
					{
						JOptionPane.showMessageDialog(null, "   Please enter Preset value  "," ",JOptionPane.INFORMATION_MESSAGE);
						tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false); 
						checkPresetNoFlag = false;
					    return;
					}
				// Only ASCII letters and digits are allowed; blanks were already rejected above.
				if (! presetValue.matches("^[a-zA-Z0-9]*$"))
				  {
					  JOptionPane.showMessageDialog(null, "   Preset value invalid, only alphanumerics allowed  "," ",JOptionPane.INFORMATION_MESSAGE);
					  tabbpane.objHospitality.jtfPreceede.setText("");
					  tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false); 
					  checkPresetNoFlag = false;
					    return;
				  }
				  
			}
		 	
			 // Also reached when the checkbox is not ticked, so an unticked preset always passes.
			 checkPresetNoFlag = true;
					 
		}
		
		// Start : validation for preset gratuity options
		
		private void checkDefinePresetGratuityOptions() {
			 
			System.out.println("Inside checkDefinePresetGratuityOptions::");
			String Value1; 
			String Value2;
			String Value3;
			int gratuityValue1 = 0;
			int gratuityValue2 = 0;
			int gratuityValue3 = 0;
			boolean askGratuity = tabbpane.objGeneral.ask .isSelected();
			boolean preConfigGratuity = tabbpane.objGeneral.preConfigGratuity .isSelected();
			// Checks run in this order: digits only, at least one value present, range 1 to 100,
			// no duplicates, then ascending order. Each failure clears the box or boxes involved
			// and stops.
			if (preConfigGratuity) {		
				
				try{
					Value1 = tabbpane.objGeneral.percentage1.getText().trim();
					if(Value1!=null && !Value1.equals(""))
					{
					checkInteger(Value1.trim());
					if(validationFailed ){
						JOptionPane.showMessageDialog(null, "Invalid Value. Enter only whole numbers between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						validationFailed =false;
						tabbpane.objGeneral.percentage1.setText("");
						tabbpane.objGeneral.percentage1.requestFocusInWindow();
						checkDefinePresetGratuityOptions=false;
						return;
					}
					
					gratuityValue1 = Integer.parseInt(Value1.trim());
				}
					Value2 = tabbpane.objGeneral.percentage2.getText().trim();
					if(Value2!=null && !Value2.equals(""))
					{
					checkInteger(Value2.trim());
					if(validationFailed ){
						JOptionPane.showMessageDialog(null, "Invalid Value. Enter only whole numbers between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						validationFailed =false;
						tabbpane.objGeneral.percentage2.setText("");
						tabbpane.objGeneral.percentage2.requestFocusInWindow();
						checkDefinePresetGratuityOptions=false;

						return;
					}
					
					gratuityValue2 = Integer.parseInt(Value2.trim());
					}
					Value3 = tabbpane.objGeneral.percentage3.getText().trim();
					if(Value3!=null && !Value3.equals(""))
					{
					checkInteger(Value3.trim());
					if(validationFailed ){
						JOptionPane.showMessageDialog(null, "Invalid Value. Enter only whole numbers between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						validationFailed =false;
						tabbpane.objGeneral.percentage3.setText("");
						tabbpane.objGeneral.percentage3.requestFocusInWindow();
						checkDefinePresetGratuityOptions=false;

						return;
					}
					
					gratuityValue3 = Integer.parseInt(Value3.trim());
					}
				// Reached only after every filled box has passed the digits check; at least one of
				// the three boxes must be filled.
				if(((Value1==null || Value1.equalsIgnoreCase("")) && (Value2==null || Value2.equalsIgnoreCase("")) && (Value3==null || Value3.equalsIgnoreCase("")) ))
				{
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "Gratiuty Options can't be Empty. Enter percentage between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage1.requestFocusInWindow();
					return;
				}
					if(Value1!=null && !Value1.equals(""))
					{
						checkRange(Value1.trim());
						if(validationFailed1)
						{
							validationFailed1 =false;
						}
						else
						{
							JOptionPane.showMessageDialog(null, "Invalid Value. Enter Values between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
							tabbpane.objGeneral.percentage1.setText("");
							tabbpane.objGeneral.percentage1.requestFocusInWindow();
							checkDefinePresetGratuityOptions=false;
							return;
						}
					}
					if(Value2!=null && !Value2.equals(""))
					{
						checkRange(Value2.trim());
						if(validationFailed1)
						{
							validationFailed1 =false;
						}
						else
						{
							JOptionPane.showMessageDialog(null, "Invalid Value. Enter Values between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
							tabbpane.objGeneral.percentage2.setText("");
							tabbpane.objGeneral.percentage2.requestFocusInWindow();
							checkDefinePresetGratuityOptions=false;
							return;
						}
					}
					if(Value3!=null && !Value3.equals(""))
					{
						checkRange(Value3.trim());
						if(validationFailed1)
						{
							validationFailed1 =false;
						}
						else
						{
							JOptionPane.showMessageDialog(null, "Invalid Value. Enter Values between 1 to 100,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
							tabbpane.objGeneral.percentage3.setText("");
							tabbpane.objGeneral.percentage3.requestFocusInWindow();
							checkDefinePresetGratuityOptions=false;
							return;
						}
					}
				// Duplicates and ordering are only compared between boxes that are both filled in.
				// For example, 10 / empty / 5 gets past the duplicate checks but fails the box 1
				// versus box 3 ordering check.
				if (( !(Value1.trim().equals("")) && !(Value2.trim().equals("")) && Value1.trim().equals(Value2.trim()) )) 
				{
					
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "No Textbox can have the same values,Please Enter Different values, Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage1.requestFocusInWindow();
					return;
				}
				if (( !(Value1.trim().equals("")) && !(Value3.trim().equals("")) && Value1.trim().equals(Value3.trim())) )
				{
					
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "No Textbox can have the same values,Please Enter Different values, Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage1.requestFocusInWindow();
					return;
				}
				if (( !(Value2.trim().equals("")) && !(Value3.trim().equals("")) && Value2.trim().equals(Value3.trim()) )) 
				{
					
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "No Textbox can have the same values,Please Enter Different values, Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage2.requestFocusInWindow();
					return;
				}
				// Equal values were already rejected above, so these checks require strictly
				// ascending order among the filled boxes.
				if (( !(Value1.trim().equals("")) && !(Value2.trim().equals("")) && (gratuityValue1 > gratuityValue2) )) 
				{
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "Please Enter Values in Ascending Order, Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage1.requestFocusInWindow();
					return;
				}
				if (( !(Value1.trim().equals("")) && !(Value3.trim().equals("")) && (gratuityValue1 > gratuityValue3) )) 
				{
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "Please Enter Values in Ascending Order, Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage1.requestFocusInWindow();
					return;
				}
				if (( !(Value2.trim().equals("")) && !(Value3.trim().equals("")) && (gratuityValue2 > gratuityValue3) )) 
				{
					checkDefinePresetGratuityOptions=false;
					JOptionPane.showMessageDialog(null, "Please Enter Values in Ascending Order, Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					tabbpane.objGeneral.percentage1.setText("");
					tabbpane.objGeneral.percentage2.setText("");
					tabbpane.objGeneral.percentage3.setText("");
					tabbpane.objGeneral.percentage1.requestFocusInWindow();
					return;
				}
				}catch(Exception e)
				{
					e.printStackTrace();
					checkDefinePresetGratuityOptions=false;
					return;
				}
			
			checkDefinePresetGratuityOptions=true;
			return;
		
			}
			// When preset gratuity is not chosen, the percentage boxes are not checked and the
			// result is always true.
			if(askGratuity)
			{
				checkDefinePresetGratuityOptions = true;
			}
			if(!askGratuity && !preConfigGratuity)
			{
				checkDefinePresetGratuityOptions = true;
			}
		}
	
// End : validation for preset gratuity options

		// Start : validation for isInteger percentage1,percentage2,percentage3 
		
		private void checkInteger(String value) {
			  // Flags any value containing a non-digit character. An empty string contains none,
			  // so it passes. validationFailed is never cleared here, so the caller resets it
			  // after showing the message.
			  Pattern p = Pattern.compile(".*[^0-9].*");
			  if (p.matcher(value).matches()) {
				  validationFailed =true;
			  }
		}
   
		// End : validation for isInteger percentage1,percentage2,percentage3
		
	   // Start: Validation for isRange percentage1,percentage2,percentage3
		private void checkRange(String value) 
		{
			// Accepts exactly 1 to 99 with no leading zero, or 100. "0", "05", "101" and "" all
			// fail.
			Pattern range = Pattern.compile("(100)|[1-9]\\d?");
			
			if (range.matcher(value).matches()) {
				  // This flag works the other way round from validationFailed: true means the
				  // value is in range. The caller must reset it to false after each check, or the
				  // next value would pass without being checked.
				  validationFailed1 =true;
			  }

		}
}

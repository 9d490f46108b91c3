package config;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import yes.yeseft.util.CommonUtil;

@SuppressWarnings("serial")
class YESEFTConfig extends JFrame {

	static TabbedPane tabbpane = new TabbedPane();

	Instance instance = new Instance();
	YESEFTConfiguration config1 = new YESEFTConfiguration();
	String yesPayHome = null;

	boolean checkIntraMsgPortUnique;
	boolean checkReceiptPortUnique;
	boolean isPinpadPortUnique = true;
	public static boolean enableAllWaiterStatus=true;
	
	

	/**
	 * Returns whether every instance after the first one has the waiter id enabled.
	 */
	private boolean getWaiterIdStatusForAllInstances(YESEFTConfiguration yeseftConfiguration) {
		
		// The result is also kept in the static flag, so it is reset to true on every call before
		// the scan can clear it.
		enableAllWaiterStatus = true;

		//Disable Enable All Option for indivdual configuration -> Single Instance in XML
		if(yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount() > 1){
		
			// The scan starts at index 1, so the first instance's waiter id never affects the
			// result. A file with only one instance always gives false.
			for (int j = 1; j < yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount(); j++){
							
				boolean waitidTag = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(j).getWaiterId();
				int instanceId = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(j).getInstanceId();
	
				
				System.out.println("Instanse :: "+ instanceId+" WaiterId Flag :: "+waitidTag);
				
				// The first instance with the waiter id off decides the result, so the loop stops
				// there.
				if(waitidTag == false){
					enableAllWaiterStatus = false;
					System.out.println("enableAllWaiterStatus:: "+enableAllWaiterStatus);
					break;
				}
			}
		}else{
			enableAllWaiterStatus = false;
		}
		return enableAllWaiterStatus;
		
	}


	void checkComPortUnique() {
		
		YESEFTConfiguration config1 = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(((YESEFTConfig)this).yesPayHome + "/conf/" + "YESEFTConfiguration.xml");
			config1 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		}
		catch (Exception ex){
			// Returning here leaves checkReceiptPortUnique and isPinpadPortUnique as the previous
			// check left them.
			System.err.println("Configuration XML file does not exist; creating new configuration...");
			return;
		}

		boolean validforChkComprt = false;


		String comport2 = null;
		String comport1 = null;
		int totalInstance = config1.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		
		// Add validation for port available or not to check before it used by others
		
		if (tabbpane.objGeneral.Jcmcomport.getSelectedItem() != null) {
			comport1 = tabbpane.objGeneral.Jcmcomport.getSelectedItem().toString();
		

			// Only the first instance (index 0) may leave the comport empty. Every other instance
			// must give one.
			if (comport1.trim().equals("") && instanceToCompare == 0) {
				// The first instance may leave the comport empty
			} else if (comport1.trim().equals("") && instanceToCompare != 0) {

				JOptionPane.showMessageDialog(null, "Please provide comport", "", JOptionPane.INFORMATION_MESSAGE);
				checkReceiptPortUnique = false;
				return;
			} else {
				validforChkComprt = true;
				
				if (validforChkComprt) {

					for (int i = 0; i < totalInstance; i++) {
						comport2 = config1.getInstanceConfigurationList().getInstanceConfiguration(i).getComport();
						// No comparison is done when instance 0 is selected, and an instance is
						// never compared with itself.
						if (instanceToCompare != i && instanceToCompare !=0) { // Different Instance
							// A shared comport is rejected only for the V240m-USB and
							// P400-USB/SERIAL pinpads. Other models may share one.
							if ((tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("V240m-USB")
									|| tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("P400-USB/SERIAL"))
									&& (comport1.equals(comport2))) {
								checkReceiptPortUnique = false;
								JOptionPane.showMessageDialog(null,
										"Comport for " + getInstanceName(instanceToCompare) + " is also used by "
												+ getInstanceName(i) + ". Please provide another value.",
										" ", JOptionPane.INFORMATION_MESSAGE);
								
								
								return;
							}

						}

					}

				}
			}
		}
		// This is reached when there is no conflict, and also when no comport is selected.
		checkReceiptPortUnique = true;
		isPinpadPortUnique = true;
	}
	private void getExternelPrinter() {

		try {
			int numberOfInstance = this.config1.getInstanceConfigurationList().getInstanceConfigurationCount();
			int instanceIndex = this.instance.jcmbInstance.getSelectedIndex();
			boolean printReceiptFlag = false;
			boolean printReceiptFlag_Ins = false;
			// With no instances in the file, both flags stay false, so the print box is unchecked
			// and the printer list is disabled.
			if (numberOfInstance != 0) {
				printReceiptFlag = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
						.getPrintReceiptFlag();
				printReceiptFlag_Ins = this.config1.getInstanceConfigurationList().getInstanceConfiguration(instanceIndex)
						.getPrintReceiptFlag();
			}

			tabbpane.objReceipt.jcbprint.setSelected(printReceiptFlag);
			// The selected instance's flag is applied last, so it overrides the first instance's
			// value.
			tabbpane.objReceipt.jcbprint.setSelected(printReceiptFlag_Ins);
			tabbpane.objReceipt.jcbprint.setEnabled(true);

			// Null flavor and attributes ask for every print service on the machine.
			PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
			tabbpane.objReceipt.jcmbPrinter.setPreferredSize(new Dimension(250, 20));
			if (services.length != 0) {

				for (int i = 0; i < services.length; i++) {
					tabbpane.objReceipt.jcmbPrinter.addItem(services[i].getName());

				}
			}
			tabbpane.objReceipt.jcmbPrinter.setEnabled(printReceiptFlag);
			// As with the checkbox, the selected instance's flag decides whether the list is
			// enabled.
			tabbpane.objReceipt.jcmbPrinter.setEnabled(printReceiptFlag_Ins);

			if (printReceiptFlag) {
				tabbpane.objReceipt.jcmbPrinter
						.setSelectedItem((config1.getInstanceConfigurationList().getInstanceConfiguration(0))
								.getPrinter());
			}
			
			// This runs after the first instance's printer is set, so the selected instance's
			// printer wins when both flags are on.
			if(printReceiptFlag_Ins) {
				tabbpane.objReceipt.jcmbPrinter.setSelectedItem(
						(this.config1.getInstanceConfigurationList().getInstanceConfiguration(instanceIndex)).getPrinter());
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	// Check Pinpad ip
	void checkPinpadIpUnique() {
		YESEFTConfiguration config12 = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(((YESEFTConfig)this).yesPayHome + "/conf/" + "YESEFTConfiguration.xml");
			config12 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ioex) 
		{
			// Reading continues with an empty configuration instead of returning.
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}

		int pinpadport2 = 0;
		String ipaddress2 = null;
		int pinpadport1 = 0;
		String ipaddress1 = null;

		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		
		boolean isPinpadip = false;
		File dir = new File(yesPayHome);

		// Only the instance directories are listed
		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// Only directories named with the INSTANCE_ prefix are counted. Their number sets
				// how many property files are read.
				return name.startsWith("INSTANCE_");
			}
		};
		String[] children = dir.list(filter);
		HashMap<String, Integer> hm = new HashMap<>();
		if (children != null) {

			for (int i = 0; i < children.length; i++) {
				// The key comes from the entry's position in the list plus one, not from the
				// directory's own name.
				int instanceKey = (i + 1);
				Properties props = new Properties();

				String patch = "";
				// Keys up to 9 are zero-padded, so key 3 reads INSTANCE_03 and key 12 reads
				// INSTANCE_12.
				if (instanceKey <= 9) {
					patch = "0";
				}

				String path = yesPayHome + "/INSTANCE_" + patch + instanceKey + "/properties/terminal.properties";

				try {
					props.load(new FileInputStream(path));
					String updatedIpAddress = props.getProperty("smartCardReader.ip.address", "").trim();

					String portValue = props.getProperty("smartCardReader.ip.port", "").trim();
					String combinedIpPort = updatedIpAddress + portValue;

					if (!updatedIpAddress.equals("")) {
						// The selected index is compared with the 1-based instance key.
						if (instanceToCompare != instanceKey) {
							hm.put(combinedIpPort, instanceKey);
						}
					}
				} catch (Exception e1) {

				}
				String s = children[i];
			}
		}

		// This accepts four dot-separated numbers from 0 to 255, e.g. 192.168.1.10.
		Pattern PATTERN = Pattern.compile("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
		Matcher m;

		boolean isPinpadPort = false;
		config12.getInstanceConfigurationList().getInstanceConfigurationCount();
		String checkpinpadport = tabbpane.objGeneral.txnpinpadport.getText();
		String checkpinpadip = tabbpane.objGeneral.txnpinpadip.getText();
		if (checkpinpadport.trim().equals("")) {
			JOptionPane.showMessageDialog(null, "Please provide pinpad port", "", JOptionPane.INFORMATION_MESSAGE);
			checkReceiptPortUnique = false;
			return;
		} else if(!tabbpane.objGeneral.txnpinpadport.getText().trim().matches("[0-9]{1,5}") 
				){
			tabbpane.objGeneral.txnpinpadport.setText("");
			JOptionPane.showMessageDialog(null, "Length should not exceed 5 digits", "", JOptionPane.INFORMATION_MESSAGE);
			checkReceiptPortUnique= false;
			return;
		} else {
			pinpadport1 = Integer.parseInt(tabbpane.objGeneral.txnpinpadport.getText().trim());
			isPinpadPort = true;
		}
		
		if (checkpinpadip.trim().equals("")) {
			JOptionPane.showMessageDialog(null, "Please provide IP Address", "", JOptionPane.INFORMATION_MESSAGE);
			checkReceiptPortUnique = false;
			return;
		} else {
			// Compare Pattern to ip

			 m = PATTERN.matcher(tabbpane.objGeneral.txnpinpadip.getText().trim());
			 if (!m.matches()) {
				JOptionPane.showMessageDialog(null, "IP Address not valid", "", JOptionPane.INFORMATION_MESSAGE);
				checkReceiptPortUnique = false;
			} else if(hm.get(tabbpane.objGeneral.txnpinpadip.getText().trim()+tabbpane.objGeneral.txnpinpadport.getText().trim()) != null){
						JOptionPane.showMessageDialog(null,
								"Pin Pad Port is already used by instance " 
										+ hm.get(tabbpane.objGeneral.txnpinpadip.getText().trim()+tabbpane.objGeneral.txnpinpadport.getText().trim())
										+ ". Please provide another value.",
								"", JOptionPane.INFORMATION_MESSAGE);
						checkReceiptPortUnique = false;
				
			} else {
				ipaddress1 = tabbpane.objGeneral.txnpinpadip.getText().trim();
				checkReceiptPortUnique = true;
				isPinpadip = true;
				isPinpadPortUnique = true;
			}
			isPinpadip = true;
		}

	}


	public void checkIntraMsgPortUnique() {
		YESEFTConfiguration config12 = new YESEFTConfiguration();
		try {
			FileReader reader = new FileReader(yesPayHome + "/conf/" + "YESEFTConfiguration.xml");
			config12 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}

		int port2 = 0;
		int port1 = 0;
		int totalInstance = config12.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		// When intra messaging is off, port1 stays 0, and a port of 0 never counts as a conflict
		// below.
		if (IntraMessageTab.cbIntraMessageFlag.isSelected()) {
			if (tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().trim().equals("")) {
				checkIntraMsgPortUnique = false;
				JOptionPane.showMessageDialog(null, "Please provide Intra Message Port", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			} else if(!tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().trim().matches("[0-9]{1,5}") 
					){
				checkIntraMsgPortUnique = false;
				tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText("");
				JOptionPane.showMessageDialog(null, "Length should not exceed 5 digits", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			} 
			else {
				try {
					port1 = Integer.parseInt(tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().trim());
				} catch (Exception e) {
					e.printStackTrace();
					checkIntraMsgPortUnique = false;
					JOptionPane.showMessageDialog(null, "Only numeric value expected", "", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
			}
		}

		for (int i = 0; i < totalInstance; i++) {
			port2 = config12.getInstanceConfigurationList().getInstanceConfiguration(i).getIntraMessagePort();
			// The selected instance is skipped so that it is not compared with its own saved port.
			if (instanceToCompare != i) // Different Instance
			{
				if (port1 == port2) {
					// A port of 0 means no port, so two instances that both have 0 do not
					// conflict.
					if (port1 != 0) {
						checkIntraMsgPortUnique = false;
						JOptionPane.showMessageDialog(null,
								"Intra Message port for " + getInstanceName(instanceToCompare) + " is also used by "
										+ getInstanceName(i) + ". Please provide another value.",
								" ", JOptionPane.INFORMATION_MESSAGE);
						return;
					}
				}
			}

		}
		checkIntraMsgPortUnique = true;
	}

}

package config;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import yes.yeseft.util.CommonUtil;

class YESEFTConfig extends JFrame {

	static TabbedPane tabbpane = new TabbedPane();
	Instance instance = new Instance();
	YESEFTConfiguration config1 = new YESEFTConfiguration();
	String Result = "No Card Reader";
	String Selectedpinpad;
	String Selectedcomport1 = "";
	String Selectedcomport2 = "";
	String yesPayHome = null;
	boolean checkReceiptDirUnique;
	boolean checkReceiptPortUnique;
	String acceptsignatureValue = "";
      String sslvalue = "";
	String valueipaddress = "";
	

	public void getSelectedpinpad(int instanceNumber) {
		Properties props = null;
		FileInputStream fis = null;
		String typecontacless = "";

		String newinstance = null;
		// Instances 1 to 9 get a zero-padded folder, e.g. 5 gives "INSTANCE_05" and 12 gives
		// "INSTANCE_12"; instance 0 reads the top-level properties.
		if (instanceNumber < 10)
			newinstance = "INSTANCE_0" + instanceNumber;
		else
			newinstance = "INSTANCE_" + instanceNumber;
		// If the file cannot be opened, props stays empty and every lookup below returns null,
		// which leaves Result at its current value.
		if (instanceNumber == 0) {
			props = new java.util.Properties();
			try {
				fis = new FileInputStream(yesPayHome
						+ "/properties/terminal.properties");
				props.load(fis);

			} catch (IOException e) {
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (Exception e1) {
				}
			}
		} else {
			props = new java.util.Properties();
			try {

				fis = new FileInputStream(yesPayHome + "/" + newinstance
						+ "/properties/terminal.properties");
				props.load(fis);

			} catch (IOException e) {
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (Exception e1) {
				}
			}
		}
		// Map the smart card reader driver class name to a pinpad name.
		String desc = props.getProperty("smartCardReader.class");
		if (desc != null && desc.length() > 0) {
			StringTokenizer st = new StringTokenizer(desc, ".");
			int length = st.countTokens();
			String[] array = new String[length];
			int i = 0;
			while (st.hasMoreTokens()) {
				String str = st.nextToken();
				array[i] = str;
				i++;
			}
			// Every token of the dotted class name is checked, so a later matching token wins;
			// e.g. "a.b.DioneDriver" matches at the third token.
			for (int k = 0; k < array.length; k++) {
				if (array[k].equals("VerifoneSC5000Driver")) {
					Result = "Verifone sc5000";
				} else if (array[k].equals("Verifone7816IPServerDriver")) {
					Result = "Verifone VX670";
				} else if (array[k].equals("Verifone7816IPClientDriver")) {
					Result = "Vx810-IP";
				} else if (array[k].equals("VerifoneVx7816Driver")) {
					Result = "Verifone VX810";
					// typecontacless stays "" unless this driver is matched; it is read only when
					// Result is "Verifone VX810".
					typecontacless = props.getProperty("Type");
				} else if (array[k].equals("DioneDriver")) {
					String pinpadName = null;
					String pinpadNoMagStripe = null;
					YESEFTConfiguration config1 = new YESEFTConfiguration();
					try {
						FileReader reader = CommonUtil
								.getFileReader(yesPayHome
										+ "/conf/YESEFTConfiguration.xml");
						config1 = (YESEFTConfiguration) YESEFTConfiguration
								.unmarshal(reader);
						reader.close();
					} catch (Exception ex) {
						System.err
								.println("Configuration XML file does not exist; creating new configuration...");
					}
					// getCombiReader() must return non-null, or the equals call below throws; when
					// the XML cannot be read, config1 is a fresh configuration and the instance
					// lookup must still succeed.
					Boolean Combinedreader = config1
							.getInstanceConfigurationList()
							.getInstanceConfiguration(instanceNumber)
							.getCombiReader();

					pinpadName = props.getProperty("pinpad.name");
					if (pinpadName == null)
						pinpadName = "";
					pinpadNoMagStripe = props
							.getProperty("DioneNoMagStripe.Flag");
					if (pinpadNoMagStripe == null)
						pinpadNoMagStripe = "";
					// A combined reader takes precedence over pinpad.name and the no-magstripe
					// flag.
					if (Combinedreader.equals(true)) {

						Result = "Dione secura UPT";
					} else if (pinpadName.equals("Dione secura")) {

						Result = "Dione secura";
					} else if (pinpadName.equals("Dione xtreme")) {
						Result = "Dione xtreme";
					}
					else if (pinpadNoMagStripe.equals("Yes")) {
						Result = "Dione secura UPT No MagStripe";
					} else {
						Result = "Dione xplorer";
					}
				} else if (array[k].equals("STSSerialSmartHybridPinPadReaderProtocol")) {
					Result = "Sagem";
				} else
				if (array[k].equals("TrintechDriver01")) {
					Result = "Trintech smart 5000";
				}
				else if (array[k].equals("IFPinPad7505")) {
					Result = "Ingenico 3300";
				} else if (array[k].equals("IFPinPad7505")) {
					Result = "Ingenico 3300";
				}
				else if (array[k].equals("IFPinPad7505Driver")) {
					Result = "Ingenico 3300";
				}
			}
		}
		// Refine the pinpad name from the MAC generator class and the pinpad flags.
		desc = props.getProperty("smartCardReader.MacGenInterFaceClass");
		String flagVx700 = props.getProperty("flag_Vx700");
		// flagVx820 and Pinpadflag both hold pinpad.name.
		String flagVx820 = props.getProperty("pinpad.name");
		String Pinpadflag = props.getProperty("pinpad.name");
		String flagctls = props.getProperty("Contactless");
		String flagWORLDPAYUS = props.getProperty("WORLDPAY_USA_DEBIT");		

		if (desc != null && desc.length() > 0) {
			StringTokenizer st = new StringTokenizer(desc, ".");
			int length = st.countTokens();
			String[] array = new String[length];
			int i = 0;
			while (st.hasMoreTokens()) {
				String str = st.nextToken();
				array[i] = str;
				i++;
			}
			for (int k = 0; k < array.length; k++) {
				if (array[k].equals("PaymentTechMACDataGen")) {
					if (flagVx700 != null
							&& flagVx700.equals("Vx700 for Chase")) {
						Result = "Vx700 for Chase";
					} else
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")
							&& flagctls != null && !flagctls.equals("") && flagctls.equalsIgnoreCase("true")) {
						Result = "Vx820-XPI-Chase-CTLS";
					} else
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")) {
						Result = "Vx820-XPI-Chase";
					} else
						Result = "Vx810 for Chase";

				} else if (array[k].equals("FDMSMACDataGen")) {
					Result = "Vx810 for FDMS";
				} else if (array[k].equals("MonerisMACDataGen")) {
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")) {
						Result = "Vx820-XPI-Moneris";
					} else
						Result = "Vx810 for Moneris";
				} else if (array[k].equals("USDEBITPaymentTechMACDataGen")) {
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")
							&& flagctls != null && !flagctls.equals("") && flagctls.equalsIgnoreCase("true")) {
						Result = "Vx820 for CHASE-US-CTLS";
					} else
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")) {
						Result = "Vx820 for CHASE-US";
					} else
						Result = "Vx810 for CHASE-US-DEBIT";
				} else if (array[k].equals("FDMSUSDEBITPaymentTechMACDataGen")) {
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")
							&& flagctls != null && !flagctls.equals("") && flagctls.equalsIgnoreCase("true")) {
						Result = "Vx820 for FDMS-US-CTLS";
					} else
					if (flagVx820 != null && flagVx820.equals("VX820-XPI")) {
						Result = "Vx820 for FDMS-US";
					} else {
						// The WORLDPAY flag is checked only when pinpad.name is not "VX820-XPI".
						if (flagWORLDPAYUS != null && flagWORLDPAYUS.equalsIgnoreCase("true"))
							Result = "Vx820 for WORLDPAY-US";
						else
						Result = "Vx810 for FDMS-US-DEBIT";
					}

				} 
				else if (array[k].equals("GPCMACDataGen")) {
					Result = "Vx810 for Global";
				}
				else if (array[k].equals("ElavonPaymentTechMACDataGen")) {
					if (flagVx700 != null
							&& flagVx700.equals("Vx700 for Elavon")) {
						Result = "Vx700 for Elavon";
					} else if (flagVx700 != null && flagVx700.equals("Vx700-UK")) {
						Result = "Vx700-UK";

					} else if (flagVx820 != null
							&& flagVx820.equals("VX820-XPI-UK-CTLS")
							&& flagctls != null && !flagctls.equals("") && flagctls.equalsIgnoreCase("true")) {
						Result = "VX820-XPI-UK-CTLS";
					} else if (flagVx820 != null
							&& flagVx820.equals("VX820-XPI-UK")) {
						Result = "VX820-XPI-UK";
					} else if (flagVx820 != null && flagVx820.equals("VX820-XPI")) {
						Result = "Vx820 for Elavon";
					} else if(Pinpadflag != null && Pinpadflag.equals("iPP350-UK")){
						Result = "iPP350-UK";
					} else if(Pinpadflag != null && Pinpadflag.equals("iPP350-UK-CTLS")){
						Result = "iPP350-UK-CTLS";

					} else if(Pinpadflag != null && Pinpadflag.equals("iWL250-IP")){
					Result = "iWL250-IP";
					
					} else if(Pinpadflag != null && Pinpadflag.equals("iWL250-IP-CTLS")){
					Result = "iWL250-IP-CTLS";
					
					} else if(Pinpadflag != null && Pinpadflag.equals("V240m-IP")){
					Result = "V240m-IP";

					} else if(Pinpadflag != null && Pinpadflag.equals("V240m-USB")){
					Result = "V240m-USB";
					
					} else if(Pinpadflag != null && Pinpadflag.equals("P400-IP")){
					Result = "P400-IP";

					} else if(Pinpadflag != null && Pinpadflag.equals("P400-USB/SERIAL")){
					Result = "P400-USB/SERIAL";

					} else if(Pinpadflag != null && Pinpadflag.equals("P400-CHM")){
					Result = "P400-CHM";

					} else {
						Result = "V240m-IP";
					}

				}
			}
		}
		// Only known pinpad names are kept; anything else becomes "No Card Reader".
		if (Result.equals("Verifone sc5000")) {
			Selectedpinpad = Result;
		} else if (Result.equals("Verifone VX670")) {
			Selectedpinpad = Result;
		} else if (Result.equals("Dione secura UPT")) {
			Selectedpinpad = Result;
		} else if (Result.equals("Dione xtreme")
				|| Result.equals("Dione secura")
				|| Result.equals("Dione xplorer")) {
			Selectedpinpad = Result;
		} else
		if (Result.equals("Sagem")) {
			Selectedpinpad = Result;
		} else
		if (Result.equals("Trintech smart 5000")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Ingenico 3300")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx810 for Chase")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx700 for Chase")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx810 for FDMS")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx810 for Moneris")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx820-XPI-Moneris")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx810 for Global")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx810 for Elavon")) {
			Selectedpinpad = Result;
			System.out.println("In Elavon condition ::" + Selectedpinpad);
		}
		else if (Result.equals("Vx820 for Elavon")) {
			Selectedpinpad = Result;
			System.out.println("In Elavon condition (Vx820)::" + Selectedpinpad);
		}

		else if (Result.equals("Vx700 for Elavon")) {
			Selectedpinpad = Result;
			System.out.println("In Elavon condition12 ::" + Selectedpinpad);
		}
		else if (Result.equals("Vx700-UK")) {
			Selectedpinpad = Result;
			System.out.println("In Vx700-UK::" + Selectedpinpad);
		} 
		
		else if (Result.equals("Vx820 for CHASE-US-CTLS")) {
			System.out.println("inside vx820 chase -us -dedit-ctls");
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx810 for CHASE-US-DEBIT")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx820 for CHASE-US")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx820 for FDMS-US-CTLS")) {
			System.out.println("inside vx820 FDMS -us -dedit-ctls");
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx820 for FDMS-US")) {
			System.out.println("inside vx820 FDMS -us -dedit");
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx820 for WORLDPAY-US")) {
			Selectedpinpad = Result;
		}
		
		
		else if (Result.equals("Vx810 for FDMS-US-DEBIT")) {
			Selectedpinpad = Result;
		}

		else if (Result.equals("Vx810-IP")) {
			Selectedpinpad = Result;
		}

		else if (Result.equals("Verifone VX810")) {
			if (typecontacless != null) {
				Selectedpinpad = "VX810 ContactLess";
			} else {
				Selectedpinpad = Result;
			}
		} else
		if (Result.equals("VX820-XPI-UK")) {
			Selectedpinpad = Result;
		} else
		if (Result.equals("VX820-XPI-UK-CTLS")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("Vx820-XPI-Chase")) {
			System.out.println("inside this......VX820-XPI-Chase" + Result);
			Selectedpinpad = Result;
		} else
		if (Result.equals("Vx820-XPI-Chase-CTLS")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("iPP350-UK")) {
			Selectedpinpad = Result;
			System.out.println("iPP350-UK::" + Selectedpinpad);
		}
		else if (Result.equals("iPP350-UK-CTLS")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("iWL250-IP")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("iWL250-IP-CTLS")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("V240m-IP")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("V240m-USB")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("P400-IP")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("P400-USB/SERIAL")) {
			Selectedpinpad = Result;
		}
		else if (Result.equals("P400-CHM")) {
			Selectedpinpad = Result;
		} else {
			Selectedpinpad = "No Card Reader";
		}
		// Result is reset so the next call starts from "No Card Reader"; Selectedpinpad keeps the
		// outcome of this call.
		Result = "No Card Reader";
	}
	
	String PreceedeNumber;
	String accountSelection = "";

	/**
	 * Reads connection settings for the instance; getSelectedpinpad must run first, because
	 * Selectedpinpad is read here and a null value throws.
	 */
	public void getComport(int instanceNumber) {
		Properties props = null;
		FileInputStream fis = null;

		String newinstance = null;
		if (instanceNumber < 10)
			newinstance = "INSTANCE_0" + instanceNumber;
		else
			newinstance = "INSTANCE_" + instanceNumber;
		if (instanceNumber == 0) {
			props = new java.util.Properties();
			try {
				fis = new FileInputStream(yesPayHome
						+ "/properties/terminal.properties");
				props.load(fis);

			} catch (IOException e) {
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (Exception e1) {
				}
			}

		} else {
			props = new java.util.Properties();
			try {

				fis = new FileInputStream(yesPayHome + "/" + newinstance
						+ "/properties/terminal.properties");
				props.load(fis);

			} catch (IOException e) {
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (Exception e1) {
				}
			}
		}
         PreceedeNumber = props.getProperty("preceedenumber");
		String desc1 = props.getProperty("smartCardReader.port");
		
		 valueipaddress = props.getProperty("smartCardReader.ip.address");
      	  sslvalue = props.getProperty("smartCardReader.ssl.authenticate.client");
    	  acceptsignatureValue = props.getProperty("acceptsignature.flag");

    	  accountSelection = props.getProperty("AccountSelection");
    	  
 		 // The IP port is parsed only when present and non-empty; a non-numeric value throws
 		 // NumberFormatException out of this method.
 		 if (props.getProperty("smartCardReader.IP.port") != null && !props.getProperty("smartCardReader.IP.port").equals("")) {
				instance.xpinpadport = Integer.parseInt(props.getProperty("smartCardReader.IP.port").toString());

			}
			if (props.getProperty("smartCardReader.ip.address") != null && !props.getProperty("smartCardReader.ip.address").equals("")) {

			}

		// Sagem uses two comma-separated COM ports.
		if (Selectedpinpad.equals("Sagem")) {
			String[] ctr = desc1.split(",");
			Selectedcomport1 = ctr[0];
			Selectedcomport2 = ctr[1];

		} else {
			Selectedcomport1 = desc1;
			Selectedcomport2 = "";
		}
	}

	/**
	 * Sets checkReceiptDirUnique to false, with a message, when the directory is empty or matches
	 * another instance's directory ignoring case; otherwise sets it to true.
	 */
	public void checkReceiptDirUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {

			FileReader reader = CommonUtil.getFileReader(yesPayHome
					+ "/conf/YESEFTConfiguration.xml");
			config = (YESEFTConfiguration) YESEFTConfiguration.unmarshal(reader);
			reader.close();

		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}
		// Instance indexes are assumed to match the combo box order, so the selected instance is
		// skipped by its index.
		int totalInstance = config.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance
				.getSelectedIndex();
		String dir1 = null;
		String dir2 = null;
		dir1 = tabbpane.objReceipt.jtfReceiptDir.getText().trim();
		// The check uses the trimmed text; a directory of only spaces counts as empty.
		if (dir1 != null && dir1.equals("")) {
			checkReceiptDirUnique = false;
			JOptionPane.showMessageDialog(null,
					"Please provide Receipt directory", "", 1);
			return;
		}
		for (int i = 0; i < totalInstance; i++) {
			if (instanceToCompare != i) {
				dir2 = config.getInstanceConfigurationList()
						.getInstanceConfiguration(i).getReceiptDir();
				if (dir1.equalsIgnoreCase(dir2)) {
					checkReceiptDirUnique = false;
					JOptionPane.showMessageDialog(
							null,
							"Receipt directory for "
									+ getInstanceName(instanceToCompare)
									+ " is also used by "
									+ getInstanceName(i)
									+ ". Please provide another value.", " ", 1);
					return;
				}
			}
		}
		checkReceiptDirUnique = true;
	}

	/**
	 * Sets checkReceiptPortUnique to false when sending is on and the port is empty, non-numeric
	 * or used by another instance; it is true when sending is off.
	 */
	public void checkReceiptPortUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {

			FileReader reader = CommonUtil.getFileReader(yesPayHome
					+ "/conf/YESEFTConfiguration.xml");
			config = (YESEFTConfiguration) YESEFTConfiguration.unmarshal(reader);
			reader.close();

		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}
		int port1 = 0;
		int port2 = 0;
		int totalInstance = config.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance
				.getSelectedIndex();
		boolean sendreciept1 = tabbpane.objReceipt.c1.isSelected();
		// The port is validated only when the send-receipt box is selected; otherwise port1 stays
		// 0 and no clash is reported.
		if (sendreciept1) {
			if (tabbpane.objReceipt.jtfReceiptPort.getText().trim()
					.equals("")) {
				checkReceiptPortUnique = false;
				JOptionPane.showMessageDialog(null,
						"Please provide receipt port", "", 1);
				return;
			}
			try {
				port1 = Integer.parseInt(tabbpane.objReceipt.jtfReceiptPort
						.getText().trim());
			} catch (Exception e) {
				checkReceiptPortUnique = false;
				JOptionPane.showMessageDialog(null,
						"Only numeric value expected", "", 1);
				return;
			}
		}
		// Other instances are compared by port alone, whatever their own send-receipt setting.
		for (int i = 0; i < totalInstance; i++) {
			port2 = config.getInstanceConfigurationList()
					.getInstanceConfiguration(i).getReceiptPort();
			config.getInstanceConfigurationList()
					.getInstanceConfiguration(i).getSendReceipt();
			if (sendreciept1)
				if (instanceToCompare != i && port1 == port2) {

					checkReceiptPortUnique = false;
					JOptionPane.showMessageDialog(
							null,
							"Receipt port for "
									+ getInstanceName(instanceToCompare)
									+ " is also used by "
									+ getInstanceName(i)
									+ ". Please provide another value.", " ", 1);
					return;
				}
		}
		checkReceiptPortUnique = true;
	}
	

}

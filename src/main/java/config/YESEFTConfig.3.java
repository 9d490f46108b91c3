package config;
import java.io.FileReader;
import javax.swing.JFrame;

import yes.yeseft.util.CommonUtil;

class YESEFTConfig extends JFrame {
	static TabbedPane tabbpane = new TabbedPane();
	Instance instance = new Instance();
	String yesPayHome = null;
	boolean checkIntraMsgPortUnique;
	boolean checkReceiptDirUnique;
	boolean checkReceiptPortUnique;
	boolean checkInterfacePortUnique;
	 boolean checkInputDirUnique;
	 boolean checkOutputDirUnique;
	 boolean checkDeleteTransactionFromList;
	 boolean checkNumericValueforEvtPort;
	 boolean checkValueforEvtHost;
	 boolean checkDefinePresetGratuityOptions;
	public YESEFTConfig yeseftconfig2;

	int getMaxIntraMsgPortFromXML() {
		int totalInstance, maxPort;

		YESEFTConfiguration yeseftConfiguration = new YESEFTConfiguration();
		
		// If the file can't be opened or parsed, the error is only logged and the empty
		// configuration built above is used, so the method still returns 8000 unless the list call
		// below fails on it.
		try (FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml")) {
			yeseftConfiguration = YESEFTConfiguration.unmarshal(reader);
		} catch (Exception ex) {
			System.err.println("Configuration XML file does not exist");
		}
		totalInstance = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount();

		// 8000 is a floor: the result is never below it, even with no instances or only lower
		// ports. With ports 0, 7990 and 8010 the result is 8010.
		maxPort = 8000;
		for (int k = 0; k < totalInstance; k++) {
			int port = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(k)
					.getIntraMessagePort();
			// A port of 0 is skipped, so an instance with no intra-message port never affects the
			// maximum.
			if (port != 0) {
				if (port > maxPort) {
					maxPort = port;
				}
			}
		}
		return maxPort;
	}

	/**
	 * Same read-and-scan as the intra-message version, but for pinpad ports with a floor of 5000.
	 */
	int getMaxPinpedPortFromXML() {
		int totalInstance, maxPort;

		YESEFTConfiguration yeseftConfiguration = new YESEFTConfiguration();
		
		try (FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml")) {
			yeseftConfiguration = YESEFTConfiguration.unmarshal(reader);
		} catch (Exception ex) {
			System.err.println("Configuration XML file does not exist");
		}
		totalInstance = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount();

		maxPort = 5000;
		for (int k = 0; k < totalInstance; k++) {
			int port = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(k).getPinPadPort();
			if (port != 0) {
				if (port > maxPort) {
					maxPort = port;
				}
			}
		}
		return maxPort;
	}
	
	/**
	 * Same scan for receipt ports, with a floor of 20000; a receipt port of 19000 still gives
	 * 20000.
	 */
	int getMaxReciptPortFromXML() {
		int totalInstance, maxPort;

		YESEFTConfiguration yeseftConfiguration = new YESEFTConfiguration();
		
		try (FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml")) {
			yeseftConfiguration = YESEFTConfiguration.unmarshal(reader);
		} catch (Exception ex) {
			System.err.println("Configuration XML file does not exist");
		}
		totalInstance = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount();

		maxPort = 20000;
		for (int k = 0; k < totalInstance; k++) {
			int port = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(k).getReceiptPort();
			if(port != 0)
			{
				if(port > maxPort)
				{
					maxPort = port;
					
				}
			}
		}
		return maxPort;
	}


	/**
	 * Runs every uniqueness and value check in a fixed order, and the intra-message port check
	 * always runs last.
	 */
	void doValidations() {
		checkReceiptDirUnique();
		checkReceiptPortUnique();
		checkInterfacePortUnique();
		checkInputDirUnique();
		checkOutputDirUnique();
		verifyCardTimeout();
		checkDeleteTransactionFromList();
		checkNumericValueforEvtPort();
		checkValueforEvtHost();
		checkDefinePresetGratuityOptions();
		checkPresetValue();
		YESEFTConfig yeseftconfig2 = this.yeseftconfig2;
		String pinpad;
		pinpad = tabbpane.objGeneral.jcb_pinpad.getSelectedItem().toString();
		// The COM port check applies only to these two pinpad models.
		if (pinpad.equals("P400-USB/SERIAL") || pinpad.equals("V240m-USB")) {
			checkComPortUnique();
		}

		// Pinpad address checks apply only when an instance other than the first is selected
		if (instance.jcmbInstance.getSelectedIndex() != 0) {
			if (pinpad.equals("P400-CHM")) {
				checkPinpadIpUnique();
			} else if (pinpad.equals("P400-IP") || pinpad.equals("V240m-IP")) {
				checkPinpadPortUnique();
			}
		}
		checkIntraMsgPortUnique();
	}

	/**
	 * Adds Configuration=XML to evt.properties and saves it to the same path. Any failure is only
	 * printed, so the caller is never told that the write failed.
	 */
	public void writeToFile() {
		try {
			String nFile = null;
			nFile = yesPayHome + "/properties/evt.properties";
			CProperties someProperties = new CProperties();
			someProperties.load(nFile);
			CProperty prop1 = new CProperty();
			prop1.key = "Configuration";
			prop1.value = "XML";
			someProperties.add(prop1);
			someProperties.save(nFile);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}

package config;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import yes.yeseft.util.CommonUtil;

class YESEFTConfig extends JFrame {

	Common common = new Common();
	static TabbedPane tabbpane = new TabbedPane();
	
	String port12 = "";
	String port121 = " ";
	String yesPayHome = null;
	boolean checkComPort = true;
	private boolean checkPresetNoFlag=false;

	public void setTerminalPropertyfile(Object pinpadItem, int termCount, String port) {

		String pinpad = (String) pinpadItem;
		if (pinpad.equals("VX820-XPI-UK") || pinpad.equals("VX820-XPI-UK-CTLS") || pinpad.equals("Vx810 for Chase")
				|| pinpad.equals("Vx810 for FDMS") || pinpad.equals("Vx810 for Moneris")
				|| pinpad.equals("Vx820-XPI-Moneris") || pinpad.equals("Vx810 for Global")
				|| pinpad.equals("Trintech smart 5000") || pinpad.equals("Verifone sc5000")
				|| pinpad.equals("Dione secura UPT") || pinpad.equals("Dione xtreme") || pinpad.equals("Dione secura")
				|| pinpad.equals("Dione xplorer") || pinpad.equals("Sagem") || pinpad.equals("Vx810 for CHASE-US-DEBIT")
				|| pinpad.equals("Vx810 for FDMS-US-DEBIT") || pinpad.equals("Vx820 for WORLDPAY-US")
				|| pinpad.equals("Vx820 for CHASE-US") || pinpad.equals("Vx820 for FDMS-US")
				|| pinpad.equals("Vx820 for FDMS-US-CTLS") || pinpad.equals("Vx820 for CHASE-US-CTLS")
				|| pinpad.equals("Ingenico 3300") || pinpad.equals("VX810 ContactLess") || pinpad.equals("Verifone VX810") || pinpad.equals("Dione secura UPT No MagStripe")
				|| pinpad.equals("Vx700 for Elavon") || pinpad.equals("Vx700-UK") || pinpad.equals("Vx820-XPI-Chase") || pinpad.equals("Vx820-XPI-Chase-CTLS")) {
			if (port12 == null) {
				JOptionPane.showMessageDialog(null, "   Please  Select ComPort  ", " ", JOptionPane.INFORMATION_MESSAGE);
				checkComPort = false;
				return;
			} else {
				checkComPort = true;
			}

		}

		String newinstance = termCount < 10 ? ("INSTANCE_0" + termCount) : ("INSTANCE_" + termCount);
		String lanproperfile;
		Properties props = new Properties();
		Properties evtprops = new Properties();
		Properties languprops = new Properties();
		int i=0;
		String propertyDir=yesPayHome + "/properties";
		String properfile;
		String evtfile;
		String printerfile;
		
		if (termCount == 0) {

			properfile = yesPayHome + "/properties/terminal.properties";
			lanproperfile = yesPayHome + "/properties/language.properties";
			propertyDir = yesPayHome + "/properties";
			evtfile = yesPayHome + "/properties/evt.properties";
			printerfile = yesPayHome + "/properties/printer"; 
		} else {
			properfile = yesPayHome + "/" + newinstance + "/properties/terminal.properties";
			lanproperfile = yesPayHome + "/" + newinstance + "/properties/language.properties";
			propertyDir = yesPayHome + "/" + newinstance + "/properties";
			evtfile = yesPayHome + "/" + newinstance + "/properties/evt.properties";
			printerfile = yesPayHome + "/" + newinstance + "/properties/printer"; 
		}

		try {

			props.load(new FileInputStream(properfile));
			languprops.load(new FileInputStream(lanproperfile));
			evtprops.load(new FileInputStream(evtfile));
			
		} catch (Exception ex) {
		}
		FileOutputStream fos = null;

		try {
			evtprops.setProperty("Configuration", "xml");
			if (CommonUtil.getOsName().startsWith("Win")) {
				evtprops.store(new FileOutputStream(evtfile), null);
				fos = new FileOutputStream(printerfile);
				String str = (String) tabbpane.objReceipt.jcmbPrinter.getSelectedItem() + "\n"
						+ tabbpane.objReceipt.jtfReceiptDir.getText();
				fos.write(str.getBytes());
				fos.close();

			}

			if (pinpad.equals("Trintech smart 5000")) {

				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("smartCardReader.baudrate.initial", "19200");
				props.setProperty("logging.level", "1");
				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.TrintechDriver01");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.TrintechDriver01");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.TrintechDriver01");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.TrintechDriver01");
				props.setProperty("pinVerification.class", "sts.businesslogic.enhancedPinVerification");
				props.setProperty("pinpad.name", "Trintech smart 5000");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.basicCardHolderSelection");
				props.setProperty("name", "terminal.properties");
				props.setProperty("version", "1.00");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("smartCardReader.timeout", "10000");
				props.setProperty("smartCardReader.timeout", "10000");

				languprops.setProperty("en.01", "\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* PinPad Type :=> Vx810-IP starts */
			else if (pinpad.equals("Vx810-IP")) {
				
				String ip1 = tabbpane.objGeneral.txnipaddress.getText();
				IPValidator(ip1);
				String port32 = tabbpane.objGeneral.txnpinpadport.getText();

				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("cardHolderAccountSelection.class", "sts.businesslogic.STSBasicAccountSelection");
				props.setProperty("name", "terminal.properties");
				props.setProperty("version", "1.00");
				props.setProperty("logging.directory", "logs/");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.level", "1");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFN");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("smartCardReader.beepFrequencyForCardRemoval", "0");
				props.setProperty("terminal.langsel.cardholder", "yes");
				props.setProperty("terminal.langsel.cardholder.before.confirm", "no");
				props.setProperty("pinVerification.alwaysDisplayEnterPinOnFirstTry", "yes");
				props.setProperty("pinVerification.class", "sts.businesslogic.enhancedPinVerification");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.basicCardHolderSelection");
				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.Verifone7816IPClientDriver");
				props.setProperty("smartCardReader.IP.port", port32);
				props.setProperty("smartCardReader.IP.address", tabbpane.objGeneral.txnipaddress.getText());
				props.setProperty("smartCardReader.timeout", "30000");
				props.setProperty("smartCardReader.ssl", "yes");
				if (tabbpane.objGeneral.ssl.isSelected()) {
					props.setProperty("smartCardReader.ssl.enabledProtocols", "TLSv1");
					props.setProperty("smartCardReader.ssl.trustStore", System.getProperty("user.dir") + "/"
							+ "lib/STS/Certificates/STS/Certificates/TRUSTSTORE_INCL_STS_ROOT_CA.JavaKeyStore");
					props.setProperty("smartCardReader.ssl.trustStorePassword", "password");
					props.setProperty("smartCardReader.ssl.keyStore",
							System.getProperty("user.dir") + "/" + "lib/STS/Certificates/STS_CLIENTB_KEYSTORE.JavaKeyStore");
					props.setProperty("smartCardReader.ssl.keyStorePassword", "password");
					props.setProperty("smartCardReader.ssl.authenticate.client", "no");
					props.setProperty("smartCardReader.ssl.authorised.DN.list", "");
					props.setProperty("smartCardReader.ssl.revoked.certificates", "");
					props.setProperty("smartCardReader.ssl.ciphersuites.supported",
							"SSL_RSA_WITH_RC4_128_MD5,SSL_RSA_WITH_RC4_128_SHA,TLS_RSA_WITH_AES_128_CBC_SHA,TLS_DHE_RSA_WITH_AES_128_CBC_SHA,TLS_DHE_DSS_WITH_AES_128_CBC_SHA,SSL_RSA_WITH_3DES_EDE_CBC_SHA,SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA,SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA,SSL_RSA_WITH_DES_CBC_SHA,SSL_DHE_RSA_WITH_DES_CBC_SHA,SSL_DHE_DSS_WITH_DES_CBC_SHA,SSL_RSA_EXPORT_WITH_RC4_40_MD5,SSL_RSA_EXPORT_WITH_DES40_CBC_SHA,SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA,SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA,SSL_RSA_WITH_NULL_MD5,SSL_RSA_WITH_NULL_SHA,SSL_DH_anon_WITH_RC4_128_MD5,TLS_DH_anon_WITH_AES_128_CBC_SHA,SSL_DH_anon_WITH_3DES_EDE_CBC_SHA,SSL_DH_anon_WITH_DES_CBC_SHA,SSL_DH_anon_EXPORT_WITH_RC4_40_MD5,SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA");
				}
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.STSMagStripeUsingSmartCardReader");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.STSKeyPadUsingSmartCardReader");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.STSDisplayUsingSmartCardReader");

				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Vx810-IP ends */ else if (pinpad.equals("VX810 ContactLess")) {

				props.clear();
				props.setProperty("name", "terminal.properties");
				props.setProperty("version", "1.00");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("pinVerification.timeout", "60000");
				props.setProperty("logging.level", "1");
				props.setProperty("logging.class", "sts.logging.STSAuditLogging");
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("pinVerification.server.class", "sts.businesslogic.enhancedPinVerification");

				props.setProperty("smartCardReader.beepFrequencyForCardRemoval", "0");
				props.setProperty("javacomm.parametersupport", "yes");
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("smartCardReader.timeout", "3000");
				props.setProperty("pinVerification.timeout", "30000");
				props.setProperty("cardHolderSelection.timeout", "30000");
				props.setProperty("smartCardReader.baudrate.initial", "19200");
				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.advancedCardHolderSelection");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("cardHolderDisplay.selections.perpage", "4");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");

				props.setProperty("pinpad.name", "Verifone Vx810");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("Type", "ContactLess");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, true, pinpad);
			} /* Vx810-ContactLess ends */ else if (pinpad.equals("Verifone VX670")) {

				props.clear();

				props.setProperty("properties.directory", propertyDir);

				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("pinpad.name", "Verifone Vx670");

				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.Verifone7816IPServerDriver");
				props.setProperty("pinVerification.timeout", "60000");
				props.setProperty("logging.level", "1");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.STSKeyPadUsingSmartCardReader");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.basicCardHolderSelection");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("smartCardReader.IP.port", tabbpane.objGeneral.txnpinpadport.getText());
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.STSDisplayUsingSmartCardReader");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("cardHolderSelection.timeout", "60000");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.STSMagStripeUsingSmartCardReader");

				props.setProperty("name", "terminal.properties");
				props.setProperty("smartCardReader.timeout", "20000");
				props.setProperty("cardHolderDisplay.rows", "6");
				props.setProperty("cardHolderDisplay.selections.perpage", "5");
				props.setProperty("preceedenumber", tabbpane.objHospitality.jtfPreceede.getText());

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Verifone VX670 ends */ else if (pinpad.equals("Vx810 for Chase") || pinpad.equals("Vx810 for FDMS")
					|| pinpad.equals("Vx810 for Moneris") || pinpad.equals("Vx820-XPI-Moneris")
					|| pinpad.equals("Vx810 for Global") || pinpad.equals("Vx700 for Chase")
					|| pinpad.equals("Vx820-XPI-Chase")
					|| pinpad.equals("Vx820-XPI-Chase-CTLS")) {
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				props.setProperty("smartCardReader.timeout", "10000");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("smartCardReader.XPIbaudrate", "9600");
				props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				props.setProperty("smartCardReader.MacGenInterFaceClass",
						"yes.yeseft.server.plugins.impl.PaymentTechMACDataGen");
				props.setProperty("smartCardReader.port", port12);
				if (pinpad.equals("Vx810 for Chase") || pinpad.equals("Vx820-XPI-Chase")
						|| pinpad.equals("Vx820-XPI-Chase-CTLS")) {
					
					props.setProperty("smartCardReader.MacGenInterFaceClass",
							"yes.yeseft.server.plugins.impl.PaymentTechMACDataGen");
					if (pinpad.equals("Vx820-XPI-Chase")) {
						props.setProperty("pinpad.name", "VX820-XPI");
					} else if (pinpad.equals("Vx820-XPI-Chase-CTLS")) {
						props.setProperty("pinpad.name", "VX820-XPI");
						props.setProperty("Contactless", "true");
					}

				} else if (pinpad.equals("Vx700 for Chase")) {
					props.setProperty("smartCardReader.MacGenInterFaceClass",
							"yes.yeseft.server.plugins.impl.PaymentTechMACDataGen");
					props.setProperty("flag_Vx700", pinpad);

				} else if (pinpad.equals("Vx810 for FDMS")) {
					props.setProperty("smartCardReader.MacGenInterFaceClass",
							"yes.yeseft.server.plugins.impl.FDMSMACDataGen");

				} else if (pinpad.equals("Vx810 for Moneris") || pinpad.equals("Vx820-XPI-Moneris")) {
					if (pinpad.equals("Vx820-XPI-Moneris")) {
						props.setProperty("pinpad.name", "VX820-XPI");
					}
					props.setProperty("smartCardReader.MacGenInterFaceClass",
							"yes.yeseft.server.plugins.impl.MonerisMACDataGen");

				} else {
					props.setProperty("smartCardReader.MacGenInterFaceClass",
							"yes.yeseft.server.plugins.impl.GPCMACDataGen");

				}

				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.level", "1");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("name", "terminal.properties");
				props.setProperty("acceptsignature.flag", tabbpane.objGeneral.acceptsignature.isSelected() + "");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
			else if (pinpad.equals("Verifone sc5000")) {
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("logging.level", "1");
				props.setProperty("smartCardReader.baudrate.initial", "19200");
				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.VerifoneSC5000Driver");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.VerifoneSC5000Driver");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.VerifoneSC5000Driver");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.VerifoneSC5000Driver");
				props.setProperty("pinVerification.timeout", "20000");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.advancedCardHolderSelection");
				props.setProperty("cardHolderSelection.timeout", "20000");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("pinVerification.class", "sts.businesslogic.enhancedPinVerification");
				props.setProperty("pinpad.name", "Verifone sc5000");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("name", "terminal.properties");
				props.setProperty("version", "1.00");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}

			else if (pinpad.equals("Vx810 for CHASE-US-DEBIT") || pinpad.equals("Vx820 for CHASE-US")
					|| pinpad.equals("Vx820 for CHASE-US-CTLS")) {

				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				if (pinpad.equals("Vx820 for CHASE-US")) {

					props.setProperty("pinpad.name", "VX820-XPI");
				} else if (pinpad.equals("Vx820 for CHASE-US-CTLS")) {
					props.setProperty("pinpad.name", "VX820-XPI");
					props.setProperty("Contactless", "true");
					props.setProperty("CHASE_USA_DEBIT", "True");
				}
				props.setProperty("smartCardReader.timeout", "1000");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("logging.level", "1");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("name", "terminal.properties");
				props.setProperty("smartCardReader.XPIbaudrate", "9600");
				props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				props.setProperty("smartCardReader.MacGenInterFaceClass",
						"yes.yeseft.server.plugins.impl.USDEBITPaymentTechMACDataGen");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("acceptsignature.flag", tabbpane.objGeneral.acceptsignature.isSelected() + "");
				props.setProperty("AccountSelection", tabbpane.objCanadian.accountSelection.isSelected() + "");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);

			}

			else if (pinpad.equals("Vx810 for FDMS-US-DEBIT") || pinpad.equals("Vx820 for WORLDPAY-US")
					|| pinpad.equals("Vx820 for FDMS-US") || pinpad.equals("Vx820 for FDMS-US-CTLS")) {
				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);

				props.setProperty("smartCardReader.timeout", "1000");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("logging.level", "1");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("name", "terminal.properties");
				props.setProperty("smartCardReader.XPIbaudrate", "9600");
				props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				props.setProperty("smartCardReader.MacGenInterFaceClass",
						"yes.yeseft.server.plugins.impl.FDMSUSDEBITPaymentTechMACDataGen");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");

				if (pinpad.equals("Vx820 for WORLDPAY-US")) {
					props.setProperty("WORLDPAY_USA_DEBIT", "True");
				} else if (pinpad.equals("Vx820 for FDMS-US")) {
					props.setProperty("pinpad.name", "VX820-XPI");
				} else if (pinpad.equals("Vx820 for FDMS-US-CTLS")) {
					props.setProperty("pinpad.name", "VX820-XPI");
					props.setProperty("Contactless", "true");
				}
				props.setProperty("FDMS_USA_DEBIT", "True");
				props.setProperty("version", "1.00");
				props.setProperty("acceptsignature.flag", tabbpane.objGeneral.acceptsignature.isSelected() + "");
				props.setProperty("AccountSelection", tabbpane.objCanadian.accountSelection.isSelected() + "");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);

			}

			/* Elavon for Vx810 and Vx820 starts from here */
			else if (pinpad.equals("Vx810 for Elavon") || pinpad.equals("Vx820 for Elavon")
					|| pinpad.equals("Vx700 for Elavon") || pinpad.equals("Vx700-UK")
					|| pinpad.equals("VX820-XPI-UK") || pinpad.equals("VX820-XPI-UK-CTLS")
					|| pinpad.equals("iPP350-UK") || pinpad.equals("iPP350-UK-CTLS")) {
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.level", "1");
				if (pinpad.equals("Vx810 for Elavon")) {
					props.setProperty("pinpad.name", "Vx810 for Elavon");
				} else if (pinpad.equals("Vx820 for Elavon")) {
					props.setProperty("pinpad.name", "VX820-XPI");
				}

				if (pinpad.equals("Vx700 for Elavon")) {
					props.setProperty("flag_Vx700", pinpad);
					props.setProperty("pinpad.name", "Vx700 for Elavon");
				}
				if (pinpad.equals("Vx700-UK")) {
					props.setProperty("flag_Vx700", pinpad);
					props.setProperty("pinpad.name", "Vx700-UK");
				}
				if (pinpad.equals("iPP350-UK")) {
					props.setProperty("pinpad.name", "iPP350-UK");
					props.setProperty("CPXIngenicoCardReader", "true");
				}
				if (pinpad.equals("iPP350-UK-CTLS")) {
					props.setProperty("pinpad.name", "iPP350-UK-CTLS");
					props.setProperty("CPXIngenicoCardReader", "true");
				}
				if (pinpad.equals("VX820-XPI-UK")) {
					props.setProperty("pinpad.name", "VX820-XPI-UK");
				} else if (pinpad.equals("VX820-XPI-UK-CTLS")) {
					props.setProperty("pinpad.name", "VX820-XPI-UK-CTLS");
					props.setProperty("Contactless", "true");
				}

				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class",
						"yes.yeseft.cps.YESEPOSServerConnectorForElavon");
				props.setProperty("logging.level", "1");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("smartCardReader.timeout", "1000");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("smartCardReader.XPIbaudrate", "9600");
				props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				props.setProperty("ELAVON_FLAG", "True");
				props.setProperty("logging.level", "1");
				if (pinpad.equals("IWL250-IP") || pinpad.equals("IWL250-CTLS-IP") 
						|| pinpad.equals("iPP350-UK-IP") || pinpad.equals("iPP350-UK-CTLS-IP")) {
					props.setProperty("smartCardReader.port", "");

				} else {
					if (port12 == null) {
						JOptionPane.showMessageDialog(null, "Communication Port is desabled", "",
								JOptionPane.INFORMATION_MESSAGE);
					} else {
						props.setProperty("smartCardReader.port", port12);
					}
				}

				if (pinpad.equals("iPP350-UK") || pinpad.equals("iPP350-UK-CTLS")) {
					props.setProperty("smartCardReader.timeout", "30000");
				} else {
					props.setProperty("smartCardReader.timeout", "10000");
				}
				props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				props.setProperty("smartCardReader.MacGenInterFaceClass",
						"yes.yeseft.server.plugins.impl.ElavonPaymentTechMACDataGen");
				props.setProperty("cardPaymentSystem.class",
						"yes.yeseft.cps.YESEPOSServerConnectorForElavon");
				props.setProperty("name", "terminal.properties");
				if (pinpad.equals("iPP350-UK") || pinpad.equals("iPP350-UK-CTLS")) {
					props.setProperty("smartCardReader.XPIbaudrate", "115200");
				} else {
					props.setProperty("smartCardReader.XPIbaudrate", "9600");
				}		
				
				props.setProperty("acceptsignature.flag", tabbpane.objGeneral.acceptsignature.isSelected() + "");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);

			} /* Elavon for Vx810 and Vx820 ends */ else if (pinpad.equals("Verifone VX810")) {
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("logging.level", "1");
				props.setProperty("smartCardReader.baudrate.initial", "57600");
				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.VerifoneVx7816Driver");
				props.setProperty("pinVerification.timeout", "30000");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.advancedCardHolderSelection");
				props.setProperty("cardHolderSelection.timeout", "30000");
				props.setProperty("smartCardReader.timeout", "3000");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("cardHolderDisplay.selections.perpage", "4");
				props.setProperty("pinpad.name", "Verifone VX810");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("logging.extension", "txt");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("pinVerification.class.timeoutt", "30000");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("pinVerification.class.timeout", "30000");
				
				languprops.setProperty("en.01", "\\sf\\nlAMOUNT#");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Verifone VX810 ends */
			else if (pinpad.equals("Dione secura UPT No MagStripe")) {
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("smartCardReader.baudrate.initial", "57600");
				props.setProperty("logging.level", "1");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");

				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.noMagStripeReader");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.advancedCardHolderSelection");
				props.setProperty("smartCardReader.timeout", "2000");
				props.setProperty("DioneNoMagStripe.Flag", "Yes");
				props.setProperty("pinpad.name", "Dione secura UPT No MagStripe");
				props.setProperty("name", "terminal.properties");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("pinVerification.class.timeout", "30000");
				languprops.setProperty("en.01", "\\sf\\nlAMOUNT#");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
			
			else if (pinpad.equals("Dione secura UPT") || pinpad.equals("Dione xtreme")
					|| pinpad.equals("Dione secura") || pinpad.equals("Dione xplorer")) {

				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("logging.level", "1");
				props.setProperty("smartCardReader.baudrate.initial", "57600");
				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.DioneDriver");
				props.setProperty("pinpad.name", pinpad);
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.advancedCardHolderSelection");
				props.setProperty("smartCardReader.timeout", "2000");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("name", "terminal.properties");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("preceedenumber", tabbpane.objHospitality.jtfPreceede.getText());

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* for Dione xtreme and Dione secura ends */
			else if (pinpad.equals("Ingenico 3300")) {
				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", port12);
				props.setProperty("smartCardReader.baudrate.initial", "19200");
				props.setProperty("logging.level", "1");
				props.setProperty("pinVerification.class", "sts.businesslogic.enhancedPinVerification");

				props.setProperty("smartCardReader.class", "sts.drivers.cardholder.IFPinPad7505Driver");
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.noMagStripeReader");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.IFPinPad7505Driver");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.IFPinPad7505Driver");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.basicCardHolderSelection");
				props.setProperty("smartCardReader.timeout", "4000");
				props.setProperty("cardHolderSelection.timeout", "10000");
				props.setProperty("pinVerification.timeout", "30000");
				props.setProperty("pinpad.name", "Ingenico 3300");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("cardHolderDisplay.rows", "6");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("logging.level", "3");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				languprops.setProperty("en.01", "\\sf\\nlAMOUNT#");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Ingenico 3300 ends */
			else if (pinpad.equals("Sagem")) {
				String pinpadportList = port12 + ","+ port121;
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadportList);
				props.setProperty("smartCardReader.baudrate.initial", "115200");
				props.setProperty("logging.level", "1");
				props.setProperty("smartCardReader.class",
						"sts.drivers.cardholder.STSSerialSmartHybridPinPadReaderProtocol");
				props.setProperty("magStripeReader.class",
						"sts.drivers.cardholder.STSSerialSmartHybridPinPadReaderProtocol");
				props.setProperty("cardHolderKeyPad.class",
						"sts.drivers.cardholder.STSSerialSmartHybridPinPadReaderProtocol");
				props.setProperty("cardHolderDisplay.class",
						"sts.drivers.cardholder.STSSerialSmartHybridPinPadReaderProtocol");
				props.setProperty("pinVerification.timeout", "30000");
				props.setProperty("cardHolderSelection.class", "sts.businesslogic.basicCardHolderSelection");
				props.setProperty("cardHolderSelection.timeout", "10000");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("pinVerification.class", "sts.businesslogic.enhancedPinVerification");
				props.setProperty("smartCardReader.timeout", "4000");
				props.setProperty("smartCardReader.protocol.class", "dk.sagem.stsapi.STSSerialProtocolLayer");
				props.setProperty("pinpad.name", "Sagem");
				props.setProperty("name", "terminal.properties");
				props.setProperty("version", "1.00");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("smartCardReader.reporting", "yes");
				languprops.setProperty("en.01", "\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} 

			/* iWL250, V240m and P400 pin pads */
			else if (pinpad.equals("iWL250-IP") || pinpad.equals("iWL250-IP-CTLS") || pinpad.equals("V240m-IP")
					|| pinpad.equals("V240m-USB") || pinpad.equals("P400-IP") || pinpad.equals("P400-USB/SERIAL") || pinpad.equals("P400-CHM")) {

				// keep the configured waiting timeouts across the reset
				String waitingPaymentReqTimeVal = props.getProperty("waitPaymentReqTimeOut", "30");
				String waitingWaiterIDTimeVal = props.getProperty("waitWaiterIDTimeOut", "5");
				props.clear();
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				if (pinpad.equals("iWL250-IP")) {
					props.setProperty("pinpad.name", "iWL250-IP");
				} else if (pinpad.equals("iWL250-IP-CTLS")) {
					props.setProperty("pinpad.name", "iWL250-IP-CTLS");
				} else if (pinpad.equals("V240m-IP")) {
					props.setProperty("pinpad.name", "V240m-IP");
				} else if (pinpad.equals("V240m-USB")) {
					props.setProperty("pinpad.name", "V240m-USB");
				} else if (pinpad.equals("P400-IP")) {
					props.setProperty("pinpad.name", "P400-IP");
				} else if (pinpad.equals("P400-USB/SERIAL")) {
					props.setProperty("pinpad.name", "P400-USB/SERIAL");
				} else if (pinpad.equals("P400-CHM")) {
					props.setProperty("pinpad.name", "P400-CHM");

				}
				
				props.setProperty("adjust.timezone", "true");
				props.setProperty("smartCardReader.class", "");
				props.setProperty("smartCardReader.timeout", "30000");
				props.setProperty("acceptsignature.flag",tabbpane.objGeneral.acceptsignature.isSelected() + "");
				props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				props.setProperty("logging.level", "1");
				props.setProperty("ELAVON_FLAG", "True");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("smartCardReader.MacGenInterFaceClass",
						"yes.yeseft.server.plugins.impl.ElavonPaymentTechMACDataGen");
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("cardPaymentSystem.class",
						"yes.yeseft.cps.YESEPOSServerConnectorForElavon");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("CPXIngenicoCardReader", "true");
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("name", "terminal.properties");
				props.setProperty("terminalLogging.level", "4");
				props.setProperty("FirmwareVersion", "");
				props.setProperty("waitPaymentReqTimeOut", waitingPaymentReqTimeVal);
				props.setProperty("waitWaiterIDTimeOut", waitingWaiterIDTimeVal);
				props.setProperty("smartCardReader.ip.address",tabbpane.objGeneral.txnpinpadip.getText().trim());

				props.setProperty("applicationSelection.timeout", "30000");
				if (pinpad.equals("P400-USB/SERIAL") || pinpad.equals("V240m-USB")) {
					
					if (termCount == 0) {
						props.setProperty("smartCardReader.port", "");
					}
					else {
						if(tabbpane.objGeneral.Jcmcomport.getSelectedItem() != null) {
							props.setProperty("smartCardReader.port", tabbpane.objGeneral.Jcmcomport.getSelectedItem().toString());
						}
					}
					
					props.setProperty("smartCardReader.XPIbaudrate", "57600");

				} else if (pinpad.equals("P400-CHM")) {
					props.setProperty("smartCardReader.XPIbaudrate", "115200");
					props.setProperty("smartCardReader.ip.port", tabbpane.objGeneral.txnpinpadport.getText());
				}
				else {
					props.setProperty("smartCardReader.IP.port", tabbpane.objGeneral.txnpinpadport.getText());
					props.setProperty("smartCardReader.port", "");
					props.setProperty("smartCardReader.XPIbaudrate", "115200");					
					props.setProperty("smartCardReader.XPIclass", "sts.drivers.cardholder.XPIInterFaceReader");
				}

				String presetNo=tabbpane.objHospitality.jtfPreceede.getText();
				if(presetNo!=null && !presetNo.equals("")) {
					if(checkPresetNoFlag) {
						props.setProperty("preceedenumber", tabbpane.objHospitality.jtfPreceede.getText());
					}
				}
				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
			
			else if (pinpad.equals("No Card Reader")) {
				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("cardHolderDisplay.firstpage.prompt", "CONFRM");
				props.setProperty("smartCardReader.timeout", "10000");
				props.setProperty("pinProgress.class", "yes.yeseft.services.YESeftPinProgress");
				props.setProperty("logging.level", "1");
				props.setProperty("logging.directory", "logs\\");
				props.setProperty("pinVerification.class.timeoutt", "30000");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("name", "terminal.properties");
				if (((String) common.jcmbCountry.getSelectedItem()).equals("Canada")) {
					props.setProperty("smartCardReader.NoCardReaderclassForXPI", "True");
					props.setProperty("pinVerification.class", "sts.businesslogic.basicPinVerification");
				} else {

					props.setProperty("pinVerification.class", "sts.businesslogic.enhancedPinVerification");
				}
				if (common.jcmbCountry.getSelectedIndex() != 0) {
					props.setProperty("acceptsignature.flag", tabbpane.objGeneral.acceptsignature.isSelected() + "");
				} else {
					props.remove("acceptsignature.flag");
				}

				languprops.setProperty("en.01", "\\nlAMOUNT #");
				props.store(new FileOutputStream(properfile), null);
				languprops.store(new FileOutputStream(lanproperfile), null);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
		} catch (IOException ae) {
			
			ae.printStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (Exception ex) {
				
			}
		}
	}  
}

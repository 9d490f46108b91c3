package config;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import javax.swing.JFrame;

import yes.yeseft.util.CommonUtil;

/**
 * This is the Configuration file for all general properties
 *
 */
class YESEFTConfig extends JFrame {
	Common common = new Common();
	static TabbedPane tabbpane = new TabbedPane();
	Instance instance = new Instance();
	YESEFTConfiguration config1 = new YESEFTConfiguration();
	Boolean Vx670Printer;
	String Classpath, BaseDir;
	Boolean printreciept, sendtrans;
	int Envirindex;
	Object Printer;
	Boolean Enable, Disable, extendedDebug, Mode, Ask, preConfigGratuity;
	String gratuityOption1;
	String Timeout, CheckedCard, Port, Port11, InputDir, OutputDir, Recieptdir, RecieptWidth, RecieptPort;
	Boolean SendReciept, UseAvs, Details;
	int RuleIndex;
	String EvtHost, EvtPort, Deltrans;
	int Port1;
	String Selectedpinpad, Selectedcomport2 = "", setComport;
	Container jc;
	GridBagConstraints c = new GridBagConstraints();
	/**
	 * This stays null until it is set elsewhere. If it is still null, the paths built from it
	 * start with the literal "null/".
	 */
	String yesPayHome = null;
	Boolean allowSplit12, allowEqualSplit12;
	String intraMessagePort;
	Boolean showConfirm12, remoteTableClosure, cashAtTable, optWaiterId, waiterId;
	Boolean amtConfReq, askCashBack, creditOnly;
	Object language, country;
	String acceptsignatureValue = "";
	/**
	 * This static flag is applied to the send-result checkbox of instance.yeseftconfig3 on every
	 * load.
	 */
	public static Boolean tranreultmandatory = Boolean.FALSE;
	String sslvalue = "";
	String valueipaddress = "", PreceedeNumber;
	String accountSelection = "";
	Boolean merchantReceiptFlag = true;
	int amountUnit, cashbackAndGratuity;
	Boolean presetNoFlag = false, printDuplicateReceipt = false, custReceiptPrompt = false;
	int eposReceiptTimeout;
	String readReceiptFile;
	int readReceiptPort; 
	Boolean checkReadReceipt, readReceipt;
	public static int selectedIndex = 0;
	String numberOfLogFiles;
	public static boolean enableAllWaiterStatus = true;
	Boolean intraMsgFlag2 = false;

	/**
	 * This method reflects the settings of the selected instance from the
	 * {@code yeseftconfiguration xml} into the text boxes and controls of the tabs
	 */
	public void getParitcularInstance() {
		String b = "";
		String g = "";
		String r = "";
		String mainstr = "";
		String hstr = "000000";

		// If the XML cannot be read, the error is only logged and config1 keeps its previous or
		// freshly constructed value. Every getter below then runs against that object, so an empty
		// instance list will fail at the first getInstanceConfiguration call.
		try {
			FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml");
			config1 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ex) {
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}

		// The combo box index is used directly as the index into the instance list. A selected
		// index of -1, or one past the end of the list, makes the getters below fail.
		int w = instance.jcmbInstance.getSelectedIndex();      
		selectedIndex = w;
		tabbpane.objGeneral.checkInstance = w;
		config1.getInstanceConfigurationList().getInstanceConfigurationCount();
		// Classpath and the properties directory are always read from instance 0, whatever
		// instance is selected. They act as shared settings.
		Classpath = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getClassPath();
		BaseDir = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPropertiesDir();
		printreciept = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPrintReceiptFlag();
		Vx670Printer = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getVx670printerFlag();
		sendtrans = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getTransactionResultMandatory();
		Envirindex = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getEnvironment();
		Printer = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPrinter();
		config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPinPadPort();
		setComport = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getComport();
		
		common.jtfClasspath.setText(Classpath);
		common.jtfBasedir.setText(BaseDir);
		if (printreciept) {
			tabbpane.objReceipt.jcbprint.setSelected(true);
		} else {
			tabbpane.objReceipt.jcbprint.setSelected(false);
		}

		if (sendtrans) {
			common.jcbsend.setSelected(true);
		} else {
			common.jcbsend.setSelected(false);
		}

		// The environment combo is always reset to index 0; the Envirindex value read above is not
		// applied.
		common.jcmbEnvir.setSelectedIndex(0);

		language = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getLanguage();
		country = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCountry();

		// The stored language and country codes are mapped to the display names the combo boxes
		// contain. Any pair not listed keeps its raw codes, and setSelectedItem then finds no
		// match. The codes are matched exactly as stored, so for example Austria uses "AU" and
		// Germany uses "GE". A null language or country from the configuration throws
		// NullPointerException here.
		if (language.equals("en") && country.equals("GB")) {
			language = "English";
			country = "United Kingdom";
		} else if (language.equals("en") && country.equals("US")) {
			language = "English";
			country = "United States";
		} else if (language.equals("en") && country.equals("CA")) {
			language = "English";
			country = "Canada";
		} else if (language.equals("fr") && country.equals("CA")) {
			language = "French";
			country = "Canada";
		} else if (language.equals("es") && country.equals("ES")) {
			language = "Spanish";
			country = "Spain";
		} else if (language.equals("en") && country.equals("FR")) {
			language = "English";
			country = "France";
		} else if (language.equals("fr") && country.equals("FR")) {
			language = "French";
			country = "France";
		} else if (language.equals("en") && country.equals("IE")) {
			language = "English";
			country = "Ireland";
		} else if (language.equals("en") && country.equals("SE")) {
			language = "English";
			country = "Sweden";
		} else if (language.equals("se") && country.equals("SE")) {
			language = "Swedish";
			country = "Sweden";
		} else if (language.equals("en") && country.equals("PL")) {
			language = "English";
			country = "Poland";
		} else if (language.equals("pl") && country.equals("PL")) {
			language = "Polish";
			country = "Poland";
		} else if (language.equals("en") && country.equals("CZ")) {
			language = "English";
			country = "Czech Republic";
		} else if (language.equals("cz") && country.equals("CZ")) {
			language = "Czech";
			country = "Czech Republic";
		} else if (language.equals("en") && country.equals("HU")) {
			language = "English";
			country = "Hungary";
		} else if (language.equals("hu") && country.equals("HU")) {
			language = "Hungarian";
			country = "Hungary";
		} else if (language.equals("en") && country.equals("NO")) {
			language = "English";
			country = "Norway";
		} else if (language.equals("no") && country.equals("NO")) {
			language = "Norwegian";
			country = "Norway";
		} else if (language.equals("en") && country.equals("GE")) {
			language = "English";
			country = "Germany";
		} else if (language.equals("de") && country.equals("GE")) {
			language = "German";
			country = "Germany";
		} else if (language.equals("en") && country.equals("NL")) {
			language = "English";
			country = "Netherlands";
		} else if (language.equals("nl") && country.equals("NL")) {
			language = "Dutch";
			country = "Netherlands";
		} else if (language.equals("en") && country.equals("FI")) {
			language = "English";
			country = "Finland";
		} else if (language.equals("fi") && country.equals("FI")) {
			language = "Finnish";
			country = "Finland";
		} else if (language.equals("fr") && country.equals("BL")) {
			language = "French";
			country = "Belgium";
		} else if (language.equals("fl") && country.equals("BL")) {
			language = "Flemish";
			country = "Belgium";
		} else if (language.equals("en") && country.equals("AU")) {
			language = "English";
			country = "Austria";
		} else if (language.equals("at") && country.equals("AU")) {
			language = "German";
			country = "Austria";
		} else if (language.equals("de") && country.equals("SW")) {
			language = "German";
			country = "Switzerland";
		} else if (language.equals("fr") && country.equals("SW")) {
			language = "French";
			country = "Switzerland";
		}
		
		common.jcmbLanguage.setSelectedItem(language);
		common.jcmbCountry.setSelectedItem(country);
		tabbpane.objReceipt.jcmbPrinter.setSelectedItem(Printer);
		Timeout = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getTimeout();
		Enable = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPINByPass();
		Disable = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getDisableCancel();
		Mode = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getDebug();
		extendedDebug = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getExtendedDebug();
		Ask = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAskGratuity();
		// gratuity
		preConfigGratuity = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPreConfigGratuity();
		gratuityOption1 = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getGratuityOption1();
		// end of gratuity
		CheckedCard = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCheckCardTimeout();
		Port11 = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPinPadPort(); 
		eposReceiptTimeout = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getEposReceiptTimeOut();
		
		// These helpers fill Selectedpinpad, Selectedcomport2 and related fields, so they must run
		// before the values are pushed into the widgets below.
		getSelectedpinpad(w);
		tabbpane.objGeneral.jcb_pinpad.setSelectedItem(Selectedpinpad);
		getComport(w);
		
		if (null != PreceedeNumber && !PreceedeNumber.trim().equals("")) {
			tabbpane.objHospitality.jtfPreceede.setText(PreceedeNumber);
		} else {
			tabbpane.objHospitality.jtfPreceede.setText("");
		}
		if(null != valueipaddress && !valueipaddress.trim().equals("")) {
			tabbpane.objGeneral.txnipaddress.setText(valueipaddress);
		}
		
		if (null != sslvalue && !sslvalue.trim().equals("")) {
			tabbpane.objGeneral.ssl.setSelected(true);
		} else {
			tabbpane.objGeneral.ssl.setSelected(false);
		}
		if(null != acceptsignatureValue && !acceptsignatureValue.trim().equals("") && acceptsignatureValue.equalsIgnoreCase("true")) {
			tabbpane.objGeneral.acceptsignature.setSelected(true);
		} else {
			tabbpane.objGeneral.acceptsignature.setSelected(false);
		}
		System.out.println("Pinpadport on instance basis ::"+Port1);
		if (null != accountSelection && !accountSelection.trim().equals("") && accountSelection.equalsIgnoreCase("true")) {
			tabbpane.objCanadian.accountSelection.setSelected(true);
		} else {
			tabbpane.objCanadian.accountSelection.setSelected(false);
		}
		// A port of 0 means no pin pad port is configured, so the field is left blank.
		if(null != Port11 && !Port11.equals("") && !Port11.equals("0")) {
			tabbpane.objGeneral.txnpinpadport.setText(Port11);
		} else {
			tabbpane.objGeneral.txnpinpadport.setText("");
		}

		tabbpane.objGeneral.Jcmcomport1.setSelectedItem(Selectedcomport2);
		tabbpane.objGeneral.Jcmcomport.setSelectedItem(setComport);

		tabbpane.objGeneral.text1.setText(Timeout);
		
		// These Boolean fields are unboxed, so a null value from the configuration throws
		// NullPointerException.
		if (Disable) {
			tabbpane.objGeneral.disable.setSelected(true);
		} else {
			tabbpane.objGeneral.disable.setSelected(false);
		}
		
		if (Mode) {
			tabbpane.objGeneral.debug.setSelected(true);
		} else {
			tabbpane.objGeneral.debug.setSelected(false);
		}
		
		if (Ask) {
			tabbpane.objGeneral.ask.setSelected(true);
		} else {
			tabbpane.objGeneral.ask.setSelected(false);
		}

		// gratuity
		if (preConfigGratuity) {
			tabbpane.objGeneral.preConfigGratuity.setSelected(true);
		} else {
			tabbpane.objGeneral.preConfigGratuity.setSelected(false);
		}

		// gratuityOption1 must hold at least three comma-separated values, because get(0) to
		// get(2) run unconditionally. For example, "10,15,0" fills 10 and 15 and leaves the third
		// field blank. A shorter list throws IndexOutOfBoundsException, and a null value throws
		// NullPointerException.
		List<String> GratuityListOption = Arrays.asList(gratuityOption1.split(","));

		// A stored "0" means the option is unused, so its percentage field is shown empty rather
		// than as 0.
		if (GratuityListOption.get(0).equalsIgnoreCase("0")) {
			tabbpane.objGeneral.percentage1.setText("");
		} else {
			tabbpane.objGeneral.percentage1.setText(GratuityListOption.get(0));
		}

		if (GratuityListOption.get(1).equalsIgnoreCase("0")) {
			tabbpane.objGeneral.percentage2.setText("");
		} else {
			tabbpane.objGeneral.percentage2.setText(GratuityListOption.get(1));
		}
		if (GratuityListOption.get(2).equalsIgnoreCase("0")) {
			tabbpane.objGeneral.percentage3.setText("");
		} else {
			tabbpane.objGeneral.percentage3.setText(GratuityListOption.get(2));
		}
		
		if (extendedDebug) {
			tabbpane.objGeneral.extendedDubeg.setSelected(true);
		} else {
			tabbpane.objGeneral.extendedDubeg.setSelected(false);
		}
		
		tabbpane.objGeneral.text2.setText(CheckedCard);
		// 0 means socket interfacing, any other value file interfacing
		int InterfaceMethod =  config1.getInstanceConfigurationList().getInstanceConfiguration(w).getInterfaceMethod();
		// Any nonzero interface method is collapsed to 1, so values such as 2 or 5 are all treated
		// as file interfacing below.
		if(InterfaceMethod != 0) {
			InterfaceMethod = 1;
		}
		Port = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPort();
		InputDir = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getInputDir();
		OutputDir = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getOutputDir();

		if (InterfaceMethod == 0) {
			tabbpane.objInterfacing.jtfInput.setEnabled(false);
			tabbpane.objInterfacing.jtfOutput.setEnabled(false);
			tabbpane.objInterfacing.jrbSocket.setSelected(true);

		} else {
			tabbpane.objInterfacing.jrbFile.setSelected(true);
			tabbpane.objInterfacing.jtfInput.setEnabled(true);
			tabbpane.objInterfacing.jtfOutput.setEnabled(true);

		}
		tabbpane.objInterfacing.jtfInput.setText(InputDir);
		tabbpane.objInterfacing.jtfOutput.setText(OutputDir);

		// Receipt Details
		Recieptdir = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReceiptDir();
		RecieptWidth = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReceiptWidth();
		RecieptPort = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReceiptPort();
		SendReciept = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getSendReceipt();

		tabbpane.objReceipt.jtfReceiptDir.setText(Recieptdir);
		tabbpane.objReceipt.jtfReceiptPort.setText(RecieptPort);
		tabbpane.objReceipt.jtfReceiptWidth.setText(RecieptWidth);
		tabbpane.objReceipt.c1.setSelected(SendReciept);

		// Hospitality
		EvtHost = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTHost();
		EvtPort = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTPort();
		Deltrans = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(0).getDeleteTransAfterMin();

		allowSplit12 = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowSplit();
		allowEqualSplit12 = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowEqualSplit();
		showConfirm12 = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getShowConfirmTxnScreen();
		remoteTableClosure = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getRemoteTableClosure();
		cashAtTable = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCashAtTable();
		optWaiterId = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getOptWaiterId();
		waiterId = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getWaiterId();
	
		tabbpane.objHospitality.jtfHost.setText(EvtHost);
		tabbpane.objHospitality.jtfPort.setText(EvtPort);
		tabbpane.objHospitality.jtfDelete.setText(Deltrans);
		tabbpane.objHospitality.allowSplit.setSelected(allowSplit12);
		tabbpane.objHospitality.allowEqualSplit.setSelected(allowEqualSplit12);
		tabbpane.objHospitality.showConfirm.setSelected(showConfirm12);
		tabbpane.objHospitality.remoteTableClosure.setSelected(remoteTableClosure);
		tabbpane.objHospitality.cashAtTable.setSelected(cashAtTable);
		tabbpane.objHospitality.optWaiterLogin.setSelected(optWaiterId);
		tabbpane.objHospitality.waiterId.setSelected(waiterId);

		// AVS
		Details = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAvsDetailsMandatory();
		UseAvs = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getUseAvsRules();
		RuleIndex = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAvsRuleIndex();
		tabbpane.objAVS.details.setSelected(Details);
		tabbpane.objAVS.apply.setSelected(UseAvs);

		if (RuleIndex == 0) {
			tabbpane.objAVS.rb1.setSelected(true);
		} else if (RuleIndex == 1) {
			tabbpane.objAVS.rb2.setSelected(true);
		} else if (RuleIndex == 2) {
			tabbpane.objAVS.rb3.setSelected(true);
		} else if (RuleIndex == 3) {
			tabbpane.objAVS.rb4.setSelected(true);
		} else if (RuleIndex == 4) {
			tabbpane.objAVS.rb5.setSelected(true);
		} else if (RuleIndex == 5) {
			tabbpane.objAVS.rb6.setSelected(true);
		}

		// yesweb
		config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReferralMode();
		Boolean.valueOf(config1.getInstanceConfigurationList().getInstanceConfiguration(w).getExtendedPinMessage());
		// Software Upgrade
		boolean Autoupgrad = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAutoUpgrade();
		merchantReceiptFlag = config1.getInstanceConfigurationList().getInstanceConfiguration(w)
				.getPrintMerchantReceipt();
		presetNoFlag = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPresetNoFlag();
		printDuplicateReceipt = config1.getInstanceConfigurationList().getInstanceConfiguration(w)
				.getPrintDuplicateReceipt();
		custReceiptPrompt = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCustRecepitPrompt();
		intraMsgFlag2 = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getIntraMessageFlag();
		// The intra-message flag is shown as checked only when it is stored as true and the
		// checkbox is currently enabled. Otherwise it is cleared.
		if(intraMsgFlag2){
			if(tabbpane.objIntraMessageTab.cbIntraMessageFlag.isEnabled()){
				tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(true);
			}else{
				tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(false);
			}
		}else{
			tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(false);
		}	
		intraMessagePort = ""+config1.getInstanceConfigurationList().getInstanceConfiguration(w).getIntraMessagePort();
		// A stored port of 0 is shown as an empty field.
		if(intraMessagePort.equals("0")){
			intraMessagePort = "";
		}
		tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText(intraMessagePort);

		tabbpane.objHospitality.jcbpresetNoFlag.setSelected(presetNoFlag);
		tabbpane.objHospitality.jcbShowDuplicateReceipt.setSelected(printDuplicateReceipt);
		tabbpane.objReceipt.customerReceiptPrompt.setSelected(custReceiptPrompt);
		tabbpane.objReceipt.merchantReceipt.setSelected(merchantReceiptFlag);

		// Read receipt
		readReceiptFile = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReadReceiptFile();
		readReceiptPort = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReadReceiptPort();
		checkReadReceipt = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCheckReadReceipt();
		readReceipt = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getReadReceipt();
		eposReceiptTimeout = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getEposReceiptTimeOut(); 
		// Preset numbering and transaction-list retrieval are mutually exclusive. Exactly one of
		// GetTxnList and PreTxnList is enabled.
		if (presetNoFlag) {
			tabbpane.objHospitality.jcbpresetNoFlag.setSelected(true);
			tabbpane.objHospitality.GetTxnList.setEnabled(false);
			tabbpane.objHospitality.PreTxnList.setEnabled(true);
		} else {
			tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false);
			tabbpane.objHospitality.GetTxnList.setEnabled(true);
			tabbpane.objHospitality.PreTxnList.setEnabled(false);
		}

		// When read-receipt is on, the radio for the stored mode is selected and only that mode's
		// input field is editable. When it is off, the mode is still selected, but both radios and
		// both fields are disabled.
		if (checkReadReceipt) {
			tabbpane.objHospitality.jrbFileRe.setEnabled(checkReadReceipt);
			tabbpane.objHospitality.jrbSocketRe.setEnabled(checkReadReceipt);
			if (readReceipt) {
				// Enable the Text for socket port
				tabbpane.objHospitality.jtfSocketRe.setEnabled(true);
				tabbpane.objHospitality.jtfSocketRe.setEditable(true);
				tabbpane.objHospitality.jrbSocketRe.setSelected(readReceipt);
				// Disable the Button for File Path
				tabbpane.objHospitality.jtfFileRe.setEditable(false);
				tabbpane.objHospitality.jtfFileRe.setEnabled(false);
			} else {
				// Enable the Text for file
				tabbpane.objHospitality.jtfFileRe.setEnabled(true);
				tabbpane.objHospitality.jtfFileRe.setEditable(true);
				tabbpane.objHospitality.jrbFileRe.setSelected(!readReceipt);
				// Disable the Button for Socket Path
				tabbpane.objHospitality.jtfSocketRe.setEditable(false);
				tabbpane.objHospitality.jtfSocketRe.setEnabled(false);
			}
		} else {
			tabbpane.objHospitality.jrbFileRe.setEnabled(false);
			tabbpane.objHospitality.jrbSocketRe.setEnabled(false);
			if (readReceipt) {
				tabbpane.objHospitality.jrbSocketRe.setSelected(readReceipt);
			} else {
				tabbpane.objHospitality.jrbFileRe.setSelected(!readReceipt);
			}
			// Disable the Text field and Button
			tabbpane.objHospitality.jtfFileRe.setEditable(false);
			tabbpane.objHospitality.jtfFileRe.setEnabled(false);
			tabbpane.objHospitality.jtfSocketRe.setEditable(false);
			tabbpane.objHospitality.jtfSocketRe.setEnabled(false);
		}
		tabbpane.objHospitality.c2.setSelected(checkReadReceipt);
		tabbpane.objHospitality.jtfFileRe.setText(readReceiptFile);	
		tabbpane.objHospitality.jtfSocketRe.setText(""+readReceiptPort);
		

		if (Autoupgrad) {
			tabbpane.objSoftwareUpgrade.Auto.setSelected(true);
		} else {
			tabbpane.objSoftwareUpgrade.Auto.setSelected(false);
		}

		amtConfReq = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAmountConfirmRequired();
		askCashBack = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAskCashBack();
		creditOnly = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCreditOnly();

		tabbpane.objCanadian.amtConfReq.setSelected(amtConfReq);
		tabbpane.objCanadian.cashBackAmtReq.setSelected(askCashBack);
		tabbpane.objCanadian.creditOnly.setSelected(creditOnly);

		// Any exception here is ignored, so a missing yeseftconfig3 does not stop the rest of the
		// form from loading.
		try {
			instance.yeseftconfig3.common.jcbsend.setSelected(tranreultmandatory);
		} catch (Exception e) {
		}

		amountUnit = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAmountUnit();
		cashbackAndGratuity = config1.getInstanceConfigurationList().getInstanceConfiguration(w)
				.getCashbackAndGratuity();

		// The stored amount unit is flipped into a 0/1 index here: a stored 0 becomes 1 and any
		// other value becomes 0, for example a stored 2 becomes 0. Any code that saves this value
		// back must apply the same inversion.
		if (amountUnit == 0) {
			amountUnit = 1;
		} else {
			amountUnit = 0;
		}

		// This uses the same inversion as amountUnit, so a stored 0 selects combo index 1 and any
		// nonzero value selects index 0. The combo box therefore needs at least two entries.
		if (cashbackAndGratuity == 0) {
			cashbackAndGratuity = 1;
		} else {
			cashbackAndGratuity = 0;
		}
		
		tabbpane.objGeneral.jcCashBackGratuity.setSelectedIndex(cashbackAndGratuity);
		numberOfLogFiles = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getNumberOfLogFiles();
		tabbpane.objGeneral.jtNumberOfLogFiles.setText(numberOfLogFiles);

		// Only instance 0 owns the interface port and the all-instance waiter option. For any
		// other instance the port field is locked and shown as "0", and only the per-instance
		// waiter checkbox is shown.
		if(w==0){
			tabbpane.objHospitality.optWaiterLogin.setVisible(true);
			tabbpane.objHospitality.enableAllInsWaiterId.setVisible(true);
			tabbpane.objHospitality.waiterId.setVisible(false);
			tabbpane.objInterfacing.jtfPort.setEnabled(true);
			tabbpane.objInterfacing.jtfPort.setText(Port);
		}else{
			tabbpane.objHospitality.optWaiterLogin.setVisible(false);
			tabbpane.objHospitality.enableAllInsWaiterId.setVisible(false);
			tabbpane.objHospitality.waiterId.setVisible(true);
			tabbpane.objInterfacing.jtfPort.setEnabled(false);
			tabbpane.objInterfacing.jtfPort.setText("0");
		}
		
		// The waiter ID controls can only be changed while optional waiter login, read from
		// instance 0, is on.
		if(optWaiterId){
			tabbpane.objHospitality.waiterId.setEnabled(true);
			tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(true);
		}else{
			tabbpane.objHospitality.waiterId.setEnabled(false);
			tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(false);
		}
		Properties props = new Properties();
		// Instance folders are numbered with at least two digits: index 3 gives "INSTANCE_03" and
		// index 12 gives "INSTANCE_12". The prefix is added for w up to 9, so index 10 gives
		// "INSTANCE_10" with no leading zero.
		String patch = w <= 9 ? "0":"";
		String terminalPath = yesPayHome + "/INSTANCE_"+patch+w+"/properties/terminal.properties";
		try{
			props.load(new FileInputStream(terminalPath));
		} catch(IOException e) {
		}
		String updatedIpAddress = (props.getProperty("smartCardReader.ip.address") != null) ? props.getProperty("smartCardReader.ip.address") : "0.0.0.0"; 
		tabbpane.objGeneral.updateIpAddressText(updatedIpAddress);
		// This must run before enableAllWaiterStatus is read on the next line, because it
		// recomputes that static flag from config1.
		getWaiterIdStatusForAllInstances(config1);
		tabbpane.objHospitality.enableAllInsWaiterId.setSelected(enableAllWaiterStatus);
		// load the terminal EMV codes of the selected instance
		loadTerminalEmvCodes(w);
		
		// The tabs, the common panel and the instance selector are added to the container on every
		// call. Swing's add moves a component that is already in this container, so repeated calls
		// reposition the panels rather than duplicating them.
		c.gridy = 2;
		jc.add(tabbpane, c);
		c.gridx = 0;
		c.gridy = 0;
		jc.add(common, c);

		c.gridy = 1;
		jc.add(instance, c);
	}
}

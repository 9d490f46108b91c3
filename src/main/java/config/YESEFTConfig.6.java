package config;

import java.io.FileReader;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import yes.yeseft.util.CommonUtil;

/**
 * Configuration frame that gathers settings from the tabbed panes into a Configuration and hands
 * it to the XML writer.
 */
class YESEFTConfig extends JFrame {

	Common common = new Common();

	static TabbedPane tabbpane = new TabbedPane();

	Instance instance = new Instance();

	YESEFTConfiguration config1 = new YESEFTConfiguration();

	Configuration myConfig = new Configuration();

	int RecieptWidth1;

	Object guipinpad;

	int getinstant123;

	String port12 = "";

	String port121 = " ";

	String setComport;

	String yesPayHome = null;

	XMLConfigurationWriter writer;

	String Pinpadport12;

	public static Boolean tranreultmandatory = false;

	boolean ValidnumberOfLogFiles = false;

	public static boolean enableAllWaiterStatus = true;

	/**
	 * Reads every field from the configuration tabs, converts them into Configuration values and
	 * writes the result for the selected instance. Any numeric field that is empty or not an
	 * integer makes Integer.parseInt throw NumberFormatException, so the method stops before
	 * writeConfig and nothing is written.
	 */
	public void setInxml() {
		try {
			// If the file cannot be read or parsed, config1 keeps its default-constructed value
			// and the method carries on with the values from the screen.
			FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml");
			config1 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception e1) {
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}
		String strClasspath = common.jtfClasspath.getText();
		String strBasedir = common.jtfBasedir.getText();
		Boolean printer = tabbpane.objReceipt.jcbprint.isSelected();
		Boolean vx670Printer = tabbpane.objReceipt.jcbVx670printer.isSelected();
		if (vx670Printer)
			vx670Printer = true;
		else
			vx670Printer = false;
		if (printer)
			printer = true;
		else
			printer = false;
		// The static tranreultmandatory mirrors this checkbox so that other code can read it
		// without this instance.
		Boolean SendTransactions = common.jcbsend.isSelected();
		if (SendTransactions) {
			SendTransactions = true;
			tranreultmandatory = true;
		}

		else {
			SendTransactions = false;
			tranreultmandatory = false;
		}
		// envNos is fixed at 2, so uptTerminal is always false and environment 2 is always stored.
		int envNos = 2;
		boolean uptTerminal;
		if (envNos == 3 || envNos == 4 || envNos == 5) {

			uptTerminal = true;
		} else
			uptTerminal = false;

		Object strPrinter = tabbpane.objReceipt.jcmbPrinter.getSelectedItem();
		getinstant123 = instance.jcmbInstance.getSelectedIndex();
		Boolean disable = tabbpane.objGeneral.disable.isSelected();
		if (disable)
			disable = true;
		else
			disable = false;
		Boolean debugflag = tabbpane.objGeneral.debug.isSelected();
		if (debugflag)
			debugflag = true;
		else
			debugflag = false;
		Boolean ask = tabbpane.objGeneral.ask.isSelected();
		if (ask)
			ask = true;
		else
			ask = false;
		Boolean preConfigGratuity = tabbpane.objGeneral.preConfigGratuity.isSelected();
		if (preConfigGratuity)
			preConfigGratuity = true;
		else
			preConfigGratuity = false;
		String percentage1 = tabbpane.objGeneral.percentage1.getText().trim();
		String percentage2 = tabbpane.objGeneral.percentage2.getText().trim();
		String percentage3 = tabbpane.objGeneral.percentage3.getText().trim();
		String timeout = (String) tabbpane.objGeneral.text1.getText();
		String strPmsPort = tabbpane.objGeneral.txnpinpadport.getText();
		String strcheckcard = tabbpane.objGeneral.text2.getText();
		guipinpad = tabbpane.objGeneral.jcb_pinpad.getSelectedItem();
		String pinpad = (String) guipinpad;
		Boolean blnCombiReader;

		// Only these three pinpad names are stored as combi readers, and the match is exact and
		// case-sensitive.
		if ("Dione secura UPT".equals(pinpad) || "Trintech smart 5000".equals(pinpad) ||  "Dione secura UPT No MagStripe".equals(pinpad) )
			blnCombiReader = true;
		else
			blnCombiReader = false;

		if (tabbpane.objGeneral.Jcmcomport.getSelectedItem() != null) {
			Object strcomport = tabbpane.objGeneral.Jcmcomport.getSelectedItem();
			port12 = (String) strcomport;
		}

		// port121 is null when the secondary combo box has no selection.
		Object SecComport = tabbpane.objGeneral.Jcmcomport1.getSelectedItem();
		port121 = (String) SecComport;

		String strport = tabbpane.objInterfacing.jtfPort.getText();
		String strinput = tabbpane.objInterfacing.jtfInput.getText();
		String stroutput = tabbpane.objInterfacing.jtfOutput.getText();
		int str = 0;
		// If neither radio button is selected, the interface method stays 0, the same as socket.
		if (tabbpane.objInterfacing.jrbSocket.isSelected())
			str = 0;
		else if (tabbpane.objInterfacing.jrbFile.isSelected())
			str = 1;
		String strreceiptdir = tabbpane.objReceipt.jtfReceiptDir.getText();
		String strreceiptwidth = tabbpane.objReceipt.jtfReceiptWidth.getText();
		String strreceiptport = tabbpane.objReceipt.jtfReceiptPort.getText();
		Boolean c1 = tabbpane.objReceipt.c1.isSelected();
		if (c1)
			c1 = true;
		else
			c1 = false;
		// The next receipt number is stored as 1 on every save.
		int num = 1;

		
		Boolean apply = tabbpane.objAVS.apply.isSelected();
		if (apply)
			apply = true;
		else
			apply = false;
		Boolean details = tabbpane.objAVS.details.isSelected();
		if (details)
			details = true;
		else
			details = false;
		// The AVS rule index runs 0 to 5 for rb1 to rb6, and is 0 when none is selected.
		int rule = 0;
		if (tabbpane.objAVS.rb1.isSelected())
			rule = 0;
		else if (tabbpane.objAVS.rb2.isSelected())
			rule = 1;
		else if (tabbpane.objAVS.rb3.isSelected())
			rule = 2;
		else if (tabbpane.objAVS.rb4.isSelected())
			rule = 3;
		else if (tabbpane.objAVS.rb5.isSelected())
			rule = 4;
		else if (tabbpane.objAVS.rb6.isSelected())
			rule = 5;

		String strHost = tabbpane.objHospitality.jtfHost.getText();
		String strEPort = tabbpane.objHospitality.jtfPort.getText();
		String strDelete = tabbpane.objHospitality.jtfDelete.getText();
		Boolean allowSplit = tabbpane.objHospitality.allowSplit.isSelected();
		Boolean allowEqualSplit = tabbpane.objHospitality.allowEqualSplit.isSelected();
		Boolean intraMessageFlag = IntraMessageTab.cbIntraMessageFlag.isSelected();
		String strintraMessagePort = tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText();
		Boolean showStatusConfirm = tabbpane.objHospitality.showConfirm.isSelected();
		Boolean remoteTableClosure = tabbpane.objHospitality.remoteTableClosure.isSelected();
		Boolean cashAtTable = tabbpane.objHospitality.cashAtTable.isSelected();
		Boolean optWaiterId = tabbpane.objHospitality.optWaiterLogin.isSelected();
		Boolean waiterIdFlag = tabbpane.objHospitality.waiterId.isSelected();

		Boolean blnDisplayMID = tabbpane.objGeneral.displaymid.isSelected();
		if (blnDisplayMID) {
			blnDisplayMID = true;
		} else {
			blnDisplayMID = false;
		}
		// Referral dial mode is 0, 1 or 2 for r1 to r3, and is 0 when none is selected.
		int dialMode = 0;
		if (tabbpane.objGeneral.r1.isSelected()) {
			dialMode = 0;
		} else if (tabbpane.objGeneral.r2.isSelected()) {
			dialMode = 1;
		} else if (tabbpane.objGeneral.r3.isSelected()) {
			dialMode = 2;
		}

		Boolean printMerchantReceipt = tabbpane.objReceipt.merchantReceipt.isSelected();
		boolean autoUpdate = (boolean) tabbpane.objSoftwareUpgrade.Auto.isSelected();
		boolean extenDebug = (boolean) tabbpane.objGeneral.extendedDubeg.isSelected();
		// Keeps the receipt port text as typed, before it is parsed below.
		Pinpadport12 = strreceiptport;
		int instanceIndex = instance.jcmbInstance.getSelectedIndex();
		Boolean processUSACreditDebit = (Boolean) tabbpane.objGeneral.usaCreditDebit.isSelected();
		Boolean amtConfReq = (Boolean) tabbpane.objCanadian.amtConfReq.isSelected();
		Boolean cashBackAmtReq = (Boolean) tabbpane.objCanadian.cashBackAmtReq.isSelected();
		Boolean creditOnly = (Boolean) tabbpane.objCanadian.creditOnly.isSelected();
		String language = (String) common.jcmbLanguage.getSelectedItem();
		String country = (String) common.jcmbCountry.getSelectedItem();
		Boolean presetNoFlag = tabbpane.objHospitality.jcbpresetNoFlag.isSelected();
		Boolean printDuplicateReceipt = tabbpane.objHospitality.jcbShowDuplicateReceipt.isSelected();
		Boolean customerReceiptFlag = tabbpane.objReceipt.customerReceiptPrompt.isSelected();
		String eposReceiptTimeOut = tabbpane.objHospitality.jtfeposTimeout.getText();

		Boolean checkRRFile = tabbpane.objHospitality.c2.isSelected();
		String readReceiptFilePath = tabbpane.objHospitality.jtfFileRe.getText();
		String readReceiptPort = tabbpane.objHospitality.jtfSocketRe.getText();
		boolean readType = tabbpane.objHospitality.jrbSocketRe.isSelected();

		Boolean readReceiptType = readType;
		String cashBackAndGratuity = (String) tabbpane.objGeneral.jcCashBackGratuity.getSelectedItem();
		int cashBackAndGratuityType;
		// "Major" maps to type 0, and any other selection maps to 1. A null selection throws
		// NullPointerException.
		if (cashBackAndGratuity.equals("Major"))
			cashBackAndGratuityType = 0;
		else
			cashBackAndGratuityType = 1;

		String logFiles = tabbpane.objGeneral.jtNumberOfLogFiles.getText();

		// Map the selected language and country names to locale codes
		if (language.equals("English") && country.equals("United Kingdom")) {
			language = "en";
			country = "GB";
		} else if (language.equals("English") && country.equals("United States")) {
			language = "en";
			country = "US";
		} else if (language.equals("English") && country.equals("Canada")) {
			language = "en";
			country = "CA";
		} else if (language.equals("French") && country.equals("Canada")) {
			language = "fr";
			country = "CA";
		} else if (language.equals("Spanish") && country.equals("Spain")) {
			language = "es";
			country = "ES";
		} else if (language.equals("English") && country.equals("France")) {
			language = "en";
			country = "FR";
		} else if (language.equals("French") && country.equals("France")) {
			language = "fr";
			country = "FR";
		} else if (language.equals("English") && country.equals("Ireland")) {
			language = "en";
			country = "IE";
		} else if (language.equals("English") && country.equals("Sweden")) {
			language = "en";
			country = "SE";
		} else if (language.equals("Swedish") && country.equals("Sweden")) {
			language = "se";
			country = "SE";
		} else if (language.equals("English") && country.equals("Poland")) {
			language = "en";
			country = "PL";
		} else if (language.equals("Polish") && country.equals("Poland")) {
			language = "pl";
			country = "PL";
		} else if (language.equals("English") && country.equals("Czech Republic")) {
			language = "en";
			country = "CZ";
		} else if (language.equals("Czech") && country.equals("Czech Republic")) {
			language = "cz";
			country = "CZ";
		} else if (language.equals("English") && country.equals("Hungary")) {
			language = "en";
			country = "HU";
		} else if (language.equals("Hungarian") && country.equals("Hungary")) {
			language = "hu";
			country = "HU";
		} else if (language.equals("English") && country.equals("Norway")) {
			language = "en";
			country = "NO";
		} else if (language.equals("Norwegian") && country.equals("Norway")) {
			language = "no";
			country = "NO";
		} else if (language.equals("English") && country.equals("Germany")) {
			language = "en";
			country = "GE";
		} else if (language.equals("German") && country.equals("Germany")) {
			language = "de";
			country = "GE";
		} else if (language.equals("English") && country.equals("Netherlands")) {
			language = "en";
			country = "NL";
		} else if (language.equals("Dutch") && country.equals("Netherlands")) {
			language = "nl";
			country = "NL";
		} else if (language.equals("English") && country.equals("Finland")) {
			language = "en";
			country = "FI";
		} else if (language.equals("Finnish") && country.equals("Finland")) {
			language = "fi";
			country = "FI";
		} else if (language.equals("English") && country.equals("Austria")) {
			language = "en";
			country = "AU";
		} else if (language.equals("German") && country.equals("Austria")) {
			language = "at";
			country = "AU";
		} else if (language.equals("French") && country.equals("Belgium")) {
			language = "fr";
			country = "BL";
		} else if (language.equals("Flemish") && country.equals("Belgium")) {
			language = "fl";
			country = "BL";
		} else if (language.equals("German") && country.equals("Switzerland")) {
			language = "de";
			country = "SW";
		} else if (language.equals("French") && country.equals("Switzerland")) {
			language = "fr";
			country = "SW";
		}

		myConfig.setVx670printerFlag(vx670Printer);
		myConfig.setClassPath(strClasspath);
		myConfig.setBaseDirectory(strBasedir);
		myConfig.setEnvironment(envNos);
		myConfig.setUPTTerminal(uptTerminal);
		myConfig.setTimeout(Integer.parseInt(timeout));
		myConfig.setCheckCardTimeout(Integer.parseInt(strcheckcard));
		myConfig.setSendReceipt(c1);
		myConfig.setReceiptPort(Integer.parseInt(strreceiptport));
		myConfig.setDebug(debugflag);
		myConfig.setExtendedDebug(extenDebug);
		myConfig.setAmountConfirmRequired(amtConfReq);
		myConfig.setAskGratuity(cashBackAmtReq);
		myConfig.setCreditOnly(autoUpdate);
		myConfig.setTransactionResultMandatory(SendTransactions);
		myConfig.setPINByPass(false);
		myConfig.setCombiReader(blnCombiReader);
		myConfig.setReferralMode(dialMode);
		// This call runs after the setAskGratuity call above, so the stored value comes from the
		// ask checkbox.
		myConfig.setAskGratuity(ask);
		myConfig.setPreConfigGratuity(preConfigGratuity);
		myConfig.setGratuityOption1(percentage1, percentage2, percentage3);
		myConfig.setUSACreditDebit(processUSACreditDebit);
		myConfig.setInterfaceMethod(str);
		myConfig.setPort(Integer.parseInt(strport));
		myConfig.setReceiptDir(strreceiptdir);
		// The parsed receipt width is also kept in RecieptWidth1 for use outside this method.
		RecieptWidth1 = Integer.parseInt(strreceiptwidth);
		myConfig.setReceiptWidth(RecieptWidth1);
		myConfig.setUseAvsRules(apply);
		myConfig.setAvsDetailsMandatory(details);
		myConfig.setAvsRuleIndex(rule);
		myConfig.setDisableCancel(disable);
		// Card number hashing is always on and PIN bypass is always off, whatever the screen
		// shows.
		myConfig.setCardNoHashValue(true);
		myConfig.setNextrecieptno(num);
		myConfig.setPrintReceiptFlag(printer);
		myConfig.setPrinter((String) strPrinter);
		String pinpadType = (String) tabbpane.objGeneral.jcb_pinpad.getSelectedItem();
		// A PMS pinpad port is stored only for a non-zero instance index with a pinpad type ending
		// in "IP" or "CHM". Otherwise 0 is stored. A null pinpad selection throws
		// NullPointerException here.
		if (instanceIndex != 0 && (pinpadType.endsWith("IP") || pinpadType.endsWith("CHM")))
			myConfig.setPinPadPort(Integer.parseInt(strPmsPort));
		else
			myConfig.setPinPadPort(0);
		myConfig.setInputDir(strinput);
		myConfig.setOutputDir(stroutput);
		myConfig.setEVTHost(strHost);
		myConfig.setEVTPort(Integer.parseInt(strEPort));
		myConfig.setDeleteTransAfterMin(Integer.parseInt(strDelete));
		myConfig.setAllowSplit(allowSplit);
		myConfig.setAllowEqualSplit(allowEqualSplit);
		myConfig.setIntraMessageFlag(intraMessageFlag);
		// An empty intra-message port is stored as 0 rather than parsed.
		if(strintraMessagePort.length()!=0)
		myConfig.setIntraMessagePort(Integer.parseInt(strintraMessagePort));
		else
		myConfig.setIntraMessagePort(0);
		myConfig.setShowConfirmTxnScreen(showStatusConfirm);
		myConfig.setRemoteTableClosure(remoteTableClosure);
		myConfig.setCashAtTable(cashAtTable);
		myConfig.setAutoUpgrade(autoUpdate);
		myConfig.setAmountConfirmRequired(amtConfReq);
		myConfig.setAskCashBack(cashBackAmtReq);
		myConfig.setCreditOnly(creditOnly);
		myConfig.setLanguage(language);
		myConfig.setCountry(country);
		myConfig.setMerchantID(blnDisplayMID);
		myConfig.setPrintMerchantReceipt(printMerchantReceipt);
		myConfig.setCashbackAndGratuity(cashBackAndGratuityType);
		myConfig.setPresetNoFlag(presetNoFlag);
		myConfig.setPrintDuplicateReceipt(printDuplicateReceipt);
		myConfig.setCustRecepitPrompt(customerReceiptFlag);
		myConfig.setEposReceiptTimeOut(Integer.parseInt(eposReceiptTimeOut));

		myConfig.setCheckReadReceipt(checkRRFile);
		myConfig.setReadReceiptFile(readReceiptFilePath);
		myConfig.setReadReceiptPort(Integer.parseInt(readReceiptPort));
		myConfig.setReadReceipt(readReceiptType);

		myConfig.setEposReceiptTimeOut(Integer.parseInt(eposReceiptTimeOut));
		myConfig.setOptWaiterId(optWaiterId);
		myConfig.setWaiterId(waiterIdFlag);
		// The comport is touched only when a port is selected. It is kept for the two listed USB
		// pinpads and cleared to "" for all others. With no selection, myConfig keeps any earlier
		// comport value.
		if (tabbpane.objGeneral.Jcmcomport.getSelectedItem() != null) {
			Object comportpinpad = tabbpane.objGeneral.Jcmcomport.getSelectedItem().toString();
			if (tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("V240m-USB") || tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("P400-USB/SERIAL")) {
				myConfig.setComport((String) comportpinpad);
			} else {
				myConfig.setComport("");
			}
		}
		if (tabbpane.objGeneral.jcb_pinpad.getSelectedItem().toString().startsWith("P400"))
			;

		// Accepts 20 to 999 inclusive. Outside that range or when empty, the user is warned, focus
		// moves to the field, and the log-file count is not set on myConfig. The write below still
		// runs. A non-numeric value throws instead of showing the dialog.
		if (logFiles.length() != 0) {
			if (Integer.parseInt(logFiles) < 20 || Integer.parseInt(logFiles) > 999) {
				JOptionPane.showMessageDialog(null, "Number Of Log Files must be b/w 20 to 999", "", JOptionPane.INFORMATION_MESSAGE);
				tabbpane.objGeneral.jtNumberOfLogFiles.requestFocus();
				ValidnumberOfLogFiles = false;
			} else {
				ValidnumberOfLogFiles = true;
				myConfig.setNumberOfLogFiles(Integer.parseInt(logFiles));
			}
		} else {
			JOptionPane.showMessageDialog(null, "Number Of Log Files must be b/w 20 to 999", "", JOptionPane.INFORMATION_MESSAGE);
			tabbpane.objGeneral.jtNumberOfLogFiles.requestFocus();
			ValidnumberOfLogFiles = false;
		}

		// The enable-all waiter flag is passed only when instance id 0 is being saved and the
		// checkbox differs from the static value. In every other case null is passed. The static
		// is updated first, so a second save with no change takes the null branch.
		if (myConfig.getInstanceId(0) == 0 && enableAllWaiterStatus != (tabbpane.objHospitality.enableAllInsWaiterId.isSelected())) {
			enableAllWaiterStatus = (tabbpane.objHospitality.enableAllInsWaiterId.isSelected());
			if (enableAllWaiterStatus) {
				tabbpane.objHospitality.enableAllInsWaiterId.setSelected(true);
			}
			writer.writeConfig(myConfig, instanceIndex, tabbpane.objHospitality.enableAllInsWaiterId.isSelected());
		} else {
			writer.writeConfig(myConfig, instanceIndex, null);
		}

	}

}

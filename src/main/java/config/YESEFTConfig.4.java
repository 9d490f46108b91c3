package config;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.io.FileReader;
import java.util.Arrays;
import java.util.List;
import javax.swing.JFrame;

import yes.yeseft.util.CommonUtil;

/**
 * Swing configuration window that lays out the common fields, the instance selector and the shared
 * tab pane, and loads one configuration file into them.
 */
class YESEFTConfig extends JFrame {
	
	Common common = new Common();
	/**
	 * Static, so every window of this class shows and edits the same set of tabs.
	 */
	static TabbedPane tabbpane = new TabbedPane();
	Instance instance = new Instance();
	YESEFTConfiguration config1 = new YESEFTConfiguration();
	String Selectedpinpad;
	String Selectedcomport1 = "";
	String Selectedcomport2 = "";
	
	Container jc;
	GridBagConstraints c = new GridBagConstraints();

	
	String yesPayHome = null;
	boolean checkReceiptDirUnique;
	boolean checkReceiptPortUnique;
	boolean checkInterfacePortUnique;
	boolean checkInputDirUnique;
	boolean checkOutputDirUnique;
	String acceptsignatureValue = "";
	/**
	 * Static; setDisplay copies the saved transaction-result-mandatory flag of the first instance
	 * here so other classes can read it.
	 */
	public static Boolean tranreultmandatory = false;
	String sslvalue = "";
	String valueipaddress = "";
	
	String PreceedeNumber;
	String accountSelection = "";
	/**
	 * Starts true; the other uniqueness flags start false and are set only by doValidations.
	 */
	boolean isPinpadPortUnique = true;


	/**
	 * When set, the default country in setDisplay becomes "GB" instead of "CA"; a saved country
	 * still overrides it.
	 */
	public static boolean USAflag = false;
	
	/**
	 * When set and at least one instance is saved, setDisplay writes the instance again through
	 * setInxml with no uniqueness checks.
	 */
	public static boolean isP2PE = false;

	/**
	 * Copied into the hospitality "enable all waiter id" box on both load paths, so a saved file
	 * never changes it here.
	 */
	public static boolean enableAllWaiterStatus = true;
	
	
	// Loads the saved configuration (or the screen defaults) into the configuration tabs.
	public void setDisplay() {

		Boolean Vx670Printer;

		Boolean merchantReceiptFlag1;
		
		int amountUnit;
		int cashBackAndGratuity;
		int PinPadPort;
		// Stays 20 only when no instance is saved; otherwise the saved count replaces it.
		int numberOfLogFiles = 20;

		int ruleIndex;
		Boolean useAvs;
		Boolean details;
		int evtPort;
		String evtHost;
		Boolean sendReciept;
		int recieptPort;
		int recieptWidth;
		int pinpdPort;
		int Port;
		int interfaceMethod;
		String outputDir;
		String inputDir;
		String recieptdir;
		Boolean creditOnly;
		Boolean askCashBack;
		Boolean amtConfReq;
		Boolean PrintReciept;
		Boolean Sendtrans;
		String printer;
		int Envirindex;
		int Timeout;
		int checkedCard;
		boolean extenDebug;
		Boolean enablePinByPass;
		Boolean debugMode;
		Boolean askGratuity, preConfigGratuity;
		Boolean disableCancel;
		String language;
		String country;
		String gratuityOption1;
		Boolean usaCreditDebit;

		Boolean presetNoFlag1;
		Boolean printDuplicateReceipt1;
		int deleteTrans;

		Boolean checkReadReceipt;
		Boolean readReceipt;
		String readReceiptFile;
		int readReceiptPort;
		int eposReceiptTimeout;

		Boolean allowSplit23;
		Boolean allowEqualSplit23;

		int intraMessagePort1;
		Boolean intraMessageFlag1;
		Boolean intraMsgFlag;
		Boolean showConfirm23;
		Boolean optWaiterId;
		Boolean waiterId;
		Boolean remoteTableClosure;
		Boolean cashAtTable;

		Boolean custReceiptPrompt1;

		boolean Auto12;

		int Referralmode12;

		Boolean merchantID;
		String BaseDir1 = this.yesPayHome;
		String hstr = "000000";
		String b = "";
		String g = "";
		String r = "";
		String mainstr = "";
		// A missing or unreadable file is not fatal: config1 keeps its current value and the
		// screen falls back to the defaults below.
		try {
			FileReader reader = CommonUtil.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			this.config1 = YESEFTConfiguration.unmarshal(reader);
			reader.close();
		} catch (Exception ex) {
			System.err.println("setDisplay(); creating new configuration...");
		}
		// Built with a backslash, so the shown classpath is a Windows-style path under the home
		// directory.
		String Classpath = this.yesPayHome + "\\yespay-cps.jar";

		// Zero means no instance is saved yet; this picks between the saved-values branch and the
		// form-defaults branch below.
		int length = this.config1.getInstanceConfigurationList().getInstanceConfigurationCount();
		loadTerminalEmvCodes(0);

		// Defaults used when no instance is saved; the branch that follows overwrites most of them
		// from instance 0.
		intraMessagePort1 = 0;
		intraMessageFlag1 = Boolean.valueOf(false);
		intraMsgFlag = Boolean.valueOf(false);
		optWaiterId = Boolean.valueOf(false);
		waiterId = Boolean.valueOf(false);

		deleteTrans = 30;

		ruleIndex = 0;
		Referralmode12 = 2;

		Timeout = 0;
		checkedCard = 0;
	
		extenDebug = false;
		enablePinByPass = false;
		disableCancel = Boolean.valueOf(false);
		// Replaced by the saved environment when an instance exists, but the combo is reset to
		// index 0 further down in both cases.
		Envirindex = this.common.jcmbEnvir.getSelectedIndex();
		

		debugMode = Boolean.valueOf(false);
		askGratuity = Boolean.valueOf(false);
		preConfigGratuity = Boolean.valueOf(false);
		// Three comma-separated gratuity percentages, where "0" means an empty field; any saved
		// value must also split into at least three parts or the gets below fail.
		gratuityOption1 = "0,0,0";
		

		interfaceMethod = 0;
		inputDir = this.yesPayHome;
		outputDir = this.yesPayHome;
		recieptdir = this.yesPayHome;

		recieptWidth = 0;
		recieptPort = 0;
		pinpdPort = 0;
		Port = 0;

		sendReciept = Boolean.valueOf(false);

		evtHost = "127.0.0.1";
		evtPort = 9000;
		details = Boolean.valueOf(true);
		custReceiptPrompt1 = Boolean.valueOf(true);
		useAvs = Boolean.valueOf(false);

		usaCreditDebit = Boolean.valueOf(false);
		amtConfReq = Boolean.valueOf(false);
		askCashBack = Boolean.valueOf(false);
		creditOnly = Boolean.valueOf(false);

		language = "en";
		country = "CA";

		merchantID = Boolean.valueOf(false);
		merchantReceiptFlag1 = Boolean.valueOf(true);

		presetNoFlag1 = Boolean.valueOf(false);
		printDuplicateReceipt1 = Boolean.valueOf(false);
		readReceiptFile = "E:/YESEFT/ReceiptBackup/";
		readReceiptPort = 6000;
		eposReceiptTimeout = 10;
		checkReadReceipt = Boolean.valueOf(false);
		readReceipt = Boolean.valueOf(true);
		// Must come after the "CA" default so that the flag wins when no instance is saved.
		if (USAflag)
			country = "GB";
		amountUnit = 1;
		cashBackAndGratuity = 1;
		PinPadPort = 0;

		// Only instance 0 is read; any other saved instances do not affect this screen.
		if (length != 0) {
			PrintReciept = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrintReceiptFlag();
			Vx670Printer = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getVx670printerFlag();
			Sendtrans = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getTransactionResultMandatory();
			tranreultmandatory = Sendtrans;
			printer = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrinter();
			Envirindex = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getEnvironment();
			Timeout = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getTimeout();
			extenDebug = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getExtendedDebug();
			enablePinByPass = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPINByPass();
			disableCancel = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getDisableCancel();
			debugMode = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getDebug();
			askGratuity = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getAskGratuity();
			preConfigGratuity = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getPreConfigGratuity();
			gratuityOption1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getGratuityOption1();
			usaCreditDebit = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getUSACreditDebit();
			checkedCard = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCheckCardTimeout();
			
			// The results of these two calls are discarded, so referral warning and combi reader
			// are never shown here.
			Boolean.valueOf(this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReferralWarning());
			Boolean.valueOf(this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getCombiReader());
			interfaceMethod = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getInterfaceMethod();
			Port = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPort();
			pinpdPort = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getPinPadPort();
			recieptWidth = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReceiptWidth();
			recieptPort = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReceiptPort();
			// Keeps the instance panel's record of the receipt port in step with the saved file.
			this.instance.xmlrecirptport = recieptPort;
			sendReciept = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getSendReceipt();
			evtHost = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTHost();
			allowSplit23 = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowSplit();
			allowEqualSplit23 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getAllowEqualSplit();
			intraMessagePort1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getIntraMessagePort();
			intraMessageFlag1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getIntraMessageFlag();
			showConfirm23 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getShowConfirmTxnScreen();
			remoteTableClosure = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getRemoteTableClosure();
			cashAtTable = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getCashAtTable();
			

			evtPort = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTPort();
			deleteTrans = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getDeleteTransAfterMin();
			details = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getAvsDetailsMandatory();
			useAvs = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getUseAvsRules();
			ruleIndex = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAvsRuleIndex();
			optWaiterId = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getOptWaiterId();
			waiterId = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getWaiterId();
			// The "enable all instances" waiter box is usable only while optional waiter id is on.
			if (optWaiterId.booleanValue())
				this.tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(true);
			else {
				this.tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(false);
			}
			
			Referralmode12 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReferralMode();
			
			Auto12 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAutoUpgrade();
			
			amtConfReq = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getAmountConfirmRequired();
			askCashBack = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAskCashBack();
			creditOnly = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCreditOnly();
			language = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getLanguage();

			country = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCountry();
			inputDir = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getInputDir();
			outputDir = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getOutputDir();
			recieptdir = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReceiptDir();
			merchantID = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getMerchantID();
			merchantReceiptFlag1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getPrintMerchantReceipt();
			amountUnit = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAmountUnit();
			cashBackAndGratuity = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getCashbackAndGratuity();

			presetNoFlag1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPresetNoFlag();

			printDuplicateReceipt1 = this.config1.getInstanceConfigurationList()
					.getInstanceConfiguration(0).getPrintDuplicateReceipt();



			custReceiptPrompt1 = this.config1.getInstanceConfigurationList()
					.getInstanceConfiguration(0).getCustRecepitPrompt();

			eposReceiptTimeout = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getEposReceiptTimeOut();
			readReceiptFile = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReadReceiptFile();
			readReceiptPort = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReadReceiptPort();
			checkReadReceipt = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getCheckReadReceipt();
			readReceipt = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReadReceipt();

			intraMsgFlag = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getIntraMessageFlag();
			numberOfLogFiles = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getNumberOfLogFiles();
			this.tabbpane.objHospitality.enableAllInsWaiterId.setSelected(enableAllWaiterStatus);
		} else {
				Timeout = 
						Integer.parseInt(this.tabbpane.objGeneral.text1.getText());
				checkedCard = 
						Integer.parseInt(this.tabbpane.objGeneral.text2.getText());
				Port = 
						Integer.parseInt(this.tabbpane.objInterfacing.jtfPort.getText());

				// The pinpad port may be empty and then stays 0; an empty value is shown again as
				// an empty field further down.
				if (!this.tabbpane.objGeneral.txnpinpadport.getText().equals(""))
					pinpdPort = Integer.parseInt(this.tabbpane.objGeneral.txnpinpadport
							.getText());
				if (!this.tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().equals(""))
					intraMessagePort1 = Integer.parseInt(this.tabbpane.objIntraMessageTab.jtfIntraMsgPort
							.getText());


				this.instance.xpinpadport = pinpdPort;
				this.instance.xmlport1 = Port;
				recieptWidth = 
						Integer.parseInt(this.tabbpane.objReceipt.jtfReceiptWidth.getText());
				this.instance.classpath = Classpath;
				recieptPort = 
						Integer.parseInt(this.tabbpane.objReceipt.jtfReceiptPort.getText().trim());
				this.instance.xmlrecirptport = recieptPort;
				// Runs before the values below are set, so only the pinpad port, interface port,
				// classpath and receipt port reach it.
				this.instance.writeDefault();

				PrintReciept = Boolean.valueOf(false);
				Sendtrans = Boolean.valueOf(false);
				// Default printer name; it is selected below only if the printer combo lists an
				// item with this exact text.
				printer = "CutePDF Writer";

				allowSplit23 = Boolean.valueOf(true);
				allowEqualSplit23 = Boolean.valueOf(true);

				showConfirm23 = Boolean.valueOf(false);
				remoteTableClosure = Boolean.valueOf(true);
				this.tabbpane.objHospitality.enableAllInsWaiterId.setSelected(enableAllWaiterStatus);
				cashAtTable = Boolean.valueOf(false);
				Auto12 = true;
				Vx670Printer = Boolean.valueOf(false);
				merchantReceiptFlag1 = Boolean.valueOf(false);
				checkReadReceipt = Boolean.valueOf(false);
				presetNoFlag1 = Boolean.valueOf(false);
				intraMessageFlag1 = Boolean.valueOf(false);
				intraMsgFlag = Boolean.valueOf(false);

				readReceipt = Boolean.valueOf(true);
				readReceiptFile = this.tabbpane.objHospitality.jtfFileRe.getText();
				readReceiptPort = 
						Integer.parseInt(this.tabbpane.objHospitality.jtfSocketRe.getText());
				eposReceiptTimeout = 
						Integer.parseInt(this.tabbpane.objHospitality.jtfeposTimeout.getText());
		}

		// Enables the printer combo only; nothing here disables it when printing is off.
		if (PrintReciept.booleanValue())
			this.tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
		// Turns the stored language and country codes into the names listed in the combos, e.g.
		// "fr" + "CA" becomes "French" / "Canada". A pair missing from this list keeps its codes
		// and will probably match no combo item.
		if ((language.equals("en")) && (country.equals("GB"))) {
			language = "English";
			country = "United Kingdom";
		} else if ((language.equals("en")) && (country.equals("US"))) {
			language = "English";
			country = "United States";
		} else if ((language.equals("en")) && (country.equals("CA"))) {
			language = "English";
			country = "Canada";
		} else if ((language.equals("fr")) && (country.equals("CA"))) {
			language = "French";
			country = "Canada";
		} else if ((language.equals("es")) && (country.equals("ES"))) {
			language = "Spanish";
			country = "Spain";
		} else if ((language.equals("en")) && (country.equals("FR"))) {
			language = "English";
			country = "France";
		} else if ((language.equals("fr")) && (country.equals("FR"))) {
			language = "French";
			country = "France";
		} else if ((language.equals("en")) && (country.equals("IE"))) {
			language = "English";
			country = "Ireland";
		} else if ((language.equals("en")) && (country.equals("SE"))) {
			language = "English";
			country = "Sweden";
		} else if ((language.equals("se")) && (country.equals("SE"))) {
			language = "Swedish";
			country = "Sweden";
		} else if ((language.equals("en")) && (country.equals("PL"))) {
			language = "English";
			country = "Poland";
		} else if ((language.equals("pl")) && (country.equals("PL"))) {
			language = "Polish";
			country = "Poland";
		} else if ((language.equals("en")) && (country.equals("CZ"))) {
			language = "English";
			country = "Czech Republic";
		} else if ((language.equals("cz")) && (country.equals("CZ"))) {
			language = "Czech";
			country = "Czech Republic";
		} else if ((language.equals("en")) && (country.equals("HU"))) {
			language = "English";
			country = "Hungary";
		} else if ((language.equals("hu")) && (country.equals("HU"))) {
			language = "Hungarian";
			country = "Hungary";
		} else if ((language.equals("en")) && (country.equals("NO"))) {
			language = "English";
			country = "Norway";
		} else if ((language.equals("no")) && (country.equals("NO"))) {
			language = "Norwegian";
			country = "Norway";
		} else if ((language.equals("en")) && (country.equals("GE"))) {
			language = "English";
			country = "Germany";
		} else if ((language.equals("de")) && (country.equals("GE"))) {
			language = "German";
			country = "Germany";
		} else if ((language.equals("en")) && (country.equals("NL"))) {
			language = "English";
			country = "Netherlands";
		} else if ((language.equals("nl")) && (country.equals("NL"))) {
			language = "Dutch";
			country = "Netherlands";
		} else if ((language.equals("en")) && (country.equals("FI"))) {
			language = "English";
			country = "Finland";
		} else if ((language.equals("fi")) && (country.equals("FI"))) {
			language = "Finnish";
			country = "Finland";
		} else if ((language.equals("fr")) && (country.equals("BL"))) {
			language = "French";
			country = "Belgium";
		} else if ((language.equals("fl")) && (country.equals("BL"))) {
			language = "Flemish";
			country = "Belgium";
		} else if ((language.equals("en")) && (country.equals("AU"))) {
			language = "English";
			country = "Austria";
		} else if ((language.equals("at")) && (country.equals("AU"))) {
			language = "German";
			country = "Austria";
		} else if ((language.equals("fr")) && (country.equals("SW"))) {
			language = "French";
			country = "Switzerland";
		} else if ((language.equals("de")) && (country.equals("SW"))) {
			language = "German";
			country = "Switzerland";
		}
		this.common.jtfClasspath.setText(Classpath);
		this.common.jtfBasedir.setText(BaseDir1);
		this.tabbpane.objReceipt.jcbprint.setSelected(PrintReciept.booleanValue());
		this.common.jcbsend.setSelected(Sendtrans.booleanValue());

		// Always index 0, whatever environment was saved.
		this.common.jcmbEnvir.setSelectedIndex(0);
		this.common.jcmbCountry.setSelectedItem(country);
		this.common.jcmbLanguage.setSelectedItem(language);

		this.tabbpane.objReceipt.jcmbPrinter.setSelectedItem(printer);

		this.tabbpane.objGeneral.disable.setSelected(disableCancel.booleanValue());
		this.tabbpane.objGeneral.debug.setSelected(debugMode.booleanValue());
		this.tabbpane.objGeneral.ask.setSelected(askGratuity.booleanValue());
		// The preconfigured-gratuity box is set only when asking for gratuity is on; otherwise it
		// keeps its state.
		if (askGratuity.booleanValue()) {
			this.tabbpane.objGeneral.preConfigGratuity.setSelected(preConfigGratuity.booleanValue());
		}

		
		// Example: "10,15,0" gives 10 and 15 in the first two fields and an empty third field.
		List<String> GratuityListOption = Arrays.asList(gratuityOption1.split(","));
		if (GratuityListOption.get(0).equalsIgnoreCase("0")) {
			this.tabbpane.objGeneral.percentage1.setText("");
		} else
			this.tabbpane.objGeneral.percentage1.setText(GratuityListOption.get(0));
		if (GratuityListOption.get(1).equalsIgnoreCase("0")) {
			this.tabbpane.objGeneral.percentage2.setText("");
		} else
			this.tabbpane.objGeneral.percentage2.setText(GratuityListOption.get(1));
		if (GratuityListOption.get(2).equalsIgnoreCase("0")) {
			this.tabbpane.objGeneral.percentage3.setText("");
		} else {
			this.tabbpane.objGeneral.percentage3.setText(GratuityListOption.get(2));
		}
		this.tabbpane.objGeneral.usaCreditDebit.setSelected(usaCreditDebit.booleanValue());
		// Fills Selectedpinpad from instance 0; it must run before the combo is set on the next
		// lines.
		getSelectedpinpad(0);
		System.out.println("Selected pinpad:::" + Selectedpinpad);
		this.tabbpane.objGeneral.jcb_pinpad.setSelectedItem(Selectedpinpad);
		// Fills Selectedcomport1 and Selectedcomport2, read a few lines down.
		getComport(0);
		// The preceding number and IP address are copied only when non-blank, so a blank value
		// leaves the field's text as it was.
		if ((this.PreceedeNumber != null) && (!this.PreceedeNumber.trim().equals(""))) {
			this.tabbpane.objHospitality.jtfPreceede.setText(this.PreceedeNumber);
			
		}
		if ((this.valueipaddress != null) && (!this.valueipaddress.trim().equals(""))) {
			this.tabbpane.objGeneral.txnipaddress.setText(this.valueipaddress);
		}
		// Any non-blank SSL value checks the box, whatever its text.
		if ((this.sslvalue != null) && (!this.sslvalue.trim().equals(""))) {
			this.tabbpane.objGeneral.ssl.setSelected(true);
		} else {
			this.tabbpane.objGeneral.ssl.setSelected(false);
		}
		if ((this.acceptsignatureValue != null) && (!this.acceptsignatureValue.trim().equals(""))
				&& (this.acceptsignatureValue.equalsIgnoreCase("true"))) {
			this.tabbpane.objGeneral.acceptsignature.setSelected(true);
		} else {
			this.tabbpane.objGeneral.acceptsignature.setSelected(false);
		}
		if ((this.accountSelection != null) && (!this.accountSelection.trim().equals(""))
				&& (this.accountSelection.equalsIgnoreCase("true"))) {
			this.tabbpane.objCanadian.accountSelection.setSelected(true);
		} else {
			this.tabbpane.objCanadian.accountSelection.setSelected(false);
		}
		
		String comport1 = this.Selectedcomport1;
		String comport2 = this.Selectedcomport2;
		this.tabbpane.objGeneral.Jcmcomport.setSelectedItem(comport1);
		this.tabbpane.objGeneral.Jcmcomport1.setSelectedItem(comport2);

		

		String Timeout1 = String.valueOf(Timeout);
		this.tabbpane.objGeneral.text1.setText(Timeout1);
		String CheckedCard1 = String.valueOf(checkedCard);
		this.tabbpane.objGeneral.text2.setText(CheckedCard1);
		this.tabbpane.objGeneral.jtNumberOfLogFiles.setText( (new StringBuilder()).append( numberOfLogFiles).toString() );

		String Port1 = String.valueOf(Port);
		this.tabbpane.objInterfacing.jtfPort.setText(Port1);
		this.tabbpane.objInterfacing.jtfInput.setText(inputDir);
		this.tabbpane.objInterfacing.jtfOutput.setText(outputDir);
		// 0 means socket interfacing; any other value means file interfacing, which enables the
		// input and output directory fields.
		if (interfaceMethod == 0) {
			this.tabbpane.objInterfacing.jrbSocket.setSelected(true);
			this.tabbpane.objInterfacing.jrbFile.setSelected(false);
			this.tabbpane.objInterfacing.jtfInput.setEnabled(false);
			this.tabbpane.objInterfacing.jtfOutput.setEnabled(false);
		} else {
			this.tabbpane.objInterfacing.jrbSocket.setSelected(false);
			this.tabbpane.objInterfacing.jrbFile.setSelected(true);
			this.tabbpane.objInterfacing.jtfInput.setEnabled(true);
			this.tabbpane.objInterfacing.jtfOutput.setEnabled(true);
		}
		this.tabbpane.objReceipt.jtfReceiptDir.setText(recieptdir);

		String RecieptWidth1 = String.valueOf(recieptWidth);
		this.tabbpane.objReceipt.jtfReceiptWidth.setText(RecieptWidth1);
		String RecieptPort1 = String.valueOf(recieptPort);
		this.tabbpane.objReceipt.jtfReceiptPort.setText(RecieptPort1);
		this.tabbpane.objReceipt.c1.setSelected(sendReciept.booleanValue());
		this.tabbpane.objAVS.apply.setSelected(useAvs.booleanValue());
		this.tabbpane.objAVS.details.setSelected(details.booleanValue());
		// Only indexes 0 to 5 select an AVS rule button; other values leave the group as it was.
		if (ruleIndex == 0)
			this.tabbpane.objAVS.rb1.setSelected(true);
		else if (ruleIndex == 1)
			this.tabbpane.objAVS.rb2.setSelected(true);
		else if (ruleIndex == 2)
			this.tabbpane.objAVS.rb3.setSelected(true);
		else if (ruleIndex == 3)
			this.tabbpane.objAVS.rb4.setSelected(true);
		else if (ruleIndex == 4)
			this.tabbpane.objAVS.rb5.setSelected(true);
		else if (ruleIndex == 5) {
			this.tabbpane.objAVS.rb6.setSelected(true);
		}
		// When reading receipts is off, both read modes and their fields are disabled, but the
		// saved mode is still selected. readReceipt true means socket mode, false means file mode.
		if (checkReadReceipt.booleanValue()) {
			this.tabbpane.objHospitality.jrbFileRe.setEnabled(checkReadReceipt.booleanValue());
			this.tabbpane.objHospitality.jrbSocketRe.setEnabled(checkReadReceipt.booleanValue());
			if (readReceipt.booleanValue()) {
				this.tabbpane.objHospitality.jtfSocketRe.setEnabled(true);

				this.tabbpane.objHospitality.jtfSocketRe.setEditable(true);

				this.tabbpane.objHospitality.jrbSocketRe.setSelected(readReceipt.booleanValue());
			} else {
				this.tabbpane.objHospitality.jtfFileRe.setEnabled(true);
				this.tabbpane.objHospitality.jtfFileRe.setEditable(true);
				this.tabbpane.objHospitality.jrbFileRe.setSelected(readReceipt.booleanValue() ^ true);
			}

		} else {
			this.tabbpane.objHospitality.jrbFileRe.setEnabled(false);
			this.tabbpane.objHospitality.jrbSocketRe.setEnabled(false);
			if (readReceipt.booleanValue()) {
				this.tabbpane.objHospitality.jrbSocketRe.setSelected(readReceipt.booleanValue());
			} else {
				this.tabbpane.objHospitality.jrbFileRe.setSelected(readReceipt.booleanValue() ^ true);
			}
			this.tabbpane.objHospitality.jtfFileRe.setEditable(false);
			this.tabbpane.objHospitality.jtfFileRe.setEnabled(false);
			this.tabbpane.objHospitality.jtfSocketRe.setEditable(false);
			this.tabbpane.objHospitality.jtfSocketRe.setEnabled(false);
		}

		this.tabbpane.objHospitality.c2.setSelected(checkReadReceipt.booleanValue());
		this.tabbpane.objHospitality.jtfFileRe.setText(readReceiptFile);
		this.tabbpane.objHospitality.jtfSocketRe.setText("" + readReceiptPort);
		
		this.tabbpane.objHospitality.jtfHost.setText(evtHost);

		this.tabbpane.objHospitality.allowSplit.setSelected(allowSplit23.booleanValue());

		this.tabbpane.objHospitality.allowEqualSplit.setSelected(allowEqualSplit23.booleanValue());

		// Port 0 is shown as an empty field, matching the empty-means-0 rule on input.
		String interMesagePort1 = intraMessagePort1 == 0 ? "" : String.valueOf(intraMessagePort1);

		// Set through the static field of IntraMessageTab, not through the tab pane instance.
		IntraMessageTab.cbIntraMessageFlag.setSelected(intraMessageFlag1.booleanValue());

		this.tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText(interMesagePort1);
		this.tabbpane.objHospitality.showConfirm.setSelected(showConfirm23.booleanValue());

		this.tabbpane.objHospitality.remoteTableClosure.setSelected(remoteTableClosure.booleanValue());

		this.tabbpane.objHospitality.cashAtTable.setSelected(cashAtTable.booleanValue());
		this.tabbpane.objHospitality.optWaiterLogin.setSelected(optWaiterId.booleanValue());
		// If waiter id is optional and enabled for all instances, waiter id is forced on no matter
		// what was saved.
		if ((optWaiterId.booleanValue())
				&& (this.tabbpane.objHospitality.enableAllInsWaiterId.isSelected())) {
			waiterId = Boolean.valueOf(true);

			this.tabbpane.objHospitality.waiterId.setSelected(waiterId.booleanValue());
		} else {
			this.tabbpane.objHospitality.waiterId.setSelected(waiterId.booleanValue());
		}

		String EvtPort1 = String.valueOf(evtPort);
		this.tabbpane.objHospitality.jtfPort.setText(EvtPort1);
		String DeleteTrans1 = String.valueOf(deleteTrans);
		this.tabbpane.objHospitality.jtfDelete.setText(DeleteTrans1);
		String pinpdPort1 = pinpdPort == 0 ? "" : String.valueOf(pinpdPort);
		this.tabbpane.objGeneral.txnpinpadport.setText(pinpdPort1);


		this.tabbpane.objSoftwareUpgrade.Auto.setSelected(Auto12);


		this.tabbpane.objGeneral.extendedDubeg.setSelected(extenDebug);
		
		this.tabbpane.objCanadian.amtConfReq.setSelected(amtConfReq.booleanValue());
		this.tabbpane.objCanadian.cashBackAmtReq.setSelected(askCashBack.booleanValue());
		this.tabbpane.objCanadian.creditOnly.setSelected(creditOnly.booleanValue());
		

		this.tabbpane.objReceipt.jcbVx670printer.setSelected(Vx670Printer.booleanValue());
		
		this.tabbpane.objGeneral.displaymid.setSelected(merchantID.booleanValue());
		this.tabbpane.objReceipt.merchantReceipt.setSelected(merchantReceiptFlag1.booleanValue());
		if (presetNoFlag1.booleanValue()) {
			this.tabbpane.objHospitality.jcbpresetNoFlag.setSelected(true);
			this.tabbpane.objHospitality.GetTxnList.setEnabled(false);
			this.tabbpane.objHospitality.PreTxnList.setEnabled(true);
		} else {
			this.tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false);
			this.tabbpane.objHospitality.GetTxnList.setEnabled(true);
			this.tabbpane.objHospitality.PreTxnList.setEnabled(false);
		}
		// The combo lists the choices in reverse of the stored value: stored 0 selects index 1,
		// any other value selects index 0.
		if (cashBackAndGratuity == 0)
			cashBackAndGratuity = 1;
		else
			cashBackAndGratuity = 0;
		// Flipped the same way as cash back, but the result is never shown on screen.
		if (amountUnit == 0)
			amountUnit = 1;
		else {
			amountUnit = 0;
		}
		String.valueOf(cashBackAndGratuity);

		this.tabbpane.objGeneral.jcCashBackGratuity.setSelectedIndex(cashBackAndGratuity);

		// Added last, after every field has its value. Layout: common at row 0, instance at row 1,
		// tabs at row 2; the tab pane uses gridx from the constraints' previous state.
		this.c.gridy = 2;
		this.jc.add(this.tabbpane, this.c);
		this.c.gridx = 0;
		this.c.gridy = 0;
		this.jc.add(this.common, this.c);
		this.c.gridy = 1;
		this.jc.add(this.instance, this.c);

		// With no saved instance, validate the defaults and write them out if they are unique
		if (length == 0) {
			// Sets the check*Unique flags that the condition below reads, so it must run first.
			doValidations();
			this.instance.jcmbInstance.getSelectedIndex();
			if ((this.checkReceiptDirUnique) && (this.checkReceiptPortUnique) && (this.checkInterfacePortUnique)
					&& (this.checkInputDirUnique) && (this.checkOutputDirUnique) && (this.isPinpadPortUnique))
				setInxml();
		} else if (isP2PE) {
			setInxml();
		}
	}
}

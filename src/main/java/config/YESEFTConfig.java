package config;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Configuration window for YESEFT and the settings it edits. Holds the panels, buttons,
 * labels and settings fields, and provides setreference to link the window to its helper Instance.
 */
class YESEFTConfig extends JFrame {
	
	JPanel c5,c2,c3;
	JButton b1;
	JPanel buttons;
	JButton jbOk;

	JButton jbApply;

	JButton jbCancel;
	JLabel picture;

	Common common = new Common();
	
	/**
	 * Static, so every YESEFTConfig in the process shares one tab pane. A second window works on
	 * the same component rather than its own.
	 */
	static TabbedPane tabbpane = new TabbedPane();
	
	Instance instance=new Instance();
	
	YESEFTConfiguration config1 = new YESEFTConfiguration();
	Configuration myConfig = new Configuration();
	Configuration myConfig1 = new Configuration();
	String s;
	Boolean Vx670Printer;
	String Classpath,BaseDir;
	Boolean printreciept,sendtrans;
	int Envirindex;
	Object Printer;
	int getinstant;
	Boolean Enable,Disable,extendedDebug,Mode,Ask,preConfigGratuity;
	String gratuityOption1;
	String Timeout,CheckedCard;
	Boolean Combined,Referral;
	String Port,Port11,InputDir,OutputDir;
	int InterfaceMethod;
	String Recieptdir,RecieptWidth,RecieptPort;
	Boolean SendReciept,UseAvs,Details;
	int RuleIndex;
	String EvtHost,EvtPort,Deltrans;
	/**
	 * Default text shown before any card reader result is set.
	 */
	String Result = "No Card Reader";
	Color obj;
	String Left1,Top1;
	int EvtPort1,Deltrans1,RecieptWidth1,RecieptPort1,Port1,CheckedCard1,Timeout1;
	int Referralmode;
	Boolean Autoupgrad,CheckedUpgrad,Extendpin;
	Object guipinpad;
	int getinstant123;
	 String port12="";
	 String selectdPinpadport;
	 String port121=" ";
	 String Protermport12,Protermport121;
	 String Selectedpinpad;
	 String Selectedcomport1="",Selectedcomport2="";
	 int pinPadport;
	 String txpinpadport;
	 String setPinpadport,setComport;
	 Container jc;
	 GridBagConstraints c = new GridBagConstraints();
	 String yesPayHome = null;
	 XMLConfigurationWriter writer;
	 Boolean allowSplit12;
	 Boolean allowEqualSplit12;	
	 String intraMessagePort;
	 boolean checkIntraMsgPortUnique;
	 Boolean showConfirm12;
	 Boolean remoteTableClosure;
	 Boolean cashAtTable;
	 Boolean optWaiterId;
	 Boolean waiterId;
	 Object windoesize;
	 boolean checkReceiptDirUnique;
	 boolean checkReceiptPortUnique;
	 boolean checkInterfacePortUnique;
	 boolean checkInputDirUnique;
	 boolean checkOutputDirUnique;
	 boolean checkCardTimetiout;
	 boolean checkDeleteTransactionFromList;
	 boolean checkNumericValueforEvtPort;
	 boolean checkValueforEvtHost;
	 boolean checkDefinePresetGratuityOptions;
	 /**
	  * Both validation flags start false, so a fresh window counts as passed until a check sets
	  * them.
	  */
	 private boolean validationFailed=false;
	 private boolean validationFailed1=false;
	 /**
	  * Starts true, unlike the other check flags, so the COM port counts as valid until a check
	  * says otherwise.
	  */
	 boolean checkComPort=true;
	 int instanceCount;
	 String Pinpadport12;
	 Boolean amtConfReq;
	 Boolean askCashBack;
	 Boolean creditOnly;
	 Object language;
	 Object country;
	 String osname = null,command = null;
	 public YESEFTConfig yeseftconfig2;
	 String acceptsignatureValue="";
	 /**
	  * Static flag shared across all windows. It starts false, and a change made through one
	  * window is seen by every other.
	  */
	 public static Boolean tranreultmandatory=false;
	 boolean checkIpAddress;
	 boolean checkIpvalidator=false;
	 String sslvalue="";
	 String valueipaddress="";
	 String PreceedeNumber;
	 // Dotted-quad IPv4 address, each octet 0-255
	 private static final String IP_ADDRESS_RE =
		   	 "^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$";
	 /**
	  * Selection index that marks the hospitality environment. Compare it against an environment
	  * index such as Envirindex, so the constant and the option order must stay in step.
	  */
	 private static final int HOSPITALITY_ENV = 2;
	 String targetURL;
	 String standbyURL;
	 String checkTargetURL;
	 String checkStandbyURL;
	 String targetURI_Eft;
	 String targetURI_Epos;
	 String accountSelection="";

	 Boolean merchantID=true;
	 Boolean merchantReceiptFlag=true;

	int amountUnit;
	int cashbackAndGratuity;
	Boolean presetNoFlag=false;
	/**
	 * Stores the given window and passes it on to this window's Instance. Call it before the
	 * Instance needs the back reference, because yeseftconfig2 is null until then.
	 */
	public void setreference(YESEFTConfig yeseftconfig){
		yeseftconfig2=yeseftconfig;
		instance.setrefernceofyeseftconfig(yeseftconfig2);
	}
	Boolean printDuplicateReceipt=false;
	private boolean checkPresetNoFlag=false;
	/**
	 * Static and true by default. A value set by one window carries over to any window opened
	 * later in the same process.
	 */
	public static boolean enableAllWaiterStatus=true;
	Boolean custReceiptPrompt=false;
	boolean isPinpadPortUnique=true;
	int eposReceiptTimeout;
	String readReceiptFile;
	int readReceiptPort;
	Boolean checkReadReceipt;
	Boolean readReceipt;
	Boolean intraMsgFlag2=false;
	/**
	 * These country, hospitality, tab-index and P2PE settings are static. They keep their last
	 * value for the life of the process rather than per window.
	 */
	public static String VersionForCountry ="";
	public static  boolean Candaflag = false;
	public static boolean USAflag = false;
	public static boolean Hospitalityflag = false;
	public static  int selectedIndex = 0;
	String numberOfLogFiles;
	boolean ValidnumberOfLogFiles=false;
	public static boolean isP2PE=false;

}

/*
 * Builds a Swing window that loads, checks and saves the settings of several terminal instances,
 * which are kept in conf/YESEFTConfiguration.xml under the home directory along with per-instance
 * properties files. The constructor wires the buttons and combo boxes, then setDisplay fills the
 * static tabbed pane from instance 0, and picking another instance runs getParitcularInstance for
 * it. Ok and Apply call doValidations, whose check methods each set a boolean field; only when the
 * needed fields are true does setInxml write the XML and setTerminalPropertyfile write the
 * terminal, language, evt and printer files for the chosen pinpad. Reading a pinpad back goes
 * through getSelectedpinpad, which must run before getComport, because getComport depends on the
 * Selectedpinpad field that getSelectedpinpad sets.
 */
package config;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import yes.yeseft.util.CommonUtil;

/**
 * Configuration window for YESEFT and the settings it edits. Holds the panels, buttons,
 * labels and settings fields, and provides setreference to link the window to its helper Instance.
 */
@SuppressWarnings("serial")
class YESEFTConfig extends JFrame {
	
	JPanel c5,c2,c3;
	JButton b1;
	JPanel buttons;
	JButton jbOk;

	JButton jbApply;

	JButton jbCancel;
	JLabel picture;

	/**
	 * Panel holding the class path, base directory, environment, country, language and
	 * send-transactions controls. setDisplay and getParitcularInstance place it in grid row 0 of
	 * the content pane.
	 */
	Common common = new Common();
	
	/**
	 * Static, so every YESEFTConfig created in the JVM shares one tabbed pane with all its tab
	 * objects. Each listener and loader in this class reads and writes its controls directly, and
	 * setDisplay adds it to grid row 2.
	 */
	static TabbedPane tabbpane = new TabbedPane();
	
	/**
	 * Panel with the instance combo and the merchant and terminal ID label. Its combo listener
	 * reloads the tabs for the chosen index, and setreference gives the panel a reference back to
	 * this frame.
	 */
	Instance instance=new Instance();
	
	/**
	 * Most recently unmarshalled configuration. setDisplay, getParitcularInstance and setInxml
	 * replace it on each successful read, and getExternalPrinter reads it without reloading, so it
	 * reflects the file as of the last of those calls. A failed read keeps the old value, which at
	 * start is a freshly built configuration with no instances.
	 */
	YESEFTConfiguration config1 = new YESEFTConfiguration();
	/**
	 * Long-lived Configuration filled by setInxml. The same object is reused on every save, so any
	 * setter not called during a save keeps the value from the previous save. Examples are the
	 * comport when its combo has no selection, and the log file count when that field is out of
	 * range.
	 */
	Configuration myConfig = new Configuration();
	/**
	 * Reused by Runsoftwareupgrade for every instance other than the one last saved. Each loop
	 * pass calls the same setters before writing, so one instance's values do not carry into the
	 * next.
	 */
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
	 * Scratch value for getSelectedpinpad. The driver scan and the MAC generator scan write a
	 * pinpad name here, the closing whitelist copies it into Selectedpinpad, and the method then
	 * resets it to this text so the next call starts from no reader.
	 */
	String Result = "No Card Reader";
	Color obj;
	String Left1,Top1;
	int EvtPort1,Deltrans1,RecieptWidth1,RecieptPort1,Port1,CheckedCard1,Timeout1;
	int Referralmode;
	Boolean Autoupgrad,CheckedUpgrad,Extendpin;
	Object guipinpad;
	/**
	 * Index of the instance that was selected when setInxml last ran. Runsoftwareupgrade uses it
	 * to decide which instance gets the values read for the selected instance, so until a save
	 * happens it is 0.
	 */
	int savedInstanceIndex;
	 /**
	  * Comport chosen for the pinpad. setInxml sets it only when the comport combo has a
	  * selection; otherwise it keeps its earlier value, starting as the empty string.
	  * setTerminalPropertyfile writes it into smartCardReader.port for the serial models.
	  */
	 String pinpadComport="";
	 String selectdPinpadport;
	 /**
	  * Second comport, used only by the dual-port branch of setTerminalPropertyfile, which writes
	  * both ports as "first,second". setInxml copies the second combo's selection here, which is
	  * null when that combo has nothing selected.
	  */
	 String cardReaderComport=" ";
	 String Protermport12,Protermport121;
	 /**
	  * Pinpad name recovered from terminal.properties by getSelectedpinpad. After that call it is
	  * always one of the whitelisted names or "No Card Reader". It is null until the first call,
	  * so getComport must not run before getSelectedpinpad.
	  */
	 String Selectedpinpad;
	 /**
	  * Comports split out by getComport. The first always gets the stored port text, and the
	  * second only gets a value for the dual-port pinpad; otherwise it is emptied.
	  */
	 String Selectedcomport1="",Selectedcomport2="";
	 int pinPadport;
	 String txpinpadport;
	 String setPinpadport,setComport;
	 Container jc;
	 /**
	  * Shared constraints for the content pane. Its gridx, gridy, weights and insets persist
	  * between add calls, so each placement changes only the cell: the button bar goes in row 4,
	  * the common panel in row 0, the instance panel in row 1 and the tabs in row 2.
	  */
	 GridBagConstraints c = new GridBagConstraints();
	 /**
	  * Home directory from the environment, or a fixed Windows default when none is set. Every
	  * XML, properties, image and instance folder path in this class is built from it.
	  */
	 String yesPayHome = null;
	 /**
	  * Writes one Configuration into the XML at a given instance index. Constructed once with the
	  * XML path under the home directory, and used by setInxml and Runsoftwareupgrade.
	  */
	 XMLConfigurationWriter writer;
	 Boolean allowSplit;
	 Boolean allowEqualSplit;	
	 String intraMessagePort;
	 /**
	  * Result flags of the check methods run by doValidations. Each starts false, and on every run
	  * its own check sets it true or false. Ok, Apply and setDisplay read these flags to decide
	  * whether to save, so they must be read only after doValidations has run.
	  */
	 boolean checkIntraMsgPortUnique;
	 Boolean showConfirm;
	 Boolean remoteTableClosure;
	 Boolean cashAtTable;
	 Boolean optWaiterId;
	 Boolean waiterId;
	 Object windowSize;
	 boolean checkReceiptDirUnique;
	 boolean checkReceiptPortUnique;
	 boolean checkInterfacePortUnique;
	 boolean checkInputDirUnique;
	 boolean checkOutputDirUnique;
	 boolean checkCardTimeout;
	 boolean checkDeleteTransactionFromList;
	 boolean checkNumericValueforEvtPort;
	 boolean checkValueforEvtHost;
	 boolean checkDefinePresetGratuityOptions;
	 /**
	  * Both gratuity-value flags start false: no non-digit was found, and no value was found in
	  * range.
	  */
	 private boolean validationFailed=false;
	 private boolean valueInRange=false;
	 /**
	  * Starts true so that a pinpad needing no comport passes. checkComPortUnique and
	  * setTerminalPropertyfile set it false when a comport is missing or already taken, and the
	  * pinpad listener resets it to true for the types it configures without a comport.
	  */
	 boolean checkComPort=true;
	 int instanceCount;
	 String receiptPortText;
	 Boolean amtConfReq;
	 Boolean askCashBack;
	 Boolean creditOnly;
	 Object language;
	 Object country;
	 String osname = null,command = null;
	 /**
	  * Back reference set by setreference. main passes the frame itself, so this normally points
	  * at this object.
	  */
	 public YESEFTConfig yeseftconfig2;
	 String acceptsignatureValue="";
	 /**
	  * Static mirror of the send-transactions checkbox. setDisplay and setInxml write it, and
	  * getParitcularInstance copies it into the instance panel's frame, so the value is visible
	  * without holding this object.
	  */
	 public static Boolean transactionResultMandatory=false;
	 boolean checkIpAddress;
	 boolean checkIpvalidator=false;
	 String sslvalue="";
	 String valueipaddress="";
	 String PreceedeNumber;
	 // Dotted-quad IPv4 address, each octet 0-255
	 private static final String IP_ADDRESS_RE =
		   	 "^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$";
	 /**
	  * Environment number written for every instance by setInxml and Runsoftwareupgrade, whatever
	  * the environment combo shows. Because it is 2, the UPT terminal flag derived from it is
	  * always false.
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
	 * Must run after construction. It stores the frame and hands it to the instance panel, so code
	 * in Instance that needs this frame works only once main has called it. Code in setDisplay,
	 * which runs inside the constructor, happens before this link exists.
	 */
	public void setreference(YESEFTConfig yeseftconfig){
		yeseftconfig2=yeseftconfig;
		instance.setreferenceofyeseftconfig(yeseftconfig2);
	}
	Boolean printDuplicateReceipt=false;
	private boolean checkPresetNoFlag=false;
	/**
	 * Static and true at start. getWaiterIdStatusForAllInstances recomputes it from the XML, and
	 * setInxml compares it with the enable-all checkbox to decide whether to pass that checkbox's
	 * state to writeConfig.
	 */
	public static boolean enableAllWaiterStatus=true;
	Boolean custReceiptPrompt=false;
	/**
	 * Result of the pin pad port and IP checks; checkComPortUnique also sets it true when it
	 * passes. Unlike most check flags it starts true and is not set on every run of doValidations,
	 * so a pinpad type that runs none of those checks keeps whatever the last check left.
	 */
	boolean isPinpadPortUnique=true;
	int eposReceiptTimeout;
	String readReceiptFile;
	int readReceiptPort;
	Boolean checkReadReceipt;
	Boolean readReceipt;
	Boolean intraMessageFlag=false;
	public static String VersionForCountry ="";
	public static  boolean Canadaflag = false;
	public static boolean USAflag = false;
	public static boolean Hospitalityflag = false;
	/**
	 * Static copy of the instance index last shown by getParitcularInstance. Other code can read
	 * which instance the tabs display without holding this frame.
	 */
	public static  int selectedIndex = 0;
	String numberOfLogFiles;
	boolean ValidnumberOfLogFiles=false;
	/**
	 * Set once in the constructor from the P2PE key store entry. When it is true, setDisplay
	 * writes the displayed configuration back to the XML at start.
	 */
	public static boolean isP2PE=false;

public YESEFTConfig()
{
    // Translate the Enter Key into a "Space Gesture."
    InputMap im = (InputMap) UIManager.getDefaults().get("Button.focusInputMap");
    Object o_press = im.get(KeyStroke.getKeyStroke("pressed SPACE"));
    Object o_release = im.get(KeyStroke.getKeyStroke("released SPACE"));
    // The focus input map comes from the UIManager defaults, so the Enter mapping applies to every
    // button that uses these look-and-feel defaults in the JVM, not only to this frame's buttons.
    // Pressing Enter on a focused button now clicks it the way Space does.
    im.put(KeyStroke.getKeyStroke("pressed ENTER"), o_press);
    im.put(KeyStroke.getKeyStroke("released ENTER"), o_release);
    
    // CommonUtil supplies the home directory from the environment, and a null result falls back to
    // the fixed default. The writer, logo, XML and properties paths below all depend on this
    // value.
    yesPayHome=CommonUtil.getYESEFTHomeFromEnv();
	if(yesPayHome==null)
		yesPayHome="c:/YESEFT";
	
    
    // The writer is bound to the XML path once here. Every later save through setInxml or
    // Runsoftwareupgrade goes to this file.
    writer = new XMLConfigurationWriter(yesPayHome+"/conf/YESEFTConfiguration.xml");
	

	String P2PE= "";
	// The provider is initialized before the key is read. Only the exact text "true" turns isP2PE
	// on; a null, empty or any other value leaves it false.
	ReadUpdateKeyStoreForP2PEConfig readUpdateKeyStore = new ReadUpdateKeyStoreForP2PEConfig();
	readUpdateKeyStore.initializeProvider();
	P2PE=readUpdateKeyStore.readKeyFromKeyStore("P2PE");
	if(P2PE!=null && !P2PE.equals("") && P2PE.equals("true")){
		isP2PE=true;
	}
    
    try{
        // Builds the title by inserting dots into the version string. A four-character version
        // such as "3012" becomes 3.0.12, and any other length uses only the first three
        // characters, so "301" becomes 3.0.1. A version shorter than three characters throws, and
        // the catch then sets a fixed title.
        String version = yes.yeseft.Version.getVersion();
        if(version.length()==4){
            if(isP2PE){
                setTitle("Configure YESEFT (version " +
                            version.substring(0,1) + "." +
                            version.substring(1,2) + "." +
                            version.substring(2,4) + ")");
            }
            else{
                setTitle("Configure YESEFT (version " +
                            version.substring(0,1) + "." +
                            version.substring(1,2) + "." +
                            version.substring(2,4) + ")");
            }
        }else{
            if(isP2PE){
                setTitle("Configure YESEFT (version " +
                            version.substring(0,1) + "." +
                            version.substring(1,2) + "." +
                            version.substring(2,3) + ")");
            }
            else{
                setTitle("Configure YESEFT (version " +
                            version.substring(0,1) + "." +
                            version.substring(1,2) + "." +
                            version.substring(2,3) + ")");
            }
        }
    }catch(Exception ex){
        setTitle("Configure YESEFT (version 3.0.0)");
    }
	jc=getContentPane();

	
	Dimension dim=getToolkit().getScreenSize();
	// This runs before pack, while the frame still has zero size, so getWidth and getHeight return
	// 0. The frame therefore lands at one seventh of the screen width and one eighth of its
	// height, for example at (274, 135) on a 1920 by 1080 screen.
	setLocation(dim.width/7-getWidth()/7,dim.height/8-getHeight()/8);
	setResizable(false);

	jc.setLayout(new GridBagLayout());

	buttons = new JPanel();
	
	buttons.setLayout(new GridBagLayout());
	
	buttons.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

	picture = new JLabel();
	picture.setFont(picture.getFont().deriveFont(Font.ITALIC));
	picture.setHorizontalAlignment(SwingConstants.CENTER);
	picture.setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
	// The second setBorder replaces the empty border set on the line before, so the logo ends with
	// only the raised bevel.
	picture.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	// The logo is loaded from the images folder under the home directory. A missing file gives an
	// icon with no image rather than an exception.
	ImageIcon icon=new ImageIcon(yesPayHome+"/images/yespay_logo_small.jpg");
	picture.setIcon(icon);
	
	jbOk = new JButton("Ok");
	jbOk.setMnemonic(KeyEvent.VK_O);
	
	jbApply = new JButton("Apply");
	jbApply.setMnemonic(KeyEvent.VK_A);
	
	jbCancel = new JButton("Cancel");
	jbCancel.setMnemonic(KeyEvent.VK_C);
	

	GridBagConstraints buttonConstraints = new GridBagConstraints();
	// Logo, Ok, Apply and Cancel sit in columns 0 to 3 of row 0 of the button panel, each with 20
	// pixels of padding on the left and right.
	buttonConstraints.insets = new Insets(2, 20, 2, 20);

	buttonConstraints.gridx = 0;
	buttonConstraints.gridy = 0;
	buttons.add(picture,buttonConstraints);

	buttonConstraints.gridx = 1;
	buttonConstraints.gridy = 0;
	buttons.add(jbOk,buttonConstraints);

	buttonConstraints.gridx = 2;
	buttonConstraints.gridy = 0;
	buttons.add(jbApply, buttonConstraints);

	buttonConstraints.gridx = 3;
	buttonConstraints.gridy = 0;
	buttons.add(jbCancel, buttonConstraints);

	// Row 4 places the button bar below the common panel, instance panel and tabs that setDisplay
	// adds in rows 0, 1 and 2. These weights, insets and the line-start anchor stay in c and apply
	// to those later adds.
	c.weightx = 1.0 ;
	c.weighty = 1.0 ;
	c.insets = new Insets(10,5,5,5);
	c.anchor = GridBagConstraints.LINE_START;
	c.gridy = 4;

	add(buttons,c);
	
	// The configuration is read here only to set the static enableAllWaiterStatus before
	// setDisplay ticks the hospitality enable-all checkbox. If the read fails, the status stays at
	// its initial true.
	YESEFTConfiguration yeseftConfigurationForCount=new YESEFTConfiguration();
	try
	{
		FileReader reader= CommonUtil.getFileReader(yesPayHome+"/conf/YESEFTConfiguration.xml");
		try {
			yeseftConfigurationForCount=YESEFTConfiguration.unmarshal(reader);
		} finally {
			reader.close();
		}
	
	getWaiterIdStatusForAllInstances(yeseftConfigurationForCount);
	}
	catch(Exception ex)
	{
		System.err.println("Configuration XML file does not exist");
	}
	
	// The software upgrade button asks whether to save before upgrading. Yes saves through
	// Runsoftwareupgrade and starts the upgrade program as a separate java process; No opens the
	// upgrade GUI in this process without saving; Cancel or closing the dialog does nothing.
	tabbpane.objSoftwareUpgrade.Runupgrade.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent ae)
		{
			
	JLabel optionLabel= new JLabel("<HTML><FONT COLOR = Blue>Save Changes before exiting the</FONT><FONT COLOR = RED> <B>application</B></FONT> <FONT COLOR = Blue>to run software<BR> updates?</FONT></HTML>");

int confirm  = JOptionPane.showConfirmDialog(null, optionLabel, "JVTConfig", JOptionPane.YES_NO_CANCEL_OPTION);
	
		switch(confirm)
	{
	
	case JOptionPane.YES_OPTION:
			Runsoftwareupgrade();
			// The first three letters of the OS name choose the launch command. "Win" gives quoted
			// paths with semicolons between class path entries; any other prefix gives unquoted
			// paths with colons and one extra library jar. Both pass the home directory as
			// YESPAY_HOME and its bin folder as the native library path.
			osname = CommonUtil.getOsName();	
			if(osname!=null && osname.length()>0)
			{
			String nameOS2= osname.substring(0,3);
			if(nameOS2.equals("Win"))
					 command = "java -DYESPAY_HOME=\""+yesPayHome+"\" -Djava.library.path=\""+yesPayHome+"\\bin\" -classpath \""+yesPayHome+"\\lib\\comm.jar\";\""+yesPayHome+"\\installUpdate.jar\" yes.yeseft.softwareupgrade.UpgradeUtilStartupGUI";
			else
					command = "java -DYESPAY_HOME="+yesPayHome+" -Djava.library.path="+yesPayHome+"/bin -classpath "+yesPayHome+"/lib/comm.jar:"+yesPayHome+"/lib/RXTXcomm.jar:"+yesPayHome+"/installUpdate.jar yes.yeseft.softwareupgrade.UpgradeUtilStartupGUI";
		
			}
			 try
			 {
				// CommonUtil.execute starts the command. A failure to start it is logged at
				// SEVERE, and the dialog closes with nothing else done.
				CommonUtil.execute(command);
			 } 
			 catch (IOException ex) 
			 {  Logger.getLogger(YESEFTConfig.class.getName()).log(Level.SEVERE, null, ex);
	
			 }
	break;
	
	case JOptionPane.NO_OPTION:
		 // No skips the save: the upgrade GUI is built and initialized inside this JVM while this
		 // frame stays open.
		 UpgradeUtilStartupGUI upgradeGui=new UpgradeUtilStartupGUI();
		 upgradeGui.initialize();
	break;
	
	default:;
	break;
	}
	
			}});
	
		// Choosing an entry in the instance combo reloads every tab from that instance's saved
		// values. setSelectedIndex calls made elsewhere on this combo trigger the same reload.
		instance.jcmbInstance.addActionListener(new  ActionListener() 
                {
                    public void actionPerformed(ActionEvent ae) 
                    {
                         getParitcularInstance();
                       	 
                    }             
                });
		
		
		// Ok validates, saves the XML if every check passes, refreshes the instance panel's port
		// maxima from the file, stores a hash of the file, writes the pinpad properties files, and
		// exits only when the checks passed. An exception anywhere in these steps shows a message
		// and returns, which keeps the window open.
		jbOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
                    try{
                        String configHash = "";
                        Properties props = new Properties();
						String propertiesDir = System.getProperty("conf.dir");
						
						String yesPayhome=CommonUtil.getYESEFTHomeFromEnv();
						if(yesPayhome==null)
						yesPayhome="c:/YESEFT";

						String countryname = (String)common.jcmbCountry.getSelectedItem();
						System.out.println("Country:::"+countryname);
						
						// read the configuration to get the number of instances
						YESEFTConfiguration configuration=new YESEFTConfiguration(); 
						try
						{
							FileReader reader= CommonUtil.getFileReader(yesPayHome+"/conf/YESEFTConfiguration.xml");
							try {
								configuration=YESEFTConfiguration.unmarshal(reader);
							} finally {
								reader.close();
							}
						}
						catch(Exception ex)
						{
							System.err.println("Configuration XML file does not exist");
						}
						int instanceCount=configuration.getInstanceConfigurationList().getInstanceConfigurationCount();
						int instanceId = instance.jcmbInstance.getSelectedIndex();
						// DecimalFormat("00") pads the index, so instance 3 gives
						// INSTANCE_03/properties and 12 gives INSTANCE_12/properties. Instance 0
						// uses the root properties folder instead.
						DecimalFormat df = new DecimalFormat("00");
						if (instanceId == 0)
								propertiesDir = yesPayHome + "/properties";
						else {
								propertiesDir = yesPayHome + "/INSTANCE_" + df.format(instanceId) + "/properties";
						}
                        	
                        	// doValidations shows a dialog for each failed check and sets the
                        	// flags tested on the next line. setInxml runs only when all fourteen
                        	// of them are true.
                        	doValidations();
                        	int instanceIndex=instance.jcmbInstance.getSelectedIndex();
                        	if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkCardTimeout && checkComPort && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkValueforEvtHost && checkNumericValueforEvtPort && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
                        	{
                        	setInxml();
                        	}
                        	// The maxima are read from the file after the possible write, so the
                        	// next suggested pin pad and intra message ports, each the maximum
                        	// plus one, take this save into account.
                        	instance.setMaxIntraMessagePort(getMaxIntraMsgPortFromXML());
                        	instance.setMaxPinpadPort(getMaxPinpadPortFromXML());
                        	// store the hash of the configuration file in instance.properties
                        	if(Canadaflag){  
              					 // The hash is taken after setInxml, so it covers the file as just
              					 // written. Moving it before the write would store the hash of the
              					 // old contents. Canadaflag selects the salted SHA1 hash instead of
              					 // the plain one.
              					 configHash = SecurityUtils.getSaultedHashForFile(yesPayhome+"/conf/YESEFTConfiguration.xml","SHA1");
  				      
              				}else{
              					 configHash = SecurityUtils.getHashForFile(yesPayhome+"/conf/YESEFTConfiguration.xml","SHA1");
  				  				}
		      				// The hash always goes to the root properties/instance.properties,
		      				// whichever instance is selected. A hash that can't be stored there is
		      				// reported, and the pin pad's properties below are still written.
		      				String nFile = yesPayHome+"/properties/instance.properties";
		      				try {
		      					try (FileInputStream in = new FileInputStream(nFile)) {
		      						props.load(in);
		      					}
		      					props.setProperty("ConfigHash", configHash);
		      					store(props, nFile);
		      				} catch (Exception ex) {
		      					JOptionPane.showMessageDialog(null, "The configuration hash could not be saved in " + nFile, "", JOptionPane.INFORMATION_MESSAGE);
		      				}
                        	if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkCardTimeout && checkComPort && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkValueforEvtHost && checkNumericValueforEvtPort && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
                        	{
                        	// setTerminalPropertyfile may set checkComPort false and return
                        	// without writing when a required comport is missing. The exit test
                        	// below then sees the false flag, and the frame stays open.
                        	setTerminalPropertyfile(tabbpane.objGeneral.jcb_pinpad.getSelectedItem(),instanceIndex,"");
                        	}
						
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                        JOptionPane.showMessageDialog(null, "The configuration could not be saved: " + ex, "", JOptionPane.INFORMATION_MESSAGE);
                        return;
					}
					// The frame closes only when every check passes and everything was saved.
					// Otherwise it stays open so the values can be corrected.
					if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkCardTimeout && checkComPort && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkValueforEvtHost && checkNumericValueforEvtPort && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
					{
						System.exit(0);
					}
			}
			});
		
			
			
			jbApply.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                        doValidations();
                        int instanceIndex=instance.jcmbInstance.getSelectedIndex();
						// Apply tests a shorter list than Ok: the card timeout, comport, EVT host
						// and EVT port flags are not part of it. A failure in those four checks
						// alone does not keep setInxml and setTerminalPropertyfile from running,
						// and Apply never exits.
						if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
	                	{
	                	setInxml();
	                	
	                	setTerminalPropertyfile(tabbpane.objGeneral.jcb_pinpad.getSelectedItem(),instanceIndex,"");
	                	}
						// The port maxima are refreshed even when the gate failed and nothing was
						// written.
						instance.setMaxIntraMessagePort(getMaxIntraMsgPortFromXML());
						instance.setMaxPinpadPort(getMaxPinpadPortFromXML());
						
				}
			});
										
			
			
			// Reshapes the General and Receipt tabs for the pinpad just chosen. setSelectedItem on
			// this combo also fires it, so setDisplay and getParitcularInstance run it whenever
			// they restore a saved pinpad. The first if / else-if / else always runs, then the
			// separate ifs below override visibility for their names, so the last matching block
			// decides each control.
			tabbpane.objGeneral.jcb_pinpad.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
                    String select = (String) tabbpane.objGeneral.jcb_pinpad.getSelectedItem();
					// The dual-port model shows both comport combos and their labels, and hides
					// the secondary printer checkbox.
					if (select != null && "Sagem".equals(select)) 
					 { 
						tabbpane.objGeneral.Jcmcomport.setVisible(true);
						tabbpane.objGeneral.Comport.setVisible(true);
						tabbpane.objGeneral.ComPort1.setVisible(true);
						tabbpane.objGeneral.Cardreader.setVisible(true);
	                    tabbpane.objGeneral.Jcmcomport1.setVisible(true);
						tabbpane.objGeneral.Cardreader.setEnabled(true);
						tabbpane.objGeneral.ComPort1.setEnabled(true);
	                    tabbpane.objReceipt.jcbVx670printer.setVisible(false);
						tabbpane.objReceipt.jcbVx670printer.setSelected(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
					}
                    else if (select != null && "No Card Reader".equals(select)) 
					 {
						// With no card reader, every port and comport control is hidden.
						// checkComPort is reset to true so an earlier comport failure no longer
						// keeps Ok from saving.
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.Comport.setVisible(false);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.Jcmcomport.setVisible(false);
						tabbpane.objGeneral.pinpadport.setVisible(false);
						tabbpane.objGeneral.txnpinpadport.setVisible(false);
						tabbpane.objReceipt.jcbVx670printer.setVisible(false);
						tabbpane.objReceipt.jcbVx670printer.setSelected(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
						checkComPort=true;
					}
					else
					 {  
						// Every other name, and a null selection, shows the single comport combo
						// and hides the second combo and the IP port fields. The later blocks may
						// hide the combo again for their names.
						tabbpane.objGeneral.Jcmcomport.setVisible(true);
						tabbpane.objGeneral.Comport.setVisible(true);
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.pinpadport.setVisible(false);
						tabbpane.objGeneral.txnpinpadport.setVisible(false);
						tabbpane.objReceipt.jcbVx670printer.setVisible(false);
						tabbpane.objReceipt.jcbVx670printer.setSelected(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
					}
					// This name uses an IP port instead of a comport. Its secondary printer
					// checkbox is offered only in the POS environment while printing is ticked.
					if (select != null && "Verifone VX670".equals(select))
					{
						tabbpane.objGeneral.pinpadport.setVisible(true);
						tabbpane.objGeneral.txnpinpadport.setVisible(true);
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.Comport.setVisible(false);
						tabbpane.objGeneral.Jcmcomport.setVisible(false);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
						checkComPort=true;
						if(((String)common.jcmbEnvir.getSelectedItem()).equals("POS") && (tabbpane.objReceipt.jcbprint.isSelected()))
						{
							tabbpane.objReceipt.jcbVx670printer.setVisible(true);
							tabbpane.objReceipt.jcbVx670printer.setEnabled(true);
							
						}
					}
					if (select != null && "V240m-IP".equals(select) || select != null && "P400-IP".equals(select))
					{
						// For these IP names, instance 0 gets no pin pad port: the field is
						// cleared and disabled. Other instances get an editable field, filled when
						// empty with the highest saved pin pad port plus one, for example 5004
						// when the highest is 5003, or 5001 when no saved port exceeds 5000.
						if(instance.jcmbInstance.getSelectedIndex()!=0)
						{
							tabbpane.objGeneral.pinpadport.setEnabled(true);
							tabbpane.objGeneral.txnpinpadport.setEnabled(true);
							if(tabbpane.objGeneral.txnpinpadport.getText().equals(""))
								tabbpane.objGeneral.txnpinpadport.setText(getMaxPinpadPortFromXML()+1+"");
						}
						else
						{
							tabbpane.objGeneral.pinpadport.setEnabled(false);
							tabbpane.objGeneral.txnpinpadport.setText("");
							tabbpane.objGeneral.txnpinpadport.setEnabled(false);
						}
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.Comport.setVisible(false);
						tabbpane.objGeneral.Jcmcomport.setVisible(false);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
						checkComPort=true;
						// Printing is forced on and its checkbox locked, and the printer list is
						// emptied so that the Hospitality branch can refill it. One name gets the
						// installed print services plus the intra message tab setup; the other
						// gets a single fixed printer entry and the intra message tab disabled.
						tabbpane.objReceipt.jcbprint.setSelected(true);
						tabbpane.objReceipt.jcbprint.setEnabled(false);
						tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
						tabbpane.objReceipt.jcmbPrinter.removeAllItems();
						// Outside the Hospitality environment the printer combo stays empty and
						// the intra message tab is left as it was.
						if((common.jcmbEnvir.getSelectedItem().equals("Hospitality")))
						{
						 
						   if("P400-IP".equals(select))
						   { 
							getExternalPrinter();
							modifyIntraMessageTabForP400();
						   }
						   else
						   {
							tabbpane.objReceipt.jcmbPrinter.setPreferredSize(new Dimension(250,20));
							tabbpane.objReceipt.jcmbPrinter.addItem("V240m Printer");
							disableIntraMessageTab();
						   }
						}
					}
					// The USB or serial variants use the comport combo instead of an IP port. Like
					// the IP variants, they force printing on and refill the printer list only in
					// the Hospitality environment.
					if (select != null && "V240m-USB".equals(select) || select != null && "P400-USB/SERIAL".equals(select))
					{
						tabbpane.objGeneral.pinpadport.setVisible(false);
						tabbpane.objGeneral.txnpinpadport.setVisible(false);
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.Comport.setVisible(true);
						tabbpane.objGeneral.Jcmcomport.setVisible(true);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
						checkComPort=true;
						tabbpane.objReceipt.jcbprint.setSelected(true);
						tabbpane.objReceipt.jcbprint.setEnabled(false);
						tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
						tabbpane.objReceipt.jcmbPrinter.removeAllItems();
						if((common.jcmbEnvir.getSelectedItem().equals("Hospitality")))
						{
							if("P400-USB/SERIAL".equals(select))
							{
								getExternalPrinter();
								modifyIntraMessageTabForP400();
							}
							else
							{
								tabbpane.objReceipt.jcmbPrinter.setPreferredSize(new Dimension(250,20));
								tabbpane.objReceipt.jcmbPrinter.addItem("V240m Printer");
								disableIntraMessageTab();
							}
						}
						
					}
					
					// This name needs both an IP address and a port for instances other than 0;
					// instance 0 disables both and clears the port. An empty port is filled with
					// the highest saved pin pad port plus one.
					if (select != null && "P400-CHM".equals(select))
					{
						if(instance.jcmbInstance.getSelectedIndex()!=0)
						{
							tabbpane.objGeneral.pinpadip.setEnabled(true);
							tabbpane.objGeneral.txnpinpadip.setEnabled(true);
							tabbpane.objGeneral.pinpadport.setEnabled(true);
							tabbpane.objGeneral.txnpinpadport.setEnabled(true);
							if(tabbpane.objGeneral.txnpinpadport.getText().equals(""))
								tabbpane.objGeneral.txnpinpadport.setText(getMaxPinpadPortFromXML()+1+"");
						}
						else
						{
							tabbpane.objGeneral.pinpadip.setEnabled(false);
							tabbpane.objGeneral.txnpinpadip.setEnabled(false);
							tabbpane.objGeneral.pinpadport.setEnabled(false);
							tabbpane.objGeneral.txnpinpadport.setText("");
							tabbpane.objGeneral.txnpinpadport.setEnabled(false);
						}
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.Comport.setVisible(false);
						tabbpane.objGeneral.Jcmcomport.setVisible(false);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);
						checkComPort=true;
						tabbpane.objReceipt.jcbprint.setSelected(true);
						tabbpane.objReceipt.jcbprint.setEnabled(false);
						tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
						tabbpane.objReceipt.jcmbPrinter.removeAllItems();
						// Printers are listed only in the Hospitality environment, but the intra
						// message tab is adjusted in every environment, unlike the IP and USB
						// blocks, which adjust it only for Hospitality.
						if((common.jcmbEnvir.getSelectedItem().equals("Hospitality")))
						{							 						 
						 getExternalPrinter();
						}
						modifyIntraMessageTabForP400();
					}


					// Shows the IP port field and hides the comports and the SSL checkbox;
					// printing and the intra message tab are left alone.
					if (select != null && "Vx810-IP".equals(select))
					{
						tabbpane.objGeneral.pinpadport.setVisible(true);
						tabbpane.objGeneral.txnpinpadport.setVisible(true);
						tabbpane.objGeneral.Jcmcomport1.setVisible(false);
						tabbpane.objGeneral.Comport.setVisible(false);
						tabbpane.objGeneral.Jcmcomport.setVisible(false);
						tabbpane.objGeneral.ComPort1.setVisible(false);
						tabbpane.objGeneral.Cardreader.setVisible(false);
						tabbpane.objGeneral.ssl.setVisible(false);
						tabbpane.objGeneral.jcCashBackGratuity.setEnabled(true);
						tabbpane.objGeneral.jlCashBackGratuity.setEnabled(true);

					}

					// Names with the prefix tested first turn the customer receipt prompt off and
					// lock it. Names with the second prefix re-enable it and tick it again when
					// the custReceiptPrompt value loaded by getParitcularInstance is true. Any
					// other name leaves the prompt unchanged.
					if (select != null && select.startsWith("P400"))
					{
					
						tabbpane.objReceipt.customerReceiptPrompt.setEnabled(false);
						tabbpane.objReceipt.customerReceiptPrompt.setSelected(false);
	
					}
					else
					if (select != null  && select.startsWith("V240m"))
					{
						 tabbpane.objReceipt.customerReceiptPrompt.setEnabled(true);
						 if(custReceiptPrompt)
							tabbpane.objReceipt.customerReceiptPrompt.setSelected(true);
					
					}
				}

				// Unticks and locks the intra message checkbox and clears its port, so
				// checkIntraMsgPortUnique later skips the port text and setInxml stores port 0.
				private void disableIntraMessageTab() {

					tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(false);
					tabbpane.objIntraMessageTab.cbIntraMessageFlag.setEnabled(false);
					tabbpane.objIntraMessageTab.jtfIntraMsgPort.setEnabled(false);
					tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText("");
					tabbpane.objIntraMessageTab.jlbIntraMsgPort.setEnabled(false);

				}

				// Enables the intra message checkbox. For an instance other than 0, an empty port
				// is filled with the highest saved intra message port plus one, which is 8001 when
				// none exceeds the 8000 floor. Instance 0 has the tab disabled again.
				private void modifyIntraMessageTabForP400() {

					tabbpane.objIntraMessageTab.cbIntraMessageFlag.setEnabled(true);
					if(tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().equals("") && instance.jcmbInstance.getSelectedIndex()!=0)
						tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText(getMaxIntraMsgPortFromXML()+1+"");
					else if(instance.jcmbInstance.getSelectedIndex()==0)
						disableIntraMessageTab();
				}
				
				
				
			});
			// Keeps the printer combo and the secondary printer checkbox in step with the
			// print-receipt checkbox.
			tabbpane.objReceipt.jcbprint.addActionListener(new ActionListener()
                        
            {
                  public void actionPerformed(ActionEvent e)
                      {
                          if(tabbpane.objReceipt.jcbprint.isSelected())
                          {
                              tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
                              // The secondary printer checkbox appears only in the POS environment
                              // and only for the three names listed. Unticking printing always
                              // hides, disables and unticks it, so setInxml then stores false for
                              // it.
                              if(((String)common.jcmbEnvir.getSelectedItem()).equals("POS") && (tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("Verifone VX670") || tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("iWL250-IP") ||tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("iWL250-IP-CTLS")))
                              {
                            	  tabbpane.objReceipt.jcbVx670printer.setVisible(true);
                            	  tabbpane.objReceipt.jcbVx670printer.setEnabled(true);
                              }
                              
                          }
                         else
                         {
                              tabbpane.objReceipt.jcmbPrinter.setEnabled(false);
                              tabbpane.objReceipt.jcbVx670printer.setVisible(false);
                              tabbpane.objReceipt.jcbVx670printer.setEnabled(false);
                              tabbpane.objReceipt.jcbVx670printer.setSelected(false);
                        
                         }
                      }
			});
  
			
			// Cancel ends the JVM at once, without validating or saving anything.
			jbCancel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					System.exit(0);
				}
			});


	// setDisplay fills the tabs and adds the panels, then the frame is shown. pack then sizes it
	// to the added panels, and closing the window ends the JVM.
	setDisplay();
	setVisible(true);
	
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	pack();
}

	/**
	 * Returns the largest intra message port saved for any instance, but never less than 8000; a
	 * port of 0 counts as unset. Saved ports 8000, 0 and 8003 give 8003. Callers add one to
	 * suggest the next port. A failed read leaves the new configuration object in place and prints
	 * a message.
	 */
	int getMaxIntraMsgPortFromXML() {
		int totalInstance, maxPort;

		YESEFTConfiguration yeseftConfiguration = new YESEFTConfiguration();
		
		try (FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml")) {
			yeseftConfiguration = YESEFTConfiguration.unmarshal(reader);
		} catch (Exception ex) {
			System.err.println("Configuration XML file does not exist");
		}
		totalInstance = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount();

		maxPort = 8000;
		for (int k = 0; k < totalInstance; k++) {
			int port = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(k)
					.getIntraMessagePort();
			if (port != 0) {
				if (port > maxPort) {
					maxPort = port;
				}
			}
		}
		return maxPort;
	}

	/**
	 * Same scan as the intra message version, over pin pad ports with a floor of 5000. Saved ports
	 * 0, 5003 and 5001 give 5003, and a file with only zeros gives 5000. The pinpad listener adds
	 * one to fill an empty port field.
	 */
	int getMaxPinpadPortFromXML() {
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
	 * Same scan over receipt ports with a floor of 20000. Saved ports 20005 and 0 give 20005.
	 */
	int getMaxReceiptPortFromXML() {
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
	 * Runs every check in a fixed order. Each check sets its own flag and shows its own dialog, so
	 * a single press can raise several dialogs. The comport check runs only for the USB or serial
	 * names, and the pin pad IP or port check only for instances other than 0; for other pinpads
	 * isPinpadPortUnique keeps its earlier value.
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
		String pinpad = tabbpane.objGeneral.jcb_pinpad.getSelectedItem().toString();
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
	 * Adds or sets Configuration=XML in the root evt.properties through CProperties, and any
	 * failure is printed and ignored. setTerminalPropertyfile writes the same key with the
	 * lowercase value xml, using java.util.Properties.
	 */
	public void writeToFile() {
		try {
			String nFile = yesPayHome + "/properties/evt.properties";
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


	// Loads the saved configuration (or the screen defaults) into the configuration tabs.
	public void setDisplay() {

		// Many of these locals shadow fields of the same name, so their values stay inside this
		// method. The fields that setDisplay does change are config1, transactionResultMandatory,
		// the instance panel's fields, and those set by getSelectedpinpad and getComport.
		Boolean Vx670Printer;

		Boolean merchantReceiptFlag1;
		
		int amountUnit;
		int cashBackAndGratuity;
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
		int Timeout;
		int checkedCard;
		boolean extenDebug;
		Boolean debugMode;
		Boolean askGratuity, preConfigGratuity;
		Boolean disableCancel;
		String language;
		String country;
		String gratuityOption1;
		Boolean usaCreditDebit;

		Boolean presetNoFlag1;
		int deleteTrans;

		Boolean checkReadReceipt;
		Boolean readReceipt;
		String readReceiptFile;
		int readReceiptPort;
		int eposReceiptTimeout;

		Boolean allowSplit;
		Boolean allowEqualSplit;

		int intraMessagePort1;
		Boolean intraMessageFlag1;
		Boolean showConfirm;
		Boolean optWaiterId;
		Boolean waiterId;
		Boolean remoteTableClosure;
		Boolean cashAtTable;

		boolean autoUpgrade;

		Boolean merchantID;
		// A failed read keeps the previous config1. At start that is the empty configuration,
		// which sends the method down the defaults branch below.
		try {
			FileReader reader = CommonUtil.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			try {
				this.config1 = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ex) {
			System.err.println("setDisplay(); creating new configuration...");
		}
		// Built with a backslash, so it is shown as a Windows-style path on every OS. The common
		// panel shows it in both branches, and only the defaults branch hands it to the instance
		// panel.
		String Classpath = this.yesPayHome + "\\yespay-cps.jar";

		int length = this.config1.getInstanceConfigurationList().getInstanceConfigurationCount();
		// The merchant and terminal ID label is always filled from instance 0's EMV properties at
		// start, whatever instance the combo shows.
		loadTerminalEmvCodes(0);

		intraMessagePort1 = 0;
		intraMessageFlag1 = false;
		optWaiterId = false;
		waiterId = false;

		// Defaults for when the file holds no instance. If at least one instance exists, the
		// branch below replaces almost all of them with instance 0's stored values.
		deleteTrans = 30;

		ruleIndex = 0;

		Timeout = 0;
		checkedCard = 0;
	
		extenDebug = false;
		disableCancel = false;
		

		debugMode = false;
		askGratuity = false;
		preConfigGratuity = false;
		gratuityOption1 = "0,0,0";
		

		interfaceMethod = 0;
		inputDir = this.yesPayHome;
		outputDir = this.yesPayHome;
		recieptdir = this.yesPayHome;

		recieptWidth = 0;
		recieptPort = 0;
		pinpdPort = 0;
		Port = 0;

		sendReciept = false;

		evtHost = "127.0.0.1";
		evtPort = 9000;
		details = true;
		useAvs = false;

		usaCreditDebit = false;
		amtConfReq = false;
		askCashBack = false;
		creditOnly = false;

		language = "en";
		country = "CA";

		merchantID = false;
		merchantReceiptFlag1 = true;

		presetNoFlag1 = false;
		readReceiptFile = "E:/YESEFT/ReceiptBackup/";
		readReceiptPort = 6000;
		eposReceiptTimeout = 10;
		checkReadReceipt = false;
		readReceipt = true;
		// USAflag changes only the default country. A saved instance's country replaces it, so in
		// practice it matters only on the defaults branch.
		if (USAflag)
			country = "US";
		amountUnit = 1;
		cashBackAndGratuity = 1;

		// With at least one saved instance, every value comes from position 0 of the list, the
		// default instance. The static transactionResultMandatory is refreshed from it here too.
		if (length != 0) {
			PrintReciept = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrintReceiptFlag();
			Vx670Printer = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getVx670printerFlag();
			Sendtrans = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getTransactionResultMandatory();
			transactionResultMandatory = Sendtrans;
			printer = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrinter();
			Timeout = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getTimeout();
			extenDebug = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getExtendedDebug();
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
			
			interfaceMethod = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getInterfaceMethod();
			Port = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPort();
			pinpdPort = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getPinPadPort();
			recieptWidth = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getReceiptWidth();
			recieptPort = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReceiptPort();
			// The instance panel keeps its own copy of the saved receipt port.
			this.instance.xmlreceiptport = recieptPort;
			sendReciept = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getSendReceipt();
			evtHost = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTHost();
			allowSplit = 
					this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowSplit();
			allowEqualSplit = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getAllowEqualSplit();
			intraMessagePort1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getIntraMessagePort();
			intraMessageFlag1 = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getIntraMessageFlag();
			showConfirm = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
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
			// The enable-all waiter checkbox can be used only when optional waiter login is on for
			// instance 0.
			if (optWaiterId)
				tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(true);
			else {
				tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(false);
			}
			
			autoUpgrade = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAutoUpgrade();
			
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

			numberOfLogFiles = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
					.getNumberOfLogFiles();
			tabbpane.objHospitality.enableAllInsWaiterId.setSelected(enableAllWaiterStatus);
		} else {
				// No instance is saved, so the numeric defaults are parsed from whatever the tab
				// fields hold at this point, and those fields must contain integers or parseInt
				// throws. A blank pin pad or intra message field is allowed and leaves 0.
				Timeout = 
						Integer.parseInt(tabbpane.objGeneral.text1.getText());
				checkedCard = 
						Integer.parseInt(tabbpane.objGeneral.text2.getText());
				Port = 
						Integer.parseInt(tabbpane.objInterfacing.jtfPort.getText());

				if (!tabbpane.objGeneral.txnpinpadport.getText().equals(""))
					pinpdPort = Integer.parseInt(tabbpane.objGeneral.txnpinpadport
							.getText());
				if (!tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().equals(""))
					intraMessagePort1 = Integer.parseInt(tabbpane.objIntraMessageTab.jtfIntraMsgPort
							.getText());


				// The instance panel receives these defaults before writeDefault is called on it.
				this.instance.xpinpadport = pinpdPort;
				this.instance.xmlport1 = Port;
				recieptWidth = 
						Integer.parseInt(tabbpane.objReceipt.jtfReceiptWidth.getText());
				this.instance.classpath = Classpath;
				recieptPort = 
						Integer.parseInt(tabbpane.objReceipt.jtfReceiptPort.getText().trim());
				this.instance.xmlreceiptport = recieptPort;
				this.instance.writeDefault();

				// Booleans for the new configuration are fixed here, and a fixed printer name is
				// used; the read-receipt file and socket values come from the hospitality tab's
				// fields.
				PrintReciept = false;
				Sendtrans = false;
				printer = "CutePDF Writer";

				allowSplit = true;
				allowEqualSplit = true;

				showConfirm = false;
				remoteTableClosure = true;
				tabbpane.objHospitality.enableAllInsWaiterId.setSelected(enableAllWaiterStatus);
				cashAtTable = false;
				autoUpgrade = true;
				Vx670Printer = false;
				merchantReceiptFlag1 = false;
				checkReadReceipt = false;
				presetNoFlag1 = false;
				intraMessageFlag1 = false;

				readReceipt = true;
				readReceiptFile = tabbpane.objHospitality.jtfFileRe.getText();
				readReceiptPort = 
						Integer.parseInt(tabbpane.objHospitality.jtfSocketRe.getText());
				eposReceiptTimeout = 
						Integer.parseInt(tabbpane.objHospitality.jtfeposTimeout.getText());
		}

		// A true print flag only ever enables the printer combo here; a false one leaves the combo
		// in its current state.
		if (PrintReciept)
			tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
		// Turns the stored language and country codes into the names the combos list, for example
		// "fr" with "CA" becomes French and Canada. A pair that is not in this table goes to the
		// combos as the raw codes. setInxml holds the matching reverse table.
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
		this.common.jtfBasedir.setText(this.yesPayHome);
		tabbpane.objReceipt.jcbprint.setSelected(PrintReciept);
		this.common.jcbsend.setSelected(Sendtrans);

		// Environment index 0 is always selected on load, and setInxml writes HOSPITALITY_ENV
		// regardless of the combo.
		this.common.jcmbEnvir.setSelectedIndex(0);
		this.common.jcmbCountry.setSelectedItem(country);
		this.common.jcmbLanguage.setSelectedItem(language);

		tabbpane.objReceipt.jcmbPrinter.setSelectedItem(printer);

		tabbpane.objGeneral.disable.setSelected(disableCancel);
		tabbpane.objGeneral.debug.setSelected(debugMode);
		tabbpane.objGeneral.ask.setSelected(askGratuity);
		// The preset gratuity box is restored only when asking for gratuity is on; otherwise it
		// keeps its current state.
		if (askGratuity) {
			tabbpane.objGeneral.preConfigGratuity.setSelected(preConfigGratuity);
		}

		
		// gratuityOption1 must hold at least three comma-separated parts. "5,10,15" fills the
		// three fields, and a part equal to 0 leaves its field blank, so the default "0,0,0" gives
		// three empty fields. Fewer than three parts throws.
		List<String> GratuityListOption = Arrays.asList(gratuityOption1.split(","));
		if (GratuityListOption.get(0).equalsIgnoreCase("0")) {
			tabbpane.objGeneral.percentage1.setText("");
		} else
			tabbpane.objGeneral.percentage1.setText(GratuityListOption.get(0));
		if (GratuityListOption.get(1).equalsIgnoreCase("0")) {
			tabbpane.objGeneral.percentage2.setText("");
		} else
			tabbpane.objGeneral.percentage2.setText(GratuityListOption.get(1));
		if (GratuityListOption.get(2).equalsIgnoreCase("0")) {
			tabbpane.objGeneral.percentage3.setText("");
		} else {
			tabbpane.objGeneral.percentage3.setText(GratuityListOption.get(2));
		}
		tabbpane.objGeneral.usaCreditDebit.setSelected(usaCreditDebit);
		// Order matters here. getSelectedpinpad sets Selectedpinpad, selecting it fires the pinpad
		// listener, and getComport then uses Selectedpinpad to split the comports and loads the
		// preset number, IP address and flags used just below.
		getSelectedpinpad(0);
		System.out.println("Selected pinpad:::" + Selectedpinpad);
		tabbpane.objGeneral.jcb_pinpad.setSelectedItem(Selectedpinpad);
		getComport(0);
		if ((this.PreceedeNumber != null) && (!this.PreceedeNumber.trim().equals(""))) {
			tabbpane.objHospitality.jtfPreceede.setText(this.PreceedeNumber);
			
		}
		if ((this.valueipaddress != null) && (!this.valueipaddress.trim().equals(""))) {
			tabbpane.objGeneral.txnipaddress.setText(this.valueipaddress);
		}
		// Any non-blank client authentication value ticks the SSL box, whatever the text is.
		if ((this.sslvalue != null) && (!this.sslvalue.trim().equals(""))) {
			tabbpane.objGeneral.ssl.setSelected(true);
		} else {
			tabbpane.objGeneral.ssl.setSelected(false);
		}
		// Only the text true, in any letter case, ticks these boxes; null, blank and any other
		// text untick them.
		if ((this.acceptsignatureValue != null) && (!this.acceptsignatureValue.trim().equals(""))
				&& (this.acceptsignatureValue.equalsIgnoreCase("true"))) {
			tabbpane.objGeneral.acceptsignature.setSelected(true);
		} else {
			tabbpane.objGeneral.acceptsignature.setSelected(false);
		}
		if ((this.accountSelection != null) && (!this.accountSelection.trim().equals(""))
				&& (this.accountSelection.equalsIgnoreCase("true"))) {
			tabbpane.objCanadian.accountSelection.setSelected(true);
		} else {
			tabbpane.objCanadian.accountSelection.setSelected(false);
		}
		
		tabbpane.objGeneral.Jcmcomport.setSelectedItem(this.Selectedcomport1);
		tabbpane.objGeneral.Jcmcomport1.setSelectedItem(this.Selectedcomport2);

		

		tabbpane.objGeneral.text1.setText(String.valueOf(Timeout));
		tabbpane.objGeneral.text2.setText(String.valueOf(checkedCard));
		tabbpane.objGeneral.jtNumberOfLogFiles.setText( String.valueOf(numberOfLogFiles) );

		tabbpane.objInterfacing.jtfPort.setText(String.valueOf(Port));
		tabbpane.objInterfacing.jtfInput.setText(inputDir);
		tabbpane.objInterfacing.jtfOutput.setText(outputDir);
		// Interface method 0 means socket, with the input and output directory fields locked. Any
		// other value selects file interfacing and enables both fields.
		if (interfaceMethod == 0) {
			tabbpane.objInterfacing.jrbSocket.setSelected(true);
			tabbpane.objInterfacing.jrbFile.setSelected(false);
			tabbpane.objInterfacing.jtfInput.setEnabled(false);
			tabbpane.objInterfacing.jtfOutput.setEnabled(false);
		} else {
			tabbpane.objInterfacing.jrbSocket.setSelected(false);
			tabbpane.objInterfacing.jrbFile.setSelected(true);
			tabbpane.objInterfacing.jtfInput.setEnabled(true);
			tabbpane.objInterfacing.jtfOutput.setEnabled(true);
		}
		tabbpane.objReceipt.jtfReceiptDir.setText(recieptdir);

		tabbpane.objReceipt.jtfReceiptWidth.setText(String.valueOf(recieptWidth));
		tabbpane.objReceipt.jtfReceiptPort.setText(String.valueOf(recieptPort));
		tabbpane.objReceipt.jcbSendReceipt.setSelected(sendReciept);
		tabbpane.objAVS.apply.setSelected(useAvs);
		tabbpane.objAVS.details.setSelected(details);
		// Rule index 0 to 5 selects radio buttons rb1 to rb6. Any other value leaves the group as
		// it is.
		if (ruleIndex == 0)
			tabbpane.objAVS.rb1.setSelected(true);
		else if (ruleIndex == 1)
			tabbpane.objAVS.rb2.setSelected(true);
		else if (ruleIndex == 2)
			tabbpane.objAVS.rb3.setSelected(true);
		else if (ruleIndex == 3)
			tabbpane.objAVS.rb4.setSelected(true);
		else if (ruleIndex == 4)
			tabbpane.objAVS.rb5.setSelected(true);
		else if (ruleIndex == 5) {
			tabbpane.objAVS.rb6.setSelected(true);
		}
		// When receipt reading is on, both radio buttons are enabled and the field of the chosen
		// mode, socket port or file path, is made editable. When it is off, the choice is still
		// shown but all four controls are locked.
		if (checkReadReceipt) {
			tabbpane.objHospitality.jrbFileRe.setEnabled(checkReadReceipt);
			tabbpane.objHospitality.jrbSocketRe.setEnabled(checkReadReceipt);
			if (readReceipt) {
				tabbpane.objHospitality.jtfSocketRe.setEnabled(true);

				tabbpane.objHospitality.jtfSocketRe.setEditable(true);

				tabbpane.objHospitality.jrbSocketRe.setSelected(readReceipt);
			} else {
				tabbpane.objHospitality.jtfFileRe.setEnabled(true);
				tabbpane.objHospitality.jtfFileRe.setEditable(true);
				tabbpane.objHospitality.jrbFileRe.setSelected(!readReceipt);
			}

		} else {
			tabbpane.objHospitality.jrbFileRe.setEnabled(false);
			tabbpane.objHospitality.jrbSocketRe.setEnabled(false);
			if (readReceipt) {
				tabbpane.objHospitality.jrbSocketRe.setSelected(readReceipt);
			} else {
				tabbpane.objHospitality.jrbFileRe.setSelected(!readReceipt);
			}
			tabbpane.objHospitality.jtfFileRe.setEditable(false);
			tabbpane.objHospitality.jtfFileRe.setEnabled(false);
			tabbpane.objHospitality.jtfSocketRe.setEditable(false);
			tabbpane.objHospitality.jtfSocketRe.setEnabled(false);
		}

		tabbpane.objHospitality.jcbEposReceipt.setSelected(checkReadReceipt);
		tabbpane.objHospitality.jtfFileRe.setText(readReceiptFile);
		tabbpane.objHospitality.jtfSocketRe.setText("" + readReceiptPort);
		
		tabbpane.objHospitality.jtfHost.setText(evtHost);

		tabbpane.objHospitality.allowSplit.setSelected(allowSplit);

		tabbpane.objHospitality.allowEqualSplit.setSelected(allowEqualSplit);

		// A stored port of 0 means unset and is shown as a blank field; setInxml turns a blank
		// field back into 0.
		String intraMessagePortText = intraMessagePort1 == 0 ? "" : String.valueOf(intraMessagePort1);

		IntraMessageTab.cbIntraMessageFlag.setSelected(intraMessageFlag1);

		tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText(intraMessagePortText);
		tabbpane.objHospitality.showConfirm.setSelected(showConfirm);

		tabbpane.objHospitality.remoteTableClosure.setSelected(remoteTableClosure);

		tabbpane.objHospitality.cashAtTable.setSelected(cashAtTable);
		tabbpane.objHospitality.optWaiterLogin.setSelected(optWaiterId);
		// When optional waiter login is on and enable-all is ticked, the waiter id box is shown
		// ticked even if instance 0 stored false.
		if ((optWaiterId)
				&& (tabbpane.objHospitality.enableAllInsWaiterId.isSelected())) {
			waiterId = true;

			tabbpane.objHospitality.waiterId.setSelected(waiterId);
		} else {
			tabbpane.objHospitality.waiterId.setSelected(waiterId);
		}

		tabbpane.objHospitality.jtfPort.setText(String.valueOf(evtPort));
		tabbpane.objHospitality.jtfDelete.setText(String.valueOf(deleteTrans));
		// A pin pad port of 0 is shown blank, which matches the pinpad listener's test for an
		// empty field before it fills in a suggested port.
		String pinpdPort1 = pinpdPort == 0 ? "" : String.valueOf(pinpdPort);
		tabbpane.objGeneral.txnpinpadport.setText(pinpdPort1);


		tabbpane.objSoftwareUpgrade.Auto.setSelected(autoUpgrade);


		tabbpane.objGeneral.extendedDebug.setSelected(extenDebug);
		
		tabbpane.objCanadian.amtConfReq.setSelected(amtConfReq);
		tabbpane.objCanadian.cashBackAmtReq.setSelected(askCashBack);
		tabbpane.objCanadian.creditOnly.setSelected(creditOnly);
		

		tabbpane.objReceipt.jcbVx670printer.setSelected(Vx670Printer);
		
		tabbpane.objGeneral.displaymid.setSelected(merchantID);
		tabbpane.objReceipt.merchantReceipt.setSelected(merchantReceiptFlag1);
		// The preset number option decides which transaction list control is enabled: GetTxnList
		// without presets, PreTxnList with them.
		if (presetNoFlag1) {
			tabbpane.objHospitality.jcbpresetNoFlag.setSelected(true);
			tabbpane.objHospitality.GetTxnList.setEnabled(false);
			tabbpane.objHospitality.PreTxnList.setEnabled(true);
		} else {
			tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false);
			tabbpane.objHospitality.GetTxnList.setEnabled(true);
			tabbpane.objHospitality.PreTxnList.setEnabled(false);
		}
		// The stored value is inverted to get the combo index: stored 0 selects index 1, and any
		// other value selects index 0. setInxml maps the item text "Major" to 0 and every other
		// item to 1.
		if (cashBackAndGratuity == 0)
			cashBackAndGratuity = 1;
		else
			cashBackAndGratuity = 0;
		if (amountUnit == 0)
			amountUnit = 1;
		else {
			amountUnit = 0;
		}
		tabbpane.objGeneral.jcCashBackGratuity.setSelectedIndex(cashBackAndGratuity);

		// The tabs, common panel and instance panel take grid rows 2, 0 and 1, above the button
		// bar the constructor placed in row 4.
		this.c.gridy = 2;
		this.jc.add(tabbpane, this.c);
		this.c.gridx = 0;
		this.c.gridy = 0;
		this.jc.add(this.common, this.c);
		this.c.gridy = 1;
		this.jc.add(this.instance, this.c);

		// With no saved instance, validate the defaults and write them out if they are unique
		if (length == 0) {
			doValidations();
			if ((this.checkReceiptDirUnique) && (this.checkReceiptPortUnique) && (this.checkInterfacePortUnique)
					&& (this.checkInputDirUnique) && (this.checkOutputDirUnique) && (this.isPinpadPortUnique))
				setInxml();
		} else if (isP2PE) {
			// With P2PE on and a saved instance, the configuration just shown is written back
			// straight away, without running the checks.
			setInxml();
		}
	}

	/**
	 * This method reflects the settings of the selected instance from the
	 * {@code yeseftconfiguration xml} into the text boxes and controls of the tabs
	 */
	public void getParitcularInstance() {

		try {
			FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml");
			try {
				config1 = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ex) {
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}

		// w is the combo index. It is used both as the position in the XML instance list and as
		// the instance folder number, so these reads assume the file lists instances in combo
		// order.
		int w = instance.jcmbInstance.getSelectedIndex();      
		selectedIndex = w;
		tabbpane.objGeneral.checkInstance = w;
		// Class path and base directory always come from instance 0, whatever instance is
		// selected.
		Classpath = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getClassPath();
		BaseDir = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPropertiesDir();
		printreciept = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPrintReceiptFlag();
		Vx670Printer = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getVx670printerFlag();
		sendtrans = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getTransactionResultMandatory();
		Envirindex = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getEnvironment();
		Printer = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPrinter();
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

		common.jcmbEnvir.setSelectedIndex(0);

		language = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getLanguage();
		country = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCountry();

		// Same code-to-name table as in setDisplay. The two Switzerland entries appear in the
		// other order, which changes nothing because they test different languages.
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
		
		// Selecting the restored pinpad fires the pinpad listener, which sets the enabled state of
		// the controls, including the intra message checkbox tested further down. getComport has
		// to follow getSelectedpinpad because it reads Selectedpinpad.
		getSelectedpinpad(w);
		tabbpane.objGeneral.jcb_pinpad.setSelectedItem(Selectedpinpad);
		getComport(w);
		
		// Unlike setDisplay, a blank preset number clears the field, so the previously shown
		// instance's value does not remain.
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
		// A port of 0 or a blank port is shown as an empty field, so the pinpad listener can
		// suggest one when an IP name is chosen.
		if(null != Port11 && !Port11.equals("") && !Port11.equals("0")) {
			tabbpane.objGeneral.txnpinpadport.setText(Port11);
		} else {
			tabbpane.objGeneral.txnpinpadport.setText("");
		}

		tabbpane.objGeneral.Jcmcomport1.setSelectedItem(Selectedcomport2);
		tabbpane.objGeneral.Jcmcomport.setSelectedItem(setComport);

		tabbpane.objGeneral.text1.setText(Timeout);
		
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

		List<String> GratuityListOption = Arrays.asList(gratuityOption1.split(","));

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
			tabbpane.objGeneral.extendedDebug.setSelected(true);
		} else {
			tabbpane.objGeneral.extendedDebug.setSelected(false);
		}
		
		tabbpane.objGeneral.text2.setText(CheckedCard);
		// 0 means socket interfacing, any other value file interfacing
		int InterfaceMethod =  config1.getInstanceConfigurationList().getInstanceConfiguration(w).getInterfaceMethod();
		// Any non-zero method is folded to 1, so a stored 2 also selects file interfacing.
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
		tabbpane.objReceipt.jcbSendReceipt.setSelected(SendReciept);

		// Hospitality
		EvtHost = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTHost();
		EvtPort = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEVTPort();
		Deltrans = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(0).getDeleteTransAfterMin();

		allowSplit = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowSplit();
		allowEqualSplit = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowEqualSplit();
		showConfirm = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getShowConfirmTxnScreen();
		remoteTableClosure = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getRemoteTableClosure();
		cashAtTable = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCashAtTable();
		optWaiterId = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getOptWaiterId();
		waiterId = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getWaiterId();
	
		tabbpane.objHospitality.jtfHost.setText(EvtHost);
		tabbpane.objHospitality.jtfPort.setText(EvtPort);
		tabbpane.objHospitality.jtfDelete.setText(Deltrans);
		tabbpane.objHospitality.allowSplit.setSelected(allowSplit);
		tabbpane.objHospitality.allowEqualSplit.setSelected(allowEqualSplit);
		tabbpane.objHospitality.showConfirm.setSelected(showConfirm);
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

		// Software Upgrade
		boolean Autoupgrad = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAutoUpgrade();
		merchantReceiptFlag = config1.getInstanceConfigurationList().getInstanceConfiguration(w)
				.getPrintMerchantReceipt();
		presetNoFlag = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getPresetNoFlag();
		printDuplicateReceipt = config1.getInstanceConfigurationList().getInstanceConfiguration(w)
				.getPrintDuplicateReceipt();
		custReceiptPrompt = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getCustRecepitPrompt();
		intraMessageFlag = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getIntraMessageFlag();
		// The saved intra message flag is shown only if the pinpad listener left the checkbox
		// enabled; a disabled checkbox is always shown unticked.
		if(intraMessageFlag){
			if(tabbpane.objIntraMessageTab.cbIntraMessageFlag.isEnabled()){
				tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(true);
			}else{
				tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(false);
			}
		}else{
			tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(false);
		}	
		intraMessagePort = ""+config1.getInstanceConfigurationList().getInstanceConfiguration(w).getIntraMessagePort();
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
		if (presetNoFlag) {
			tabbpane.objHospitality.jcbpresetNoFlag.setSelected(true);
			tabbpane.objHospitality.GetTxnList.setEnabled(false);
			tabbpane.objHospitality.PreTxnList.setEnabled(true);
		} else {
			tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false);
			tabbpane.objHospitality.GetTxnList.setEnabled(true);
			tabbpane.objHospitality.PreTxnList.setEnabled(false);
		}

		// Unlike setDisplay, the mode that is not chosen is locked explicitly, so switching
		// instances cannot leave both the socket and file fields editable.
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
		tabbpane.objHospitality.jcbEposReceipt.setSelected(checkReadReceipt);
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

		// If the instance panel has no frame reference yet, this throws, and the empty catch lets
		// loading continue.
		try {
			instance.yeseftconfig3.common.jcbsend.setSelected(transactionResultMandatory);
		} catch (Exception e) {
		}

		amountUnit = config1.getInstanceConfigurationList().getInstanceConfiguration(w).getAmountUnit();
		cashbackAndGratuity = config1.getInstanceConfigurationList().getInstanceConfiguration(w)
				.getCashbackAndGratuity();

		// Both stored values are inverted the same way as in setDisplay; only cashbackAndGratuity
		// is applied to a control here.
		if (amountUnit == 0) {
			amountUnit = 1;
		} else {
			amountUnit = 0;
		}

		if (cashbackAndGratuity == 0) {
			cashbackAndGratuity = 1;
		} else {
			cashbackAndGratuity = 0;
		}
		
		tabbpane.objGeneral.jcCashBackGratuity.setSelectedIndex(cashbackAndGratuity);
		numberOfLogFiles = "" + config1.getInstanceConfigurationList().getInstanceConfiguration(w).getNumberOfLogFiles();
		tabbpane.objGeneral.jtNumberOfLogFiles.setText(numberOfLogFiles);

		// Only instance 0 has an interface port and the instance-wide waiter options. Other
		// instances show the per-instance waiter id box and a locked port of 0, which
		// checkInterfacePortUnique treats as no port.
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
		
		// Both waiter controls can be used only when instance 0 allows optional waiter login.
		if(optWaiterId){
			tabbpane.objHospitality.waiterId.setEnabled(true);
			tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(true);
		}else{
			tabbpane.objHospitality.waiterId.setEnabled(false);
			tabbpane.objHospitality.enableAllInsWaiterId.setEnabled(false);
		}
		Properties props = new Properties();
		// Single-digit numbers are padded, so instance 3 reads
		// INSTANCE_03/properties/terminal.properties. A missing file leaves the properties empty,
		// and the IP field gets 0.0.0.0.
		String patch = w <= 9 ? "0":"";
		String terminalPath = yesPayHome + "/INSTANCE_"+patch+w+"/properties/terminal.properties";
		try (FileInputStream in = new FileInputStream(terminalPath)) {
			props.load(in);
		} catch(IOException e) {
		}
		String updatedIpAddress = (props.getProperty("smartCardReader.ip.address") != null) ? props.getProperty("smartCardReader.ip.address") : "0.0.0.0"; 
		tabbpane.objGeneral.updateIpAddressText(updatedIpAddress);
		// The enable-all status is recomputed from the configuration just read before the checkbox
		// is set from it.
		getWaiterIdStatusForAllInstances(config1);
		tabbpane.objHospitality.enableAllInsWaiterId.setSelected(enableAllWaiterStatus);
		// load the terminal EMV codes of the selected instance
		loadTerminalEmvCodes(w);
		
		// Adding a component that is already in this container first removes it, so these calls
		// put the same three panels back in rows 2, 0 and 1 without duplicating them.
		c.gridy = 2;
		jc.add(tabbpane, c);
		c.gridx = 0;
		c.gridy = 0;
		jc.add(common, c);

		c.gridy = 1;
		jc.add(instance, c);
	}

	public void setInxml() {
		// The file is read again first, refreshing config1, although every value written below
		// comes from the controls.
		try {
			FileReader reader = CommonUtil.getFileReader(yesPayHome + "/conf/YESEFTConfiguration.xml");
			try {
				config1 = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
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
		// The static transactionResultMandatory mirrors this checkbox so that other code can read it
		// without this instance.
		Boolean SendTransactions = common.jcbsend.isSelected();
		if (SendTransactions) {
			SendTransactions = true;
			transactionResultMandatory = true;
		}

		else {
			SendTransactions = false;
			transactionResultMandatory = false;
		}
		// envNos is fixed at the hospitality environment, so uptTerminal is always false.
		int envNos = HOSPITALITY_ENV;
		boolean uptTerminal;
		if (envNos == 3 || envNos == 4 || envNos == 5) {

			uptTerminal = true;
		} else
			uptTerminal = false;

		// Records which instance this save is for; Runsoftwareupgrade later uses it.
		Object strPrinter = tabbpane.objReceipt.jcmbPrinter.getSelectedItem();
		savedInstanceIndex = instance.jcmbInstance.getSelectedIndex();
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
		String timeout = tabbpane.objGeneral.text1.getText();
		String strPmsPort = tabbpane.objGeneral.txnpinpadport.getText();
		String strcheckcard = tabbpane.objGeneral.text2.getText();
		guipinpad = tabbpane.objGeneral.jcb_pinpad.getSelectedItem();
		String pinpad = (String) guipinpad;
		Boolean blnCombiReader;

		// The combined-reader flag is true for three specific names and is stored in the XML.
		// getSelectedpinpad reads it back to choose between names that share one driver class.
		if ("Dione secura UPT".equals(pinpad) || "Trintech smart 5000".equals(pinpad) ||  "Dione secura UPT No MagStripe".equals(pinpad) )
			blnCombiReader = true;
		else
			blnCombiReader = false;

		if (tabbpane.objGeneral.Jcmcomport.getSelectedItem() != null) {
			pinpadComport = (String) tabbpane.objGeneral.Jcmcomport.getSelectedItem();
		}

		// cardReaderComport is null when the secondary combo box has no selection.
		cardReaderComport = (String) tabbpane.objGeneral.Jcmcomport1.getSelectedItem();

		String strport = tabbpane.objInterfacing.jtfPort.getText();
		String strinput = tabbpane.objInterfacing.jtfInput.getText();
		String stroutput = tabbpane.objInterfacing.jtfOutput.getText();
		// Interface method 0 is socket and 1 is file; if neither radio button is selected it stays
		// 0.
		int str = 0;
		if (tabbpane.objInterfacing.jrbSocket.isSelected())
			str = 0;
		else if (tabbpane.objInterfacing.jrbFile.isSelected())
			str = 1;
		String strreceiptdir = tabbpane.objReceipt.jtfReceiptDir.getText();
		String strreceiptwidth = tabbpane.objReceipt.jtfReceiptWidth.getText();
		String strreceiptport = tabbpane.objReceipt.jtfReceiptPort.getText();
		Boolean sendReceipt = tabbpane.objReceipt.jcbSendReceipt.isSelected();
		if (sendReceipt)
			sendReceipt = true;
		else
			sendReceipt = false;
		// Every save sets the next receipt number to 1.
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
		// The AVS rule is the position of the selected radio button, from 0 for rb1 up to 5 for
		// rb6, and 0 when none is selected.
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
		String strEPort = tabbpane.objHospitality.jtfPort.getText().trim();
		String strDelete = tabbpane.objHospitality.jtfDelete.getText().trim();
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
		// Referral dial mode 0, 1 or 2 follows radio buttons r1 to r3.
		int dialMode = 0;
		if (tabbpane.objGeneral.r1.isSelected()) {
			dialMode = 0;
		} else if (tabbpane.objGeneral.r2.isSelected()) {
			dialMode = 1;
		} else if (tabbpane.objGeneral.r3.isSelected()) {
			dialMode = 2;
		}

		Boolean printMerchantReceipt = tabbpane.objReceipt.merchantReceipt.isSelected();
		boolean autoUpdate = tabbpane.objSoftwareUpgrade.Auto.isSelected();
		boolean extenDebug = tabbpane.objGeneral.extendedDebug.isSelected();
		receiptPortText = strreceiptport;
		int instanceIndex = instance.jcmbInstance.getSelectedIndex();
		Boolean processUSACreditDebit = tabbpane.objGeneral.usaCreditDebit.isSelected();
		Boolean amtConfReq = tabbpane.objCanadian.amtConfReq.isSelected();
		Boolean cashBackAmtReq = tabbpane.objCanadian.cashBackAmtReq.isSelected();
		Boolean creditOnly = tabbpane.objCanadian.creditOnly.isSelected();
		String language = (String) common.jcmbLanguage.getSelectedItem();
		String country = (String) common.jcmbCountry.getSelectedItem();
		Boolean presetNoFlag = tabbpane.objHospitality.jcbpresetNoFlag.isSelected();
		Boolean printDuplicateReceipt = tabbpane.objHospitality.jcbShowDuplicateReceipt.isSelected();
		Boolean customerReceiptFlag = tabbpane.objReceipt.customerReceiptPrompt.isSelected();
		String eposReceiptTimeOut = tabbpane.objHospitality.jtfeposTimeout.getText();

		Boolean checkRRFile = tabbpane.objHospitality.jcbEposReceipt.isSelected();
		String readReceiptFilePath = tabbpane.objHospitality.jtfFileRe.getText();
		String readReceiptPort = tabbpane.objHospitality.jtfSocketRe.getText();
		Boolean readReceiptType = tabbpane.objHospitality.jrbSocketRe.isSelected();
		// The item "Major" is stored as 0 and any other item as 1; setDisplay inverts the stored
		// value when choosing the combo index.
		String cashBackAndGratuity = (String) tabbpane.objGeneral.jcCashBackGratuity.getSelectedItem();
		int cashBackAndGratuityType;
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

		// From here myConfig is filled from the collected values. parseInt on timeout, check card,
		// receipt port, interface port, receipt width, EVT port, delete time, EPOS timeout or read
		// receipt port throws on blank or non-numeric text. Ok catches that and reports the
		// failure, and the XML stays unchanged because writeConfig runs only at the end.
		myConfig.setVx670printerFlag(vx670Printer);
		myConfig.setClassPath(strClasspath);
		myConfig.setBaseDirectory(strBasedir);
		myConfig.setEnvironment(envNos);
		myConfig.setUPTTerminal(uptTerminal);
		myConfig.setTimeout(Integer.parseInt(timeout));
		myConfig.setCheckCardTimeout(Integer.parseInt(strcheckcard));
		myConfig.setSendReceipt(sendReceipt);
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
		myConfig.setAskGratuity(ask);
		myConfig.setPreConfigGratuity(preConfigGratuity);
		myConfig.setGratuityOption1(percentage1, percentage2, percentage3);
		myConfig.setUSACreditDebit(processUSACreditDebit);
		myConfig.setInterfaceMethod(str);
		myConfig.setPort(Integer.parseInt(strport));
		myConfig.setReceiptDir(strreceiptdir);
		RecieptWidth1 = Integer.parseInt(strreceiptwidth);
		myConfig.setReceiptWidth(RecieptWidth1);
		myConfig.setUseAvsRules(apply);
		myConfig.setAvsDetailsMandatory(details);
		myConfig.setAvsRuleIndex(rule);
		myConfig.setDisableCancel(disable);
		myConfig.setCardNoHashValue(true);
		myConfig.setNextrecieptno(num);
		myConfig.setPrintReceiptFlag(printer);
		myConfig.setPrinter((String) strPrinter);
		String pinpadType = (String) tabbpane.objGeneral.jcb_pinpad.getSelectedItem();
		// A PMS pinpad port is stored only for a non-zero instance index with a pinpad type ending
		// in "IP" or "CHM". Otherwise, or when the port is empty as for a pin pad that shows no
		// port field, 0 is stored. A null pinpad selection throws NullPointerException here.
		if (instanceIndex != 0 && (pinpadType.endsWith("IP") || pinpadType.endsWith("CHM")) && strPmsPort.length() != 0)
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
		// A blank intra message port is stored as 0, which the max-port scans and the uniqueness
		// check treat as unset.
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
		// The comport is stored only for the USB or serial names and emptied for any other pinpad.
		// When the combo has no selection neither happens, and myConfig keeps the comport from the
		// previous save.
		if (tabbpane.objGeneral.Jcmcomport.getSelectedItem() != null) {
			String comportpinpad = tabbpane.objGeneral.Jcmcomport.getSelectedItem().toString();
			if (tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("V240m-USB") || tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("P400-USB/SERIAL")) {
				myConfig.setComport(comportpinpad);
			} else {
				myConfig.setComport("");
			}
		}
		// The log file count must be from 20 to 999. A value of 15 or a blank field shows a
		// message and leaves the earlier count in myConfig, while 20 is accepted. Non-numeric text
		// throws out of this method.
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

		// When the enable-all waiter checkbox differs from the remembered static status, and
		// myConfig.getInstanceId(0) returns 0, the status is updated and the checkbox value is
		// passed to writeConfig. Otherwise null is passed, and only the selected instance is
		// written.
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


	    public void loadTerminalEmvCodes(int instanceIndex)
	    {
	        FileInputStream fis = null;
	        
	        try
	        {
	            String newinstance = null;
	            Properties terminalEmvCodes = null;
	            String terminalCodeFileName = null;
	            // Instance 0 reads the root properties folder. Others read INSTANCE_nn, with
	            // padding below 10, for example INSTANCE_07 and INSTANCE_12.
	            if (instanceIndex < 10)
	            {
	                newinstance = "INSTANCE_0" + instanceIndex;
	            }
	            else
	            {
	                newinstance = "INSTANCE_" + instanceIndex;
	            }
	            if (instanceIndex == 0)
	            {
	                terminalCodeFileName = yesPayHome + "/properties/terminal.emv.properties";
	            }
	            else
	            {
	            	terminalCodeFileName = yesPayHome + "/" + newinstance + "/properties/terminal.emv.properties";
	            }
	            File file = CommonUtil.getFile(terminalCodeFileName);
	            if (file.exists())
	            {
	                fis = new FileInputStream(file);
	                terminalEmvCodes = new Properties();
	                terminalEmvCodes.load(fis);
	                // Both values must be present and non-blank for the label to show. Otherwise
	                // the label is hidden, and the instance panel's fields keep the raw property
	                // text.
	                this.instance.merchantID = terminalEmvCodes.getProperty("terminal.tag.9F16.value");
	                instance.terminalID = terminalEmvCodes.getProperty("terminal.tag.9F1C.value");
	                if ((this.instance.merchantID == null) || (this.instance.merchantID.trim().equals("")) || (instance.terminalID == null) || (instance.terminalID.trim().equals("")))
	                {
	                    this.instance.jlbmerchantid.setVisible(false);
	                }
	                else
	                {
	                    // The values are converted from hex text to bytes through Hex.fromString,
	                    // and then to strings with the platform default charset.
	                    byte[] bystr2 = Hex.fromString(this.instance.merchantID);
	                    byte[] bystr3 = Hex.fromString(instance.terminalID);
	                    this.instance.merchantID = new String(bystr2);
	                    instance.terminalID = new String(bystr3);
	                    char[] chars;
	                    int index = 0;
	                    // Skip leading zeros of the merchant ID
	                    for (chars = instance.merchantID.toCharArray(); (index < this.instance.merchantID.length()) && (chars[index] == '0'); index++) {}
	                    // For example "000123" becomes "123". A value made only of zeros becomes
	                    // empty, because index then equals the length.
	                    this.instance.merchantID = (index == 0 ? this.instance.merchantID : this.instance.merchantID.substring(index));
	                    this.instance.jlbmerchantid.setVisible(true);
	                    this.instance.jlbmerchantid.setText("<html>MID :&nbsp " + this.instance.merchantID + "&nbsp TID :&nbsp " + instance.terminalID + "</html>");
	                }
	            }
	            else
	            {
	                this.instance.jlbmerchantid.setVisible(false);
	            }
	        }
	        catch (Exception tmex)
	        {
	            // Any failure is printed and not rethrown; the label keeps whatever state it had
	            // reached.
	            tmex.printStackTrace();
	        }
	        finally
	        {
	            try
	            {
	                if (fis != null) {
	                    fis.close();
	                }
	            }
	            catch (Exception e) {}
	        }
	    }
	 
	    public void languagepropsloadfile(int instanceIndex, String newinstance, boolean value, String pinpad)
	    {
	        String lanproperfile = null;
	        Properties props1 = new Properties();
	        
	        
	        // Instance 0 uses the shared file; the newinstance argument supplies the other
	        // instances' subfolder name.
	        if (instanceIndex == 0) {
	        	lanproperfile = yesPayHome+"/properties/language.properties";
	        } else {
	        	lanproperfile = yesPayHome+"/" + newinstance + "/properties/language.properties";
	        }
	        try
	        {
	            try (FileInputStream in = new FileInputStream(lanproperfile)) {
	            	props1.load(in);
	            }
	            // When value is true, twelve extra messages and the pound sign currency are added.
	            // When it is false, the same twelve keys are removed and the currency text is
	            // chosen by pinpad name.
	            if (value)
	            {
	                props1.setProperty("en.301", "NOT A WIC CARD");
	                props1.setProperty("en.302", "WIC OUT OF STATE");
	                props1.setProperty("en.303", "RETURN TO CLINIC");
	                props1.setProperty("en.304", "INVALID PIN");
	                props1.setProperty("en.305", "TOO MANY RETRIES");
	                props1.setProperty("en.306", "UPDATE ABORTED");
	                props1.setProperty("en.307", "ACCEPT CHANGES?");
	                props1.setProperty("en.308", "ENTER OR CANCEL");
	                props1.setProperty("en.309", "CHANGES ACCEPTED");
	                props1.setProperty("en.30A", "UPDATING CARD");
	                props1.setProperty("en.30B", "CANCELLED");
	                props1.setProperty("en.30C", "CARD NOT UPDATED");
	                
	                props1.setProperty("en.currency.826", "\u00a3");
	            }
	            else
	            {
	                props1.remove("en.301");
	                props1.remove("en.302");
	                props1.remove("en.303");
	                props1.remove("en.304");
	                props1.remove("en.305");
	                props1.remove("en.306");
	                props1.remove("en.307");
	                props1.remove("en.308");
	                props1.remove("en.309");
	                props1.remove("en.30A");
	                props1.remove("en.30B");
	                props1.remove("en.30C");
	                // Only these four exact pinpad names get the text "GBP". Every other name gets
	                // the pound sign. A null pinpad throws NullPointerException, which the
	                // IOException handler does not catch.
	                if((pinpad.equals("Dione secura UPT")) || (pinpad.equals("Dione xtreme")) || (pinpad.equals("Dione secura")) ||(pinpad.equals("Dione xplorer"))) {
	                	 props1.setProperty("en.currency.826", "GBP");
	                } else {
	                    props1.setProperty("en.currency.826", "\u00a3");
	                }
	            }
	            // store rewrites the whole language file. setTerminalPropertyfile stores this file
	            // just before calling here, so the en.01 prompt it set is reloaded and kept.
	            store(props1, lanproperfile);
	        }
	        catch (IOException e) {
	            e.printStackTrace();
	        }

	    }


	/**
	 * Writes the properties to the file and closes it, whether or not the write succeeds.
	 */
	private static void store(Properties properties, String fileName) throws IOException {
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			// Properties.store writes a timestamp comment line and escapes keys and values.
			// Comments in the original file are not kept, because load discards them.
			properties.store(out, null);
		}
	}

	public void setTerminalPropertyfile(Object pinpadItem, int termCount, String port) {

		// pinpadItem must be a String; a null item throws on the first equals below. termCount
		// chooses the instance folder.
		String pinpad = (String) pinpadItem;
		// These names need a comport. With none chosen, the method shows a message, sets
		// checkComPort false and returns before any file is written, which keeps Ok from exiting.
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
			if (pinpadComport == null) {
				JOptionPane.showMessageDialog(null, "   Please  Select ComPort  ", " ", JOptionPane.INFORMATION_MESSAGE);
				checkComPort = false;
				return;
			} else {
				checkComPort = true;
			}

		}

		// Instance 0 writes to the root properties folder and others to INSTANCE_nn, padded to two
		// digits for numbers below 10.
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

		// Each file is read on its own, so a missing one leaves the others' settings in place.
		try (FileInputStream in = new FileInputStream(properfile)) {
			props.load(in);
		} catch (Exception ex) {
		}
		try (FileInputStream in = new FileInputStream(lanproperfile)) {
			languprops.load(in);
		} catch (Exception ex) {
		}
		try (FileInputStream in = new FileInputStream(evtfile)) {
			evtprops.load(in);
		} catch (Exception ex) {
		}
		// fos is declared outside the try so that the finally block can close the printer file if
		// writing it fails.
		FileOutputStream fos = null;

		try {
			evtprops.setProperty("Configuration", "xml");
			// Only on Windows are evt.properties rewritten with Configuration=xml and the printer
			// file written. That file holds the printer name, a newline and the receipt directory,
			// for example "PrinterA\nC:/receipts". On other systems both files are left alone.
			if (CommonUtil.getOsName().startsWith("Win")) {
				store(evtprops, evtfile);
				fos = new FileOutputStream(printerfile);
				String str = (String) tabbpane.objReceipt.jcmbPrinter.getSelectedItem() + "\n"
						+ tabbpane.objReceipt.jtfReceiptDir.getText();
				fos.write(str.getBytes());
				fos.close();

			}

			// Each branch below clears props first, so keys written for a previous pinpad are
			// dropped and the file holds only the branch's keys. The smartCardReader.class,
			// MacGenInterFaceClass, pinpad.name and flag keys written here are what
			// getSelectedpinpad reads to recover the name. A name that matches no branch gets no
			// terminal file change.
			if (pinpad.equals("Trintech smart 5000")) {

				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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

				// Each branch stores terminal.properties and its en.01 amount prompt first.
				// languagepropsloadfile then reloads the language file and adjusts the extra
				// messages and currency.
				languprops.setProperty("en.01", "\\nlAMOUNT #");
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* PinPad Type :=> Vx810-IP starts */
			else if (pinpad.equals("Vx810-IP")) {
				
				// IPValidator only shows a message for a bad address; the branch writes the
				// address either way.
				String ip1 = tabbpane.objGeneral.txnipaddress.getText();
				IPValidator(ip1);
				String pinpadPort = tabbpane.objGeneral.txnpinpadport.getText();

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
				props.setProperty("smartCardReader.IP.port", pinpadPort);
				props.setProperty("smartCardReader.IP.address", tabbpane.objGeneral.txnipaddress.getText());
				props.setProperty("smartCardReader.timeout", "30000");
				props.setProperty("smartCardReader.ssl", "yes");
				// The SSL keys are added only when the SSL box is ticked, while
				// smartCardReader.ssl is written as yes in both cases.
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
							"TLS_RSA_WITH_AES_128_CBC_SHA,TLS_DHE_RSA_WITH_AES_128_CBC_SHA,TLS_DHE_DSS_WITH_AES_128_CBC_SHA");
				}
				props.setProperty("magStripeReader.class", "sts.drivers.cardholder.STSMagStripeUsingSmartCardReader");
				props.setProperty("cardHolderKeyPad.class", "sts.drivers.cardholder.STSKeyPadUsingSmartCardReader");
				props.setProperty("cardHolderDisplay.class", "sts.drivers.cardholder.STSDisplayUsingSmartCardReader");

				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Vx810-IP ends */ else if (pinpad.equals("VX810 ContactLess")) {

				// This branch is the only one that passes true to languagepropsloadfile, which
				// adds the extra messages. It also writes Type=ContactLess, which
				// getSelectedpinpad uses to tell it apart from the plain model that shares its
				// driver class.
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
				props.setProperty("smartCardReader.port", pinpadComport);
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, true, pinpad);
			} /* Vx810-ContactLess ends */ else if (pinpad.equals("Verifone VX670")) {

				// Writes the IP port from the pin pad port field and the preset number from the
				// hospitality tab, with no comport.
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Verifone VX670 ends */ else if (pinpad.equals("Vx810 for Chase") || pinpad.equals("Vx810 for FDMS")
					|| pinpad.equals("Vx810 for Moneris") || pinpad.equals("Vx820-XPI-Moneris")
					|| pinpad.equals("Vx810 for Global") || pinpad.equals("Vx700 for Chase")
					|| pinpad.equals("Vx820-XPI-Chase")
					|| pinpad.equals("Vx820-XPI-Chase-CTLS")) {
				// These names share one serial setup and differ only in the MAC generator class
				// and the pinpad.name or model flag keys, which getSelectedpinpad maps back to the
				// name.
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
				props.setProperty("smartCardReader.port", pinpadComport);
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
				// acceptsignature.flag holds the checkbox state as the text true or false, and
				// getComport reads it back into acceptsignatureValue.
				props.setProperty("acceptsignature.flag", tabbpane.objGeneral.acceptsignature.isSelected() + "");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
			else if (pinpad.equals("Verifone sc5000")) {
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}

			else if (pinpad.equals("Vx810 for CHASE-US-DEBIT") || pinpad.equals("Vx820 for CHASE-US")
					|| pinpad.equals("Vx820 for CHASE-US-CTLS")) {

				// The pinpad.name and Contactless keys set here, together with the MAC generator
				// class, let getSelectedpinpad tell these three names apart.
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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
				// The US debit branches also write AccountSelection from the Canadian tab, which
				// getComport loads into accountSelection.
				props.setProperty("AccountSelection", tabbpane.objCanadian.accountSelection.isSelected() + "");

				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);

			}

			else if (pinpad.equals("Vx810 for FDMS-US-DEBIT") || pinpad.equals("Vx820 for WORLDPAY-US")
					|| pinpad.equals("Vx820 for FDMS-US") || pinpad.equals("Vx820 for FDMS-US-CTLS")) {
				// These four names share one MAC generator class. pinpad.name, Contactless and the
				// other debit flag written below tell them apart when read back.
				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);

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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);

			}

			/* Elavon for Vx810 and Vx820 starts from here */
			else if (pinpad.equals("Vx810 for Elavon") || pinpad.equals("Vx820 for Elavon")
					|| pinpad.equals("Vx700 for Elavon") || pinpad.equals("Vx700-UK")
					|| pinpad.equals("VX820-XPI-UK") || pinpad.equals("VX820-XPI-UK-CTLS")
					|| pinpad.equals("iPP350-UK") || pinpad.equals("iPP350-UK-CTLS")) {
				// This group writes the connector and MAC generator classes shared by these names;
				// pinpad.name and the model flag tell them apart when read back.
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
					// When pinpadComport is null, the port key is left out and only a message is
					// shown; the file is still written.
					if (pinpadComport == null) {
						JOptionPane.showMessageDialog(null, "Communication Port is desabled", "",
								JOptionPane.INFORMATION_MESSAGE);
					} else {
						props.setProperty("smartCardReader.port", pinpadComport);
					}
				}

				// The two names tested here get a 30 second reader timeout and, below, a faster
				// baud rate; the others in the group get 10 seconds and 9600.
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);

			} /* Elavon for Vx810 and Vx820 ends */ else if (pinpad.equals("Verifone VX810")) {
				// Uses the same driver class as the contactless branch, but writes no Type key, so
				// getSelectedpinpad maps it to the plain name.
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Verifone VX810 ends */
			else if (pinpad.equals("Dione secura UPT No MagStripe")) {
				// The no-magstripe flag and driver written here let getSelectedpinpad pick this
				// name for this driver class.
				props.clear();
				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
			
			else if (pinpad.equals("Dione secura UPT") || pinpad.equals("Dione xtreme")
					|| pinpad.equals("Dione secura") || pinpad.equals("Dione xplorer")) {

				// pinpad.name is written as the chosen name itself, which getSelectedpinpad
				// compares against for two of these four names.
				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* for Dione xtreme and Dione secura ends */
			else if (pinpad.equals("Ingenico 3300")) {
				props.clear();

				props.setProperty("properties.directory", propertyDir);
				props.setProperty("smartCardReader.port", pinpadComport);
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} /* Ingenico 3300 ends */
			else if (pinpad.equals("Sagem")) {
				// The two comports are joined as "first,second", for example "COM3,COM4", which is
				// the form getComport splits.
				String pinpadportList = pinpadComport + ","+ cardReaderComport;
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			} 

			/* iWL250, V240m and P400 pin pads */
			else if (pinpad.equals("iWL250-IP") || pinpad.equals("iWL250-IP-CTLS") || pinpad.equals("V240m-IP")
					|| pinpad.equals("V240m-USB") || pinpad.equals("P400-IP") || pinpad.equals("P400-USB/SERIAL") || pinpad.equals("P400-CHM")) {

				// keep the configured waiting timeouts across the reset
				String waitingPaymentReqTimeVal = props.getProperty("waitPaymentReqTimeOut", "30");
				String waitingWaiterIDTimeVal = props.getProperty("waitWaiterIDTimeOut", "5");
				// Settings shared by the IP, USB and integrated models. The two waiting timeouts
				// are read before props is cleared, so values already in the file survive; missing
				// ones become 30 and 5.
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
				// USB or serial names get a comport only for instances other than 0; the
				// integrated model gets an IP port under smartCardReader.ip.port, and the IP names
				// get smartCardReader.IP.port with an empty comport. Properties keys are
				// case-sensitive, so these two spellings are separate keys.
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

				// The preset number is written only when checkPresetValue passed during the last
				// doValidations run and the field is not blank.
				String presetNo=tabbpane.objHospitality.jtfPreceede.getText();
				if(presetNo!=null && !presetNo.equals("")) {
					if(checkPresetNoFlag) {
						props.setProperty("preceedenumber", tabbpane.objHospitality.jtfPreceede.getText());
					}
				}
				languprops.setProperty("en.01", "\\sf\\nlAMOUNT #");
				store(props, properfile);
				store(languprops, lanproperfile);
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
				props.setProperty("pinVerification.class.timeout", "30000");
				props.setProperty("cardPaymentSystem.class", "yes.yeseft.cps.YESEPOSServerConnector");
				props.setProperty("smartCardReader.reporting", "yes");
				props.setProperty("logging.extension", "txt");
				props.setProperty("logging.class", "sts.logging.STSAuditLoggingSFNNoDir");
				props.setProperty("name", "terminal.properties");
				// With Canada selected in the country combo, the PIN verification class switches
				// and the no-card-reader flag is set.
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
				store(props, properfile);
				store(languprops, lanproperfile);
				languagepropsloadfile(termCount, newinstance, false, pinpad);
			}
		} catch (IOException ae) {
			
			// Only IOException is caught. setProperty with a null value throws
			// NullPointerException, which escapes to the caller; for Ok that shows the
			// could-not-save message.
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

	public void getSelectedpinpad(int instanceNumber) {
		Properties props = null;
		FileInputStream fis = null;
		String typecontacless = "";

		String newinstance = null;
		// Instance 0 reads the root terminal.properties, and others read INSTANCE_nn, for example
		// INSTANCE_04.
		if (instanceNumber < 10)
			newinstance = "INSTANCE_0" + instanceNumber;
		else
			newinstance = "INSTANCE_" + instanceNumber;
		// A missing file leaves props empty, so both scans find nothing, Result stays at its reset
		// value, and the name becomes No Card Reader.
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
		// The class name is split at dots and each segment is compared, so only the simple class
		// name can match. If several segments matched, the last would win.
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
				if (array[k].equals("VerifoneSC5000Driver")) {
					Result = "Verifone sc5000";
				} else if (array[k].equals("Verifone7816IPServerDriver")) {
					Result = "Verifone VX670";
				} else if (array[k].equals("Verifone7816IPClientDriver")) {
					Result = "Vx810-IP";
				} else if (array[k].equals("VerifoneVx7816Driver")) {
					Result = "Verifone VX810";
					typecontacless = props.getProperty("Type");
				} else if (array[k].equals("DioneDriver")) {
					String pinpadName = null;
					String pinpadNoMagStripe = null;
					// For this driver the XML is read to fetch the combined-reader flag that
					// setInxml stored for instanceNumber. That flag is tested first, then
					// pinpad.name, then the no-magstripe flag, and any other case maps to the
					// remaining default name.
					YESEFTConfiguration config1 = new YESEFTConfiguration();
					try {
						FileReader reader = CommonUtil
								.getFileReader(yesPayHome
										+ "/conf/YESEFTConfiguration.xml");
						try {
							config1 = YESEFTConfiguration
									.unmarshal(reader);
						} finally {
							reader.close();
						}
					} catch (Exception ex) {
						System.err
								.println("Configuration XML file does not exist; creating new configuration...");
					}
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
		String flagVx820 = props.getProperty("pinpad.name");
		String Pinpadflag = props.getProperty("pinpad.name");
		String flagctls = props.getProperty("Contactless");
		String flagWORLDPAYUS = props.getProperty("WORLDPAY_USA_DEBIT");		

		// This scan runs after the driver scan and overwrites Result whenever a MAC generator
		// class matches, so it decides the name for the serial models that share one reader class.
		// pinpad.name, Contactless and the model flags then choose among the variants; for
		// example, a matching pinpad.name with Contactless=true picks the contactless variant.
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
				|| Result.equals("Dione xplorer")
				|| Result.equals("Dione secura UPT No MagStripe")) {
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
			// The plain driver name becomes the contactless name whenever the Type key was
			// present, whatever its value.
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
		// Reset so the next call starts from No Card Reader instead of this instance's name.
		Result = "No Card Reader";
	}
	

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
         // Loads the per-instance text values that setDisplay and getParitcularInstance use:
         // preset number, IP address, SSL client authentication value, signature flag and account
         // selection. A missing key gives null, which those callers treat as blank.
         PreceedeNumber = props.getProperty("preceedenumber");
		String desc1 = props.getProperty("smartCardReader.port");
		
		 valueipaddress = props.getProperty("smartCardReader.ip.address");
      	  sslvalue = props.getProperty("smartCardReader.ssl.authenticate.client");
    	  acceptsignatureValue = props.getProperty("acceptsignature.flag");

    	  accountSelection = props.getProperty("AccountSelection");
    	  
 		 // A non-blank IP port is handed to the instance panel as a number; non-numeric text
 		 // throws NumberFormatException.
 		 if (props.getProperty("smartCardReader.IP.port") != null && !props.getProperty("smartCardReader.IP.port").equals("")) {
				instance.xpinpadport = Integer.parseInt(props.getProperty("smartCardReader.IP.port").toString());

			}
			if (props.getProperty("smartCardReader.ip.address") != null && !props.getProperty("smartCardReader.ip.address").equals("")) {

			}

		// Sagem uses two comma-separated COM ports.
		if (Selectedpinpad.equals("Sagem")) {
			// Selectedpinpad must already be set by getSelectedpinpad. "COM3,COM4" gives COM3 and
			// COM4; a value without a comma, or a missing port key, throws here. For other pinpads
			// the raw value, possibly null, goes into the first comport.
			String[] ctr = desc1.split(",");
			Selectedcomport1 = ctr[0];
			Selectedcomport2 = ctr[1];

		} else {
			Selectedcomport1 = desc1;
			Selectedcomport2 = "";
		}
	}

	public void checkReceiptDirUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {

			FileReader reader = CommonUtil.getFileReader(yesPayHome
					+ "/conf/YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}

		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}
		int totalInstance = config.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance
				.getSelectedIndex();
		String dir1 = null;
		String dir2 = null;
		// A blank value, after trimming, fails at once with a prompt.
		dir1 = tabbpane.objReceipt.jtfReceiptDir.getText().trim();
		if (dir1 != null && dir1.equals("")) {
			checkReceiptDirUnique = false;
			JOptionPane.showMessageDialog(null,
					"Please provide Receipt directory", "", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Compared case-insensitively with every other saved instance, so C:/Receipts and
		// c:/receipts clash. The selected instance's own saved value is skipped.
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
									+ ". Please provide another value.", " ", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
			}
		}
		checkReceiptDirUnique = true;
	}

	public void checkReceiptPortUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {

			FileReader reader = CommonUtil.getFileReader(yesPayHome
					+ "/conf/YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}

		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}
		int port1 = 0;
		int port2 = 0;
		int totalInstance = config.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance
				.getSelectedIndex();
		// The port is checked only when sending receipts is ticked. Otherwise port1 stays 0, the
		// loop never reports a clash, and the check passes.
		boolean sendReceipt = tabbpane.objReceipt.jcbSendReceipt.isSelected();
		if (sendReceipt) {
			if (tabbpane.objReceipt.jtfReceiptPort.getText().trim()
					.equals("")) {
				checkReceiptPortUnique = false;
				JOptionPane.showMessageDialog(null,
						"Please provide receipt port", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			try {
				port1 = Integer.parseInt(tabbpane.objReceipt.jtfReceiptPort
						.getText().trim());
			} catch (Exception e) {
				checkReceiptPortUnique = false;
				JOptionPane.showMessageDialog(null,
						"Only numeric value expected", "", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}
		for (int i = 0; i < totalInstance; i++) {
			port2 = config.getInstanceConfigurationList()
					.getInstanceConfiguration(i).getReceiptPort();
			// A match with any other instance fails, including 0 against 0 when the field holds 0.
			if (sendReceipt)
				if (instanceToCompare != i && port1 == port2) {

					checkReceiptPortUnique = false;
					JOptionPane.showMessageDialog(
							null,
							"Receipt port for "
									+ getInstanceName(instanceToCompare)
									+ " is also used by "
									+ getInstanceName(i)
									+ ". Please provide another value.", " ", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
		}
		checkReceiptPortUnique = true;
	}
	


	// Check for unique interface port : Start
	public void checkInterfacePortUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}

		int interfacePort1 = 0;
		int interfacePort2 = 0;
		int totalInstance = config.getInstanceConfigurationList()
				.getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();

		// A socket port must be present and numeric, and no other instance may use it; a port
		// of 0 is no port, as the instances after the first have. The file interface always
		// passes.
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
		// A socket port of 9100 clashes with any other instance saved with 9100. Instances after
		// the first are saved with 0 and never clash, and file mode leaves interfacePort1 at 0, so
		// it always passes.
		for (int i = 0; i < totalInstance; i++) {
			interfacePort2 = config.getInstanceConfigurationList().getInstanceConfiguration(i).getPort();
			if (i != instanceToCompare && interfacePort1 != 0 && interfacePort1 == interfacePort2) {
				checkInterfacePortUnique = false;
				JOptionPane.showMessageDialog(null, "Port for " + getInstanceName(instanceToCompare)
						+ " is also used by " + getInstanceName(i) + ". Please provide another value.", " ",
						JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}
		checkInterfacePortUnique = true;
	}

	// Validates an IPv4 address
	public void IPValidator(String ipAddress) {
		// Blank input returns with no message and no flag change.
		if (ipAddress == null || ipAddress.trim().equals("")) {
			return;
		}

		Matcher ipMatcher;
		Pattern ipAddresPattern = Pattern.compile(IP_ADDRESS_RE);

		ipMatcher = ipAddresPattern.matcher(ipAddress.trim());

		if (ipMatcher.matches()) {
			System.out.println(ipAddress + " is valid");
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
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}

		int totalInstance = config.getInstanceConfigurationList()
				.getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		boolean fileInterface = tabbpane.objInterfacing.jrbFile .isSelected();
		String inputDir1 = tabbpane.objInterfacing.jtfInput.getText();
		String inputDir2 = null;

		// A blank directory fails only when file interfacing is chosen.
		if (fileInterface && inputDir1 != null && inputDir1.equals("")) {
			checkInputDirUnique = false;
			JOptionPane.showMessageDialog(null, "Please provide Input directory" , "",JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// The uniqueness comparison runs in both interface modes, case-insensitively, skipping the
		// selected instance.
		for (int i = 0; i < totalInstance; i++) {
			inputDir2 = config.getInstanceConfigurationList()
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
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ex) {
			System.err
					.println("Configuration XML file does not exist; creating new configuration...");
		}

		int totalInstance = config.getInstanceConfigurationList()
				.getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		boolean fileInterface = tabbpane.objInterfacing.jrbFile .isSelected();
		String outputDir1 = tabbpane.objInterfacing.jtfOutput.getText();
		String outputDir2 = null;
		// A blank output directory fails only in file mode, as for the input directory.
		if (fileInterface && outputDir1 != null && outputDir1.equals("")) {
			checkOutputDirUnique = false;
			JOptionPane.showMessageDialog(null, "Please provide Output directory" , "",JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Compared case-insensitively with every other instance's saved output directory, in both
		// interface modes.
		for (int i = 0; i < totalInstance; i++) {
			outputDir2 = config.getInstanceConfigurationList()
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
				
				int cardTimeout = 0;
				String cardTimeoutText =tabbpane.objGeneral.text1.getText().trim();
			
				String checkCardTimeoutText =tabbpane.objGeneral.text2.getText().trim();
				int checkCardTimeoutValue = 0;
				// Both fields must be non-blank. The inactivity timeout must be 10 to 60 and the
				// check card timeout 10 to 120, so 5 with 30 fails on the first, and 30 with 90
				// passes. A blank or non-numeric inactivity value is cleared and focused, while an
				// out-of-range one is kept; the check card field is never cleared.
				if((!cardTimeoutText.equalsIgnoreCase(""))&&(cardTimeoutText!=null)){
					if((!checkCardTimeoutText.equalsIgnoreCase(""))&&(checkCardTimeoutText!=null)){
			
						try{
						cardTimeout = Integer.parseInt(tabbpane.objGeneral.text1.getText());
						if(cardTimeout<10 || cardTimeout>60)
							{
							checkCardTimeout=false;
							JOptionPane.showMessageDialog(null, "Enter Correct Card Inactivity Timeout between 10 to 60,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
							return;
							}
						}	
						catch(Exception e)
						{
							checkCardTimeout=false;
							JOptionPane.showMessageDialog(null, "Enter Correct Card Inactivity Timeout between 10 to 60,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
					        tabbpane.objGeneral.text1.setText("");
					        tabbpane.objGeneral.text1.requestFocusInWindow();
							return;
						}
							
					try{
					checkCardTimeoutValue= Integer.parseInt(tabbpane.objGeneral.text2.getText());
					if(checkCardTimeoutValue<10 || checkCardTimeoutValue>120)
					{
						checkCardTimeout=false;
						JOptionPane.showMessageDialog(null, "Enter Correct Chcek Card Timeout between 10 to 120,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					
					}	
					catch(Exception e)
					{
						checkCardTimeout=false;
						JOptionPane.showMessageDialog(null, "Enter Correct Chcek Card Timeout between 10 to 120,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					
					checkCardTimeout=true;
					return;
					}else{
						checkCardTimeout=false;
						JOptionPane.showMessageDialog(null, "Enter Correct Chcek Card Timeout between 10 to 120,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
						return;
					}
			}else{
				checkCardTimeout=false;
				
				JOptionPane.showMessageDialog(null, "Enter Correct Card Inactivity Timeout between 10 to 60,Then Press Ok"," ",JOptionPane.INFORMATION_MESSAGE);
		        tabbpane.objGeneral.text1.setText("");
		        tabbpane.objGeneral.text1.requestFocusInWindow();
				return;
			}
		}
			
		// End : Validation for card timeout(VerifyCard Inactivity Timeout and Check Card Timeout Text box)	
			
			// Start: Validation for Pinpad Port
			
			void checkPinpadPortUnique() {
				YESEFTConfiguration config = new YESEFTConfiguration();
				try {
					FileReader reader = CommonUtil
							.getFileReader(this.yesPayHome + "/conf/YESEFTConfiguration.xml");
					try {
						config = YESEFTConfiguration.unmarshal(reader);
					} finally {
						reader.close();
					}
				} catch (Exception ex) {
					System.err.println("Configuration XML file does not exist; creating new configuration...");
				}

				int pinpadport1 = 0;
				int pinpadport2 = 0;
				int totalInstance = config.getInstanceConfigurationList().getInstanceConfigurationCount();
				int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
					
					// A blank port, or anything other than one to five digits, fails, and a badly
					// formed value is cleared. 5001 passes the format test; 123456 and 50a1 do
					// not.
					String checkpinpadport =tabbpane.objGeneral.txnpinpadport.getText();
					if( checkpinpadport.trim().equals("") )
					{
						JOptionPane.showMessageDialog(null, "Please provide pinpad port", "",JOptionPane.INFORMATION_MESSAGE);
						isPinpadPortUnique = false;
						return;
					}
					if( !tabbpane.objGeneral.txnpinpadport.getText().trim().matches("[0-9]{1,5}") )
					{
						tabbpane.objGeneral.txnpinpadport.setText("");
						JOptionPane.showMessageDialog(null, "Length should not exceed 5 digits", "",JOptionPane.INFORMATION_MESSAGE);
						isPinpadPortUnique = false;
						return;
					}
					pinpadport1= Integer.parseInt(tabbpane.objGeneral.txnpinpadport.getText().trim());
				
				isPinpadPortUnique = true;
				// A port of 0 passes without running the uniqueness loop.
				if(isPinpadPortUnique && pinpadport1 != 0)
				{
					for (int i = 0; i < totalInstance; i++) {
						pinpadport2 = config.getInstanceConfigurationList().getInstanceConfiguration(i).getPinPadPort();
						if (instanceToCompare != i && pinpadport1 == pinpadport2) {
							// Builds the other instance's folder from its display name: "Instance
							// 3" gives "3", padded to INSTANCE_03, and "Instance 12" gives
							// INSTANCE_12.
							String patch = getInstanceName(i).substring(9).length() == 1 ? "0" : "";
							String path = this.yesPayHome + "/INSTANCE_" + patch + getInstanceName(i).substring(9) + "/properties/terminal.properties";
							Properties props = new Properties();
							// An unreadable file leaves props empty, so its pinpad.name does not
							// match and the shared port counts as a clash.
							try (FileInputStream fis = new FileInputStream(path))
							{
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
		  		 
			 
			// With the preset option off, the check passes. With it on, the value must be 1 to 10
			// letters or digits: ABC123 passes, while an 11 character value, a blank and AB-12
			// fail. Every failure also unticks the option, and the non-alphanumeric case clears
			// the text as well.
			if(tabbpane.objHospitality.jcbpresetNoFlag.isSelected())
			{
				
				String presetValue = tabbpane.objHospitality.jtfPreceede.getText().trim();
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
				if (! presetValue.matches("^[a-zA-Z0-9]*$"))
				  {
					  JOptionPane.showMessageDialog(null, "   Preset value invalid, only alphanumerics allowed  "," ",JOptionPane.INFORMATION_MESSAGE);
					  tabbpane.objHospitality.jtfPreceede.setText("");
					  tabbpane.objHospitality.jcbpresetNoFlag.setSelected(false); 
					  checkPresetNoFlag = false;
					    return;
				  }
				  
			}
		 	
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
			// Validation runs only for preset gratuity. Each filled field must be digits only, at
			// least one must be filled, each filled one must be 1 to 100, and filled values must
			// differ and rise from left to right. So 5, blank, 10 passes; 10, 5 fails the order;
			// 5, 5 fails as duplicates; all blank fails.
			if (preConfigGratuity) {		
				
				try{
					Value1 = tabbpane.objGeneral.percentage1.getText().trim();
					if(Value1!=null && !Value1.equals(""))
					{
					// checkInteger sets validationFailed, which is reset here before returning so
					// the next run starts clean.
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
						// checkRange sets valueInRange on a match, and it is cleared again at
						// once, so each field is judged on its own.
						checkRange(Value1.trim());
						if(valueInRange)
						{
							valueInRange =false;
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
						if(valueInRange)
						{
							valueInRange =false;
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
						if(valueInRange)
						{
							valueInRange =false;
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
				// Duplicates are compared as text; the range check has already ruled out forms
				// such as 05.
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
				// Order is compared on the parsed values only for filled pairs, so with a blank
				// middle field the first and last are still compared.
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
					// Any unexpected exception fails the check without showing a message.
					e.printStackTrace();
					checkDefinePresetGratuityOptions=false;
					return;
				}
			
			checkDefinePresetGratuityOptions=true;
			return;
		
			}
			// With preset gratuity off, these two ifs together always set the flag true, whether
			// or not asking for gratuity is on.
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
			  // Sets validationFailed when the value holds any character other than 0 to 9: 12
			  // passes, while 12a and -5 fail. It never clears the flag; the caller does that.
			  Pattern p = Pattern.compile(".*[^0-9].*");
			  if (p.matcher(value).matches()) {
				  validationFailed =true;
			  }
		}
   
		// End : validation for isInteger percentage1,percentage2,percentage3
		
	   // Start: Validation for isRange percentage1,percentage2,percentage3
		private void checkRange(String value) 
		{
			// Accepts 1 to 100 with no leading zero: 7, 42 and 100 match, while 0, 07 and 101 do
			// not. It only sets valueInRange; the caller clears it.
			Pattern range = Pattern.compile("(100)|[1-9]\\d?");
			
			if (range.matcher(value).matches()) {
				  valueInRange =true;
			  }

		}

	private void checkDeleteTransactionFromList(){
		// The delete time must be 10 to 60 minutes. A value of 5, a blank or text fails, and the
		// field is then cleared and focused; 30 passes.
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
			deleteTransactionMinTime=Integer.parseInt(deleteTransactionText);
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
	 * Accepts ports from 1 to 65535. Blank input shows a message but, unlike non-numeric input,
	 * leaves the text in place.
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
			if(portValue<1 || portValue>65535){
				checkNumericValueforEvtPort=false;
				JOptionPane.showMessageDialog(null, "Enter a port from 1 to 65535,Then Press Ok", " ", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
		}catch (Exception e) {
			// Text that does not parse, including a number beyond int range, lands here, and the
			// field is cleared and focused.
			checkNumericValueforEvtPort=false;
			JOptionPane.showMessageDialog(null, "Only numeric value expected,Then Press Ok", "", JOptionPane.INFORMATION_MESSAGE);
			tabbpane.objHospitality.jtfPort.setText("");
			tabbpane.objHospitality.jtfPort.requestFocusInWindow();
			return;
		}
		checkNumericValueforEvtPort=true;}

	private void checkValueforEvtHost(){
		Pattern ipPattern = Pattern.compile(IP_ADDRESS_RE);
		Matcher ipMatcher = ipPattern.matcher(tabbpane.objHospitality.jtfHost.getText().trim());
		if (ipMatcher.matches()) {
			System.out.println(tabbpane.objHospitality.jtfHost.getText() + " is valid");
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

	public String  getInstanceName(int instanceNumber){
		String getInstanceName;
		
		// Index 0 is "Default instance", and any other n is "Instance n". checkPinpadPortUnique
		// takes the number from character 9 of this text.
		if(instanceNumber==0){
			getInstanceName="Default instance";
		}else{
			getInstanceName="Instance "+instanceNumber;
		}
	
		return getInstanceName;}

	public void Runsoftwareupgrade(){
		// Rewrites every instance in the XML before the upgrade. The instance last saved,
		// savedInstanceIndex, keeps its stored values but takes class path, base directory, send
		// flag, auto upgrade and the hospitality fields from the window. Every other instance
		// takes those same window values on top of its own stored settings.
		YESEFTConfiguration config=new YESEFTConfiguration();
		Configuration myConfig=new Configuration();
		  try{
				FileReader reader=CommonUtil.getFileReader(yesPayHome+"/conf/YESEFTConfiguration.xml");
            	try {
            		config=YESEFTConfiguration.unmarshal(reader);
            	} finally {
            		reader.close();
            	}
			}
			catch(Exception ex)
			{
				System.err.println("Configuration XML file does not exist; creating new configuration...");
			}
		
		
		// savedInstanceIndex is the selected instance's position in the list.
		int selectedIndex = savedInstanceIndex;
		String classPath=common.jtfClasspath.getText();
		String baseDir=common.jtfBasedir.getText();
		
		Boolean sendTrans=common.jcbsend.isSelected();
		if(sendTrans){
			sendTrans=true;
			}else{sendTrans=false;}
		
		// environment is fixed at the hospitality environment, so uptTerminal below is always false.
		int environment=HOSPITALITY_ENV;
		// Auto upgrade comes from the window and is written to every instance.
		Boolean autoUpgrade=tabbpane.objSoftwareUpgrade.Auto.isSelected();
		
		boolean uptTerminal = false;
		if(environment==3 || environment==4 || environment==5){
			uptTerminal =true;
		}else{
		uptTerminal =false;
		}
		
		
		
		
		// These reads use savedInstanceIndex as a position in the list, and the loop below matches the
		// selected instance and writes each instance by that same position.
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
		Boolean merchantID=config.getInstanceConfigurationList().getInstanceConfiguration(selectedIndex).getMerchantID();
		
		
		String evtHost=tabbpane.objHospitality.jtfHost.getText();
		String evtPortString=tabbpane.objHospitality.jtfPort.getText().trim();
		String deleteTransString=tabbpane.objHospitality.jtfDelete.getText().trim();
		boolean allowSplit = tabbpane.objHospitality.allowSplit.isSelected();
		boolean allowEqualSplit = tabbpane.objHospitality.allowEqualSplit.isSelected();
		
		
		String intraMessagePortString=tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText();
		
		boolean showConfirm = tabbpane.objHospitality.showConfirm.isSelected();
		boolean remoteTableClosure = tabbpane.objHospitality.remoteTableClosure.isSelected();
		boolean cashAtTable = tabbpane.objHospitality.cashAtTable.isSelected();
		boolean optWaiterId = tabbpane.objHospitality.optWaiterLogin.isSelected();
		boolean waiterId = tabbpane.objHospitality.waiterId.isSelected();
	
		
		// The loop follows the file's order and writes each instance back at its own position.
		for(int i=0;i<config.getInstanceConfigurationList().getInstanceConfigurationCount();i++){

			if(i==savedInstanceIndex)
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
				// Needs three comma-separated parts, for example "5,10,15", which are passed to
				// the three-argument setter.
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
				// These parseInt calls take the trimmed text fields. A blank value throws
				// NumberFormatException partway through the loop, after earlier instances have
				// already been written. The check... methods should pass before this method is
				// called.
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
				
				
				// The selected instance is written with myConfig, a local created for this call,
				// so setInxml's long-lived myConfig field is not touched.
				writer.writeConfig(myConfig,i,null);

				}else{

					Boolean printReceiptFlagOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPrintReceiptFlag();
					String printerOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPrinter();
					String timeoutString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getTimeout()+"";
					// This branch keeps its own locals, so the values read for the selected instance
					// stay as they are whatever the order of instances in the file.
					Boolean pinByPassOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPINByPass();
					Boolean disableCancelOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getDisableCancel();
					Boolean debugOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getDebug();
					Boolean askGratuityOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getAskGratuity();
					Boolean preConfigGratuityOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPreConfigGratuity();
					String gratuityOption1Other=config.getInstanceConfigurationList().getInstanceConfiguration(i).getGratuityOption1();
					String checkCardTimeoutString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getCheckCardTimeout()+"";
					Boolean combiReaderOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getCombiReader();
					int interfaceMethodOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getInterfaceMethod();
					String portString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPort()+"";
					String inputDirOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getInputDir();
					String outputDirOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getOutputDir();
					String receiptDirOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReceiptDir();
					String receiptWidthString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReceiptWidth()+"";
					String  receiptPortString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReceiptPort()+"";
					Boolean sendReceiptOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getSendReceipt();
					Boolean avsDetailsMandatoryOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getAvsDetailsMandatory();
					Boolean useAvsRulesOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getUseAvsRules();
					int avsRuleIndexOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getAvsRuleIndex();
				boolean waiterIdOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getWaiterId();
				int referralModeOther=config.getInstanceConfigurationList().getInstanceConfiguration(i).getReferralMode();
				String pinPadPortString=config.getInstanceConfigurationList().getInstanceConfiguration(i).getPinPadPort()+"";
				Boolean merchantIDOther = config.getInstanceConfigurationList().getInstanceConfiguration(i).getMerchantID();
					// Other instances use the myConfig1 field. Only class path, base directory,
					// send flag, environment, EVT values, upgrade and hospitality settings come
					// from the window; the rest is copied from the instance's stored entry.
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
					myConfig1.setPINByPass(pinByPassOther);
					myConfig1.setDisableCancel(disableCancelOther);
					myConfig1.setDebug(debugOther);
					myConfig1.setAskGratuity(askGratuityOther);
					myConfig1.setPreConfigGratuity(preConfigGratuityOther);
					// The other instances pass their stored gratuity text as one string to the
					// single-argument setter.
					myConfig1.setGratuityOption1(gratuityOption1Other);
					myConfig1.setCombiReader(combiReaderOther);
					CheckedCard1=Integer.parseInt(checkCardTimeoutString);
					myConfig1.setCheckCardTimeout(CheckedCard1);
					Port1=Integer.parseInt(portString);
					myConfig1.setPort(Port1);
					myConfig1.setInputDir(inputDirOther);
					myConfig1.setOutputDir(outputDirOther);
					myConfig1.setInterfaceMethod(interfaceMethodOther);
					myConfig1.setReceiptDir(receiptDirOther);
					RecieptPort1=Integer.parseInt(receiptPortString);
					myConfig1.setReceiptPort(RecieptPort1);
					myConfig1.setPinPadPort(Integer.parseInt(pinPadPortString));
					RecieptWidth1=Integer.parseInt(receiptWidthString);
					myConfig1.setReceiptWidth(RecieptWidth1);
					myConfig1.setSendReceipt(sendReceiptOther);
					myConfig1.setAvsDetailsMandatory(avsDetailsMandatoryOther);
					myConfig1.setAvsRuleIndex(avsRuleIndexOther);
					myConfig1.setUseAvsRules(useAvsRulesOther);
					myConfig1.setReferralMode(referralModeOther);
					myConfig1.setAutoUpgrade(autoUpgrade);
					myConfig1.setAllowSplit(allowSplit);
					myConfig1.setAllowEqualSplit(allowEqualSplit);
					myConfig1.setIntraMessagePort(Integer.parseInt(intraMessagePortString));
					myConfig1.setShowConfirmTxnScreen(showConfirm);
					myConfig1.setRemoteTableClosure(remoteTableClosure);
					myConfig1.setCashAtTable(cashAtTable);
					myConfig1.setOptWaiterId(optWaiterId);
					myConfig1.setWaiterId(waiterIdOther);
					
					myConfig1.setUPTTerminal(uptTerminal);
					
					myConfig1.setMerchantID(merchantIDOther);
					
					// Each instance is written at its own position i, so the file keeps its
					// instance order.
					writer.writeConfig(myConfig1,i,null);

			}

		}
	
	}
	
	
	/**
	* Returns an ImageIcon, or null if the path was invalid.
	*/
	protected static ImageIcon createImageIcon(String path) {
		// getResource resolves a path without a leading slash relative to NoTitle's package, so
		// images/emboss.jpg is looked up under the config package on the class path.
		java.net.URL imgURL = NoTitle.class.getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
			return null;
			
		}
	}

	
	public static void main(String[] args) {
		// Constructing the frame shows it and runs setDisplay. Only then does setreference link it
		// to the instance panel, so code that runs during construction sees no reference yet.
		YESEFTConfig yeseftconfig=new YESEFTConfig();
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
				// Logo, then a 305 pixel gap, then Ok, Apply and Cancel with 10 pixel gaps, laid
				// out on one horizontal line.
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
			      jbApply=new JButton("Apply");
			      jbApply.setMnemonic(KeyEvent.VK_A);
			      jbCancel = new JButton("Cancel");
			      jbCancel.setMnemonic(KeyEvent.VK_C);
			      jbCancel.setActionCommand("cancel");
			      jbCancel.addActionListener(this);
			      JPanel panel= new JPanel();
		          panel.setLayout(new BoxLayout(panel, BoxLayout.LINE_AXIS));
		          panel.add(picture);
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
			   
		    	// Ok and Cancel both end the JVM without saving. Apply has no listener in this
		    	// panel, so it does nothing.
		    	String chk= e. getActionCommand();
		    	if(chk.equals("cancel") ||chk.equals("ok"))
		    		System.exit(0);
		    	
		    }
			
		}
	


	/**
	 * Returns whether every instance after the first one has the waiter id enabled.
	 */
	private boolean getWaiterIdStatusForAllInstances(YESEFTConfiguration yeseftConfiguration) {
		
		// The result is also stored in the static enableAllWaiterStatus. With one instance or none
		// it is false; with instances 1 and 2 flagged true and false it is false; it is true only
		// when every instance from position 1 on is flagged. Instance 0 is never examined.
		enableAllWaiterStatus = true;

		//Disable Enable All Option for indivdual configuration -> Single Instance in XML
		if(yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount() > 1){
		
			for (int j = 1; j < yeseftConfiguration.getInstanceConfigurationList().getInstanceConfigurationCount(); j++){
							
				boolean waitidTag = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(j).getWaiterId();
				int instanceId = yeseftConfiguration.getInstanceConfigurationList().getInstanceConfiguration(j).getInstanceId();
	
				
				System.out.println("Instanse :: "+ instanceId+" WaiterId Flag :: "+waitidTag);
				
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
					.getFileReader(yesPayHome + "/conf/" + "YESEFTConfiguration.xml");
			try {
				config1 = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		}
		catch (Exception ex){
			// Returning here leaves checkComPort and isPinpadPortUnique as the previous check left
			// them.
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
			// An empty comport is allowed only for instance 0; other instances get a message and
			// fail.
			comport1 = tabbpane.objGeneral.Jcmcomport.getSelectedItem().toString();
		

			if (comport1.trim().equals("") && instanceToCompare == 0) {
				// The first instance may leave the comport empty
			} else if (comport1.trim().equals("") && instanceToCompare != 0) {

				JOptionPane.showMessageDialog(null, "Please provide comport", "", JOptionPane.INFORMATION_MESSAGE);
				checkComPort = false;
				return;
			} else {
				validforChkComprt = true;
				
				if (validforChkComprt) {

					for (int i = 0; i < totalInstance; i++) {
						comport2 = config1.getInstanceConfigurationList().getInstanceConfiguration(i).getComport();
						// Instance 0 is never compared, and a clash counts only for the USB or
						// serial names, matching the same text case-sensitively.
						if (instanceToCompare != i && instanceToCompare !=0) { // Different Instance
							if ((tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("V240m-USB")
									|| tabbpane.objGeneral.jcb_pinpad.getSelectedItem().equals("P400-USB/SERIAL"))
									&& (comport1.equals(comport2))) {
								checkComPort = false;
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
		// Passing also sets isPinpadPortUnique true, clearing any earlier pin pad failure; the USB
		// or serial names that reach this check run no pin pad port check in doValidations.
		checkComPort = true;
		isPinpadPortUnique = true;
	}
	private void getExternalPrinter() {

		try {
			// Uses config1 as last loaded, without reading the file again. The print checkbox and
			// printer combo end up following the selected instance's print flag, because its
			// setters run after instance 0's.
			int numberOfInstance = this.config1.getInstanceConfigurationList().getInstanceConfigurationCount();
			int instanceIndex = this.instance.jcmbInstance.getSelectedIndex();
			boolean printReceiptFlag = false;
			boolean printReceiptFlag_Ins = false;
			if (numberOfInstance != 0) {
				printReceiptFlag = this.config1.getInstanceConfigurationList().getInstanceConfiguration(0)
						.getPrintReceiptFlag();
				printReceiptFlag_Ins = this.config1.getInstanceConfigurationList().getInstanceConfiguration(instanceIndex)
						.getPrintReceiptFlag();
			}

			tabbpane.objReceipt.jcbprint.setSelected(printReceiptFlag);
			tabbpane.objReceipt.jcbprint.setSelected(printReceiptFlag_Ins);
			tabbpane.objReceipt.jcbprint.setEnabled(true);

			// PrintServiceLookup with a null flavor and null attributes returns every installed
			// print service. Their names are appended to the combo, which the pinpad listener has
			// just emptied.
			PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
			tabbpane.objReceipt.jcmbPrinter.setPreferredSize(new Dimension(250, 20));
			if (services.length != 0) {

				for (int i = 0; i < services.length; i++) {
					tabbpane.objReceipt.jcmbPrinter.addItem(services[i].getName());

				}
			}
			tabbpane.objReceipt.jcmbPrinter.setEnabled(printReceiptFlag);
			tabbpane.objReceipt.jcmbPrinter.setEnabled(printReceiptFlag_Ins);

			if (printReceiptFlag) {
				tabbpane.objReceipt.jcmbPrinter
						.setSelectedItem((config1.getInstanceConfigurationList().getInstanceConfiguration(0))
								.getPrinter());
			}
			
			// The selected instance's saved printer is selected last, so it wins over instance
			// 0's.
			if(printReceiptFlag_Ins) {
				tabbpane.objReceipt.jcmbPrinter.setSelectedItem(
						(this.config1.getInstanceConfigurationList().getInstanceConfiguration(instanceIndex)).getPrinter());
			}
		} catch (Exception e1) {
			// Any exception, such as an instance index past the saved list, is printed, and the
			// tab keeps whatever was set up to that point.
			e1.printStackTrace();
		}

	}

	// Check Pinpad ip
	void checkPinpadIpUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {
			FileReader reader = CommonUtil
					.getFileReader(yesPayHome + "/conf/" + "YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ioex) 
		{
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}

		int pinpadport2 = 0;
		String ipaddress2 = null;
		int pinpadport1 = 0;
		String ipaddress1 = null;

		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		
		boolean isPinpadip = false;
		// Collects the IP address and port of every other instance from its terminal.properties,
		// so the entered pair can be compared with them.
		File dir = new File(yesPayHome);

		// Only the instance directories are listed
		FilenameFilter filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.startsWith("INSTANCE_");
			}
		};
		// dir.list returns null if the home directory cannot be listed, and then no instance is
		// collected. Folders are counted rather than read by name: with three INSTANCE_ folders,
		// the files of INSTANCE_01 to INSTANCE_03 are read.
		String[] children = dir.list(filter);
		HashMap<String, Integer> hm = new HashMap<>();
		if (children != null) {

			for (int i = 0; i < children.length; i++) {
				int instanceKey = (i + 1);
				Properties props = new Properties();

				String patch = "";
				if (instanceKey <= 9) {
					patch = "0";
				}

				String path = yesPayHome + "/INSTANCE_" + patch + instanceKey + "/properties/terminal.properties";

				try {
					try (FileInputStream in = new FileInputStream(path)) {
						props.load(in);
					}
					String updatedIpAddress = props.getProperty("smartCardReader.ip.address", "").trim();

					String portValue = props.getProperty("smartCardReader.ip.port", "").trim();
					String combinedIpPort = updatedIpAddress + portValue;

					// Instances without an address, and the selected instance itself, are left out
					// of the map.
					if (!updatedIpAddress.equals("")) {
						if (instanceToCompare != instanceKey) {
							hm.put(combinedIpPort, instanceKey);
						}
					}
				} catch (Exception e1) {

				}
			}
		}

		// Same dotted IPv4 rule as IP_ADDRESS_RE, with each part 0 to 255.
		Pattern PATTERN = Pattern.compile("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
		Matcher m;

		boolean isPinpadPort = false;
		String checkpinpadport = tabbpane.objGeneral.txnpinpadport.getText();
		String checkpinpadip = tabbpane.objGeneral.txnpinpadip.getText();
		// The port must be one to five digits and the address a dotted IPv4 address. The pair
		// clashes when another instance saved the same joined text. A bad port is cleared, while a
		// bad address is only reported.
		if (checkpinpadport.trim().equals("")) {
			JOptionPane.showMessageDialog(null, "Please provide pinpad port", "", JOptionPane.INFORMATION_MESSAGE);
			isPinpadPortUnique = false;
			return;
		} else if(!tabbpane.objGeneral.txnpinpadport.getText().trim().matches("[0-9]{1,5}") 
				){
			tabbpane.objGeneral.txnpinpadport.setText("");
			JOptionPane.showMessageDialog(null, "Length should not exceed 5 digits", "", JOptionPane.INFORMATION_MESSAGE);
			isPinpadPortUnique= false;
			return;
		} else {
			pinpadport1 = Integer.parseInt(tabbpane.objGeneral.txnpinpadport.getText().trim());
			isPinpadPort = true;
		}
		
		if (checkpinpadip.trim().equals("")) {
			JOptionPane.showMessageDialog(null, "Please provide IP Address", "", JOptionPane.INFORMATION_MESSAGE);
			isPinpadPortUnique = false;
			return;
		} else {
			// Compare Pattern to ip

			 m = PATTERN.matcher(tabbpane.objGeneral.txnpinpadip.getText().trim());
			 if (!m.matches()) {
				JOptionPane.showMessageDialog(null, "IP Address not valid", "", JOptionPane.INFORMATION_MESSAGE);
				isPinpadPortUnique = false;
			} else if(hm.get(tabbpane.objGeneral.txnpinpadip.getText().trim()+tabbpane.objGeneral.txnpinpadport.getText().trim()) != null){
						JOptionPane.showMessageDialog(null,
								"Pin Pad Port is already used by instance " 
										+ hm.get(tabbpane.objGeneral.txnpinpadip.getText().trim()+tabbpane.objGeneral.txnpinpadport.getText().trim())
										+ ". Please provide another value.",
								"", JOptionPane.INFORMATION_MESSAGE);
						isPinpadPortUnique = false;
				
			} else {
				ipaddress1 = tabbpane.objGeneral.txnpinpadip.getText().trim();
				isPinpadip = true;
				isPinpadPortUnique = true;
			}
			isPinpadip = true;
		}

	}


	public void checkIntraMsgPortUnique() {
		YESEFTConfiguration config = new YESEFTConfiguration();
		try {
			// Opens the file with a plain FileReader rather than through CommonUtil. A failure
			// prints the stack trace and leaves the new, empty configuration in place.
			FileReader reader = new FileReader(yesPayHome + "/conf/" + "YESEFTConfiguration.xml");
			try {
				config = YESEFTConfiguration.unmarshal(reader);
			} finally {
				reader.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println("Configuration XML file does not exist; creating new configuration...");
		}

		int port2 = 0;
		int port1 = 0;
		int totalInstance = config.getInstanceConfigurationList().getInstanceConfigurationCount();
		int instanceToCompare = instance.jcmbInstance.getSelectedIndex();
		// The port text is validated only when the intra message checkbox is ticked; otherwise
		// port1 stays 0 and no clash is possible. The checkbox is a static field reached through
		// IntraMessageTab.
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
			port2 = config.getInstanceConfigurationList().getInstanceConfiguration(i).getIntraMessagePort();
			if (instanceToCompare != i) // Different Instance
			{
				// A clash needs the same non-zero port on another instance, so 8001 saved on
				// instance 2 blocks 8001 here, while 0 never clashes.
				if (port1 == port2) {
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

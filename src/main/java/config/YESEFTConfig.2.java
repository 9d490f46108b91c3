package config;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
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

@SuppressWarnings("serial")
class YESEFTConfig extends JFrame 
{

Common common= new Common();
static TabbedPane tabbpane=new TabbedPane();
Instance instance= new Instance();
Object guipinpad;
Container jc;
GridBagConstraints c = new GridBagConstraints();
String yesPayHome=null;
XMLConfigurationWriter writer;
boolean checkIntraMsgPortUnique;

// uniqueness checks for Receipt Port, Directory Input and Directory Output
boolean checkReceiptDirUnique,checkReceiptPortUnique,checkInterfacePortUnique,checkInputDirUnique,checkOutputDirUnique;

// checks for card reader timeout, delete transaction from list and the Evt host and port values
boolean checkCardTimetiout,checkDeleteTransactionFromList,checkNumericValueforEvtPort,checkValueforEvtHost;

boolean checkDefinePresetGratuityOptions;
// false when two or more com ports are the same
boolean checkComPort=true;

String osname=null;

String command=null;

private boolean checkPresetNoFlag=false;

Boolean custReceiptPrompt = false;

boolean isPinpadPortUnique = true;
public static boolean Candaflag=false;
public static boolean isP2PE=false;

public YESEFTConfig()
{
    // Translate the Enter Key into a "Space Gesture."
    InputMap im = (InputMap) UIManager.getDefaults().get("Button.focusInputMap");
    // Enter is bound to the same pressed and released actions as Space in the shared button input
    // map, so Enter activates the focused button. Because this changes the UIManager default, it
    // applies to every button that uses that map, not only the ones in this frame.
    Object o_press = im.get(KeyStroke.getKeyStroke("pressed SPACE"));
    Object o_release = im.get(KeyStroke.getKeyStroke("released SPACE"));
    im.put(KeyStroke.getKeyStroke("pressed ENTER"), o_press);
    im.put(KeyStroke.getKeyStroke("released ENTER"), o_release);
    
    // When the environment gives no home directory, c:/YESEFT is used as the root for the
    // configuration XML, the images and the properties files.
    yesPayHome=CommonUtil.getYESEFTHomeFromEnv();
	if(yesPayHome==null)
		yesPayHome="c:/YESEFT";
	
    
    writer = new XMLConfigurationWriter(yesPayHome+"/conf/YESEFTConfiguration.xml");
	

	String P2PE= "";
	ReadUpdateKeyStoreForP2PEConfig readUpdateKeyStore = new ReadUpdateKeyStoreForP2PEConfig();
	readUpdateKeyStore.initializeProvider();
	// P2PE is turned on only when the keystore entry reads exactly "true". A null, empty or any
	// other value leaves isP2PE false.
	P2PE=readUpdateKeyStore.readKeyFromKeyStore("P2PE");
	if(P2PE!=null && !P2PE.equals("") && P2PE.equals("true")){
		isP2PE=true;
	}
    
    try{
        String version = yes.yeseft.Version.getVersion();
        // A four-character version keeps its last two characters as the patch part, so "3012"
        // becomes "3.0.12". Any other length uses only the first three characters, so "301"
        // becomes "3.0.1".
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
	// pack() runs only at the end of the constructor, so getWidth() and getHeight() here return
	// the frame's current size. With a zero size on a 1920x1080 screen, the frame is placed at
	// (274, 135).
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
	picture.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
	CommonUtil.getYESEFTHomeFromEnv();
	ImageIcon icon=new ImageIcon(yesPayHome+"/images/yespay_logo_small.jpg");
	picture.setIcon(icon);
	
	jbOk = new JButton("Ok");
	jbOk.setMnemonic(KeyEvent.VK_O);
	
	jbApply = new JButton("Apply");
	jbApply.setMnemonic(KeyEvent.VK_A);
	
	jbCancel = new JButton("Cancel");
	jbCancel.setMnemonic(KeyEvent.VK_C);
	

	GridBagConstraints buttonConstraints = new GridBagConstraints();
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

	c.weightx = 1.0 ;
	c.weighty = 1.0 ;
	c.insets = new Insets(10,5,5,5);
	// 21 is GridBagConstraints.LINE_START, so the button strip is anchored to the leading edge of
	// row 4.
	c.anchor = 21;
	c.gridy = 4;

	add(buttons,c);
	
	YESEFTConfiguration yeseftConfigurationForCount=new YESEFTConfiguration();
	try
	{
		// This first read of the configuration is used only to load the waiter ID status for every
		// instance. If the file is missing or unreadable, that step is skipped and only a message
		// is printed.
		FileReader reader= CommonUtil.getFileReader(yesPayHome+"/conf/YESEFTConfiguration.xml");
		yeseftConfigurationForCount=YESEFTConfiguration.unmarshal(reader);
			reader.close();
	
	getWaiterIdStatusForAllInstances(yeseftConfigurationForCount);
	}
	catch(Exception ex)
	{
		System.err.println("Configuration XML file does not exist");
	}
	
	tabbpane.objSoftwareUpgrade.Runupgrade.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent ae)
		{
			
	JLabel optionLabel= new JLabel("<HTML><FONT COLOR = Blue>Save Changes before exiting the</FONT><FONT COLOR = RED> <B>application</B></FONT> <FONT COLOR = Blue>to run software<BR> updates?</FONT></HTML>");

// Yes runs the software upgrade and then launches the upgrade GUI as a separate Java process. No
// opens the upgrade GUI inside this process. Cancel or closing the dialog does nothing.
int confirm  = JOptionPane.showConfirmDialog(null, optionLabel, "JVTConfig", JOptionPane.YES_NO_CANCEL_OPTION);
	
		switch(confirm)
	{
	
	case JOptionPane.YES_OPTION:
			Runsoftwareupgrade();
			osname = CommonUtil.getOsName();	
			if(osname!=null && osname.length()>0)
			{
			// Only the first three characters of the OS name are compared, and the check above
			// guarantees only that the name is not empty. Names starting with "Win" get quoted
			// paths, backslashes and a ';' classpath separator. All other systems get a ':'
			// separator and also add RXTXcomm.jar.
			String nameOS2= osname.substring(0,3);
			if(nameOS2.equals("Win"))
					 command = "java -DYESPAY_HOME=\""+yesPayHome+"\" -Djava.library.path=\""+yesPayHome+"\\bin\" -classpath \""+yesPayHome+"\\lib\\comm.jar\";\""+yesPayHome+"\\installUpdate.jar\" yes.yeseft.softwareupgrade.UpgradeUtilStartupGUI";
			else
					command = "java -DYESPAY_HOME="+yesPayHome+" -Djava.library.path="+yesPayHome+"/bin -classpath "+yesPayHome+"/lib/comm.jar:"+yesPayHome+"/lib/RXTXcomm.jar:"+yesPayHome+"/installUpdate.jar yes.yeseft.softwareupgrade.UpgradeUtilStartupGUI";
		
			}
			 try
			 {
				CommonUtil.execute(command);
			 } 
			 catch (IOException ex) 
			 {  Logger.getLogger(YESEFTConfig.class.getName()).log(Level.SEVERE, null, ex);
	
			 }
	break;
	
	case JOptionPane.NO_OPTION:
		 UpgradeUtilStartupGUI upgradeGui=new UpgradeUtilStartupGUI();
		 upgradeGui.initialize();
	break;
	
	default:;
	break;
	}
	
			}});
	
		instance.jcmbInstance.addActionListener(new  ActionListener() 
                {
                    public void actionPerformed(ActionEvent ae) 
                    {
                         getParitcularInstance();
                       	 
                    }             
                });
		
		
		jbOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
                    try{
                        String configHash = "";
                        Properties props = new Properties();
						Properties environment = new Properties();
						Properties prop1=new Properties();
						Properties properties = new Properties();
						String propertiesDir = System.getProperty("conf.dir");
						
						int i=0;
						String yesPayhome="";
						yesPayhome=CommonUtil.getYESEFTHomeFromEnv();
						if(yesPayhome==null)
						yesPayhome="c:/YESEFT";

						String countryname = (String)common.jcmbCountry.getSelectedItem();
						System.out.println("Country:::"+countryname);
						String pinpadName=(String)guipinpad;
						
						// read the configuration to get the number of instances
						YESEFTConfiguration configuration=new YESEFTConfiguration(); 
						// The configuration is re-read on each Ok so the instance count reflects
						// the file as it is now. If reading fails, the empty configuration created
						// above stays in use.
						try
						{
							FileReader reader= CommonUtil.getFileReader(yesPayHome+"/conf/YESEFTConfiguration.xml");
							configuration=YESEFTConfiguration.unmarshal(reader);
								reader.close();
						}
						catch(Exception ex)
						{
							System.err.println("Configuration XML file does not exist");
						}
						int instanceCount=configuration.getInstanceConfigurationList().getInstanceConfigurationCount();
						int instanceId = instance.jcmbInstance.getSelectedIndex();
						DecimalFormat df = new DecimalFormat("00");
						// Instance 0 uses the root properties directory. Other instances use a
						// two-digit folder, so index 3 maps to INSTANCE_03/properties.
						if (instanceId == 0)
								propertiesDir = yesPayHome + "/properties";
						else {
								propertiesDir = yesPayHome + "/INSTANCE_" + df.format(instanceId) + "/properties";
						}
                        	
                        	// doValidations sets every check flag. The same full set of flags
                        	// controls whether the XML is written, whether the terminal properties
                        	// file is written and whether the application exits.
                        	doValidations();
                        	int instanceIndex=instance.jcmbInstance.getSelectedIndex();
                        	if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkCardTimetiout && checkComPort && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkValueforEvtHost && checkNumericValueforEvtPort && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
                        	{
                        	setInxml();
                        	}
                        	// The highest intra-message port and pinpad port are re-read from the
                        	// XML after writing, so defaults offered later (highest value + 1)
                        	// take the values just saved into account.
                        	instance.setMaxIntraMessagePort(getMaxIntraMsgPortFromXML());
                        	instance.setMaxPinpadPort(getMaxPinpedPortFromXML());
                        	// store the hash of the configuration file in instance.properties
                        	if(Candaflag){  
              					 // The hash is taken after setInxml, so it covers the file as just
              					 // written. Moving it before the write would store the hash of the
              					 // old contents. Candaflag selects the salted SHA1 hash instead of
              					 // the plain one.
              					 configHash = SecurityUtils.getSaultedHashForFile(yesPayhome+"/conf/YESEFTConfiguration.xml","SHA1");
  				      
              				}else{
              					 configHash = SecurityUtils.getHashForFile(yesPayhome+"/conf/YESEFTConfiguration.xml","SHA1");
  				  				}
                        	String nFile = null;
		      				
		      				// The hash always goes to the root properties/instance.properties,
		      				// whichever instance is selected.
		      				nFile = yesPayHome+"/properties/instance.properties";
		      				props.load(new FileInputStream(nFile));
		      				props.setProperty("ConfigHash", configHash);
		      				props.store(new FileOutputStream(nFile), null);
                        	if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkCardTimetiout && checkComPort && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkValueforEvtHost && checkNumericValueforEvtPort && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
                        	{
                        	setTerminalPropertyfile(tabbpane.objGeneral.jcb_pinpad.getSelectedItem(),instanceIndex,"");
                        	}
						
                    }
                    catch(Exception ex)
                    {
                        System.out.println("Url property may not present");
					}
					// The frame closes only when every check passes. Otherwise it stays open so
					// the values can be corrected.
					if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkCardTimetiout && checkComPort && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkValueforEvtHost && checkNumericValueforEvtPort && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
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
						// Apply needs fewer checks than Ok: card timeout, com port and the Evt
						// host and port checks are not part of this condition. Apply never exits
						// the application.
						if(checkReceiptDirUnique && checkReceiptPortUnique && checkInterfacePortUnique && checkInputDirUnique && checkOutputDirUnique && checkDeleteTransactionFromList && checkDefinePresetGratuityOptions && checkPresetNoFlag && checkIntraMsgPortUnique && isPinpadPortUnique)
	                	{
	                	setInxml();
	                	
	                	setTerminalPropertyfile(tabbpane.objGeneral.jcb_pinpad.getSelectedItem(),instanceIndex,"");
	                	}
						instance.setMaxIntraMessagePort(getMaxIntraMsgPortFromXML());
						instance.setMaxPinpadPort(getMaxPinpedPortFromXML());
						
				}
			});
										
			
			
			tabbpane.objGeneral.jcb_pinpad.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The first if / else-if / else always sets a base layout for the ports. The
					// device-specific blocks that follow then override parts of it, so their order
					// matters.
					Object item = tabbpane.objGeneral.jcb_pinpad.getSelectedItem();
                    String select =  (String) item;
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
						// With no card reader there are no com ports to compare, so the com port
						// check is reset to passing.
						checkComPort=true;
					}
					else
					 {  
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
						// The VX670 printer option is offered only in the POS environment and only
						// when printing is already selected.
						if(((String)common.jcmbEnvir.getSelectedItem()).equals("POS") && (tabbpane.objReceipt.jcbprint.isSelected()))
						{
							tabbpane.objReceipt.jcbVx670printer.setVisible(true);
							tabbpane.objReceipt.jcbVx670printer.setEnabled(true);
							
						}
					}
					if (select != null && "V240m-IP".equals(select) || select != null && "P400-IP".equals(select))
					{
						// Instance 0 cannot use a pinpad IP port, so the field is cleared and
						// disabled there. Other instances get the highest port in the XML + 1 when
						// the field is empty, for example 9001 when the highest is 9000.
						if(instance.jcmbInstance.getSelectedIndex()!=0)
						{
							tabbpane.objGeneral.pinpadport.setEnabled(true);
							tabbpane.objGeneral.txnpinpadport.setEnabled(true);
							if(tabbpane.objGeneral.txnpinpadport.getText().equals(""))
								tabbpane.objGeneral.txnpinpadport.setText(getMaxPinpedPortFromXML()+1+"");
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
						// These devices force receipt printing on and lock the checkbox. The
						// printer list is cleared so the environment-specific choices below can
						// refill it.
						tabbpane.objReceipt.jcbprint.setSelected(true);
						tabbpane.objReceipt.jcbprint.setEnabled(false);
						tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
						tabbpane.objReceipt.jcmbPrinter.removeAllItems();
						if((common.jcmbEnvir.getSelectedItem().equals("Hospitality")))
						{
						 
						   if("P400-IP".equals(select))
						   { 
							getExternelPrinter();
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
								getExternelPrinter();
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
					
					if (select != null && "P400-CHM".equals(select))
					{
						if(instance.jcmbInstance.getSelectedIndex()!=0)
						{
							tabbpane.objGeneral.pinpadip.setEnabled(true);
							tabbpane.objGeneral.txnpinpadip.setEnabled(true);
							tabbpane.objGeneral.pinpadport.setEnabled(true);
							tabbpane.objGeneral.txnpinpadport.setEnabled(true);
							if(tabbpane.objGeneral.txnpinpadport.getText().equals(""))
								tabbpane.objGeneral.txnpinpadport.setText(getMaxPinpedPortFromXML()+1+"");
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
						// For P400-CHM, the intra-message tab is adjusted in every environment,
						// unlike the IP and USB variants, where this happens only in Hospitality.
						if((common.jcmbEnvir.getSelectedItem().equals("Hospitality")))
						{							 						 
						 getExternelPrinter();
						}
						modifyIntraMessageTabForP400();
					}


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

					// P400 devices always turn the customer receipt prompt off. V240m devices turn
					// it back on only if custReceiptPrompt was set.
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

				// This turns the intra-message feature off and clears its port, so a stale port is
				// not saved for devices that do not support it.
				private void disableIntraMessageTab() {

					tabbpane.objIntraMessageTab.cbIntraMessageFlag.setSelected(false);
					tabbpane.objIntraMessageTab.cbIntraMessageFlag.setEnabled(false);
					tabbpane.objIntraMessageTab.jtfIntraMsgPort.setEnabled(false);
					tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText("");
					tabbpane.objIntraMessageTab.jlbIntraMsgPort.setEnabled(false);

				}

				// For a non-zero instance with an empty port field, the port defaults to the
				// highest port in the XML + 1. Instance 0 always has the tab disabled.
				private void modifyIntraMessageTabForP400() {

					tabbpane.objIntraMessageTab.cbIntraMessageFlag.setEnabled(true);
					if(tabbpane.objIntraMessageTab.jtfIntraMsgPort.getText().equals("") && instance.jcmbInstance.getSelectedIndex()!=0)
						tabbpane.objIntraMessageTab.jtfIntraMsgPort.setText(getMaxIntraMsgPortFromXML()+1+"");
					else if(instance.jcmbInstance.getSelectedIndex()==0)
						disableIntraMessageTab();
				}
				
				
				
			});
			tabbpane.objReceipt.jcbprint.addActionListener(new ActionListener()
                        
            {
                  public void actionPerformed(ActionEvent e)
                      {
                          e.getActionCommand();
                          // Turning printing off also hides, disables and unticks the VX670
                          // printer option, so it cannot stay selected on its own.
                          if(tabbpane.objReceipt.jcbprint.isSelected())
                          {
                              tabbpane.objReceipt.jcmbPrinter.setEnabled(true);
                              // The terminal printer option is shown only in the POS environment
                              // for VX670 and iWL250-IP devices, with or without contactless.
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
  
			
			jbCancel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					System.exit(0);
				}
			});


	// setVisible comes before pack, so the frame can appear briefly at its old size before pack
	// sets the final layout.
	setDisplay();
	setVisible(true);
	
	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	pack();
}
			

	JPanel buttons;
	JButton jbOk;
	JButton jbApply;
    JButton jbCancel;
    JLabel picture;

}

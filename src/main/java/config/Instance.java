/*
 * Swing panel that lists the instances found in the XML configuration file and adds a new one when
 * its "Add New" button is pressed. The constructor reads the file, fills the combo box with one
 * label per record, and sets the shared counters prsntsize, newInstance, xmlport, pinpadport and
 * xmlreceiptport. A button press runs actionPerformed, which raises the counters, calls
 * addtoComboBox to pick the folder name and append a label, then calls addinstancexml to copy
 * record 0's settings into a new record with fresh ports and directories, and finally rewrites
 * that folder's terminal.properties. setreferenceofyeseftconfig must be called before the first
 * press, because actionPerformed and addinstancexml call into yeseftconfig3.
 */
package config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import yes.yeseft.util.CommonUtil;

class Instance extends JPanel implements ActionListener
{
   /**
    * Environment code that writeDefault stores, whereas addinstancexml copies the environment from
    * record 0.
    */
   private final static int HOSPITALITY = 2;
   Common c1;
   JLabel jlbInstance;
   JButton jbAddnew;
   JComboBox jcmbInstton;
   JComboBox jcmbInstance;
   /**
    * Replaced by the parsed file in the constructor and again in addinstancexml; if parsing
    * throws, the object from the previous read (or this fresh one) is kept.
    */
   YESEFTConfiguration config1 = new YESEFTConfiguration();
   Common common= new Common();
   Configuration myConfig1 = new Configuration();
   Configuration myConfig4= new Configuration();
    String str=new String();
   /**
    * Index of the record that addinstancexml writes and the combo entry that actionPerformed
    * selects; raised by one on each accepted press.
    */
   int newInstance;
   /**
    * Set by addtoComboBox and then read by addinstancexml and setpropertiesdir, so addtoComboBox
    * has to run first in each press.
    */
   String newFolder;
    /**
     * xmlport is the base for two derived ports in addinstancexml: 10000 + xmlport for the
     * instance port and 8000 + xmlport for the intra message port.
     */
    int xmlport,xmlreceiptport;
    String   RecieptDir1,InputDir1;
     int xmlreceiptport1;
     String    OutputDir1;
     int xmlport1;
    /**
     * Index of the newest instance; actionPerformed refuses a press once raising it would reach
     * 100.
     */
    int prsntsize;
    /**
     * Base for the read receipt port, which addinstancexml sets to 6000 + pinpadport.
     */
    int pinpadport;
    /**
     * Pin pad port for the new record, computed in addinstancexml and also read by writeDefault.
     */
    int xpinpadport;
    String yesPayhome1=null;
    String ChangeValue="";
    XMLConfigurationWriter writer;
    String classpath;
    YESEFTConfig yeseftconfig3 ;
    JLabel jlbmerchantid ;
    String merchantID=null;
    String terminalID=null;
    int numberOfLogFiles=0;
    String gratuityOption1;
    /**
     * Largest pin pad and intra message ports in the XML, fetched by actionPerformed so that
     * addinstancexml can place the new ports above all existing ones.
     */
    int maxPinpadPort=0;
    int maxIntraMessagePort=0;

    public int getMaxIntraMessagePort() {
        return maxIntraMessagePort;
    }

    public void setMaxIntraMessagePort(int maxIntraMessagePort) {
        this.maxIntraMessagePort = maxIntraMessagePort;
    }
    
    public int getMaxPinpadPort() {
        return maxPinpadPort;
    }

    public void setMaxPinpadPort(int maxPinpadPort) {
        this.maxPinpadPort = maxPinpadPort;
    }   

    
    

 /**
  * Stores the object that supplies the port maxima and the pin pad name; until this is called
  * yeseftconfig3 is null.
  */
 public void setreferenceofyeseftconfig(YESEFTConfig yeseftconfig)
   {
       yeseftconfig3 = yeseftconfig;
   }    
    
   /**
    * Builds the panel in one row: label, instance combo box, "Add New" button and merchant ID
    * label.
    */
   public Instance()
   {
        yesPayhome1=CommonUtil.getYESEFTHomeFromEnv();
        // Without a home directory from the environment, every file path in this class falls back
        // to c:/YESEFT.
        if (yesPayhome1 == null)
        {
            yesPayhome1 = "c:/YESEFT";
        }
        // The writer and both reads of the configuration use the same XML path, so written records
        // appear in later reads.
        writer=new XMLConfigurationWriter(yesPayhome1+"/conf/YESEFTConfiguration.xml");
        
        setLayout(new GridBagLayout());
        GridBagConstraints c =
        new GridBagConstraints();


        jlbInstance=new JLabel("Select Instance     ");       
        prsntsize=0;
        jlbmerchantid = new JLabel();
        // A failed read is only logged; the count below is then taken from whatever config1
        // already holds.
        try
        {
              FileReader reader = CommonUtil.getFileReader(yesPayhome1+"/conf/YESEFTConfiguration.xml");
              try {
                  config1 = YESEFTConfiguration.unmarshal(reader);
              } finally {
                  reader.close();
              }
        }
        catch (Exception ex)
        {
           ex.printStackTrace();
           System.err.println("Configuration XML file does not exist; Instance()");
        }

        int length = config1.getInstanceConfigurationList().getInstanceConfigurationCount();
        String[] array = null;
        // With no records the combo still offers one "Default" entry and the counters keep their
        // initial 0, the same values a single record gives, so the first new instance gets index 1
        // in both cases.
        if (length == 0)
        {
          array = new String[1];
          array[0] ="Default";        
        }
        else
        {
          array = new String[length];
          array[0] ="Default";
            // Each label comes from the record's instance id, padded to two digits: id 0 gives
            // "Default", id 7 gives "EasyVTerminal_07", id 12 gives "EasyVTerminal_12".
            for(int i=0;i<config1.getInstanceConfigurationList().getInstanceConfigurationCount();i++)
            {
                int str=config1.getInstanceConfigurationList().getInstanceConfiguration(i).getInstanceId();            
                if (str == 0)
                {
                  array[i] ="Default";
                }
                else if (str < 10)
                {
                  array[i] ="EasyVTerminal_0"+str;
                }
                else
                {
                  array[i] ="EasyVTerminal_"+str;                    
                }
            }
           // With n records, prsntsize, newInstance and the xmlport, pinpadport and xmlreceiptport
           // counters all start at n-1, the index of the last record. actionPerformed increments
           // them before use, so the next instance gets index n.
           prsntsize=config1.getInstanceConfigurationList().getInstanceConfigurationCount();
          xmlport=prsntsize;
          xmlport--;
          pinpadport=prsntsize;
          pinpadport--;
          xmlreceiptport=prsntsize;
          xmlreceiptport--;
          newInstance=prsntsize;
          newInstance--;
          prsntsize--;      
        }

       // Combo entries are in record order, so a combo index equals the record index that
       // writeDefault and addinstancexml pass to the writer.
       jcmbInstance = new JComboBox(array);
       jbAddnew=new JButton("Add New");
       jbAddnew.addActionListener(this);
       jbAddnew.setActionCommand("add");


    // Insets are top 2, left 8, bottom 10, right 8 pixels, and every cell is anchored at the start
    // of its line.
    c.insets=new Insets(2, 8, 10, 8);
    c.anchor =
    GridBagConstraints.LINE_START;

    c.gridx=0;
    c.gridy=0;
    add(jlbInstance , c);

    c.gridx=1;
    add(jcmbInstance,c);

    c.gridx=2;
    add(jbAddnew,c);

    c.gridx=3;
    add(jlbmerchantid,c);
    
    //To set border
    this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),"Instance"));
    
   }
 
  /**
   * Returns yesPayhome1 in every case, whatever string is passed in.
   */
  public String ChangeSlash(String change)
    {
 
        String value=change;
        int checkcounter=0;
        if(value==null)
        {

        }
        else if(value.trim().equals(""))
        {

        }
        else
        {
            // Counts the commas and dots in a non-blank argument into a local counter; the counter
            // does not affect the result.
            for(int count=0;count<value.length();count++)
            {

                if((value.charAt(count)==',') ||(value.charAt(count)=='.'))
                {

                    checkcounter=checkcounter+1;
                }

            }


       }
        return yesPayhome1;
    }
 
 /**
  * Uses prsntsize after actionPerformed has raised it, so the new folder and label share its
  * number: 3 gives "INSTANCE_03" and "EasyVTerminal_03", 12 gives "INSTANCE_12" and
  * "EasyVTerminal_12".
  */
 public void addtoComboBox()
 {                     
                      if(prsntsize < 10)
                      {
                       newFolder="INSTANCE_0"+(prsntsize);
                       }
                      else
                      {
                        newFolder="INSTANCE_"+(prsntsize);
                      }
   
                      // 1) creating the new folder

                      new CopyingFiles(newFolder);                    
                  if(prsntsize < 10)
                  {
                  str="EasyVTerminal_0"+prsntsize;
                  }
                    else
                  {
                  str="EasyVTerminal_"+prsntsize;
                  }
                  // Repeats the bound of 100 that actionPerformed checks before calling this
                  // method.
                  if (prsntsize < 100)
                  {
                    jcmbInstance.addItem(str);
                  }
 }
      @Override
     public void actionPerformed(ActionEvent e)
     { 
                       // The counter is raised before the check, so with prsntsize at 98 a press
                       // adds index 99, and the next press makes it 100 and is refused; later
                       // presses are refused as well.
                       prsntsize=prsntsize+1;
                       if(prsntsize<100)
                       {  
                        addtoComboBox();
                       
                         // Raised after addtoComboBox appended the label, so it equals the index
                         // of the new combo entry, for example 1 when the combo held only
                         // "Default".
                         newInstance=newInstance+1;
                            // XML increment
                          xmlport=xmlport+1;
                          xmlreceiptport=yeseftconfig3.getMaxReceiptPortFromXML() + 1;
                           pinpadport=pinpadport+1;
                          // The maxima are read before addinstancexml because it compares its
                          // intra message port with them and sets the pin pad port to the maximum
                          // plus one.
                          setMaxIntraMessagePort(yeseftconfig3.getMaxIntraMsgPortFromXML());
                          setMaxPinpadPort(yeseftconfig3.getMaxPinpadPortFromXML());
                          addinstancexml();                                      
                           // Read again after the write so the stored maxima include the ports of
                           // the record just added.
                           setMaxIntraMessagePort(yeseftconfig3.getMaxIntraMsgPortFromXML());
                           setMaxPinpadPort(yeseftconfig3.getMaxPinpadPortFromXML());
                          // Uses the folder name that addtoComboBox chose during this press.
                          setpropertiesdir(newFolder);
                          // Selecting the new entry makes it the index that writeDefault would
                          // write to.
                          jcmbInstance.setSelectedIndex(newInstance);
                          // Called last, after the new record is in the file and the properties
                          // folder is set.
                          yeseftconfig3.setInxml();
                          
                          // XML end
                       }
                       else
                       {       
                         JOptionPane.showMessageDialog(null, "cannot add more new instances");
                       }
      
     }
     /**
      * Writes hard-coded settings into the record at the selected combo index. The port and
      * directory fields it uses come from the last addinstancexml call, or 0 and null if no
      * instance has been added yet.
      */
     void writeDefault() 
     {
     
         myConfig4=new Configuration();
         myConfig4.setClassPath(classpath);
         myConfig4.setBaseDirectory(yesPayhome1);
         myConfig4.setVx670printerFlag(false);
         myConfig4.setPrinter("HP LaserJet 6L");
         myConfig4.setPrintReceiptFlag(true);
         myConfig4.setEnvironment(HOSPITALITY);
         myConfig4.setExtendedDebug(false);
         myConfig4.setUSACreditDebit(false);
         myConfig4.setCardNoHashValue(true);
         myConfig4.setTimeout(30);
         myConfig4.setPINByPass(false);
         myConfig4.setDisableCancel(false);
         myConfig4.setDebug(false);
         myConfig4.setAskGratuity(false);
         myConfig4.setPreConfigGratuity(false);
         myConfig4.setGratuityOption1("0","0","0");
         myConfig4.setCombiReader(false);
         myConfig4.setCheckCardTimeout(10);
         myConfig4.setPort(xmlport1);
         myConfig4.setInputDir(InputDir1);
         myConfig4.setOutputDir(OutputDir1);
         myConfig4.setInterfaceMethod(0);
         myConfig4.setReceiptDir(RecieptDir1);
         myConfig4.setReceiptPort(xmlreceiptport);
         myConfig4.setPinPadPort(xpinpadport);
         myConfig4.setReceiptWidth(32);
         myConfig4.setSendReceipt(false);
         myConfig4.setAvsDetailsMandatory(true);
         myConfig4.setAvsRuleIndex(0);
         myConfig4.setUseAvsRules(false);
         myConfig4.setNextrecieptno(1);
         myConfig4.setReferralMode(1);         
         myConfig4.setUPTTerminal(false);
         myConfig4.setEVTHost("127.0.0.1");
         myConfig4.setEVTPort(9000);

         myConfig4.setDeleteTransAfterMin(30);
         myConfig4.setAllowSplit(false);
         myConfig4.setAllowEqualSplit(false);
         myConfig4.setIntraMessageFlag(false);
         myConfig4.setIntraMessagePort(0);
         myConfig4.setAutoUpgrade(true);
         myConfig4.setShowConfirmTxnScreen(false);
         myConfig4.setRemoteTableClosure(false);
         myConfig4.setCashAtTable(false);
         myConfig4.setOptWaiterId(false);
         myConfig4.setAmountConfirmRequired(false);
         myConfig4.setAskCashBack(false);
         myConfig4.setCreditOnly(false);
         myConfig4.setMerchantID(false);         
         myConfig4.setPrintMerchantReceipt(false);         
         myConfig4.setAmountUnit(1);
         myConfig4.setCashbackAndGratuity(1);
         myConfig4.setReadReceiptFile("E:/YESEFT/ReceiptBackup/");
         myConfig4.setReadReceiptPort(6000);
         myConfig4.setEposReceiptTimeOut(10);
         myConfig4.setNumberOfLogFiles(20);
         // The receipt port comes from xmlreceiptport, the value actionPerformed set, and the
         // other ports from the fields addinstancexml computed.
         writer.writeConfig(myConfig4,jcmbInstance.getSelectedIndex(),null); 
     
     }      
 /**
  * Reads the file again so that records from earlier presses are counted, then builds the new
  * record at index newInstance from record 0's settings, replacing only the ports, directories and
  * receipt number.
  */
 public void addinstancexml()
 {


         try
         {
                FileReader reader = CommonUtil.getFileReader(yesPayhome1+"/conf/YESEFTConfiguration.xml");
                try {
                    config1 = YESEFTConfiguration.unmarshal(reader);
                } finally {
                    reader.close();
                }
         }
         catch (Exception ex)
         {
             // On failure config1 keeps the contents of the previous read and record 0 is still
             // taken from it.
             System.err.println("Configuration XML file does not exist; creating new configuration...");
         }
        // Record 0 acts as the template: every setting below that is not a port or a directory is
        // copied from it.
        Boolean PrintReciept12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrintReceiptFlag();
        int index12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEnvironment();
        String printer12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrinter();
        int Timeout12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getTimeout();
        Boolean Enable12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPINByPass();
        Boolean Disable12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getDisableCancel();
        Boolean Mode12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getDebug();
        Boolean Ask12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAskGratuity();
        Boolean preConfigGratuity12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPreConfigGratuity();
        String GratuityOptionOne12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getGratuityOption1();
        int CheckedTimout12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCheckCardTimeout();
        Boolean Comreader12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCombiReader();
        // Instance port is 10000 plus the counter: a counter of 3 gives 10003.
        if(xmlport < 10)
        {
             xmlport1=10000+xmlport;
        }
        else
        {
             xmlport1=10000+xmlport;
        }

        // Input, output and receipt directories all point to the new folder, for example
        // c:/YESEFT/INSTANCE_03.
        InputDir1=yesPayhome1+"/"+newFolder;
        OutputDir1=yesPayhome1+"/"+newFolder;
        int InterfaceMathod12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getInterfaceMethod();
           RecieptDir1=yesPayhome1+"/"+newFolder;
        int RecieptWidth12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReceiptWidth();
         xmlreceiptport1=xmlreceiptport;
         Boolean SendReciept12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getSendReceipt();
         Boolean Details12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAvsDetailsMandatory();
         Boolean UseAvs12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getUseAvsRules();
         int RuleIndex12=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAvsRuleIndex();
         boolean upt = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getUPTTerminal();
         Boolean extendedDebug = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getExtendedDebug();
         int referralMode = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReferralMode();
         Boolean usaCreditDebit = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getUSACreditDebit();
         Boolean cardHashValue = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCardNoHashValue();
         Boolean amtConfReq = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAmountConfirmRequired();
         Boolean askCashBack = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAskCashBack();
         Boolean creditOnly = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCreditOnly();
         String language = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getLanguage();
         String country = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCountry();
         Boolean merchantID = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getMerchantID();
         Boolean merchantReceipt = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrintMerchantReceipt();
         Boolean presetNoFlag3 = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPresetNoFlag();
         Boolean printDuplicateReceipt3 = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getPrintDuplicateReceipt();
         Boolean custReceiptPrompt3 = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCustRecepitPrompt();
         Boolean allowSplitf = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowSplit();
         Boolean allowEqualSplitf = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getAllowEqualSplit();
         int intraMessagePort = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getIntraMessagePort();
         Boolean intraMsgFlag = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getIntraMessageFlag();
         Boolean showConformf = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getShowConfirmTxnScreen();
         int eposReceiptTimeout = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getEposReceiptTimeOut();
         Boolean remoteTableClosure = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getRemoteTableClosure();
         Boolean cashAtTable = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCashAtTable();
         Boolean optWaiterId = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getOptWaiterId();
         Boolean waiterId = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getWaiterId();
         String comport1=config1.getInstanceConfigurationList().getInstanceConfiguration(0).getComport();

         // Intra message port starts at 8000 plus the counter (8003 for a counter of 3); if that
         // is not above the largest one in the XML it becomes that maximum plus one, so a maximum
         // of 8005 gives 8006.
         if (xmlport < 10)
         {
             intraMessagePort=8000+xmlport;
         }
         else
         {
             intraMessagePort=8000+xmlport;
         }
         if (intraMessagePort <= getMaxIntraMessagePort())
         {
             intraMessagePort = getMaxIntraMessagePort() + 1;
         }         
         
         if (pinpadport < 10)
         {
             xpinpadport=5000+pinpadport;
         }
         else
         {
             xpinpadport=5000+pinpadport;
         }
         
         // This assignment replaces the value from 5000 + pinpadport, so the pin pad port is
         // always one more than the largest pin pad port in the XML.
         xpinpadport = getMaxPinpadPort() + 1;
         
         int readReceiptPort = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReadReceiptPort();
         // Read receipt port is 6000 plus the pin pad counter, 6003 for a counter of 3, replacing
         // the port read from record 0.
         if (pinpadport < 10)
         {
             readReceiptPort=6000+pinpadport;
         }
         else
         {
             readReceiptPort=6000+pinpadport;
         }     
                
         // The read receipt directory and its flag are copied from record 0, so every new instance
         // shares them.
         String readReceiptDir = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getReadReceiptFile();
         
         Boolean checkReadReceipt = config1.getInstanceConfigurationList().getInstanceConfiguration(0).getCheckReadReceipt();
         
         myConfig4=new Configuration();
         myConfig4.setCheckReadReceipt(checkReadReceipt);
         myConfig4.setReadReceiptPort(readReceiptPort);
         myConfig4.setReadReceiptFile(readReceiptDir);
         myConfig4.setEnvironment(index12);
         myConfig4.setUPTTerminal(upt);
         myConfig4.setTimeout(Timeout12);
         myConfig4.setCheckCardTimeout(CheckedTimout12);
         myConfig4.setSendReceipt(SendReciept12);
         myConfig4.setReceiptPort(xmlreceiptport1);
         myConfig4.setDebug(Mode12);
         myConfig4.setExtendedDebug(extendedDebug);
         myConfig4.setPINByPass(Enable12);
         myConfig4.setCombiReader(Comreader12);
         myConfig4.setReferralMode(referralMode);
         myConfig4.setAskGratuity(Ask12);
         myConfig4.setPreConfigGratuity(preConfigGratuity12);
         // Record 0's gratuity string must hold at least three comma-separated values, or the get
         // calls below throw; "10,15,20" becomes options 10, 15 and 20.
         List<String> GratuityListOption = Arrays.asList(GratuityOptionOne12.split(","));
         String Gratuity1=GratuityListOption.get(0);
         String Gratuity2=GratuityListOption.get(1);
         String Gratuity3=GratuityListOption.get(2);
         myConfig4.setGratuityOption1(Gratuity1,Gratuity2,Gratuity3);
         myConfig4.setUSACreditDebit(usaCreditDebit);
         myConfig4.setInterfaceMethod(InterfaceMathod12);
         myConfig4.setPort(xmlport1);
         myConfig4.setReceiptDir(RecieptDir1);
         myConfig4.setReceiptWidth(RecieptWidth12);
         myConfig4.setUseAvsRules(UseAvs12);
         myConfig4.setAvsDetailsMandatory(Details12);
         myConfig4.setAvsRuleIndex(RuleIndex12);
         myConfig4.setDisableCancel(Disable12);
         myConfig4.setCardNoHashValue(cardHashValue);
         // Receipt numbering for the new instance starts at 1.
         myConfig4.setNextrecieptno(1);
         myConfig4.setPrintReceiptFlag(PrintReciept12);
         myConfig4.setPrinter(printer12);
         myConfig4.setInputDir(InputDir1);
         myConfig4.setOutputDir(OutputDir1);
         myConfig4.setAmountConfirmRequired(amtConfReq);
         myConfig4.setAskCashBack(askCashBack);
         myConfig4.setCreditOnly(creditOnly);
         myConfig4.setLanguage(language);
         myConfig4.setCountry(country);
         myConfig4.setComport(comport1);
         myConfig4.setMerchantID(merchantID);
         myConfig4.setPrintMerchantReceipt(merchantReceipt);
         myConfig4.setPresetNoFlag(presetNoFlag3);
         myConfig4.setPrintDuplicateReceipt(printDuplicateReceipt3);
         myConfig4.setCustRecepitPrompt(custReceiptPrompt3);
         myConfig4.setAllowSplit(allowSplitf);
         myConfig4.setAllowEqualSplit(allowEqualSplitf);
         // The pin pad name is read from yeseftconfig3.Selectedpinpad right after this call is
         // made for the new index.
         yeseftconfig3.getSelectedpinpad(newInstance);
         // Only pin pads whose name starts with "P400" get the intra message port; all others get
         // 0.
         if(yeseftconfig3.Selectedpinpad.startsWith("P400"))
            {
              myConfig4.setIntraMessagePort(intraMessagePort);
            }
            else
            {
                myConfig4.setIntraMessagePort(0);
            }
            // Names ending in "IP" or "CHM" get the computed pin pad port, others get 0.
            if(yeseftconfig3.Selectedpinpad.endsWith("IP")||yeseftconfig3.Selectedpinpad.endsWith("CHM"))
            {
                myConfig4.setPinPadPort(xpinpadport);
                
            }
            else
            {
                myConfig4.setPinPadPort(0);
                
            }
         myConfig4.setIntraMessageFlag(intraMsgFlag);
         myConfig4.setShowConfirmTxnScreen(showConformf);
         myConfig4.setRemoteTableClosure(remoteTableClosure);
         myConfig4.setCashAtTable(cashAtTable);
         myConfig4.setOptWaiterId(optWaiterId);
         myConfig4.setWaiterId(waiterId);   
         myConfig4.setEposReceiptTimeOut(eposReceiptTimeout);
         // Writes the new record at index newInstance, one past the last existing record when the
         // counters match the file.
         writer.writeConfig(myConfig4,newInstance,null); 
 }
 
  /**
   * Reads terminal.properties from the new folder, sets properties.directory to that folder's
   * properties directory, and writes the file back with every other key kept. If the file cannot
   * be read, the exception is ignored and the written file holds only this key; if it cannot be
   * written, the change is lost without notice.
   */
  public void setpropertiesdir(String newFolder1)
{// to set the properties folder in the newly created terminal.proerties of new Folder;
           Properties props1= new Properties();
            String properfile=null;
           try
            {
                 properfile=yesPayhome1+"/"+newFolder1+"/properties/terminal.properties";
                 try (FileInputStream in = new FileInputStream(properfile)) {
                     props1.load(in);
                 }
            }
            catch(IOException e){}
            try
            { 
                String res=yesPayhome1+"/"+newFolder1+"/"+"properties";
                 props1.setProperty("properties.directory",res);           
                 try (FileOutputStream out = new FileOutputStream(yesPayhome1+"/"+newFolder1+"/properties/terminal.properties")) {
                     props1.store(out,null);
                 }
            }
            catch (IOException e){}
}    
 
}

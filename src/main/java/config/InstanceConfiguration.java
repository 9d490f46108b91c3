/*
 * Holds the settings for one payment instance as plain fields with getters and setters, and
 * converts the whole object to and from XML through Castor's Marshaller, Unmarshaller and
 * Validator. Most primitive settings come in pairs: a value field and a _has_ flag that the setter
 * raises and the delete method lowers, so callers can tell an explicit false or 0 from a value
 * never supplied. Some setters and delete methods read static flags on YESEFTConfig (Canadaflag,
 * Hospitalityflag, USAflag) each time they run, and do nothing when that flag does not allow the
 * setting. Most String settings have no presence flag, so unless a default is given they start as
 * null.
 */
package config;

/**
 * Every field is a String, int or boolean, so Java object serialization can write an instance in
 * full, alongside the Castor XML path used by marshal and unmarshal.
 */
public class InstanceConfiguration implements java.io.Serializable {
    private String _classPath;
    private String _propertiesDir;
    /**
     * _printReceiptFlag holds the value, and _has_printReceiptFlag becomes true only when
     * setPrintReceiptFlag runs and false again on deletePrintReceiptFlag. The same value and
     * presence pairing is used for each primitive field below that has a _has_ partner.
     */
    private boolean _printReceiptFlag;
    private boolean _has_printReceiptFlag;
    private boolean _usePropDir;
    private boolean _has_usePropDir;
    private String _printer;
    private boolean _transactionResultMandatory;
    private boolean _has_transactionResultMandatory;
    private int _EVTPort;
    private boolean _has_EVTPort;
    private int _deleteTransAfterMin;
    private boolean _has_deleteTransAfterMin;
    /**
     * No presence flag backs this host string, so getEVTHost returns null until setEVTHost is
     * called, and there is no delete method to undo a set.
     */
    private String _EVTHost;
    private int _instanceId;
    private boolean _Vx670printerFlag;
    private boolean _has_Vx670printerFlag;
    private boolean _has_instanceId;
    private String _instanceName;
    private int _environment;
    private boolean _has_environment;
    private boolean _UPTTerminal;
    private boolean _has_UPTTerminal;
    private int _timeout;
    private boolean _has_timeout;
    private int _checkCardTimeout;
    private boolean _has_checkCardTimeout;

    /**
     * These defaults mean getLanguage returns "en" and getCountry returns "GB" on a fresh object.
     * Neither has a presence flag, so a caller cannot tell a default from a value set to the same
     * text.
     */
    private String _language = "en";
    private String _country = "GB";
    private boolean _askGratuity;
    private boolean _has_askGratuity;
    private boolean _preConfigGratuity;
    private boolean _has_preConfigGratuity;
    private String _gratuityOption1;
    private String _gratuityOption2;
    private String _gratuityOption3;
    /**
     * This is one of the few String settings with a presence flag. setGratuityOption1 raises it
     * even when passed null, so hasGratuityOption1 can be true while getGratuityOption1 returns
     * null.
     */
    private boolean _has_gratuityOption1;
    private boolean _PINByPass;
    private boolean _has_PINByPass;
    private boolean _disableCancel;
    private boolean _has_disableCancel;
    private String _logoFile;
    private boolean _combiReader;
    private boolean _has_combiReader;
    private boolean _referralWarning;
    private boolean _has_referralWarning;
    private boolean _debug;
    private boolean _has_debug;
    private boolean _extendedDebug;
    private boolean _has_extendedDebug;
    private String _receiptDir;
    private int _receiptWidth;
    private boolean _has_receiptWidth;
    private boolean _sendReceipt;
    private boolean _has_sendReceipt;
    private int _receiptPort;
    private boolean _has_receiptPort;
    private boolean _fullScreen;
    private boolean _has_fullScreen;
    private boolean _alwaysOnTop;
    private boolean _has_alwaysOnTop;
    private String _top;
    private String _left;
    private String _backGroundColor;
    private String _fontName;
    private String _watermark;
    private int _interfaceMethod;
    private boolean _has_interfaceMethod;
    private String _inputDir;
    private String _outputDir;
    private int _port;
    private boolean _has_port;
    private int _messagePort;
    private boolean _has_messagePort;
    private boolean _useAvsRules;
    private boolean _has_useAvsRules;
    private boolean _avsDetailsMandatory;
    private boolean _has_avsDetailsMandatory;
    private int _avsRuleIndex;
    private boolean _has_avsRuleIndex;
    private int _nextReceiptNumber;
    private boolean _has_nextReceiptNumber;
    private boolean _checkUpgrade;
    private boolean _has_checkUpgrade;
    private boolean _autoUpgrade;
    private boolean _has_autoUpgrade;
    private int _referralMode;
    private boolean _has_referralMode;
    private boolean _extendedPinMessage;
    private boolean _has_extendedPinMessage;
    private boolean _allowSplit;
    private boolean _allowEqualSplit;
    private boolean _has_allowSplit;
    private boolean _has_allowEqualSplit;
    private boolean _showConfirmTxnScreen;
    private boolean _has_showConfirmTxnScreen;
    private int _pinPadPort;
    private boolean _has_pinPadPort;
    private int _windowsSize;
    private boolean _has_windowsSize;
    private boolean _cardNoHashValue;
    private boolean _has_cardNoHashValue;
    private boolean _OPOSPrinterFlag;
    private boolean _has_OPOSPrinterFlag;
    private String _LDN;
    private boolean _USACreditDebit;
    private boolean _has_USACreditDebit;
    private boolean _amountConfirmRequired;
    private boolean _has_amountConfirmRequired;
    private boolean _askCashBack;
    private boolean _has_askCashBack;
    private boolean _creditOnly;
    private boolean _has_creditOnly;
    private boolean _merchantID;
    private boolean _has_merchantID;
    private boolean _printMerchantReceipt;
    private boolean _has_printMerchantReceipt;
    /**
     * Starts at 1 while _has_amountUnit starts false, so on a fresh object getAmountUnit returns 1
     * and hasAmountUnit returns false. _cashbackAndGratuity below behaves the same way.
     */
    private int _amountUnit=1;
    private boolean _has_amountUnit;
    private int _cashbackAndGratuity=1;
    private boolean _has_cashbackAndGratuity;
    /**
     * Starts true, so getCustRecepitPrompt returns true until a setter stores false.
     * deleteCustRecepitPrompt lowers only the presence flag and leaves this value as it was.
     */
    private boolean _custRecepitPrompt=true;
    private boolean _has_custRecepitPrompt;
    private boolean _printDuplicateReceipt=false;
    private boolean _has_printDuplicateReceipt;
    private boolean _presetNoFlag=false;
    private boolean _has_presetNoFlag;

    //settings for configurable timeout for EPOS receipt option.
    private boolean _has_eposReceiptTimeOut;
    /**
     * Holds 0 until setEposReceiptTimeOut runs. Only hasEposReceiptTimeOut separates an explicit 0
     * from the untouched default.
     */
    private int _eposReceiptTimeOut;

    //settings for file dependent read receipt.
    private boolean _has_checkReadReceipt;
    /**
     * The read-receipt settings are three independent pairs: this file check flag, the file name
     * string and the port below. Setting one does not raise the presence flag of another.
     */
    private boolean _checkReadReceipt; 
    private boolean _has_readReceiptFile;
    private String _readReceiptFile ;   

    //settings for port dependent read receipt.
    private boolean _has_readReceiptPort;    
    /**
     * Backed by setReadReceiptPort and hasReadReceiptPort. deleteReceiptPort further down clears
     * _has_receiptPort, not the flag of this field.
     */
    private int _readReceiptPort;
    
     private boolean _has_ReadReceipt;    
    /**
     * Separate from _checkReadReceipt. Its presence flag is spelled _has_ReadReceipt and is only
     * touched by setReadReceipt and deleterReadReceipt.
     */
    private boolean _readReceipt;
    
     private boolean _optWaiterId;
    private boolean _has_optWaiterId;
    
     /**
      * Independent of _optWaiterId above, and each has its own presence flag, so setting one
      * leaves hasOptWaiterId or hasWaiterId for the other unchanged.
      */
     private boolean _waiterId ;
    private boolean _has_WaiterId;
   
    /**
     * Starts at 0 with _has_intraMessagePort false. getIntraMessagePort returns 0 both when never
     * set and after setIntraMessagePort(0); only hasIntraMessagePort tells the two apart.
     */
    private int _intraMessagePort=0;
    private boolean _has_intraMessagePort;
    private boolean _intraMessageFlag;
    private boolean _has_intraMessageFlag;
    // number of log files
    private int _numberOfLogFiles = 20;
    /**
     * getNumberOfLogFiles returns the default of 20 while this flag is still false. For example, a
     * fresh object reports 20 files but hasNumberOfLogFiles() is false.
     */
    private boolean _has_numberOfLogFiles;
    // remote table closing option
    private boolean _remoteTableClosure;
    private boolean _has_remoteTableClosure;
  // cash payment at table
    private boolean _cashAtTable;
   private boolean _has_cashAtTable;
    
    /**
     * Strings paired with presence flags, so hasComport and hasIp report whether a setter ran,
     * whatever string (null included) was stored.
     */
    private String _comport;
    private boolean _has_Comport;
    
    private String _ip;
    private boolean _has_ip;

    /**
     * Lowers only the presence flag. _allowSplit keeps its value, so after setAllowSplit(true)
     * then deleteAllowSplit(), hasAllowSplit() is false but getAllowSplit() still returns true. No
     * delete method in this class resets a value field.
     */
    public void deleteAllowSplit() {
        this._has_allowSplit= false;
    }
    
     public void deleteAllowEqualSplit() {
        this._has_allowEqualSplit = false;
    }

    /**
     * After this call getIntraMessagePort still returns the last stored port. Callers that check
     * only the getter will not see the deletion.
     */
    public void deleteIntraMessagePort() {
        this._has_intraMessagePort = false;
    }

    public void deleteAlwaysOnTop() {
        this._has_alwaysOnTop = false;
    }

    public void deleteAmountConfirmRequired() {
        // Only lowers the flag while YESEFTConfig.Canadaflag is set. When that flag is off, the
        // presence flag stays as it was.
        if(YESEFTConfig.Canadaflag){
        this._has_amountConfirmRequired = false;
        }
    }
    public void deleteAskCashBack(){
        // Only lowers the flag while YESEFTConfig.Canadaflag is set.
        if(YESEFTConfig.Canadaflag){
        this._has_askCashBack = false;
        }
    }

    /**
     * Only the presence flag changes, so a stored true stays readable through getAskGratuity.
     */
    public void deleteAskGratuity() {
        this._has_askGratuity= false;
    }

    public void deletePreConfigGratuity() {
        this._has_preConfigGratuity= false;
    }

    public void deleteGratuityOption1() {
        this._has_gratuityOption1= false;
    }

    public void deleteAutoUpgrade() {
        this._has_autoUpgrade= false;
    }

    public void deleteAvsDetailsMandatory() {
        this._has_avsDetailsMandatory= false;
    }

    public void deleteAvsRuleIndex() {
        this._has_avsRuleIndex= false;
    }

    /**
     * Runs only while YESEFTConfig.Hospitalityflag is false, the inverse of the Canadaflag gates.
     * With Hospitalityflag set, a presence flag raised earlier stays raised and cannot be cleared
     * here.
     */
    public void deleteCardNoHashValue() {
        if(!YESEFTConfig.Hospitalityflag){
        this._has_cardNoHashValue= false;
        }
    }

    public void deleteCheckCardTimeout() {
        this._has_checkCardTimeout= false;
    }

    public void deleteCheckUpgrade() {
        this._has_checkUpgrade= false;
    }

    public void deleteCombiReader() {
        this._has_combiReader= false;
    }

    public void deleteCreditOnly(){
        // Only lowers the flag while YESEFTConfig.Canadaflag is set.
        if(YESEFTConfig.Canadaflag){
        this._has_creditOnly = false;
     }
    }
    public void deleteDebug() {
        this._has_debug= false;
    }

    public void deleteDeleteTransAfterMin() {
        this._has_deleteTransAfterMin= false;
    }

    public void deleteDisableCancel() {
        this._has_disableCancel= false;
    }

    /**
     * The port number itself stays in _EVTPort. Only hasEVTPort changes to false.
     */
    public void deleteEVTPort() {
        this._has_EVTPort= false;
    }

    public void deleteEnvironment() {
        this._has_environment= false;
    }

    public void deleteExtendedDebug() {
        this._has_extendedDebug= false;
    }

    public void deleteExtendedPinMessage() {
        this._has_extendedPinMessage= false;
    }

    public void deleteFullScreen() {
        this._has_fullScreen= false;
    }

    public void deleteInstanceId() {
        this._has_instanceId= false;
    }

    public void deleteInterfaceMethod() {
        this._has_interfaceMethod= false;
    }

    public void deleteMessagePort() {
        this._has_messagePort= false;
    }

    /**
     * The counter stays in _nextReceiptNumber. Only hasNextReceiptNumber changes, so a later
     * setNextReceiptNumber simply overwrites the old number.
     */
    public void deleteNextReceiptNumber() {
        this._has_nextReceiptNumber= false;
    }

    public void deleteOPOSPrinterFlag() {
        this._has_OPOSPrinterFlag= false;
    }

    public void deletePINByPass() {
        this._has_PINByPass= false;
    }

    public void deletePinPadPort() {
        this._has_pinPadPort= false;
    }

    public void deletePort() {
        this._has_port= false;
    }

    public void deletePrintReceiptFlag() {
        this._has_printReceiptFlag= false;
    }

    public void deleteReceiptWidth() {
        this._has_receiptWidth= false;
    }

    public void deleteReferralMode() {
        this._has_referralMode= false;
    }

    public void deleteReferralWarning() {
        this._has_referralWarning= false;
    }

    public void deleteSendReceipt() {
        this._has_sendReceipt= false;
    }

    public void deleteShowConfirmTxnScreen() {
        this._has_showConfirmTxnScreen= false;
    }

    public void deleteTimeout() {
        this._has_timeout= false;
    }

    public void deleteTransactionResultMandatory() {
        this._has_transactionResultMandatory= false;
    }

    public void deleteUPTTerminal() {
        this._has_UPTTerminal= false;
    }

    /**
     * Uses the same Hospitalityflag gate as deleteCardNoHashValue, so in hospitality mode the
     * presence flag cannot be lowered.
     */
    public void deleteUSACreditDebit() {
        if(!YESEFTConfig.Hospitalityflag){
        this._has_USACreditDebit = false;
        }
    }
  /**
   * Gated on YESEFTConfig.USAflag. When it is off, the call has no effect and hasVx670printerFlag
   * keeps whatever value it had.
   */
  public void deleteVx670printerFlag() {
        if(YESEFTConfig.USAflag){
        this._has_Vx670printerFlag = false;
    }
  }

    public void deleteUseAvsRules() {
        this._has_useAvsRules= false;
    }

    public void deleteUsePropDir() {
        this._has_usePropDir= false;
    }

    public void deleteWindowsSize() {
        this._has_windowsSize= false;
    }

    public void deleteRemoteTableClosure() {
        this._has_remoteTableClosure= false;
    }

    public void deleteCashAtTable() {
        this._has_cashAtTable= false;
    }


    /**
     * Returns the stored value whether or not hasAllowSplit is true. Check hasAllowSplit first
     * when an unset setting must be told apart from false; the same holds for every primitive
     * getter here.
     */
    public boolean getAllowSplit() {
        return _allowSplit;
    }
    
  public boolean getAllowEqualSplit() {
        return _allowEqualSplit;
    }

    public int getIntraMessagePort() {
        return _intraMessagePort;
    }

    public boolean getAlwaysOnTop() {
        return _alwaysOnTop;
    }

    /**
     * Stays false unless setAmountConfirmRequired ran while Canadaflag was set, because the setter
     * stores nothing otherwise.
     */
    public boolean getAmountConfirmRequired() {
        return _amountConfirmRequired;
    }
    /**
     * Remains false unless setVx670printerFlag was called while YESEFTConfig.USAflag was set.
     */
    public boolean getVx670printerFlag(){
        return _Vx670printerFlag;
    }

    public boolean getAskCashBack() {
        return _askCashBack;
    }
    public boolean getAskGratuity() {
        return _askGratuity;
    }

    public boolean getPreConfigGratuity() {
        return _preConfigGratuity;
    }


    /**
     * Returns null until setGratuityOption1 runs, and keeps the last string after
     * deleteGratuityOption1.
     */
    public String getGratuityOption1() {
        return _gratuityOption1;
    }


    public boolean getAutoUpgrade() {
        return _autoUpgrade;
    }


    public boolean getAvsDetailsMandatory() {
        return _avsDetailsMandatory;
    }

    public int getAvsRuleIndex() {
        return _avsRuleIndex;
    }

    public String getBackGroundColor() {
        return _backGroundColor;
    }


    /**
     * Stays at its previous value, false on a fresh object, whenever setCardNoHashValue was called
     * in hospitality mode.
     */
    public boolean getCardNoHashValue() {
        return _cardNoHashValue;
    }


    public int getCheckCardTimeout() {
        return _checkCardTimeout;
    }

    public boolean getCheckUpgrade() {
        return _checkUpgrade;
    }

    public String getClassPath() {
        return _classPath;
    }
    public boolean getCombiReader() {
        return _combiReader;
    }

    /**
     * Returns "GB" until setCountry replaces it. setCountry(null) makes this return null, since no
     * default is restored.
     */
    public String getCountry() {
        return _country;
    }

    /**
     * Remains false unless setCreditOnly ran while Canadaflag was set.
     */
    public boolean getCreditOnly() {
        return _creditOnly;
    }

   public boolean getDebug() {
        return _debug;
    }

    public int getDeleteTransAfterMin() {
        return _deleteTransAfterMin;
    }

    public boolean getDisableCancel() {
        return _disableCancel;
    }

    public String getEVTHost() {
        return _EVTHost;
    }

    public int getEVTPort() {
        return _EVTPort;
    }

    public int getEnvironment() {
        return _environment;
    }

    public boolean getExtendedDebug() {
        return _extendedDebug;
    }

    public boolean getExtendedPinMessage() {
        return _extendedPinMessage;
    }

    public String getFontName() {
        return _fontName;
    }

    public boolean getFullScreen() {
        return _fullScreen;
    }

    public String getInputDir() {
        return _inputDir;
    }

    public int getInstanceId() {
        return _instanceId;
    }

    public String getInstanceName() {
        return _instanceName;
    }

    public int getInterfaceMethod() {
        return _interfaceMethod;
    }

    public String getLDN() {
        return _LDN;
    }

    /**
     * Returns "en" until setLanguage runs, and null after setLanguage(null).
     */
    public String getLanguage() {
        return _language;
    }

    public String getLeft() {
        return _left;
    }

    public String getLogoFile() {
        return _logoFile;
    }

    public int getMessagePort() {
        return _messagePort;
    }

    /**
     * Returns the stored number unchanged. Nothing in this class advances it, so callers move it
     * on with setNextReceiptNumber.
     */
    public int getNextReceiptNumber() {
        return _nextReceiptNumber;
    }

    public boolean getOPOSPrinterFlag() {
        return _OPOSPrinterFlag;
    }

    public String getOutputDir() {
        return _outputDir;
    }

    public boolean getPINByPass() {
        return _PINByPass;
    }

    public int getPinPadPort() {
        return _pinPadPort;
    }

    public int getPort() {
        return _port;
    }

    public boolean getPrintReceiptFlag() {
        return _printReceiptFlag;
    }

    public String getPrinter(){
        return _printer;
    }

    public String getPropertiesDir() {
        return _propertiesDir;
    }

    public String getReceiptDir() {
        return _receiptDir;
    }

    public int getReceiptPort() {
        return _receiptPort;
    }

   public int getReceiptWidth() {
        return _receiptWidth;
    }

    public int getReferralMode() {
        return _referralMode;
    }

    public boolean getReferralWarning() {
        return _referralWarning;
    }

    public boolean getSendReceipt() {
        return _sendReceipt;
    }

    public boolean getShowConfirmTxnScreen() {
        return _showConfirmTxnScreen;
    }

    public int getTimeout() {
        return _timeout;
    }

    public String getTop() {
        return _top;
    }

    public boolean getTransactionResultMandatory() {
        return _transactionResultMandatory;
    }
    public boolean getUPTTerminal(){
        return _UPTTerminal;
    }

   /**
    * Stays at its prior value whenever setUSACreditDebit was called while Hospitalityflag was set.
    */
   public boolean getUSACreditDebit() {
        return _USACreditDebit;
    }

    public boolean getUseAvsRules() {
        return _useAvsRules;
    }

    public boolean getUsePropDir() {
        return _usePropDir;
    }

    public String getWatermark() {
        return _watermark;
    }

    public int getWindowsSize() {
        return _windowsSize;
    }

    public boolean getRemoteTableClosure() {
        return _remoteTableClosure;
    }

     public boolean getCashAtTable() {
        return _cashAtTable;
    }

    /**
     * Can only be true if setVx670printerFlag ran while USAflag was set.
     */
    public boolean hasVx670printerFlag() {
        return _has_Vx670printerFlag;
    }


     public boolean hasAllowSplit() {
        return _has_allowSplit;
    }
     public boolean hasAllowEqualSplit() {
        return _has_allowEqualSplit;
    }


    public boolean hasIntraMessagePort() {
        return _has_intraMessagePort;
    }

    public boolean hasAlwaysOnTop() {
        return _has_alwaysOnTop;
    }

    /**
     * Becomes true only through setAmountConfirmRequired under Canadaflag, and can be lowered only
     * while Canadaflag is still set.
     */
    public boolean hasAmountConfirmRequired() {
        return _has_amountConfirmRequired;
    }

    public boolean hasAskCashBack(){
        return _has_askCashBack;
    }
    public boolean hasAskGratuity() {
        return this._has_askGratuity;
    }

    public boolean hasPreConfigGratuity() {
        return this._has_preConfigGratuity;
    }


    public boolean hasGratuityOption1() {
        return this._has_gratuityOption1;
    }


    public boolean hasAutoUpgrade() {
        return this._has_autoUpgrade;
    }

    public boolean hasAvsDetailsMandatory() {
        return this._has_avsDetailsMandatory;
    }

    public boolean hasAvsRuleIndex() {
        return this._has_avsRuleIndex;
    }

    /**
     * Tracks setCardNoHashValue calls made outside hospitality mode. In hospitality mode neither
     * the setter nor the delete method changes it.
     */
    public boolean hasCardNoHashValue() {
        return this._has_cardNoHashValue;
    }


    public boolean hasCheckCardTimeout() {
        return this._has_checkCardTimeout;
    }

    public boolean hasCheckUpgrade() {
        return this._has_checkUpgrade;
    }

    public boolean hasCombiReader() {
        return this._has_combiReader;
    }
    
    public boolean hasCreditOnly(){
        return _has_creditOnly;
    }
    public boolean hasDebug() {
        return this._has_debug;
    }

    public boolean hasDeleteTransAfterMin() {
        return this._has_deleteTransAfterMin;
    }

    public boolean hasDisableCancel() {
        return this._has_disableCancel;
    }

    public boolean hasEVTPort() {
        return this._has_EVTPort;
    }

    public boolean hasEnvironment() {
        return this._has_environment;
    }

    public boolean hasExtendedDebug() {
        return this._has_extendedDebug;
    }

    public boolean hasExtendedPinMessage() {
        return this._has_extendedPinMessage;
    }

    public boolean hasFullScreen() {
        return this._has_fullScreen;
    }

    public boolean hasInstanceId() {
        return this._has_instanceId;
    }

    public boolean hasInterfaceMethod() {
        return this._has_interfaceMethod;
    }

    public boolean hasMessagePort() {
        return this._has_messagePort;
    }

    public boolean hasNextReceiptNumber() {
        return this._has_nextReceiptNumber;
    }

    public boolean hasOPOSPrinterFlag() {
        return this._has_OPOSPrinterFlag;
    }

    public boolean hasPINByPass() {
        return this._has_PINByPass;
    }

    public boolean hasPinPadPort() {
        return this._has_pinPadPort;
    }

    public boolean hasPort() {
        return this._has_port;
    }

    public boolean hasPrintReceiptFlag() {
        return this._has_printReceiptFlag;
    }

    /**
     * Lowered by deleteReceiptPort, which sits further down beside the read-receipt port
     * accessors.
     */
    public boolean hasReceiptPort() {
        return this._has_receiptPort;
    }

    public boolean hasReceiptWidth() {
        return this._has_receiptWidth;
    }

    public boolean hasReferralMode() {
        return this._has_referralMode;
    }

    public boolean hasReferralWarning() {
        return this._has_referralWarning;
    }

    public boolean hasSendReceipt() {
        return this._has_sendReceipt;
    }

    public boolean hasShowConfirmTxnScreen() {
        return this._has_showConfirmTxnScreen;
    }

    public boolean hasTimeout() {
        return this._has_timeout;
    }

    public boolean hasTransactionResultMandatory() {
        return this._has_transactionResultMandatory;
    }

    public boolean hasUPTTerminal(){
        return _has_UPTTerminal;
    }

   public boolean hasUSACreditDebit() {
        return this._has_USACreditDebit;
    }

    public boolean hasUseAvsRules() {
        return this._has_useAvsRules;
    }

    public boolean hasUsePropDir() {
        return this._has_usePropDir;
    }

    public boolean hasWindowsSize() {
        return this._has_windowsSize;
    }

    public boolean hasRemoteTableClosure() {
        return this._has_remoteTableClosure;
    }

     public boolean hasCashAtTable() {
        return this._has_cashAtTable;
    }


 /**
  * Runs validate and turns a Castor ValidationException into false. Any unchecked exception thrown
  * during validation still reaches the caller.
  */
 public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }


    /**
     * Hands this object to Castor's static Marshaller, which writes it as XML to the given writer.
     * Both Castor exceptions reach the caller unchanged.
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }
    
    
    /**
     * Same conversion as the Writer overload, but Castor sends SAX events to the handler instead
     * of text, so the result can feed another XML consumer. IOException is declared here as well.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }
    
     /**
      * Stores the value and raises its presence flag only when YESEFTConfig.USAflag is set.
      * Otherwise the call is dropped and any earlier value is left as it was.
      */
     public void setVx670printerFlag(boolean Vx670printerFlag) {
        if(YESEFTConfig.USAflag){
        this._Vx670printerFlag = Vx670printerFlag;
        this._has_Vx670printerFlag = true;
     }
    }
    
    /**
     * Sets the value and marks it present in one step. Calling it again just overwrites the value,
     * and the flag stays true.
     */
    public void setAllowSplit(boolean allowSplit) {
        this._allowSplit = allowSplit;
        this._has_allowSplit= true;
    }
    
    public void setAllowEqualSplit(boolean allowEqualSplit) {
        this._allowEqualSplit = allowEqualSplit;
        this._has_allowEqualSplit= true;
   }
    

    /**
     * Stores any int as given, including 0 or negatives, and marks the port as present.
     */
    public void setIntraMessagePort(int intraMesagePort) {
        this._intraMessagePort = intraMesagePort;
        this._has_intraMessagePort = true;

    }

    public void setAlwaysOnTop(boolean alwaysOnTop) {
        this._alwaysOnTop = alwaysOnTop;
        this._has_alwaysOnTop = true;
    }

    public void setAmountConfirmRequired(boolean amountConfirmRequired) {
        // Ignored unless YESEFTConfig.Canadaflag is set. The value and its presence flag then keep
        // their defaults (false/false), so callers cannot turn this on when the flag is off.
        if(YESEFTConfig.Canadaflag){
        this._amountConfirmRequired = amountConfirmRequired;
        this._has_amountConfirmRequired = true;
        }
    }
    public void setAskCashBack(boolean askCashBack){
         // Same gate as setAmountConfirmRequired: nothing is stored unless YESEFTConfig.Canadaflag
         // is set.
         if(YESEFTConfig.Canadaflag){
        this._askCashBack = askCashBack;
        this._has_askCashBack = true;
        }
    }
    public void setAskGratuity(boolean askGratuity) {
        this._askGratuity = askGratuity;
        this._has_askGratuity= true;
    }

    public void setPreConfigGratuity(boolean preConfigGratuity) {
        this._preConfigGratuity = preConfigGratuity;
        this._has_preConfigGratuity= true;
    }
   public void setGratuityOption1(String gratuityOption1) {
        this._gratuityOption1 = gratuityOption1;
        this._has_gratuityOption1= true;
    }


    public void setAutoUpgrade(boolean autoUpgrade) {
        this._autoUpgrade = autoUpgrade;
        this._has_autoUpgrade= true;
    }

   public void setAvsDetailsMandatory(boolean avsDetailsMandatory) {
        this._avsDetailsMandatory = avsDetailsMandatory;
        this._has_avsDetailsMandatory= true;
    }

    public void setAvsRuleIndex(int avsRuleIndex) {
        this._avsRuleIndex = avsRuleIndex;
        this._has_avsRuleIndex= true;
    }

    public void setBackGroundColor(String backGroundColor) {
        this._backGroundColor = backGroundColor;
    }

    /**
     * Skipped entirely when YESEFTConfig.Hospitalityflag is set, so in that mode both the value
     * and hasCardNoHashValue keep their prior state. That also covers values arriving from
     * unmarshal.
     */
    public void setCardNoHashValue(boolean cardNoHashValue) {
        if(!YESEFTConfig.Hospitalityflag){
        this._cardNoHashValue = cardNoHashValue;
        this._has_cardNoHashValue= true;
        }
    }

    public void setCheckCardTimeout(int checkCardTimeout) {
        this._checkCardTimeout = checkCardTimeout;
        this._has_checkCardTimeout= true;
    }

    public void setCheckUpgrade(boolean checkUpgrade) {
        this._checkUpgrade = checkUpgrade;
        this._has_checkUpgrade= true;
    }


    public void setClassPath(String classPath) {
        this._classPath = classPath;
    }

    public void setCombiReader(boolean combiReader) {
        this._combiReader = combiReader;
        this._has_combiReader= true;
    }

   public void setCountry(String country) {
        this._country = country;
    }
    
    public void setCreditOnly(boolean creditOnly){
        // Gated on YESEFTConfig.Canadaflag like the other credit/cash-back settings. When the flag
        // is off, hasCreditOnly() stays false.
        if(YESEFTConfig.Canadaflag){
        this._creditOnly = creditOnly;
        this._has_creditOnly = true;
        }
    }

    public void setDebug(boolean debug) {
        this._debug = debug;
        this._has_debug= true;
   }

    public void setDeleteTransAfterMin(int deleteTransAfterMin) {
        this._deleteTransAfterMin = deleteTransAfterMin;
        this._has_deleteTransAfterMin= true;
    }

    public void setDisableCancel(boolean disableCancel) {
        this._disableCancel = disableCancel;
        this._has_disableCancel= true;
    }

    public void setEVTHost(String EVTHost) {
        this._EVTHost = EVTHost;
    }

     /**
      * Any int is stored as given; hasEVTPort becomes true even for 0.
      */
     public void setEVTPort(int EVTPort) {
        this._EVTPort = EVTPort;
        this._has_EVTPort= true;
    }

    public void setEnvironment(int environment) {
        this._environment = environment;
        this._has_environment= true;
    }

    public void setExtendedDebug(boolean extendedDebug) {
        this._extendedDebug = extendedDebug;
        this._has_extendedDebug= true;

    }

    public void setExtendedPinMessage(boolean extendedPinMessage) {
        this._extendedPinMessage = extendedPinMessage;
        this._has_extendedPinMessage= true;
    }

    public void setFontName(String fontName) {
        this._fontName = fontName;
    }

    public void setFullScreen(boolean fullScreen) {
        this._fullScreen = fullScreen;
        this._has_fullScreen= true;
    }

   public void setInputDir(String inputDir) {
        this._inputDir = inputDir;
    }

    /**
     * Stores the id and raises _has_instanceId, a flag declared away from the id field among the
     * printer fields.
     */
    public void setInstanceId(int instanceId) {
        this._instanceId = instanceId;
        this._has_instanceId= true;
    }

    public void setInstanceName(String instanceName) {
        this._instanceName = instanceName;
    }

    public void setInterfaceMethod(int interfaceMethod) {
        this._interfaceMethod = interfaceMethod;
        this._has_interfaceMethod= true;
    }

    public void setLDN(String LDN) {
        this._LDN = LDN;
    }

    public void setLanguage(String language) {
        this._language = language;
    }

    public void setLeft(String left) {
        this._left = left;
    }

    public void setLogoFile(String logoFile) {
        this._logoFile = logoFile;
    }

    public void setMessagePort(int messagePort) {
        this._messagePort = messagePort;
        this._has_messagePort= true;
    }

      /**
       * Overwrites the counter outright. For example, setNextReceiptNumber(41) makes
       * getNextReceiptNumber() return 41 and hasNextReceiptNumber() return true.
       */
      public void setNextReceiptNumber(int nextReceiptNumber) {
        this._nextReceiptNumber = nextReceiptNumber;
        this._has_nextReceiptNumber= true;
        }

    public void setOPOSPrinterFlag(boolean OPOSPrinterFlag) {
        this._OPOSPrinterFlag = OPOSPrinterFlag;
        this._has_OPOSPrinterFlag= true;
    }

   public void setOutputDir(String outputDir) {
        this._outputDir = outputDir;
    }

   public void setPINByPass(boolean PINByPass) {
        this._PINByPass = PINByPass;
        this._has_PINByPass= true;
    }
   public void setPinPadPort(int pinPadPort) {
        this._pinPadPort = pinPadPort;
        this._has_pinPadPort= true;
    }

    public void setPort(int port) {
        this._port = port;
        this._has_port= true;
    }

    public void setPrintReceiptFlag(boolean printReceiptFlag) {
        this._printReceiptFlag = printReceiptFlag;
        this._has_printReceiptFlag= true;
    }

    public void setPrinter(String printer) {
        this._printer = printer;
    }

    public void setPropertiesDir(String propertiesDir) {
        this._propertiesDir = propertiesDir;
    }
    public void setReceiptDir(String receiptDir) {
        this._receiptDir = receiptDir;
    }

    /**
     * The only setter for _has_receiptPort. Its matching delete method is deleteReceiptPort
     * further down.
     */
    public void setReceiptPort(int receiptPort) {
        this._receiptPort = receiptPort;
        this._has_receiptPort= true;
    }

      public void setReceiptWidth(int receiptWidth) {
        this._receiptWidth = receiptWidth;
        this._has_receiptWidth= true;
    }


    public void setReferralMode(int referralMode) {
        this._referralMode = referralMode;
        this._has_referralMode= true;
    }

    public void setReferralWarning(boolean referralWarning) {
        this._referralWarning = referralWarning;
        this._has_referralWarning= true;
    }

    public void setSendReceipt(boolean sendReceipt) {
        this._sendReceipt = sendReceipt;
        this._has_sendReceipt= true;
    }

    public void setShowConfirmTxnScreen(boolean showConfirmTxnScreen) {
        this._showConfirmTxnScreen = showConfirmTxnScreen;
        this._has_showConfirmTxnScreen= true;
    }

    public void setTimeout(int timeout) {
        this._timeout = timeout;
        this._has_timeout= true;
    }

    public void setTop(String top) {
        this._top = top;
    }

    public void setTransactionResultMandatory(boolean transactionResultMandatory) {
        this._transactionResultMandatory = transactionResultMandatory;
        this._has_transactionResultMandatory= true;
    }
    
    public void setUPTTerminal(boolean UPTTerminal){
        this._UPTTerminal = UPTTerminal;
        this._has_UPTTerminal = true;
    }
    /**
     * Shares the Hospitalityflag gate with setCardNoHashValue. In hospitality mode the value and
     * hasUSACreditDebit do not change.
     */
    public void setUSACreditDebit(boolean USACreditDebit) {
        if(!YESEFTConfig.Hospitalityflag){
        this._USACreditDebit = USACreditDebit;
        this._has_USACreditDebit= true;
        }
    }

    public void setUseAvsRules(boolean useAvsRules) {
        this._useAvsRules = useAvsRules;
        this._has_useAvsRules= true;
    }

    public void setUsePropDir(boolean usePropDir) {
        this._usePropDir = usePropDir;
        this._has_usePropDir= true;
    }


    public void setWatermark(String watermark) {
        this._watermark = watermark;
    }


    public void setWindowsSize(int windowsSize) {
        this._windowsSize = windowsSize;
        this._has_windowsSize= true;
    }

    /**
     * Follows the same value and presence rule as the other boolean settings: hasMerchantID stays
     * true until deleteMerchantID runs.
     */
    public void setMerchantID(boolean merchantID) {
        this._merchantID = merchantID;
        this._has_merchantID = true;
    }
    public boolean getMerchantID() {
        return _merchantID;
    }
    
    public boolean hasMerchantID(){
        return _has_merchantID;
    }

    public void deleteMerchantID(){
        this._has_merchantID = false;
    }
    
    /**
     * getPrintMerchantReceipt keeps returning this value after deletePrintMerchantReceipt, which
     * lowers only the presence flag.
     */
    public void setPrintMerchantReceipt(boolean printMerchantReceipt){
        this._printMerchantReceipt= printMerchantReceipt;
        this._has_printMerchantReceipt = true;
    }
    public boolean getPrintMerchantReceipt(){
        return _printMerchantReceipt;
    }
    public boolean hasPrintMerchantReceipt(){
        return _has_printMerchantReceipt;
    }
    public void deletePrintMerchantReceipt(){
        this._has_printMerchantReceipt = false;
    }
    
    /**
     * Builds a new instance from XML read from the reader. Castor fills fields through the
     * setters, so gated setters (Canadaflag, Hospitalityflag, USAflag) also drop values read from
     * XML when their flag does not allow them.
     */
    public static InstanceConfiguration unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because Castor is asked for InstanceConfiguration.class. Settings absent
        // from the XML keep their field defaults, such as "en", "GB", 1 and 20.
        return (InstanceConfiguration) org.exolab.castor.xml.Unmarshaller.unmarshal(InstanceConfiguration.class, reader);
    }

    /**
     * Creates a new Castor Validator on each call and checks this object. It returns normally when
     * the object passes and throws ValidationException otherwise, which isValid relies on.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException 
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

    boolean hasTop() {
        boolean _top=true;
        return _top;
    }

   void deleteTop() {
    }

    boolean hasLeft() {
        boolean _left=true;
        return _left;
    }

    void deleteLeft() {
        throw new UnsupportedOperationException("Not yet implemented");
    }
    
    /**
     * After this call getAmountUnit still returns the last stored unit, or 1 if none was ever set.
     */
    public void deleteAmountUnit() {
        this._has_amountUnit = false;
    }
    public void deleteCashbackAndGratuity() {
        this._has_cashbackAndGratuity = false;
    }
    public int getAmountUnit() {
        return _amountUnit;
    }
   public int getCashbackAndGratuity() {
        return _cashbackAndGratuity;
    }
   public boolean hasAmountUnit() {
        return _has_amountUnit;
    }
    public boolean hasCashbackAndGratuity() {
        return _has_cashbackAndGratuity;
    }
    /**
     * Replaces the default of 1. For example, setAmountUnit(100) makes getAmountUnit() return 100
     * and hasAmountUnit() return true.
     */
    public void setAmountUnit(int amountUnit) {
        this._amountUnit= amountUnit;
        this._has_amountUnit = true;
    }
    /**
     * Replaces the default of 1 and marks the setting present. The int is stored without any check
     * on its range.
     */
    public void setCashbackAndGratuity(int cashbackAndGratuity) {
        this._cashbackAndGratuity = cashbackAndGratuity;
        this._has_cashbackAndGratuity = true;
    }

    /**
     * The argument goes to _intraMessageFlag and its presence flag only. The merchant-receipt
     * fields are not touched.
     */
    public void setIntraMessageFlag(boolean printMerchantReceipt){
        this._intraMessageFlag= printMerchantReceipt;
        this._has_intraMessageFlag = true;
    }
    public boolean getIntraMessageFlag(){
        return _intraMessageFlag;
    }
    public boolean hasIntraMessageFlag(){
        return _has_intraMessageFlag;
    }
    public void deleteIntraMessageFlag(){
        this._has_intraMessageFlag = false;
    }

     /**
      * Leaves _custRecepitPrompt as it was, so getCustRecepitPrompt may still return true, the
      * field default.
      */
     public void deleteCustRecepitPrompt() {
        this._has_custRecepitPrompt = false;
    }
    public boolean getCustRecepitPrompt() {
        return _custRecepitPrompt;
    }
   public boolean hasCustRecepitPrompt() {
        return _has_custRecepitPrompt;
    }
    public void setCustRecepitPrompt(boolean custRecepitPrompt) {
        this._custRecepitPrompt= custRecepitPrompt;
        this._has_custRecepitPrompt= true;
    }
     public void deletePrintDuplicateReceipt() {
        this._has_printDuplicateReceipt = false;
    }
    public boolean getPrintDuplicateReceipt() {
        return _printDuplicateReceipt;
    }
   public boolean hasPrintDuplicateReceipt() {
        return _has_printDuplicateReceipt;
    }
    /**
     * The field default is false, so hasPrintDuplicateReceipt is the only way to see whether false
     * was chosen explicitly.
     */
    public void setPrintDuplicateReceipt(boolean printDuplicateReceipt) {
        this._printDuplicateReceipt= printDuplicateReceipt;
        this._has_printDuplicateReceipt= true;
    }
     public void deletePresetNoFlag() {
        this._has_presetNoFlag = false;
    }
    public boolean getPresetNoFlag() {
        return _presetNoFlag;
    }
   public boolean hasPresetNoFlag() {
        return _has_presetNoFlag;
    }
    /**
     * getPresetNoFlag reads false both before this runs and after setPresetNoFlag(false).
     * hasPresetNoFlag separates the two cases.
     */
    public void setPresetNoFlag(boolean presetNoFlag) {
        this._presetNoFlag= presetNoFlag;
        this._has_presetNoFlag= true;
    }

    /**
     * Stores the timeout as given and marks it present. deleteEposReceiptTimeout lowers the flag
     * but keeps the number.
     */
    public void setEposReceiptTimeOut(int eposReceiptTimeOut) {
        this._eposReceiptTimeOut= eposReceiptTimeOut;
        this._has_eposReceiptTimeOut= true;
    }

    public int getEposReceiptTimeOut() {
        return _eposReceiptTimeOut;
    }

    public boolean hasEposReceiptTimeOut() {
        return _has_eposReceiptTimeOut;
    }
    public void deleteEposReceiptTimeout() {
        this._has_eposReceiptTimeOut = false;
    }

     /**
      * Independent of setReadReceipt: this raises _has_checkReadReceipt only, and
      * deletecheckReadReceipt is the matching delete.
      */
     public void setCheckReadReceipt(boolean checkReadReceipt) {
        this._checkReadReceipt = checkReadReceipt;
        this._has_checkReadReceipt= true;
    }

    public boolean hasCheckReadReceipt() {
        return _has_checkReadReceipt;
    }
    public boolean getCheckReadReceipt() {
        return _checkReadReceipt;
    }
    public void deletecheckReadReceipt() {
        this._has_checkReadReceipt = false;
    }
     /**
      * Raises the presence flag even for null, so hasReadReceiptFile can be true while
      * getReadReceiptFile returns null.
      */
     public void setReadReceiptFile(String readReceiptFile) {
        this._readReceiptFile = readReceiptFile;
        this._has_readReceiptFile= true;
    }

    public String getReadReceiptFile() {
        return _readReceiptFile;
    }

    public boolean hasReadReceiptFile() {
        return _has_readReceiptFile;
    }
    public void deleterReadReceiptFile() {
        this._has_readReceiptFile = false;
    }

    /**
     * The matching presence flag is _has_readReceiptPort. deleteReceiptPort below does not lower
     * it.
     */
    public void setReadReceiptPort(int readReceiptPort) {
        this._readReceiptPort= readReceiptPort;
        this._has_readReceiptPort= true;
    }
    public int getReadReceiptPort() {
        return _readReceiptPort;
    }

    public boolean hasReadReceiptPort() {
        return _has_readReceiptPort;
    }
    /**
     * Clears _has_receiptPort, the flag set by setReceiptPort, not the flag of _readReceiptPort.
     * hasReadReceiptPort is unaffected by this call.
     */
    public void deleteReceiptPort() {
        this._has_receiptPort = false;
    }
    
     /**
      * Raises _has_ReadReceipt, which is separate from _has_checkReadReceipt, so
      * hasCheckReadReceipt does not change.
      */
     public void setReadReceipt(boolean readReceipt) {
        this._readReceipt = readReceipt;
        this._has_ReadReceipt= true;
    }

    public boolean getReadReceipt() {
        return _readReceipt;
    }
    public boolean hasReadReceipt() {
        return _has_ReadReceipt;
    }
    /**
     * Lowers only _has_ReadReceipt; getReadReceipt still returns the last stored value.
     */
    public void deleterReadReceipt() {
        this._has_ReadReceipt = false;
    }
    // number of log files kept
    public void deleteNumberOfLogFiles() 
    {
        this._has_numberOfLogFiles = false;
    }

    public int getNumberOfLogFiles()
    {
        return _numberOfLogFiles;
    }

    public boolean hasNumberOfLogFiles() 
    {
        return _has_numberOfLogFiles;
    }

    /**
     * Replaces the default of 20. For example, setNumberOfLogFiles(5) makes getNumberOfLogFiles()
     * return 5 and hasNumberOfLogFiles() return true; a later delete keeps 5.
     */
    public void  setNumberOfLogFiles(int numberOfLogFiles)
    {
        this._numberOfLogFiles = numberOfLogFiles;
        this._has_numberOfLogFiles = true;
    }

     /**
      * Marks the setting present even for false. deleteRemoteTableClosure later lowers only that
      * presence flag.
      */
     public void  setRemoteTableClosure(boolean remoteTableClosure)
    {
        this._remoteTableClosure  = remoteTableClosure;
        this._has_remoteTableClosure= true;
    }

     /**
      * Follows the same pattern as setRemoteTableClosure, with its own pair of fields.
      */
     public void  setCashAtTable(boolean cashAtTable)
    {
        this._cashAtTable = cashAtTable;
        this._has_cashAtTable = true;
    }

      public boolean getOptWaiterId() {
        return _optWaiterId;
    }

   /**
    * Touches only the _optWaiterId pair. setWaiterId below has its own value and flag.
    */
   public void setOptWaiterId(boolean optWaiterId) {
        this._optWaiterId = optWaiterId;
        this._has_optWaiterId = true;
    }
    public boolean hasOptWaiterId() {
        return _has_optWaiterId;
    }
    public void deleteOptWaiterId() {
        this._has_optWaiterId = false;
    }
   public boolean getWaiterId() {
        return _waiterId;
    }

     /**
      * Raises _has_WaiterId, which is unrelated to _has_optWaiterId.
      */
     public void setWaiterId(boolean waiterId) {
        this._waiterId = waiterId;
        this._has_WaiterId= true;
    }
    public boolean hasWaiterId() {
        return _has_WaiterId;
    }
    public void deleteWaiterId() {
        this._has_WaiterId= false;
    }

    /**
     * Lowers hasComport but leaves the port string, so getComport still returns it.
     */
    public void deleteComport() {
        this._has_Comport= false;
    }

    public boolean hasComport() {
        return _has_Comport;
    }
    
    public String getComport() {
        return _comport;
    }

    /**
     * Raises the presence flag even when comport is null.
     */
    public void setComport(String comport) {
        this._comport = comport;
        this._has_Comport = true;
    }

    public boolean hasIp() {
        return _has_ip;
    }

    public String getIp() {
        return _ip;
    }

    /**
     * Raises _has_ip whatever string is passed, null included, so hasIp is true from the first
     * call onward.
     */
    public void setIp(String ip) {
        this._ip = ip;
        this._has_ip = true;
    }

  
}

package config;

/**
 * Class JVTConfiguration.
 */
public class JVTConfiguration implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -
	// --------------------------/

	/**
	 * Field _classPath.
	 */
	private java.lang.String _classPath;

	/**
	 * Field _baseDir.
	 */
	private java.lang.String _baseDir;

	/**
	 * Field _printReceiptFlag.
	 */
	private boolean _printReceiptFlag;

	/**
	 * keeps track of state for field: _printReceiptFlag
	 */
	private boolean _has_printReceiptFlag;

	/**
	 * Field _EVTPort.
	 */
	private int _EVTPort;

	/**
	 * keeps track of state for field: _EVTPort
	 */
	private boolean _has_EVTPort;

	/**
	 * Field _deleteTransAfterMin.
	 */
	private int _deleteTransAfterMin;

	/**
	 * keeps track of state for field: _deleteTransAfterMin
	 */
	private boolean _has_deleteTransAfterMin;

	/**
	 * Field _EVTHost.
	 */
	private java.lang.String _EVTHost;

	/**
	 * Field _instanceConfigurationList.
	 */
	private config.InstanceConfigurationList _instanceConfigurationList;

	// ----------------/
	// - Constructors -
	// ----------------/

	public JVTConfiguration() {
		// Every field keeps its Java default until set: null for strings and the list, 0 for ints,
		// false for the flag.
		super();
	} // -- config.JVTConfiguration()

	// -----------/
	// - Methods -
	// -----------/
	/**
	 * Method deleteDeleteTransAfterMin.
	 */
	public void deleteDeleteTransAfterMin() {
		// Only the presence flag is cleared. The stored value stays and getDeleteTransAfterMin
		// still returns it.
		this._has_deleteTransAfterMin = false;
	} // -- void deleteDeleteTransAfterMin()

	/**
	 * Method deleteEVTPort.
	 */
	public void deleteEVTPort() {
		// Only the presence flag is cleared. getEVTPort keeps returning the last value set.
		this._has_EVTPort = false;
	} // -- void deleteEVTPort()

	/**
	 * Returns the value of field 'baseDir'.
	 * 
	 * @return the value of field 'BaseDir'.
	 */
	public java.lang.String getBaseDir() {
		return this._baseDir;
	} // -- java.lang.String getBaseDir()

	/**
	 * Returns the value of field 'classPath'.
	 * 
	 * @return the value of field 'ClassPath'.
	 */
	public java.lang.String getClassPath() {
		return this._classPath;
	} // -- java.lang.String getClassPath()

	/**
	 * Returns the value of field 'deleteTransAfterMin'.
	 * 
	 * @return the value of field 'DeleteTransAfterMin'.
	 */
	public int getDeleteTransAfterMin() {
		// This returns 0 when the value was never set, so use hasDeleteTransAfterMin to tell an
		// unset value from a real 0.
		return this._deleteTransAfterMin;
	} // -- int getDeleteTransAfterMin()

	/**
	 * Returns the value of field 'EVTHost'.
	 * 
	 * @return the value of field 'EVTHost'.
	 */
	public java.lang.String getEVTHost() {
		return this._EVTHost;
	} // -- java.lang.String getEVTHost()

	/**
	 * Returns the value of field 'EVTPort'.
	 * 
	 * @return the value of field 'EVTPort'.
	 */
	public int getEVTPort() {
		// This returns 0 when unset, so use hasEVTPort to tell an unset port from port 0.
		return this._EVTPort;
	} // -- int getEVTPort()

	/**
	 * Returns the value of field 'instanceConfigurationList'.
	 * 
	 * @return the value of field 'InstanceConfigurationList'.
	 */
	public config.InstanceConfigurationList getInstanceConfigurationList() {
		// This may be null, because the constructor does not create a list.
		return this._instanceConfigurationList;
	} // -- config.InstanceConfigurationList getInstanceConfigurationList()

	/**
	 * Returns the value of field 'printReceiptFlag'.
	 * 
	 * @return the value of field 'PrintReceiptFlag'.
	 */
	public boolean getPrintReceiptFlag() {
		// This returns false when unset, so use hasPrintReceiptFlag to tell unset from an explicit
		// false.
		return this._printReceiptFlag;
	} // -- boolean getPrintReceiptFlag()

	/**
	 * Method hasDeleteTransAfterMin.
	 * 
	 * @return true if at least one DeleteTransAfterMin has been
	 * added
	 */
	public boolean hasDeleteTransAfterMin() {
		return this._has_deleteTransAfterMin;
	} // -- boolean hasDeleteTransAfterMin()

	/**
	 * Method hasEVTPort.
	 * 
	 * @return true if at least one EVTPort has been added
	 */
	public boolean hasEVTPort() {
		return this._has_EVTPort;
	} // -- boolean hasEVTPort()

	/**
	 * Method hasPrintReceiptFlag.
	 * 
	 * @return true if at least one PrintReceiptFlag has been added
	 */
	public boolean hasPrintReceiptFlag() {
		return this._has_printReceiptFlag;
	} // -- boolean hasPrintReceiptFlag()

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Any schema violation is reported as false, and the exception detail is dropped.
			this.validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid()

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer)

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
			org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler)

	/**
	 * Sets the value of field 'baseDir'.
	 * 
	 * @param baseDir the value of field 'baseDir'.
	 */
	public void setBaseDir(final java.lang.String baseDir) {
		this._baseDir = baseDir;
	} // -- void setBaseDir(java.lang.String)

	/**
	 * Sets the value of field 'classPath'.
	 * 
	 * @param classPath the value of field 'classPath'.
	 */
	public void setClassPath(final java.lang.String classPath) {
		this._classPath = classPath;
	} // -- void setClassPath(java.lang.String)

	/**
	 * Sets the value of field 'deleteTransAfterMin'.
	 * 
	 * @param deleteTransAfterMin the value of field
	 * 'deleteTransAfterMin'.
	 */
	public void setDeleteTransAfterMin(final int deleteTransAfterMin) {
		this._deleteTransAfterMin = deleteTransAfterMin;
		// Setting any value, including 0, marks the field as present.
		this._has_deleteTransAfterMin = true;
	} // -- void setDeleteTransAfterMin(int)

	/**
	 * Sets the value of field 'EVTHost'.
	 * 
	 * @param EVTHost the value of field 'EVTHost'.
	 */
	public void setEVTHost(final java.lang.String EVTHost) {
		this._EVTHost = EVTHost;
	} // -- void setEVTHost(java.lang.String)

	/**
	 * Sets the value of field 'EVTPort'.
	 * 
	 * @param EVTPort the value of field 'EVTPort'.
	 */
	public void setEVTPort(final int EVTPort) {
		this._EVTPort = EVTPort;
		// Setting any value, including 0, marks the port as present.
		this._has_EVTPort = true;
	} // -- void setEVTPort(int)

	/**
	 * Sets the value of field 'instanceConfigurationList'.
	 * 
	 * @param instanceConfigurationList the value of field
	 * 'instanceConfigurationList'.
	 */
	public void setInstanceConfigurationList(final config.InstanceConfigurationList instanceConfigurationList) {
		// The given list is stored by reference, so later changes to it show through this object.
		this._instanceConfigurationList = instanceConfigurationList;
	} // -- void setInstanceConfigurationList(config.InstanceConfigurationList)

	/**
	 * Sets the value of field 'printReceiptFlag'.
	 * 
	 * @param printReceiptFlag the value of field 'printReceiptFlag'.
	 */
	public void setPrintReceiptFlag(final boolean printReceiptFlag) {
		this._printReceiptFlag = printReceiptFlag;
		// Setting false still marks the flag as present, unlike a never-set flag.
		this._has_printReceiptFlag = true;
	} // -- void setPrintReceiptFlag(boolean)

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled config.JVTConfiguration
	 */
	public static config.JVTConfiguration unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor fills the fields through their setters, so the presence flags reflect which
		// elements appeared in the XML.
		return (config.JVTConfiguration) org.exolab.castor.xml.Unmarshaller.unmarshal(
				config.JVTConfiguration.class,
				reader);
	} // -- config.JVTConfiguration unmarshal(java.io.Reader)

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} // -- void validate()

}

package config;

/**
 * Class InstanceConfigurationList.
 */
public class InstanceConfigurationList implements java.io.Serializable 
{

	// --------------------------/
	// - Class/Member Variables -
	// --------------------------/

	/**
	 * Field _instanceConfigurationList.
	 */
	private java.util.Vector _instanceConfigurationList;

	// ----------------/
	// - Constructors -
	// ----------------/

	public InstanceConfigurationList() 
	{
		super();
		// The backing Vector is created here and never replaced, so every method can use it
		// without a null check. An empty list reports a count of zero and yields a zero-length
		// array.
		_instanceConfigurationList = new java.util.Vector();
	} // -- config.InstanceConfigurationList()

	// -----------/
	// - Methods -
	// -----------/

	/**
	 * Method addInstanceConfiguration.
	 *
	 * @param vInstanceConfiguration
	 */
	public void addInstanceConfiguration(
			final config.InstanceConfiguration vInstanceConfiguration)
					throws java.lang.IndexOutOfBoundsException {
		// Appends at the end. Duplicates and null are stored as given, because Vector keeps
		// whatever reference it receives.
		_instanceConfigurationList.addElement(vInstanceConfiguration);
	} // -- void addInstanceConfiguration(config.InstanceConfiguration)

	/**
	 * Method addInstanceConfiguration.
	 *
	 * @param index
	 * @param vInstanceConfiguration
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addInstanceConfiguration(
			final int index,
			final config.InstanceConfiguration vInstanceConfiguration)
					throws java.lang.IndexOutOfBoundsException {
		// Elements at index and after move up by one. An index equal to the current size appends,
		// and Vector rejects a negative or larger index with an exception.
		_instanceConfigurationList.insertElementAt(vInstanceConfiguration, index);
	} // -- void addInstanceConfiguration(int, config.InstanceConfiguration)

	/**
	 * Method enumerateInstanceConfiguration.
	 *
	 * @return an Enumeration over all config.InstanceConfiguration
	 * elements
	 */
	public java.util.Enumeration enumerateInstanceConfiguration(){
		// The Enumeration reads the live Vector, so changes made while enumerating affect what it
		// returns.
		return _instanceConfigurationList.elements();
	} // -- java.util.Enumeration enumerateInstanceConfiguration()

	/**
	 * Method getInstanceConfiguration.
	 *
	 * @param index
	 * @return the value of the config.InstanceConfiguration at
	 * the given index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public config.InstanceConfiguration getInstanceConfiguration(
			final int index) throws java.lang.IndexOutOfBoundsException {
		//-- check bounds for index
		if (index < 0 || index > _instanceConfigurationList.size()) {
			throw new IndexOutOfBoundsException();
		}

		// The cast holds because the add and set methods only accept InstanceConfiguration values.
		return (config.InstanceConfiguration) _instanceConfigurationList.elementAt(index);
	} // -- config.InstanceConfiguration getInstanceConfiguration(int)

	/**
	 * Method getInstanceConfiguration.
	 *
	 * @return this collection as an Array
	 */
	public config.InstanceConfiguration[] getInstanceConfiguration() {
		final int size = _instanceConfigurationList.size();
		// A new array sized to the current count is returned each call. Changing its slots leaves
		// the list alone, but the elements are the same objects.
		final config.InstanceConfiguration[] mArray = new config.InstanceConfiguration[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (config.InstanceConfiguration) _instanceConfigurationList.elementAt(index);
		}
		return mArray;
	} // -- config.InstanceConfiguration[] getInstanceConfiguration()

	/**
	 * Method getInstanceConfigurationCount.
	 *
	 * @return the size of this collection
	 */
	public int getInstanceConfigurationCount() {
		return _instanceConfigurationList.size();
	} // -- int getInstanceConfigurationCount()

	/**
	 * Method isValid.
	 *
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Any schema violation becomes false instead of an exception, and the exception detail
			// is dropped.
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
	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor writes this object as XML and may throw ValidationException before or during
		// output.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer)

	/**
	 * Method marshal.
	 *
	 * @param handler
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler)

	/**
	 * Method removeAllInstanceConfiguration.
	 */
	public void removeAllInstanceConfiguration() {
		_instanceConfigurationList.removeAllElements();
	} // -- void removeAllInstanceConfiguration()

	/**
	 * Method removeInstanceConfiguration.
	 *
	 * @param index
	 * @return the element removed from the collection
	 */
	public config.InstanceConfiguration removeInstanceConfiguration(
			final int index) {
		final java.lang.Object obj = _instanceConfigurationList.elementAt(index);
		// The element is read first because removeElementAt returns nothing. Later elements move
		// down by one.
		_instanceConfigurationList.removeElementAt(index);
		return (config.InstanceConfiguration) obj;
	} // -- config.InstanceConfiguration removeInstanceConfiguration(int)

	/**
	 * Method setInstanceConfiguration.
	 *
	 * @param index
	 * @param vInstanceConfiguration
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setInstanceConfiguration(
			final int index,
			final config.InstanceConfiguration vInstanceConfiguration)
					throws java.lang.IndexOutOfBoundsException {
		//-- check bounds for index
		if (index < 0 || index > _instanceConfigurationList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_instanceConfigurationList.setElementAt(vInstanceConfiguration, index);
	} // -- void setInstanceConfiguration(int, config.InstanceConfiguration)

	/**
	 * Method setInstanceConfiguration.
	 *
	 * @param instanceConfigurationArray
	 */
	public void setInstanceConfiguration(
			final config.InstanceConfiguration[] instanceConfigurationArray) {
		//-- copy array
		_instanceConfigurationList.removeAllElements();
		// The list is cleared before the loop, so a null array leaves it empty rather than holding
		// the old elements.
		for (int i = 0; i < instanceConfigurationArray.length; i++) {
			_instanceConfigurationList.addElement(instanceConfigurationArray[i]);
		}
	} // -- void setInstanceConfiguration(config.InstanceConfiguration[])

	/**
	 * Method unmarshal.
	 *
	 * @param reader
	 * @return the unmarshaled config.InstanceConfigurationList
	 */
	public static config.InstanceConfigurationList unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds a new instance from the XML. A malformed document raises MarshalException
		// and a schema mismatch raises ValidationException.
		return (config.InstanceConfigurationList) org.exolab.castor.xml.Unmarshaller.unmarshal(config.InstanceConfigurationList.class, reader);
	} // -- config.InstanceConfigurationList unmarshal(java.io.Reader)

	/**
	 * Method validate.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// A fresh Validator checks this object against its Castor descriptor and throws on the
		// first violation.
		validator.validate(this);
	} // -- void validate()

}

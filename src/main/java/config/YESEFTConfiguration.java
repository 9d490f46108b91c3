package config;

import java.io.Reader;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * The root of conf/YESEFTConfiguration.xml: one record per instance.
 */
public class YESEFTConfiguration extends JVTConfiguration {

	/**
	 * Starts with no instances, so a missing or unreadable file counts as an empty configuration.
	 */
	public YESEFTConfiguration() {
		// The file's list replaces this one on unmarshal.
		setInstanceConfigurationList(new InstanceConfigurationList());
	}

	public static YESEFTConfiguration unmarshal(Reader reader) throws MarshalException, ValidationException {
		// Throws MarshalException when the XML cannot be read, and ValidationException when it
		// does not fit the mapped classes.
		return (YESEFTConfiguration) Unmarshaller.unmarshal(YESEFTConfiguration.class, reader);
	}
}

/*
 * Writes a Configuration, optionally with an instance count and save flag.
 */
package config;

public interface ConfigurationWriter {

	void writeConfig( Configuration config );
	
	void writeConfig( Configuration config, int numInstances, Boolean saveChanges );
}

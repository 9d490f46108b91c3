/*
 * Reads a Configuration, whole or per instance id, and lists ids.
 */
package config;

public interface ConfigurationReader {

	Configuration readConfig();
	
	Configuration readConfig( int instanceId );
	
	int[] getInstanceIds();
}

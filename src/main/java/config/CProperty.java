/*
 * A key and value pair; an empty key marks an unused slot.
 */
package config;

public class CProperty {

	    public String key = "";
	    public String value = "";

}

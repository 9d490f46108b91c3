package config;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class CProperties {

	public CProperty properties[] = null;
	public int size;
	String NO_VALUE;
	
	public CProperties() {
		properties = new CProperty[100];
		for ( int i = 0; i < 100; i++ )
			properties[i] = new CProperty();
		size = 0;
		NO_VALUE = "ZZZ_NO_VALUE_ZZZ";
	}

	/**
	 * Returns false when size is zero; otherwise scans every slot.
	 */
	public boolean getUserExistCheck( String key ) {
		boolean getUserExistCheck = false;

		if ( size == 0 )
			return getUserExistCheck;
		else {
			for( int i = 0, propLen = properties.length; i < propLen; i++ ) {
				if( properties[i].key.equals( key ) ) {
					getUserExistCheck = true;
					return getUserExistCheck;
				}
			}		
			return getUserExistCheck;
		}

	}    
    
	/**
	 * Empties every slot first, so a missing file leaves the list empty.
	 */
	public void load( String fileName ) {
		size = 0;
		for ( int i = 0; i < properties.length; i++ )
			properties[i] = new CProperty();
		File file = new File( fileName );

		if( ! file.exists() )
			return;
		else {
			try ( FileInputStream fstream = new FileInputStream( fileName );
					DataInputStream in = new DataInputStream( fstream );
					BufferedReader br = new BufferedReader( new InputStreamReader(in) ) ) {

				String strData;
				while ((strData = br.readLine()) != null) {
					// skip empty lines and comment lines
					if ( !strData.isEmpty() && strData.charAt(0) != '#')
					{
						// The value is everything after the first '='; a line without one is
						// skipped.
						String[] nameValue = strData.split("=", 2);
						if (nameValue.length == 2 )
						{
							String name = nameValue[0];
							String value = nameValue[1];
							CProperty prop = new CProperty();
							prop.key = name;
							prop.value = value;
							add( prop );
						}
					}
				}
			} catch ( Exception ex ) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * A blank key from getProperty means "not found", so the entry goes in the next free slot;
	 * otherwise only the value is overwritten. Adding past 100 entries is silently dropped by the
	 * catch.
	 */
	public void add( CProperty prop ) {
		CProperty property = getProperty( prop.key );
		try {
			if ( property.key.equals( "" ) ) {
				properties[size] = prop;
				size += 1;
			} else
				property.value = prop.value;
		} catch ( Exception e ) {
		}
	}

	public CProperty getProperty( String key ) {
		CProperty getProperty = new CProperty();

		if ( size == 0 )
			return getProperty;		
		else {
			// Scans up to size inclusive; the catch absorbs a null or out-of-range slot at the
			// end.
			for( int i = 0; i < (size+1); i++ ) {
				try {
					if ( properties[i].key.equals( key ) ) {
						getProperty = properties[i];
						return getProperty;
					}
				} catch ( Exception e ) {
				}
			}
			return getProperty;
		}
	}

	/**
	 * On a miss this returns the literal text "NO_VALUE", not the NO_VALUE field.
	 */
	public String getValue( String key ) {
		String getValue = "NO_VALUE";
		if ( size == 0 )
			return getValue;		
		else {
			for( int i = 0; i < (size+1); i++ ) {
				try {
					if ( properties[i].key.equals( key ) ) { 
						getValue = properties[i].value;
						return getValue;
					} 
				} catch ( Exception e ) {
				}
			} 
			return getValue;
		}    	
	}

	/**
	 * Writes every slot with a non-blank key, so entries cleared by setDeleteUserPassword are left
	 * out. With size zero the file is not touched at all. False when the file could not be written.
	 */
	public boolean save( String fileName ) {
		if( size == 0 )
			return true;
		else {
			FileWriter outwriter = null;
			try {
				File outFile = new File( fileName );
				outwriter = new FileWriter( outFile );
				for( int i = 0, propLen = properties.length; i <= (propLen-1); i++ ) {
					if( ! properties[i].key.equals( "" ) ) {
						outwriter.write( properties[i].key + "=" + properties[i].value );
						outwriter.write( System.lineSeparator() );
					}
				}
			} catch ( Exception e ) {
				return false;
			}  finally {
				try {
					if( outwriter != null ) { 
						outwriter.close(); 
				    }
			     } catch ( IOException e ) {
			    	 return false;
			       }
			}
			return true;
	    }
    }
  
	/**
	 * Skips blank keys, so an entry after an earlier deleted slot is still found. Deleting blanks
	 * the slot but leaves size unchanged.
	 */
	public boolean setDeleteUserPassword( String key )
	{
		boolean setDeleteUserPassword = false;
		if ( size == 0 ) {
			return setDeleteUserPassword;
		} else {
			for( int i = 0, propLen = properties.length; i < propLen; i++ ) {
				if( properties[i].key.equals( "" ) ) {
					continue;
				} else if( properties[i].key.equals( key ) ) {
					properties[i].key = "";
					properties[i].value = "";
					setDeleteUserPassword = true;
					return setDeleteUserPassword;
				}
			}
			return setDeleteUserPassword;
		}
	}
}

package config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import javax.swing.JFrame;

import yes.yeseft.util.CommonUtil;

class YESEFTConfig extends JFrame
{
	
		  Instance instance = new Instance(); 
	    
	    int getinstant123;
	    
		  String yesPayHome = null;

	    
	    public void loadTerminalEmvCodes(int getinstant123)
	    {
	        FileInputStream fis = null;
	        
	        try
	        {
	            String newinstance = null;
	            Properties terminalEmvCodes = null;
	            String terminalCodeFileName = null;
	            // Instance numbers below 10 are zero-padded to two digits, so 7 gives INSTANCE_07
	            // and 12 gives INSTANCE_12.
	            if (getinstant123 < 10)
	            {
	                newinstance = "INSTANCE_0" + getinstant123;
	            }
	            else
	            {
	                newinstance = "INSTANCE_" + getinstant123;
	            }
	            // Instance 0 reads from the shared properties folder under yesPayHome, not from an
	            // instance subfolder.
	            if (getinstant123 == 0)
	            {
	                terminalCodeFileName = yesPayHome + "/properties/terminal.emv.properties";
	            }
	            else
	            {
	            	terminalCodeFileName = yesPayHome + "/" + newinstance + "/properties/terminal.emv.properties";
	            }
	            File file = CommonUtil.getFile(terminalCodeFileName);
	            if (file.exists())
	            {
	                fis = new FileInputStream(file);
	                terminalEmvCodes = new Properties();
	                terminalEmvCodes.load(fis);
	                this.instance.merchantID = terminalEmvCodes.getProperty("terminal.tag.9F16.value");
	                instance.terminalID = terminalEmvCodes.getProperty("terminal.tag.9F1C.value");
	                // The MID/TID label is shown only when both values are present and non-blank.
	                // Otherwise it is hidden.
	                if ((this.instance.merchantID == null) || (this.instance.merchantID.trim().equals("")) || (instance.terminalID == null) || (instance.terminalID.trim().equals("")))
	                {
	                    this.instance.jlbmerchantid.setVisible(false);
	                }
	                else
	                {
	                    // Both property values are stored hex-encoded. They are decoded to bytes
	                    // and then to text with the platform default charset.
	                    byte[] bystr2 = Hex.fromString(this.instance.merchantID);
	                    byte[] bystr3 = Hex.fromString(instance.terminalID);
	                    this.instance.merchantID = new String(bystr2);
	                    instance.terminalID = new String(bystr3);
	                    char[] chars;
	                    int index = 0;
	                    // Skip leading zeros of the merchant ID
	                    for (chars = instance.merchantID.toCharArray(); (index < this.instance.merchantID.length()) && (chars[index] == '0'); index++) {}
	                    // Leading zeros are dropped from the merchant ID only, so "000123" becomes
	                    // "123" and an all-zero ID becomes an empty string. The terminal ID keeps
	                    // its zeros.
	                    this.instance.merchantID = (index == 0 ? this.instance.merchantID : this.instance.merchantID.substring(index));
	                    this.instance.jlbmerchantid.setVisible(true);
	                    this.instance.jlbmerchantid.setText("<html>MID :&nbsp " + this.instance.merchantID + "&nbsp TID :&nbsp " + instance.terminalID + "</html>");
	                }
	            }
	            else
	            {
	                this.instance.jlbmerchantid.setVisible(false);
	            }
	        }
	        catch (Exception tmex)
	        {
	            // Any failure is only printed, so the label keeps whatever visibility and text it
	            // had before.
	            tmex.printStackTrace();
	        }
	        finally
	        {
	            // The stream is closed here so it is released even when loading or decoding
	            // throws.
	            try
	            {
	                if (fis != null) {
	                    fis.close();
	                }
	            }
	            catch (Exception e) {}
	        }
	    }
	 
	    public void languagepropsloadfile(int getinstance123, String newinstance, boolean value, String pinpad123)
	    {
	        String lanproperfile = null;
	        Properties props1 = new Properties();
	        
	        
	        // The path is chosen from the field getinstant123, not the getinstance123 parameter.
	        // The newinstance argument supplies the subfolder name.
	        if (getinstant123 == 0) {
	        	lanproperfile = yesPayHome+"/properties/language.properties";
	        } else {
	        	lanproperfile = yesPayHome+"/" + newinstance + "/properties/language.properties";
	        }
	        try
	        {
	            props1.load(new FileInputStream(lanproperfile));
	            // When value is true, the message keys 301 to 30C are written and the currency 826
	            // symbol is the pound sign. When false, those keys are removed.
	            if (value)
	            {
	                props1.setProperty("en.301", "NOT A WIC CARD");
	                props1.setProperty("en.302", "WIC OUT OF STATE");
	                props1.setProperty("en.303", "RETURN TO CLINIC");
	                props1.setProperty("en.304", "INVALID PIN");
	                props1.setProperty("en.305", "TOO MANY RETRIES");
	                props1.setProperty("en.306", "UPDATE ABORTED");
	                props1.setProperty("en.307", "ACCEPT CHANGES?");
	                props1.setProperty("en.308", "ENTER OR CANCEL");
	                props1.setProperty("en.309", "CHANGES ACCEPTED");
	                props1.setProperty("en.30A", "UPDATING CARD");
	                props1.setProperty("en.30B", "CANCELLED");
	                props1.setProperty("en.30C", "CARD NOT UPDATED");
	                
	                props1.setProperty("en.currency.826", "\u00a3");
	            }
	            else
	            {
	                props1.remove("en.301");
	                props1.remove("en.302");
	                props1.remove("en.303");
	                props1.remove("en.304");
	                props1.remove("en.305");
	                props1.remove("en.306");
	                props1.remove("en.307");
	                props1.remove("en.308");
	                props1.remove("en.309");
	                props1.remove("en.30A");
	                props1.remove("en.30B");
	                props1.remove("en.30C");
	                // Only these four exact pinpad names get the text "GBP". Every other name gets
	                // the pound sign. A null pinpad123 throws NullPointerException, which the
	                // IOException handler does not catch.
	                if((pinpad123.equals("Dione secura UPT")) || (pinpad123.equals("Dione xtreme")) || (pinpad123.equals("Dione secura")) ||(pinpad123.equals("Dione xplorer"))) {
	                	 props1.setProperty("en.currency.826", "GBP");
	                } else {
	                    props1.setProperty("en.currency.826", "\u00a3");
	                }
	            }
	            // store rewrites the whole file, so any comments in it are lost and the key order
	            // may change.
	            props1.store(new FileOutputStream(lanproperfile), null);
	        }
	        catch (IOException e) {}

	    }

}

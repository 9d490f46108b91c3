/*
 * Derives a truststore password from the CurrentRandomNumber property in evtkm.properties. The
 * stored value is decoded with Base64Config, hashed with SHA-1, and the first four digest bytes
 * are passed to Hex.toString with three asterisks appended. If loading fails, the properties stay
 * empty; any other exception returns null.
 */
package config;

import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.util.Properties;

import yes.yeseft.util.CommonUtil;

public class TrustStrorePwdConfig
{
  public String generateTrustStorePassword()
  {
    FileInputStream fis = null;
    String trustStorePassword = null;
    try
    {
      String yespayHome = CommonUtil.getYesPayhome();
      if (yespayHome == null) {
        yespayHome = ".";
      }
      String evtProps = "";
      DecimalFormat df = new DecimalFormat("00");
      int instance = 0;
      // Because instance is fixed at 0, the file is read directly from the properties folder under
      // the home.
      if (instance == 0) {
        evtProps = yespayHome;
      }
      else {
        evtProps = yespayHome + "/INSTANCE_" + df.format(instance);
      }
      evtProps = evtProps + "/properties/evtkm.properties";
      Properties prop = new Properties();
      try {
        fis = new FileInputStream(evtProps);
        prop.load(fis);
      }
      catch (Exception e) {
        e.printStackTrace();
        try {
			if(fis != null){
				fis.close();
			}
		}
		catch (Exception exp) {
          // Ignore
        }
      }

      String currentBase64RandomNo = prop.getProperty("CurrentRandomNumber", "0");
      String oldRandomNo = null;
      if ((currentBase64RandomNo != null) && (!currentBase64RandomNo.trim().equals("")))
      {
        oldRandomNo = new String(Base64Config.decodeData(currentBase64RandomNo));
      }

      trustStorePassword = pwdForTrustStore(oldRandomNo);
    }
    catch (Exception e) {
      System.out.println("Enter in exception(generatePassword)");
    }
	finally {
					try {
						if(fis != null){
							fis.close();
						}
					}
					catch (Exception exp) {
						// Ignore
					}
				}
    return trustStorePassword;
  }

  private String pwdForTrustStore(String oldRandomNo) {
    String pwdStr = null;
    // A null, blank or literal 0 value yields a null password.
    if ((oldRandomNo != null) && (!oldRandomNo.trim().equals("")) && (!oldRandomNo.equals("0"))) {
      byte[] byArry = SecurityUtils.getHash(oldRandomNo.getBytes(), "SHA-1");
      byte[] fourByte = Hex.copy(byArry, 0, 4);
      String tempStr = Hex.toString(fourByte);
      pwdStr = tempStr + "***";
    }
    return pwdStr;
  }
}

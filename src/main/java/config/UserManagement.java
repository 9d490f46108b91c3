/*
 * Manages user accounts stored as key-value pairs in properties/configuser.properties under the
 * install home, loading the file afresh through CProperties on each call. saveUserPassword stores
 * SHA-1 digests made by SecurityUtils. The login checks compare the stored value with the entered
 * password: checkUserLogin and CheckAdminLogin ignore case, while CheckOthersLogin compares
 * exactly. Except in CheckUserExist, the home path is looked up only while yespayHome_g is empty
 * and is then reused; CheckUserExist looks it up on every call.
 */
package config;

import yes.yeseft.util.CommonUtil;

public class UserManagement
{
	String yespayHome_g="";
	public UserManagement()
	{
	}

	public boolean CheckUserExist(String Usr)
	{	
		yespayHome_g = CommonUtil.getYESEFTHomeFromEnv();
		if(yespayHome_g == null || yespayHome_g.equals(""))
		{
			yespayHome_g = CommonUtil.getYESEFTHomeFromEnv();
			if(yespayHome_g == null || yespayHome_g.equals("")){
				yespayHome_g = "c:/YESEFT";
            }											
		}
		String nFile = yespayHome_g+"/properties/configuser.properties";
		CProperties someProperties = new CProperties();
		someProperties.load(nFile);
		return someProperties.getUserExistCheck(Usr);
	}
	public boolean CheckAdminLogin(String Usr, String enteredPassword)
	{
		boolean AdminLogin = false;
		
		// Only these three spellings qualify. The stored entry is tried under each spelling in
		// turn and the first match grants access, so any other user name returns false.
		if(Usr.equals("Administrator")||Usr.equals("ADMINISTRATOR")||Usr.equals("administrator"))
		{
		
			String fromFilePassword = getUserPassword("Administrator");
			if(fromFilePassword.equalsIgnoreCase(enteredPassword))
			{
				AdminLogin = true;
				return AdminLogin;
			}
			fromFilePassword = getUserPassword("ADMINISTRATOR");
			if(fromFilePassword.equalsIgnoreCase(enteredPassword))
			{
				AdminLogin = true;
				return AdminLogin;
			}
			fromFilePassword = getUserPassword("administrator");
			if(fromFilePassword.equalsIgnoreCase(enteredPassword))
			{
				AdminLogin = true;
				return AdminLogin;
			}
			
			else{
				AdminLogin = false;
			}
		}
		return AdminLogin;
	
	}
	public boolean checkUserLogin(String user,String enteredPassword)
	{
		if(user==null || user.equals(""))
		{
			return false;
		}
		String fromFilePassword = getUserPassword(user);
		if(fromFilePassword.equalsIgnoreCase(enteredPassword))
		{
			return true;
		}
		return false;
	}
		
	public String getUserPassword(String Usr)
	{
		if(yespayHome_g.equals(""))
		{
			yespayHome_g = CommonUtil.getYESEFTHomeFromEnv();
			if(yespayHome_g == null || yespayHome_g.equals("")){
				yespayHome_g = "c:/YESEFT";
			}
		}
		String nFile = yespayHome_g+"/properties/configuser.properties";
		CProperties someProperties = new CProperties();
		someProperties.load(nFile);
		return someProperties.getValue(Usr);
	}
	public boolean CheckOthersLogin(String Usr, String enteredPassword)
	{				
		boolean CheckOthersLogin = false;
		String fromFilePassword = getUserPassword(Usr);
		if(enteredPassword.equals(fromFilePassword))
		{
			CheckOthersLogin = true;	
		}
		return CheckOthersLogin;
	}

	public boolean saveUserPassword(String Usr, String pswd)
	{
		boolean saveUserPassword = false;

		if(yespayHome_g.equals(""))
		{
			yespayHome_g = CommonUtil.getYESEFTHomeFromEnv();
			if(yespayHome_g == null || yespayHome_g.equals("")){
				yespayHome_g = "c:/YESEFT";
			}
		}

		String nFile = yespayHome_g+"/properties/configuser.properties";		

		CProperties someProperties = new CProperties();
		someProperties.load(nFile);
			CProperty prop = new CProperty();
			prop.key=Usr;
			// Concatenating with an empty string turns a null password into the text null before
			// hashing.
			String hashedPassword = SecurityUtils.getHash(pswd+"", "SHA-1");
			prop.value = hashedPassword;
			someProperties.add(prop);
		saveUserPassword = someProperties.save(nFile);		
		return saveUserPassword;
	}
	
	public boolean deleteUser(String Usr)
	{		   
		boolean deleteUser = false;
		
		
		
		if(yespayHome_g.equals(""))
		{
			yespayHome_g = CommonUtil.getYESEFTHomeFromEnv();
			if(yespayHome_g == null || yespayHome_g.equals("")){
				yespayHome_g = "c:/YESEFT";
			}
		}

		String nFile = yespayHome_g+"/properties/configuser.properties";		

		CProperties someProperties = new CProperties();
		someProperties.load(nFile);
	 		
		deleteUser = someProperties.setDeleteUserPassword(Usr);
		// save is evaluated first, so the file is rewritten even when the delete reports false;
		// the result is true only when both succeed.
		deleteUser = someProperties.save(nFile) && deleteUser;		
		return deleteUser;
	}
}

package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Properties;

import org.junit.Test;

public class UserManagementTest {

	private static String sha1(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes())) {
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}

	@Test
	public void usersAreSavedCheckedAndDeleted() throws Exception {
		File home = TestHome.fresh();
		UserManagement users = new UserManagement();
		assertTrue(users.saveUserPassword("Administrator", "adminpw"));
		assertTrue(users.saveUserPassword("bob", "secret"));

		Properties stored = new Properties();
		try (FileInputStream in = new FileInputStream(new File(home, "properties/configuser.properties"))) {
			stored.load(in);
		}
		assertEquals(sha1("secret"), stored.getProperty("bob"));

		assertTrue(users.CheckUserExist("bob"));
		assertFalse(users.CheckUserExist("carol"));
		assertTrue(users.checkUserLogin("bob", sha1("secret")));
		assertFalse(users.checkUserLogin("bob", sha1("wrong")));
		assertFalse(users.checkUserLogin("", sha1("secret")));
		assertTrue(users.CheckAdminLogin("administrator", sha1("adminpw")));
		assertFalse(users.CheckAdminLogin("bob", sha1("secret")));
		assertTrue(users.CheckOthersLogin("bob", sha1("secret")));

		assertTrue(users.deleteUser("bob"));
		assertFalse(new UserManagement().CheckUserExist("bob"));
		assertTrue(new UserManagement().CheckUserExist("Administrator"));
		assertFalse(users.deleteUser("carol"));
	}
}

/*
 * Saves two users and reads the properties file to confirm that passwords are kept as SHA-1 hex.
 * Then checks existence, user, admin and other logins, and deletion. A second test runs main in a
 * child JVM without YESEFT_HOME.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserManagementTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Upper-case hex of the SHA-1 of the text in the platform charset, the form that both the
	 * stored values and the login checks use.
	 */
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
		// The login checks are given the hash, not the plain password.
		assertTrue(users.checkUserLogin("bob", sha1("secret")));
		assertFalse(users.checkUserLogin("bob", sha1("wrong")));
		assertFalse(users.checkUserLogin("", sha1("secret")));
		// The admin check is expected to accept the lower-case form of the saved name.
		assertTrue(users.CheckAdminLogin("administrator", sha1("adminpw")));
		assertFalse(users.CheckAdminLogin("bob", sha1("secret")));
		assertTrue(users.CheckOthersLogin("bob", sha1("secret")));

		assertTrue(users.deleteUser("bob"));
		// Fresh instances show that the deletion reached the stored file and left the
		// administrator in place.
		assertFalse(new UserManagement().CheckUserExist("bob"));
		assertTrue(new UserManagement().CheckUserExist("Administrator"));
		assertFalse(users.deleteUser("carol"));
	}

	/** Run in a child JVM without YESEFT_HOME: ends with 0 when the unknown user is reported absent. */
	public static void main(String[] args) {
		System.exit(new UserManagement().CheckUserExist("bob") ? 1 : 0);
	}

	@Test
	public void withoutTheHomeVariableTheFixedFolderIsUsed() throws Exception {
		ProcessBuilder child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), UserManagementTest.class.getName());
		// The variable is removed only from the child's environment, and the temporary folder is
		// its working directory, so the test JVM's own home is untouched; exit code 0 means the
		// user was reported absent.
		child.environment().remove("YESEFT_HOME");
		child.directory(folder.getRoot()).inheritIO();
		assertEquals(0, child.start().waitFor());
	}
}

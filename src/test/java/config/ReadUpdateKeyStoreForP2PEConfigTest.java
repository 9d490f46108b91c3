/*
 * Checks the P2PE alias round trip through a BKS keystore in a temporary home. An absent alias
 * reads as an empty string, and a stored byte value reads back as text. A write made with a
 * password that no longer opens the keystore leaves the file unchanged byte for byte.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadUpdateKeyStoreForP2PEConfigTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void storedValueIsReadBackAndAbsentAliasGivesEmpty() throws Exception {
		File home = folder.getRoot();
		// Set before emptyKeyStore, whose contract requires YESPAY_HOME to name the home.
		System.setProperty("YESPAY_HOME", home.getPath());
		ReadUpdateKeyStoreForP2PEConfig keyStore = TestHome.emptyKeyStore(home);

		assertEquals("", keyStore.readKeyFromKeyStore("P2PE"));
		keyStore.setOrUpdateAliasInKeyStore("P2PE", "true".getBytes());
		assertEquals("true", keyStore.readKeyFromKeyStore("P2PE"));
		assertEquals("", keyStore.readKeyFromKeyStore("OTHER"));

		// a keystore that the password no longer opens is left as it is
		File file = new File(home, "properties/jce.BKSkeystore");
		byte[] before = Files.readAllBytes(file.toPath());
		// Rewriting CurrentRandomNumber with another value makes a new instance derive a different
		// keystore password.
		TestHome.write(home, "properties/evtkm.properties",
				"CurrentRandomNumber=" + Base64.getEncoder().encodeToString("99999".getBytes()) + "\n");
		new ReadUpdateKeyStoreForP2PEConfig().setOrUpdateAliasInKeyStore("P2PE", "false".getBytes());
		assertArrayEquals(before, Files.readAllBytes(file.toPath()));
	}
}

package config;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadUpdateKeyStoreForP2PEConfigTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void storedValueIsReadBackAndAbsentAliasGivesEmpty() throws Exception {
		File home = folder.getRoot();
		System.setProperty("YESPAY_HOME", home.getPath());
		ReadUpdateKeyStoreForP2PEConfig keyStore = TestHome.emptyKeyStore(home);

		assertEquals("", keyStore.readKeyFromKeyStore("P2PE"));
		keyStore.setOrUpdateAliasInKeyStore("P2PE", "true".getBytes());
		assertEquals("true", keyStore.readKeyFromKeyStore("P2PE"));
		assertEquals("", keyStore.readKeyFromKeyStore("OTHER"));
	}
}

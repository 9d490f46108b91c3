package config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.security.KeyStore;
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
		File properties = new File(home, "properties");
		properties.mkdirs();
		try (FileWriter out = new FileWriter(new File(properties, "evtkm.properties"))) {
			out.write("CurrentRandomNumber=" + Base64.getEncoder().encodeToString("83412".getBytes()) + "\n");
		}
		System.setProperty("YESPAY_HOME", home.getPath());
		String password = new TrustStrorePwdConfig().generateTrustStorePassword();

		ReadUpdateKeyStoreForP2PEConfig keyStore = new ReadUpdateKeyStoreForP2PEConfig();
		keyStore.initializeProvider();
		KeyStore empty = KeyStore.getInstance("BKS");
		empty.load(null, null);
		try (FileOutputStream out = new FileOutputStream(new File(properties, "jce.BKSkeystore"))) {
			empty.store(out, password.toCharArray());
		}

		assertEquals("", keyStore.readKeyFromKeyStore("P2PE"));
		keyStore.setOrUpdateAliasInKeyStore("P2PE", "true".getBytes());
		assertEquals("true", keyStore.readKeyFromKeyStore("P2PE"));
		assertEquals("", keyStore.readKeyFromKeyStore("OTHER"));
	}
}

package config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The YESEFT_HOME that the build gives the tests, emptied for each test class.
 */
final class TestHome {

	static File fresh() throws IOException {
		// The build must set YESEFT_HOME; without it Paths.get gets null and throws
		// NullPointerException.
		Path home = Paths.get(System.getenv("YESEFT_HOME"));
		if (Files.exists(home)) {
			try (Stream<Path> paths = Files.walk(home)) {
				// Reverse order deletes children before their folders. File.delete reports failure
				// only by its return value, which is ignored here, so an undeletable file stays.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// Every test class starts with an empty properties folder present.
		Files.createDirectories(home.resolve("properties"));
		return home.toFile();
	}

	/** Writes text into the file under the home, creating its folders. */
	static File write(File home, String name, String text) throws IOException {
		Path file = home.toPath().resolve(name);
		Files.createDirectories(file.getParent());
		// Replaces any existing file.
		Files.write(file, text.getBytes("UTF-8"));
		return file.toFile();
	}

	/**
	 * Writes the home's evtkm.properties and an empty BKS keystore with the password made from
	 * it; gives the keystore access, its providers registered. YESPAY_HOME must name the home.
	 */
	static ReadUpdateKeyStoreForP2PEConfig emptyKeyStore(File home) throws Exception {
		write(home, "properties/evtkm.properties",
				"CurrentRandomNumber=" + Base64.getEncoder().encodeToString("83412".getBytes()) + "\n");
		ReadUpdateKeyStoreForP2PEConfig keyStore = new ReadUpdateKeyStoreForP2PEConfig();
		// Registers the providers first, since KeyStore.getInstance("BKS") throws
		// KeyStoreException when no provider offers BKS.
		keyStore.initializeProvider();
		KeyStore empty = KeyStore.getInstance("BKS");
		// Loading from null creates an empty keystore; store throws on a keystore that was never
		// loaded.
		empty.load(null, null);
		try (FileOutputStream out = new FileOutputStream(new File(home, "properties/jce.BKSkeystore"))) {
			// The password is made from the evtkm.properties written above, so that write must
			// come first.
			empty.store(out, new TrustStrorePwdConfig().generateTrustStorePassword().toCharArray());
		}
		return keyStore;
	}

	/** A saved instance with the values the window needs to show it. */
	static Configuration record(File home, String folder) {
		Configuration record = new Configuration();
		record.setLanguage("en");
		record.setCountry("GB");
		record.setGratuityOption1("0", "0", "0");
		record.setTimeout(30);
		record.setCheckCardTimeout(10);
		record.setEVTHost("127.0.0.1");
		record.setEVTPort(9000);
		record.setDeleteTransAfterMin(30);
		record.setReceiptWidth(32);
		record.setNumberOfLogFiles(20);
		record.setEposReceiptTimeOut(10);
		record.setReadReceiptPort(6000);
		// The folder "R1" gives "<home>/R1", while "" gives the home path with a trailing slash.
		record.setReceiptDir(home + "/" + folder);
		record.setInputDir(home + "/" + folder);
		record.setOutputDir(home + "/" + folder);
		return record;
	}

	/** Saves the records as instances 0, 1, ... of the home's configuration. */
	static void save(File home, Configuration... records) {
		XMLConfigurationWriter writer = new XMLConfigurationWriter(home + "/conf/YESEFTConfiguration.xml");
		for (int i = 0; i < records.length; i++) {
			// The index in the array becomes the instance id.
			writer.writeConfig(records[i], i, null);
		}
	}
}

package yes.yeseft.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Where the installation lives and the small file and process helpers the configuration uses.
 */
public class CommonUtil {

	/**
	 * The YESEFT home folder from the environment variable YESEFT_HOME, or null when it is unset;
	 * callers fall back to a fixed folder themselves.
	 */
	public static String getYESEFTHomeFromEnv() {
		return System.getenv("YESEFT_HOME");
	}

	/**
	 * The home folder passed to the JVM as the system property YESPAY_HOME, or null when unset.
	 */
	public static String getYesPayhome() {
		// A JVM system property set with -D, unlike the environment variable above; the test child
		// JVM passes -DYESPAY_HOME.
		return System.getProperty("YESPAY_HOME");
	}

	/**
	 * A reader of the file in UTF-8, the encoding the configuration XML is written in.
	 */
	public static FileReader getFileReader(String fileName) throws IOException {
		// The (String, Charset) constructor needs Java 11 or later.
		return new FileReader(fileName, StandardCharsets.UTF_8);
	}

	public static File getFile(String fileName) {
		// The file need not exist.
		return new File(fileName);
	}

	public static String getOsName() {
		return System.getProperty("os.name");
	}

	/**
	 * Starts the command as a separate process and does not wait for it.
	 */
	public static void execute(String command) throws IOException {
		// The command is split on whitespace, so a path containing spaces becomes several
		// arguments. The process output is not read.
		Runtime.getRuntime().exec(command);
	}
}

package config;

/**
 * The settings of one instance as the window and the Instance panel fill them and hand them to
 * the XML writer.
 */
public class Configuration extends InstanceConfiguration {

	/**
	 * The base directory, read back with getPropertiesDir.
	 */
	public void setBaseDir(String baseDir) {
		// Both setters store the same value as the properties directory.
		setPropertiesDir(baseDir);
	}

	public void setBaseDirectory(String baseDirectory) {
		setPropertiesDir(baseDirectory);
	}

	public void setNextrecieptno(int nextReceiptNumber) {
		setNextReceiptNumber(nextReceiptNumber);
	}

	/**
	 * Stores the three preset gratuity percentages comma-joined, an empty one as "0", the form
	 * the readers split and show again as an empty field.
	 */
	public void setGratuityOption1(String option1, String option2, String option3) {
		// For example "10", "" and " 20" are stored as "10,0,20".
		setGratuityOption1(orZero(option1) + "," + orZero(option2) + "," + orZero(option3));
	}

	private static String orZero(String option) {
		// Surrounding spaces are trimmed; null, empty and blank all become "0".
		return option == null || option.trim().isEmpty() ? "0" : option.trim();
	}

	/**
	 * The instance id of a record read from the file, or the given id for one filled on screen,
	 * which has none.
	 */
	public int getInstanceId(int unsetId) {
		// The writer deletes the id after saving, so a record filled on screen has none again.
		return hasInstanceId() ? getInstanceId() : unsetId;
	}
}

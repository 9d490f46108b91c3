package yes.yeseft;

/**
 * The product version, as digits: major, minor and patch ("300" is 3.0.0, a four-digit value
 * keeps two digits for the patch).
 */
public class Version {

	public static String getVersion() {
		// Digits only, no dots: 3.1.12 would read "3112".
		return "300";
	}
}

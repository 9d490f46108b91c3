package config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The YESEFT_HOME that the build gives the tests, emptied for each test class.
 */
final class TestHome {

	static File fresh() throws IOException {
		Path home = Paths.get(System.getenv("YESEFT_HOME"));
		if (Files.exists(home)) {
			try (Stream<Path> paths = Files.walk(home)) {
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		Files.createDirectories(home.resolve("properties"));
		return home.toFile();
	}
}

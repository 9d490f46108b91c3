/*
 * Copies the home folder's properties tree into a properties folder under the new folder in the
 * same home, so a new instance starts from the home's settings. The home comes from YESEFT_HOME,
 * with a fixed folder when that is unset. Any IOException is printed and the constructor returns
 * without throwing.
 */
package config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import yes.yeseft.util.CommonUtil;

/**
 * Creates a new instance's folder under the home folder, holding a copy of the home's
 * properties folder.
 */
class CopyingFiles {

	CopyingFiles(String newFolder) {
		String yesPayHome = CommonUtil.getYESEFTHomeFromEnv();
		if (yesPayHome == null)
			yesPayHome = "c:/YESEFT";
		Path source = Paths.get(yesPayHome, "properties");
		Path target = Paths.get(yesPayHome, newFolder, "properties");
		try {
			// If the target folder can't be created, nothing is copied at all.
			Files.createDirectories(target);
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		}
		try (Stream<Path> files = Files.walk(source)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				// Files.walk yields the source folder itself first; its relative path is empty, so
				// it maps to the target folder.
				Path copy = target.resolve(source.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(copy);
				} else {
					Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}

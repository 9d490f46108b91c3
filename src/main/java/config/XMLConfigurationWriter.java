package config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.exolab.castor.xml.Marshaller;

import yes.yeseft.util.CommonUtil;

/**
 * Writes one instance's record into the configuration XML file, keeping the other records.
 */
public class XMLConfigurationWriter implements ConfigurationWriter {

	private final String fileName;

	public XMLConfigurationWriter(String fileName) {
		this.fileName = fileName;
	}

	public void writeConfig(Configuration config) {
		// Index 0, with no waiter id passed on to the other instances.
		writeConfig(config, 0, null);
	}

	/**
	 * Stores config as the instance at index, with that instance id, replacing the record there
	 * or appending one. A non-null waiterIdForAll becomes the waiter id of every other instance.
	 * A file that cannot be read is left as it is.
	 */
	public void writeConfig(Configuration config, int index, Boolean waiterIdForAll) {
		File file = new File(fileName);
		YESEFTConfiguration configuration = new YESEFTConfiguration();
		try {
			if (file.exists()) {
				try (Reader reader = CommonUtil.getFileReader(fileName)) {
					// The file's records replace the empty default.
					configuration = YESEFTConfiguration.unmarshal(reader);
				}
			} else if (file.getParentFile() != null) {
				// The first write creates the folder; a bare file name has no parent.
				file.getParentFile().mkdirs();
			}
			InstanceConfigurationList instances = configuration.getInstanceConfigurationList();
			// The id is set before storing, so the record in the file carries its index.
			config.setInstanceId(index);
			// An index past the end appends; with two records, index 5 lands at position 2 but
			// keeps id 5.
			if (index < instances.getInstanceConfigurationCount()) {
				instances.setInstanceConfiguration(index, config);
			} else {
				instances.addInstanceConfiguration(config);
			}
			if (waiterIdForAll != null) {
				for (int i = 0; i < instances.getInstanceConfigurationCount(); i++) {
					// The saved instance keeps the waiter id it brought in config.
					if (i != index) {
						instances.getInstanceConfiguration(i).setWaiterId(waiterIdForAll);
					}
				}
			}
			// Opened only after every change is made, so a read failure leaves the file as it was.
			// UTF-8 matches CommonUtil.getFileReader.
			try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
				Marshaller.marshal(configuration, writer);
			}
			// The caller's record keeps no id: the window fills the same record again for
			// whichever instance it saves next.
			config.deleteInstanceId();
		} catch (Exception ex) {
			// Errors are only printed; when one occurs the id set above stays on config.
			ex.printStackTrace();
		}
	}
}

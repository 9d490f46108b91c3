// Stand-in for the payment kernel's device SDK, which no registry serves: only what General calls.
package com.worldpay.wpk.logic.helpercmd;

import java.util.ArrayList;
import java.util.List;

import com.fazecast.jSerialComm.SerialPort;

/**
 * The kernel's helper commands.
 */
public class HelperCommands {

	/**
	 * The names of this machine's serial ports (COM3, ttyS0, ...), in a list that accepts more.
	 */
	public List<String> getCommPorts() {
		List<String> ports = new ArrayList<>();
		for (SerialPort port : SerialPort.getCommPorts()) {
			ports.add(port.getSystemPortName());
		}
		return ports;
	}
}

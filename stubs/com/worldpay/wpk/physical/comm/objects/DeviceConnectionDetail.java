// Stand-in for the payment kernel's device SDK, which no registry serves: only what General calls.
package com.worldpay.wpk.physical.comm.objects;

import com.worldpay.wpk.common.wpkenum.PedIdentifier;
import com.worldpay.wpk.physical.comm.PedConnectionType;

/**
 * The details of a pin pad connection. The helper commands need none of them, so none is kept.
 */
public class DeviceConnectionDetail {

	public DeviceConnectionDetail(String address, String port, String name, PedIdentifier pedIdentifier,
			PedConnectionType connectionType, String serialPort, String options) {
	}
}

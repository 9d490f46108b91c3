// Stand-in for the payment kernel's device SDK, which no registry serves: only what General calls.
package com.worldpay.wpk.physical.comm;

/**
 * How a pin pad is connected.
 */
public enum PedConnectionType {
	SERIAL
}

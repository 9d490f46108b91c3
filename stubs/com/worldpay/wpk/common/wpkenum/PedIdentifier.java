// Stand-in for the payment kernel's device SDK, which no registry serves: only what General calls.
package com.worldpay.wpk.common.wpkenum;

/**
 * The pin pad models a connection can name.
 */
public enum PedIdentifier {
	VERIFONE_P400
}

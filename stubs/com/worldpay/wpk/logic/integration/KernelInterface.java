// Stand-in for the payment kernel's device SDK, which no registry serves: only what General calls.
package com.worldpay.wpk.logic.integration;

/**
 * The interfaces the kernel integration hands out.
 */
public enum KernelInterface {
	HELPERCOMMANDS
}

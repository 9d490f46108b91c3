// Stand-in for the payment kernel's device SDK, which no registry serves: only what General calls.
package com.worldpay.wpk.logic.integration;

import com.worldpay.wpk.logic.helpercmd.HelperCommands;
import com.worldpay.wpk.physical.comm.objects.DeviceConnectionDetail;

/**
 * The entry point of the kernel: opens no device, it only hands out the helper commands.
 */
public class PaymentKernelIntegration {

	public PaymentKernelIntegration(DeviceConnectionDetail deviceConnectionDetail) {
	}

	public PaymentKernelIntegration getPaymentKernelInterface(KernelInterface kernelInterface) {
		return this;
	}

	public HelperCommands getHelperCommands() {
		return new HelperCommands();
	}
}

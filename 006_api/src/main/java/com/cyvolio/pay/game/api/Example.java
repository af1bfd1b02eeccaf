/*
 * Prints one line of seqid, order id, user and amount for each record that findPaydetailok returns
 * for an empty argument. It then looks up each command-line order id and prints "none" when the
 * service returns null.
 */
package com.cyvolio.pay.game.api;

import com.cyvolio.pay.game.api.arg.PaydetailokDTOArg;
import com.cyvolio.pay.game.api.dto.PaydetailokDTO;

/**
 * Example: prints every paid-order record, then the record of each order id given as argument.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		IPayGameService service = ServiceFactory.INSTANCE.getPayGameService();
		for (PaydetailokDTO dto : service.findPaydetailok(new PaydetailokDTOArg())) {
			System.out.println(dto.getSeqid() + " " + dto.getOrderid() + " " + dto.getFromusername() + " " + dto.getTotalmoney());
		}
		for (String orderId : args) {
			PaydetailokDTO dto = service.findPaydetailokByOrderId(orderId);
			System.out.println(orderId + " -> " + (dto == null ? "none" : dto.getFromusername() + " " + dto.getTotalmoney() + " " + dto.getSuccesstime()));
		}
	}
}

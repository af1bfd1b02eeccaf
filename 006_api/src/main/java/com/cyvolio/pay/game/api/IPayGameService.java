/*
 * Declares the remotely callable query contract for paid order details: a batch lookup filtered by
 * an argument object and a single lookup by order id, each of which may throw.
 */
package com.cyvolio.pay.game.api;

import com.cyvolio.netty.soaserver.cmd.annotation.CmdSOAInterface;
import com.cyvolio.pay.game.api.arg.PaydetailokDTOArg;
import com.cyvolio.pay.game.api.dto.PaydetailokDTO;

import java.util.List;

@CmdSOAInterface
public interface IPayGameService {
	/**
	 * 批量查询
	 * 
	 * @param arg
	 * @return
	 */
	public List<PaydetailokDTO>  findPaydetailok(PaydetailokDTOArg arg) throws Exception;
	
	
	/**
	 * 单独查询
	 * 
	 * @param orderId
	 * @return
	 */
	public PaydetailokDTO findPaydetailokByOrderId(String orderId) throws Exception;

}

/*
 * Checks the service obtained from ServiceFactory against fixed data. findPaydetailok with an
 * empty argument returns three records, and the second has seqid 2. findPaydetailokByOrderId
 * returns the matching record, or null for an unknown order id.
 */
package com.cyvolio.pay.game.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvolio.pay.game.api.arg.PaydetailokDTOArg;
import com.cyvolio.pay.game.api.dto.PaydetailokDTO;

import java.util.List;

import org.junit.Test;

public class PayGameServiceTest {

	private final IPayGameService service = ServiceFactory.INSTANCE.getPayGameService();

	@Test
	public void findPaydetailokGivesEveryPaidOrder() throws Exception {
		List<PaydetailokDTO> list = service.findPaydetailok(new PaydetailokDTOArg());
		assertEquals(3, list.size());
		// The list order matters here: index 1 must be the record with seqid 2.
		assertEquals(2L, list.get(1).getSeqid());
		assertEquals("P20130501000002", list.get(1).getOrderid());
		assertEquals("100", list.get(1).getTotalmoney());
	}

	@Test
	public void findPaydetailokByOrderIdGivesThatOrderOrNone() throws Exception {
		PaydetailokDTO dto = service.findPaydetailokByOrderId("P20130502000003");
		assertEquals(3L, dto.getSeqid());
		assertEquals("carol", dto.getFromusername());
		assertEquals("30", dto.getTotalmoney());
		assertNull(service.findPaydetailokByOrderId("P20990101000009"));
	}
}

/*
 * Declares the transaction-status query, which takes an IcbcRetrieveVo and returns the bank's
 * answer as string pairs.
 */
package com.cyvolio.pay.center.icbc.manager;

import com.cyvolio.pay.center.icbc.vo.IcbcRetrieveVo;

import java.util.Map;

public interface RetrieveManager {
	
	/**
	 * 查询交易状态
	 * @param retrieveVo
	 * @return 
	 */
	public Map<String,String> retrieveIcbcDudect(IcbcRetrieveVo retrieveVo);
	
}

/*
 * Spring component registered under the default bean name facadeImpl, which IFacade looks up. It
 * passes each query unchanged to the autowired RetrieveManager and returns that manager's map.
 */
package com.cyvolio.pay.center.icbc.retrieve.facade;

import com.cyvolio.pay.center.icbc.manager.RetrieveManager;
import com.cyvolio.pay.center.icbc.vo.IcbcRetrieveVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FacadeImpl implements IFacade {
	@Autowired
	RetrieveManager retrieveManager;

	public RetrieveManager getRetrieveManager() {
		return retrieveManager;
	}


	public void setRetrieveManager(RetrieveManager retrieveManager) {
		this.retrieveManager = retrieveManager;
	}


	@Override
    public Map<String,String> retrieveIcbcDudect(IcbcRetrieveVo retrieveVo) {
        return retrieveManager.retrieveIcbcDudect(retrieveVo);
    }

}

/*
 * Stand-in for the alarm store's facade (com.cyvolio.aftermonitor.facade.IFacade), with the calls
 * 003's DirectbuyokBoImpl makes; INSTANCE keeps the check failures in memory (FacadeImpl).
 */
package com.cyvolio.aftermonitor.facade;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

public interface IFacade {
	public static final IFacade INSTANCE = new FacadeImpl();

	public Sheet<Checkfails> queryCheckfails(Checkfails data, PagedFliper fliper);

	public void insertCheckfails(Checkfails data);

	public void updateCheckfails(Checkfails data);
}

/*
 * Stand-in for the alarm store behind com.cyvolio.aftermonitor.facade.IFacade: keeps the check
 * failures it is given in memory (insert numbers them by seqid, update replaces the one with the
 * same seqid) and answers queries by monitortype and tradeseqid, the conditions 003 sets; unpaged.
 */
package com.cyvolio.aftermonitor.facade;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

public class FacadeImpl implements IFacade {
	private final List<Checkfails> rows = new ArrayList<Checkfails>();

	public synchronized Sheet<Checkfails> queryCheckfails(Checkfails data, PagedFliper fliper) {
		List<Checkfails> found = new ArrayList<Checkfails>();
		for (Checkfails row : rows) {
			if ((data.getMonitortype() == null || data.getMonitortype().equals("")
					|| data.getMonitortype().equals(row.getMonitortype()))
					&& (data.getTradeseqid() <= 0 || data.getTradeseqid() == row.getTradeseqid())) {
				found.add(row);
			}
		}
		return new Sheet<Checkfails>(found.size(), found);
	}

	public synchronized void insertCheckfails(Checkfails data) {
		data.setSeqid(rows.size() + 1);
		rows.add(data);
	}

	public synchronized void updateCheckfails(Checkfails data) {
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i).getSeqid() == data.getSeqid()) {
				rows.set(i, data);
			}
		}
	}
}

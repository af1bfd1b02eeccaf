/*
 * Passes Gamepay record operations to an IGamepayDao and also moves an order's row from Gamepay
 * into Gamepayok. The move works on both injected DAOs directly: it checks Gamepayok for the order
 * id, then under a class-wide lock checks again, loads the Gamepay row, inserts a filled-in
 * Gamepayok copy and deletes the original. Both DAOs must be injected before the move is called.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.pay.dao.IGamepayDao;
import com.cyvolio.pay.dao.IGamepayokDao;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.vo.Gamepay;
import com.cyvolio.pay.vo.Gamepayok;

public class GamepayBoImpl extends BaseBo implements IGamepayBo {
	private IGamepayDao gamepayDao;

	private IGamepayokDao gamepayokDao;
	
	public void deleteGamepayById(long... seqids) {
		getGamepayDao().deleteGamepayById(seqids);
	}

	public void deleteGamepay(Gamepay data) {
		getGamepayDao().deleteGamepay(data);
	}

	public Gamepay findGamepay(Gamepay data) {
		return getGamepayDao().findGamepay(data);
	}

	public Gamepay getGamepayById(long seqid) {
		return getGamepayDao().getGamepayById(seqid);
	}

	public void insertGamepay(Gamepay data) {
		getGamepayDao().insertGamepay(data);
	}

	public Sheet<Gamepay> queryGamepay(Gamepay data, PagedFliper pagedFliper) {
		return getGamepayDao().queryGamepay(data, pagedFliper);
	}

	public void updateGamepay(Gamepay data) {
		getGamepayDao().updateGamepay(data);
	}

	public IGamepayDao getGamepayDao() {
		return gamepayDao;
	}

	public void setGamepayDao(IGamepayDao gamepayDao) {
		this.gamepayDao = gamepayDao;
	}
	/**
	 * The lock is static, so all instances of this class in the same class loader serialize their
	 * moves on one lock.
	 */
	private static final Object moveLock = new Object();
	/**
	 * The first lookup runs without the lock, so repeat calls for an order that has already moved
	 * return without waiting for the lock.
	 */
	public void doMoveGamepaytoOk(String orderid) {
		Gamepayok query = new Gamepayok();
		query.setGamepayid(orderid);
		Gamepayok gamepayok = gamepayokDao.findGamepayok(query);
		if(gamepayok != null ){
			// already moved to the success table
			return ;
		}
		
			synchronized (moveLock) { 
				if(gamepayokDao.findGamepayok(query) != null){
					// moved by a call that held the lock first
					return ;
				}
				Gamepay gquery = new Gamepay();
				gquery.setGamepayid(orderid);
				Gamepay gamepay = gamepayDao.findGamepay(gquery);
				if(gamepay==null){
					throw new XLRuntimeException("不存在"+orderid+"这个订单");
				}
				Gamepayok newGamepayok = new Gamepayok();
				// Copies the loaded row's properties into the new record, then overrides its
				// success time, goods status and balance date.
				Utility.copyProperties(newGamepayok, gamepay);
				newGamepayok.setSuccesstime(DatetimeUtil.now());
				newGamepayok.setGoodsstatus("W");
				newGamepayok.setBalancedate(DatetimeUtil.today());
				// Inserting before deleting means a failure between the two steps leaves the row
				// in both tables. A later call for the same order then returns at the first check.
				gamepayokDao.insertGamepayok(newGamepayok);
				gamepayDao.deleteGamepay(gamepay);
			}
		
		
		}
	public IGamepayokDao getGamepayokDao() {
		return gamepayokDao;
	}
	public void setGamepayokDao(IGamepayokDao gamepayokDao) {
		this.gamepayokDao = gamepayokDao;
	}

}

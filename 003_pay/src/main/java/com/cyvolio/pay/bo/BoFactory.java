/*
 * Holds seventeen business-object references, each filled by a setter and read back by a getter.
 * It creates nothing itself: each getter returns whatever outside configuration injected, and a
 * slot that was never set returns null. Each getter and setter touches only its own field, so the
 * slots can be filled in any order.
 */
package com.cyvolio.pay.bo;

/**
 * These are plain fields, neither final nor volatile. Filling them during setup, before the
 * factory is handed to other threads, keeps reads consistent.
 */
public class BoFactory {
	private ILibConfigBo libConfigBo;
	private ILibClassDBo libClassDBo;
	private ILibClassMBo libClassMBo;
	private IDayendBo dayendBo;
	private IDayendcontrolBo dayendcontrolBo;
	private IDirectbuyBo directbuyBo;
	private IDirectbuylogBo directbuylogBo;
	private IDirectbuyokBo directbuyokBo;
	private IOurgoodsBo ourgoodsBo;
	private IOurgoodsexchangeBo ourgoodsexchangeBo;
	private IOurproductsBo ourproductsBo;
	private IActawardsBo actawardsBo;
	private IActawardinfosBo actawardinfosBo;
	private IActinfosBo actinfosBo;
	private IActcontactBo actcontactBo;
	private IGamepayBo gamepayBo;
	private IGamepayokBo gamepayokBo;
	/**
	 * The accessor pairs follow their own order, not the field order above. Each pair reads or
	 * writes only the field with the matching name.
	 */
	public IActcontactBo getActcontactBo() {
		return actcontactBo;
	}

	public void setActcontactBo(IActcontactBo actcontactBo) {
		this.actcontactBo = actcontactBo;
	}

	public IActawardinfosBo getActawardinfosBo() {
		return actawardinfosBo;
	}

	public void setActawardinfosBo(IActawardinfosBo actawardinfosBo) {
		this.actawardinfosBo = actawardinfosBo;
	}

	public IActinfosBo getActinfosBo() {
		return actinfosBo;
	}

	public void setActinfosBo(IActinfosBo actinfosBo) {
		this.actinfosBo = actinfosBo;
	}

	public IActawardsBo getActawardsBo() {
		return actawardsBo;
	}

	public void setActawardsBo(IActawardsBo actawardsBo) {
		this.actawardsBo = actawardsBo;
	}

	public ILibConfigBo getLibConfigBo() {
		return libConfigBo;
	}

	public void setLibConfigBo(ILibConfigBo libConfigBo) {
		this.libConfigBo = libConfigBo;
	}

	public ILibClassDBo getLibClassDBo() {
		return libClassDBo;
	}

	public void setLibClassDBo(ILibClassDBo libClassDBo) {
		this.libClassDBo = libClassDBo;
	}

	public ILibClassMBo getLibClassMBo() {
		return libClassMBo;
	}

	public void setLibClassMBo(ILibClassMBo libClassMBo) {
		this.libClassMBo = libClassMBo;
	}

	public IDayendBo getDayendBo() {
		return dayendBo;
	}

	public void setDayendBo(IDayendBo dayendBo) {
		this.dayendBo = dayendBo;
	}

	public IDirectbuyBo getDirectbuyBo() {
		return directbuyBo;
	}

	public void setDirectbuyBo(IDirectbuyBo directbuyBo) {
		this.directbuyBo = directbuyBo;
	}

	public IDirectbuylogBo getDirectbuylogBo() {
		return directbuylogBo;
	}

	public void setDirectbuylogBo(IDirectbuylogBo directbuylogBo) {
		this.directbuylogBo = directbuylogBo;
	}

	public IDirectbuyokBo getDirectbuyokBo() {
		return directbuyokBo;
	}

	public void setDirectbuyokBo(IDirectbuyokBo directbuyokBo) {
		this.directbuyokBo = directbuyokBo;
	}

	public IOurgoodsBo getOurgoodsBo() {
		return ourgoodsBo;
	}

	public void setOurgoodsBo(IOurgoodsBo ourgoodsBo) {
		this.ourgoodsBo = ourgoodsBo;
	}

	public IOurgoodsexchangeBo getOurgoodsexchangeBo() {
		return ourgoodsexchangeBo;
	}

	public void setOurgoodsexchangeBo(IOurgoodsexchangeBo ourgoodsexchangeBo) {
		this.ourgoodsexchangeBo = ourgoodsexchangeBo;
	}

	public IOurproductsBo getOurproductsBo() {
		return ourproductsBo;
	}

	public void setOurproductsBo(IOurproductsBo ourproductsBo) {
		this.ourproductsBo = ourproductsBo;
	}

	public IDayendcontrolBo getDayendcontrolBo() {
		return dayendcontrolBo;
	}

	public void setDayendcontrolBo(IDayendcontrolBo dayendcontrolBo) {
		this.dayendcontrolBo = dayendcontrolBo;
	}

	/**
	 * If a GamepayBoImpl is injected here, its doMoveGamepaytoOk uses that object's own two DAOs,
	 * not the gamepayokBo slot of this factory.
	 */
	public IGamepayBo getGamepayBo() {
		return gamepayBo;
	}

	public void setGamepayBo(IGamepayBo gamepayBo) {
		this.gamepayBo = gamepayBo;
	}

	public IGamepayokBo getGamepayokBo() {
		return gamepayokBo;
	}

	public void setGamepayokBo(IGamepayokBo gamepayokBo) {
		this.gamepayokBo = gamepayokBo;
	}
}

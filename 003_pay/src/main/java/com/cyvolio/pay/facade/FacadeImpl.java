/*
 * Exposes the pay module's operations on the vo types it imports through one object. Every method
 * other than the factory accessors hands its call to a per-entity bo obtained from a BoFactory.
 * Each such method fetches the factory through getBoFactory(), asks it for the matching bo, passes
 * its arguments on unchanged and returns the bo's result as is. It adds no checks, caching or
 * transaction handling of its own. The factory reference is the only state the methods share, so
 * setBoFactory must run before any other call.
 */
package com.cyvolio.pay.facade;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.directbuy.client.DirectbuyReturn;
import com.cyvolio.pay.bo.BoFactory;
import com.cyvolio.pay.vo.Actawardinfos;
import com.cyvolio.pay.vo.Actawards;
import com.cyvolio.pay.vo.Actcontact;
import com.cyvolio.pay.vo.Actinfos;
import com.cyvolio.pay.vo.Dayend;
import com.cyvolio.pay.vo.Dayendcontrol;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.DirectbuyExecute;
import com.cyvolio.pay.vo.Directbuyok;
import com.cyvolio.pay.vo.Gamepay;
import com.cyvolio.pay.vo.Gamepayok;
import com.cyvolio.pay.vo.GoodsExchange;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.LibClassM;
import com.cyvolio.pay.vo.LibConfig;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourgoodsexchange;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Routing is fixed per method. Most methods forward to the bo named after their own entity, but
 * several cross over. For example, callDirectbuy takes a Directbuy yet runs on the Directbuyok bo,
 * and queryAllgoodsExchange returns GoodsExchange rows from the Directbuy bo. Read the getter in
 * each body rather than the parameter type to see which bo does the work.
 */
public class FacadeImpl implements IFacade {
	
	private static Logger logger = Logger.getLogger(FacadeImpl.class);
	/**
	 * Stays null until setBoFactory is called. Any delegating method invoked before then throws
	 * NullPointerException on its chained getBoFactory().getXxxBo() call.
	 */
	private BoFactory boFactory;
	
	/**
	 * Because no method caches a bo, replacing the factory here redirects every later call to the
	 * new factory's bos at once.
	 */
	public void setBoFactory(BoFactory boFactory) {
		this.boFactory = boFactory;
	}	/** * 获取 BoFactory */
	/**
	 * Every delegating method goes through this public getter rather than reading the field. A
	 * subclass that overrides it therefore changes where all calls are routed.
	 */
	public BoFactory getBoFactory() {
		return boFactory;
	}
    
    
    
    //libconfig
    public List<LibConfig> getAllLibConfig() {
        // The list reaches the caller as the bo returned it. It is neither copied nor filtered
        // here, so a caller that changes it is changing the very object the bo handed out.
        return getBoFactory().getLibConfigBo().getAllLibConfig();
    }
    /**
     * Nothing is computed here from rowcount, pagesize or pageno in the paged form below. Any
     * range checks on those values, such as a zero or negative page size, happen in the bo or not
     * at all.
     */
    public int getLibConfigViewCount() {
        return getBoFactory().getLibConfigBo().getLibConfigViewCount();
    }
    public List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno) {
        return getBoFactory().getLibConfigBo().getLibConfigView(rowcount, pagesize, pageno);
    }
    /**
     * The config number string is forwarded as is. How a null or blank number is treated is
     * decided by the bo.
     */
    public List<LibConfig> getLibConfigByConfigNo(String configno){
    	return getBoFactory().getLibConfigBo().getLibConfigByConfigNo(configno);
    }
    /**
     * Takes a boxed Long, unlike the primitive long ids used from Ourgoods onward. A null id is
     * therefore passed on to the bo rather than failing at the call site from unboxing.
     */
    public LibConfig getLibConfigById(Long id) {
        return getBoFactory().getLibConfigBo().getLibConfigById(id);
    }
    /**
     * Takes the same LibConfig filter type as the sorted paged view below. One filter object can
     * serve both calls, and the facade changes neither.
     */
    public int getLibConfigViewCount(LibConfig data) {
        return getBoFactory().getLibConfigBo().getLibConfigViewCount(data);
    }
    /**
     * sortColumn is forwarded as given, and this facade does not restrict it.
     */
    public List<LibConfig> getLibConfigView(LibConfig data, String sortColumn, int rowcount, int pagesize, int pageno) {
        return getBoFactory().getLibConfigBo().getLibConfigView(data, sortColumn, rowcount, pagesize, pageno);
    }
    public void insertLibConfig(LibConfig data) {
        getBoFactory().getLibConfigBo().insertLibConfig(data);
    }
    public void updateLibConfig(LibConfig data) {
    	getBoFactory().getLibConfigBo().updateLibConfig(data);
    }
    /**
     * Overload rule: removeLibConfig(null) resolves to this form, because null cannot convert to
     * long. removeLibConfig(x) with a non-null Long object unboxes to the long form below.
     */
    public void removeLibConfig(LibConfig data) {
        getBoFactory().getLibConfigBo().removeLibConfig(data);
    }
    public void removeLibConfig(long seqid) {
        getBoFactory().getLibConfigBo().removeLibConfig(seqid);
    }
    /**
     * The filter and the PagedFliper are passed by reference untouched. Whatever the bo does with
     * the pager is visible to the caller through the same object.
     */
    public Sheet<LibConfig> queryLibconfigs(LibConfig libconfig,
			PagedFliper pager) {
		return getBoFactory().getLibConfigBo().queryLibconfigs(libconfig, pager);
	}
    
    
    //libClassM
    public List<LibClassM> getAllLibClassM() {
        return getBoFactory().getLibClassMBo().getAllLibClassM();
    }
    public int getLibClassMViewCount() {
        return getBoFactory().getLibClassMBo().getLibClassMViewCount();
    }
    public List<LibClassM> getLibClassMView(int rowcount, int pagesize, int pageno) {
        return getBoFactory().getLibClassMBo().getLibClassMView(rowcount, pagesize, pageno);
    }
    public LibClassM getLibClassMById(Long id) {
        return getBoFactory().getLibClassMBo().getLibClassMById(id);
    }
    public void insertLibClassM(LibClassM data) {
        getBoFactory().getLibClassMBo().insertLibClassM(data);
    }
    public void updateLibClassM(LibClassM data) {
    	getBoFactory().getLibClassMBo().updateLibClassM(data);
    }
    public void removeLibClassM(LibClassM data) {
        getBoFactory().getLibClassMBo().removeLibClassM(data);
    }
    public void removeLibClassM(long seqid) {
        getBoFactory().getLibClassMBo().removeLibClassM(seqid);
    }  
    
    /**
     * Same paged query shape as queryLibconfigs, served by the LibClassM bo.
     */
    public Sheet<LibClassM> queryLibclassms(LibClassM lcm, PagedFliper pager){
    	return getBoFactory().getLibClassMBo().queryLibclassms(lcm, pager);
    }
    
    public int getLibClassMViewCount(LibClassM data) {
        return getBoFactory().getLibClassMBo().getLibClassMViewCount(data);
    }
    /**
     * As with the LibConfig view, sortColumn reaches the bo unchanged here too.
     */
    public List<LibClassM> getLibClassMView(LibClassM data, String sortColumn, int rowcount, int pagesize, int pageno) {
        return getBoFactory().getLibClassMBo().getLibClassMView(data, sortColumn, rowcount, pagesize, pageno);
    }
    
    //libClassD
    
    public int getLibClassDViewCount(LibClassD data) {
        // This overload and the String one below share a name. A bare null literal argument is
        // therefore ambiguous and does not compile; callers write
        // getLibClassDViewCount((LibClassD) null) or getLibClassDViewCount((String) null).
        return getBoFactory().getLibClassDBo().getLibClassDViewCount(data);
    }
    /**
     * sortColumn is again forwarded without restriction by this facade.
     */
    public List<LibClassD> getLibClassDView(LibClassD data, String sortColumn, int rowcount, int pagesize, int pageno) {
        return getBoFactory().getLibClassDBo().getLibClassDView(data, sortColumn, rowcount, pagesize, pageno);
    }
    
    /**
     * One-argument lookup by class number. The two-argument form below adds the addblank flag;
     * both reach the same bo, and what addblank adds to the list is decided there.
     */
    public List<LibClassD> getLibClassDByClassNo(String classNo){
    	return getBoFactory().getLibClassDBo().getLibClassDByClassNo(classNo);
    }
    
    public int getLibClassDViewCount(String classNo) {
        return getBoFactory().getLibClassDBo().getLibClassDViewCount(classNo);
    }
    /**
     * This paged view is keyed by a class number string, while the one above takes a LibClassD
     * filter plus a sort column. They differ in arity, so overload resolution never confuses them.
     */
    public List<LibClassD> getLibClassDView(String classNo, int rowcount, int pagesize, int pageno) {
        return getBoFactory().getLibClassDBo().getLibClassDView(classNo, rowcount, pagesize, pageno);
    }
    
    public List<LibClassD> getLibClassDByClassNo(String classno, boolean addblank){
    	return getBoFactory().getLibClassDBo().getLibClassDByClassNo(classno, addblank);
    }
    
    /**
     * Returns whatever single LibClassD the bo finds for the filter object. No not-found handling
     * happens here.
     */
    public LibClassD findLibclassd(LibClassD data){
    	return getBoFactory().getLibClassDBo().findLibclassd(data);
    }
    
    public LibClassD getLibClassDById(Long id) {
        return getBoFactory().getLibClassDBo().getLibClassDById(id);
    }
    public void insertLibClassD(LibClassD data) {
        getBoFactory().getLibClassDBo().insertLibClassD(data);
    }
    public void updateLibClassD(LibClassD data) {
    	getBoFactory().getLibClassDBo().updateLibClassD(data);
    }
    public void removeLibClassD(LibClassD data) {
        getBoFactory().getLibClassDBo().removeLibClassD(data);
    }
    public void removeLibClassD(long seqid) {
        // The long overload cannot receive null. A null Long argument fails with
        // NullPointerException while unboxing, before the bo is reached.
        getBoFactory().getLibClassDBo().removeLibClassD(seqid);
    }  
	public Sheet<LibClassD> queryLibClassds(LibClassD libclassd, PagedFliper fliper) {
		return getBoFactory().getLibClassDBo().queryLibClassds(libclassd, fliper);
	}  
	
	
	
	//ourgoods
	
	public Ourgoods getOurgoodsById(long seqid){
		// From here on, ids are primitive long. Passing a null Long throws NullPointerException at
		// the call, and no bo method runs.
		return getBoFactory().getOurgoodsBo().getOurgoodsById(seqid);
	}   
	public Ourgoods findOurgoods(Ourgoods data){
		return getBoFactory().getOurgoodsBo().findOurgoods(data);
	}  
	public void insertOurgoods(Ourgoods data){
		getBoFactory().getOurgoodsBo().insertOurgoods(data);
	}  
	public void updateOurgoods(Ourgoods data){
		getBoFactory().getOurgoodsBo().updateOurgoods(data);
	}   
	/**
	 * This takes exactly one id, unlike the varargs deletes further down. The Ourproducts and
	 * Ourgoodsexchange deletes are the same.
	 */
	public void deleteOurgoodsById(long seqid ){
		getBoFactory().getOurgoodsBo().deleteOurgoodsById(seqid);
	}   
	public void deleteOurgoods(Ourgoods data){
		getBoFactory().getOurgoodsBo().deleteOurgoods(data);
	}  
	public Sheet<Ourgoods> queryOurgoods(Ourgoods ourgoods, PagedFliper fliper){
		return getBoFactory().getOurgoodsBo().queryOurgoods(ourgoods, fliper);
	}   
	/**
	 * Declares throws Exception and has no catch, so any failure while the bo produces the number
	 * propagates unchanged. The delegating methods without a throws clause compile only because
	 * their bo counterparts declare no checked exceptions.
	 */
	public String newOurGoodsNo() throws Exception{
		return getBoFactory().getOurgoodsBo().newOurGoodsNo();
	}
	
	//ourproducts
	
	public Ourproducts getOurproductsById(long seqid){
		// Same shape as the Ourgoods methods, served by the Ourproducts bo.
		return getBoFactory().getOurproductsBo().getOurproductsById(seqid);
	}   
	public Ourproducts findOurproducts(Ourproducts data){
		return getBoFactory().getOurproductsBo().findOurproducts(data);
	}  
	public void insertOurproducts(Ourproducts data){
		getBoFactory().getOurproductsBo().insertOurproducts(data);
	}  
	public void updateOurproducts(Ourproducts data){
		getBoFactory().getOurproductsBo().updateOurproducts(data);
	}   
	public void deleteOurproductsById(long seqid ){
		getBoFactory().getOurproductsBo().deleteOurproductsById(seqid);
	}   
	public void deleteOurproducts(Ourproducts data){
		getBoFactory().getOurproductsBo().deleteOurproducts(data);
	}  
	public Sheet<Ourproducts> queryOurproducts(Ourproducts ourproducts, PagedFliper fliper){
		return getBoFactory().getOurproductsBo().queryOurproducts(ourproducts, fliper);
	}   
	public String newOurProductNo() throws Exception{
		return getBoFactory().getOurproductsBo().newOurProductNo();
	}
	/**
	 * Returns nothing. Failure is reported to the caller only through the propagated exception.
	 */
	public void generateProductsPages() throws Exception{
		getBoFactory().getOurproductsBo().generateProductsPages();
	}
	
	
	//ourgoodsexchange
	
	public Ourgoodsexchange getOurgoodsexchangeById(long seqid){
		// Same shape as the Ourgoods methods, served by the Ourgoodsexchange bo.
		return getBoFactory().getOurgoodsexchangeBo().getOurgoodsexchangeById(seqid);
	}   
	public Ourgoodsexchange findOurgoodsexchange(Ourgoodsexchange data){
		return getBoFactory().getOurgoodsexchangeBo().findOurgoodsexchange(data);
	}  
	public void insertOurgoodsexchange(Ourgoodsexchange data){
		getBoFactory().getOurgoodsexchangeBo().insertOurgoodsexchange(data);
	}  
	public void updateOurgoodsexchange(Ourgoodsexchange data){
		getBoFactory().getOurgoodsexchangeBo().updateOurgoodsexchange(data);
	}   
	public void deleteOurgoodsexchangeById(long seqid ){
		getBoFactory().getOurgoodsexchangeBo().deleteOurgoodsexchangeById(seqid);
	}   
	public void deleteOurgoodsexchange(Ourgoodsexchange data){
		getBoFactory().getOurgoodsexchangeBo().deleteOurgoodsexchange(data);
	}  
	public Sheet<Ourgoodsexchange> queryOurgoodsexchange(Ourgoodsexchange ourgoodsexchange, PagedFliper fliper){
		return getBoFactory().getOurgoodsexchangeBo().queryOurgoodsexchange(ourgoodsexchange, fliper);
	}   
	public String newGoodsExchangeNo() throws Exception{
		return getBoFactory().getOurgoodsexchangeBo().newGoodsExchangeNo();
	}
	/**
	 * This and the next two page generators run on the Ourgoodsexchange bo, as does
	 * generateShoppingListPage further down. The facade imposes no order among them.
	 */
	public void generateBuyOneProductsPages() throws Exception{
		getBoFactory().getOurgoodsexchangeBo().generateBuyOneProductsPages();
	}
	public void generateBuyAllProductsPages() throws Exception{
		getBoFactory().getOurgoodsexchangeBo().generateBuyAllProductsPages();
	}
	
	public void generateOrderPages() throws Exception{
	 getBoFactory().getOurgoodsexchangeBo().generateOrderPages();
    }

	//directbuy
	
	public Directbuy getDirectbuyById(long seqid){
		// Direct buy records use the same single-entity accessors as above, but deletes by id take
		// varargs.
		return getBoFactory().getDirectbuyBo().getDirectbuyById(seqid);
	}   
	public Directbuy findDirectbuy(Directbuy data){
		return getBoFactory().getDirectbuyBo().findDirectbuy(data);
	}  
	public void insertDirectbuy(Directbuy data){
		getBoFactory().getDirectbuyBo().insertDirectbuy(data);
	}  
	public void updateDirectbuy(Directbuy data){
		getBoFactory().getDirectbuyBo().updateDirectbuy(data);
	}   
	/**
	 * deleteDirectbuyById() with no ids forwards an empty array, and deleteDirectbuyById(3L, 7L)
	 * forwards {3, 7}. What an empty array does is left to the bo.
	 */
	public void deleteDirectbuyById(long... seqids ){
		getBoFactory().getDirectbuyBo().deleteDirectbuyById(seqids);
	}   
	public void deleteDirectbuy(Directbuy data){
		getBoFactory().getDirectbuyBo().deleteDirectbuy(data);
	}  
	public Sheet<Directbuy> queryDirectbuy(Directbuy directbuy, PagedFliper fliper){
		return getBoFactory().getDirectbuyBo().queryDirectbuy(directbuy, fliper);
	}   
	
	/**
	 * The filter is a Directbuy, but the rows come back as GoodsExchange from the Directbuy bo.
	 */
	public Sheet<GoodsExchange> queryAllgoodsExchange(Directbuy directbuy, PagedFliper fliper){
		return getBoFactory().getDirectbuyBo().queryAllgoodsExchange(directbuy, fliper);
	}   
	
	
	/**
	 * A separate entry point from deleteDirectbuy, also on the Directbuy bo. The caller chooses
	 * which one applies, since the facade does not pick between them.
	 */
	public void dayendDeleteDirectbuy(Directbuy data){
		getBoFactory().getDirectbuyBo().dayendDeleteDirectbuy(data);
	}  
	
	//directbuyok
	
	public Directbuyok getDirectbuyokById(long seqid){
		// Directbuyok records, served by the Directbuyok bo; their deletes by id are varargs as
		// well.
		return getBoFactory().getDirectbuyokBo().getDirectbuyokById(seqid);
	}   
	public Directbuyok findDirectbuyok(Directbuyok data){
		return getBoFactory().getDirectbuyokBo().findDirectbuyok(data);
	}  
	public void insertDirectbuyok(Directbuyok data){
		getBoFactory().getDirectbuyokBo().insertDirectbuyok(data);
	}  
	public void updateDirectbuyok(Directbuyok data){
		getBoFactory().getDirectbuyokBo().updateDirectbuyok(data);
	}   
	public void deleteDirectbuyokById(long... seqids ){
		getBoFactory().getDirectbuyokBo().deleteDirectbuyokById(seqids);
	}   
	public void deleteDirectbuyok(Directbuyok data){
		getBoFactory().getDirectbuyokBo().deleteDirectbuyok(data);
	}  
	public Sheet<Directbuyok> queryDirectbuyok(Directbuyok directbuyok, PagedFliper fliper){
		return getBoFactory().getDirectbuyokBo().queryDirectbuyok(directbuyok, fliper);
	}   
	
	/**
	 * Takes a Directbuy but runs on the Directbuyok bo. The DirectbuyExecute result is returned
	 * without inspection.
	 */
	public DirectbuyExecute callDirectbuy(Directbuy directbuy){
		return getBoFactory().getDirectbuyokBo().callDirectbuy(directbuy);
	}
	
	
	/**
	 * doRollbackThunder returns a String and doCommitThunder returns a Directbuyok, both produced
	 * by the Directbuyok bo. The facade does not read either result, so the caller must check the
	 * outcome.
	 */
	public String doRollbackThunder(Directbuy directbuy){
		return getBoFactory().getDirectbuyokBo().doRollbackThunder(directbuy);
	}
	
	
	public Directbuyok doCommitThunder(Directbuy directbuy){
		return getBoFactory().getDirectbuyokBo().doCommitThunder(directbuy);
	}
	
	/**
	 * The String from the bo is returned unread, as with doRollbackThunder.
	 */
	public String doCommitDirectbuyok(Directbuyok directbuyok){
		return getBoFactory().getDirectbuyokBo().doCommitDirectbuyok(directbuyok);
	}
	
	
	/**
	 * Returns the bo's list for the given Directbuyok filter, not copied.
	 */
	public List<Directbuyok> dayendDirectbuyok(Directbuyok directbuyok){
		return getBoFactory().getDirectbuyokBo().dayendDirectbuyok(directbuyok);
	}
	
	/**
	 * The result type comes from the directbuy client package, not the pay vo package, and is
	 * returned exactly as the bo built it.
	 */
	public DirectbuyReturn doQueryDirectbuyOrder(Directbuy directbuy){
		return getBoFactory().getDirectbuyokBo().doQueryDirectbuyOrder(directbuy);
	}
	
	
	
	//dayend
	
	public Dayend getDayendById(long seqid){
		// Dayend records, served by the Dayend bo with varargs deletes by id.
		return getBoFactory().getDayendBo().getDayendById(seqid);
	}   
	public Dayend findDayend(Dayend data){
		return getBoFactory().getDayendBo().findDayend(data);
	}  
	public void insertDayend(Dayend data){
		getBoFactory().getDayendBo().insertDayend(data);
	}  
	public void updateDayend(Dayend data){
		getBoFactory().getDayendBo().updateDayend(data);
	}   
	/**
	 * Same varargs rule as deleteDirectbuyById: no ids forwards an empty array.
	 */
	public void deleteDayendById(long... seqids ){
		getBoFactory().getDayendBo().deleteDayendById(seqids);
	}   
	public void deleteDayend(Dayend data){
		getBoFactory().getDayendBo().deleteDayend(data);
	}  
	public Sheet<Dayend> queryDayend(Dayend dayend, PagedFliper fliper){
		return getBoFactory().getDayendBo().queryDayend(dayend, fliper);
	}   
	
	
	//dayendControl
	
	public Dayendcontrol getDayendcontrolById(long seqid){
		// Dayendcontrol records use the same accessor shape on their own bo.
		return getBoFactory().getDayendcontrolBo().getDayendcontrolById(seqid);
	}   
	public Dayendcontrol findDayendcontrol(Dayendcontrol data){
		return getBoFactory().getDayendcontrolBo().findDayendcontrol(data);
	}  
	public void insertDayendcontrol(Dayendcontrol data){
		getBoFactory().getDayendcontrolBo().insertDayendcontrol(data);
	}  
	public void updateDayendcontrol(Dayendcontrol data){
		getBoFactory().getDayendcontrolBo().updateDayendcontrol(data);
	}   
	public void deleteDayendcontrolById(long... seqids ){
		getBoFactory().getDayendcontrolBo().deleteDayendcontrolById(seqids);
	}   
	public void deleteDayendcontrol(Dayendcontrol data){
		getBoFactory().getDayendcontrolBo().deleteDayendcontrol(data);
	}  
	public Sheet<Dayendcontrol> queryDayendcontrol(Dayendcontrol dayendcontrol, PagedFliper fliper){
		return getBoFactory().getDayendcontrolBo().queryDayendcontrol(dayendcontrol, fliper);
	}   
	
	

	//Actawards
	
	public void deleteActawards(Actawards data){
		// Actawards records, served by the Actawards bo, with a varargs delete by id and a paged
		// query.
		getBoFactory().getActawardsBo().deleteActawards(data);
	}  
	
	public void deleteActawardsById(long... seqids ){
		getBoFactory().getActawardsBo().deleteActawardsById(seqids);
	}  
	
	public Actawards findActawards(Actawards data){
		return getBoFactory().getActawardsBo().findActawards(data);
	}  
	
	public Actawards getActawardsById(long seqid){
		return getBoFactory().getActawardsBo().getActawardsById(seqid);
	}  
	
	public void insertActawards(Actawards data){
		getBoFactory().getActawardsBo().insertActawards(data);
	}  
	
	public Sheet<Actawards> queryActawards(Actawards data, 	PagedFliper pager){
		return getBoFactory().getActawardsBo().queryActawards(data,pager);
	}  
	
	public void updateActawards(Actawards data){
		getBoFactory().getActawardsBo().updateActawards(data);
	}  

	
		//Actawardinfos
		
		public void deleteActawardinfos(Actawardinfos data){
			// Actawardinfos records, with the same accessor set on their own bo.
			getBoFactory().getActawardinfosBo().deleteActawardinfos(data);
		}  
		
		public void deleteActawardinfosById(long... seqids ){
			getBoFactory().getActawardinfosBo().deleteActawardinfosById(seqids);
		}  
		
		public Actawardinfos findActawardinfos(Actawardinfos data){
			return getBoFactory().getActawardinfosBo().findActawardinfos(data);
		}  
		
		public Actawardinfos getActawardinfosById(long seqid){
			return getBoFactory().getActawardinfosBo().getActawardinfosById(seqid);
		}  
		
		public void insertActawardinfos(Actawardinfos data){
			getBoFactory().getActawardinfosBo().insertActawardinfos(data);
		}  
		
		public Sheet<Actawardinfos> queryActawardinfos(Actawardinfos data, 	PagedFliper pager){
			return getBoFactory().getActawardinfosBo().queryActawardinfos(data,pager);
		}  
		
		public void updateActawardinfos(Actawardinfos data){
			getBoFactory().getActawardinfosBo().updateActawardinfos(data);
		}  
		
		//Actinfos
		
		public void deleteActinfos(Actinfos data){
			// Actinfos records, with the same accessor set on their own bo.
			getBoFactory().getActinfosBo().deleteActinfos(data);
		}  
		
		public void deleteActinfosById(long... seqids ){
			getBoFactory().getActinfosBo().deleteActinfosById(seqids);
		}  
		
		public Actinfos findActinfos(Actinfos data){
			return getBoFactory().getActinfosBo().findActinfos(data);
		}  
		
		public Actinfos getActinfosById(long seqid){
			return getBoFactory().getActinfosBo().getActinfosById(seqid);
		}  
		
		public void insertActinfos(Actinfos data){
			getBoFactory().getActinfosBo().insertActinfos(data);
		}  
		
		public Sheet<Actinfos> queryActinfos(Actinfos data, 	PagedFliper pager){
			return getBoFactory().getActinfosBo().queryActinfos(data,pager);
		}  
		
		public void updateActinfos(Actinfos data){
			getBoFactory().getActinfosBo().updateActinfos(data);
		}

	/**
	 * Although it sits apart from the other generators, this also runs on the Ourgoodsexchange bo.
	 */
	public void generateShoppingListPage() throws Exception {
		getBoFactory().getOurgoodsexchangeBo().generateShoppingListPage();
		
	}
	
	/**
	 * Looked up by product number string. Any cache lives behind the Ourproducts bo; the facade
	 * holds none.
	 */
	public Ourproducts getOurproductsByOurproductnoFromCache(String ourproductno){
		return getBoFactory().getOurproductsBo().getOurproductsByOurproductnoFromCache(ourproductno);
	}
	
	/**
	 * Same as the product lookup above, served by the Ourgoods bo and keyed by the goods number
	 * string.
	 */
	public Ourgoods getOurgoodsByOurgoodsnoFromCache(String ourgoodsno){
		return getBoFactory().getOurgoodsBo().getOurgoodsByOurgoodsnoFromCache(ourgoodsno);
	}
	
	
	
	/**
	 * Actcontact records, with the same accessor set and a varargs delete by id.
	 */
	public void deleteActcontact(Actcontact data){
		getBoFactory().getActcontactBo().deleteActcontact(data);
	}  
	
	public void deleteActcontactById(long... seqids ){
		getBoFactory().getActcontactBo().deleteActcontactById(seqids);
	}  
	
	public Actcontact findActcontact(Actcontact data){
		return getBoFactory().getActcontactBo().findActcontact(data);
	}  
	
	public Actcontact getActcontactById(long seqid){
		return getBoFactory().getActcontactBo().getActcontactById(seqid);
	}  
	
	
	public void insertActcontact(Actcontact data){
		getBoFactory().getActcontactBo().insertActcontact(data);
	}  
	
	public Sheet<Actcontact> queryActcontact(Actcontact data, PagedFliper pager){
		return getBoFactory().getActcontactBo().queryActcontact(data,pager);
	}  
	
	public void updateActcontact(Actcontact data){
		getBoFactory().getActcontactBo().updateActcontact(data);
	}

	/**
	 * Each method from here to doCheckfails2 runs on the Directbuyok bo. Some take a Directbuy and
	 * others a Directbuyok, so the parameter type does not say which bo handles the call.
	 */
	public void callDirectbuyexception(Directbuy data){
		getBoFactory().getDirectbuyokBo().callDirectbuyexception(data);
	}
	
	public void callDirectbuyokexception(Directbuyok data){
		getBoFactory().getDirectbuyokBo().callDirectbuyokexception(data);
	}
	
	public void doDirectbuyGoodsWaiting(Directbuy data){
		getBoFactory().getDirectbuyokBo().doDirectbuyGoodsWaiting(data);
	}
	
	public void doDirectbuyRollbackNo(Directbuy data){
		getBoFactory().getDirectbuyokBo().doDirectbuyRollbackNo(data);
	}
	
	public void doDirectbuyFrozeWaiting(Directbuy data){
		getBoFactory().getDirectbuyokBo().doDirectbuyFrozeWaiting(data);
	}
	
	public void doDirectbuyokThunderpayNo(Directbuyok data){
		getBoFactory().getDirectbuyokBo().doDirectbuyokThunderpayNo(data);
	}
	/**
	 * doCheckfails takes a Directbuy and doCheckfails2 takes a Directbuyok. In both, faildesp
	 * reaches the bo as given, including null.
	 */
	public void doCheckfails(Directbuy data,String faildesp){
		getBoFactory().getDirectbuyokBo().doCheckfails(data,faildesp);
	}
	
	public void doCheckfails2(Directbuyok data,String faildesp){
		getBoFactory().getDirectbuyokBo().doCheckfails2(data,faildesp);
	}
	

	/**
	 * Gamepay
	 */
	public Gamepay getGamepayById(long seqid) {
		// Gamepay records use the same accessor shape as the other entities, served by the Gamepay
		// bo.
		return getBoFactory().getGamepayBo().getGamepayById(seqid);
	}

	public Gamepay findGamepay(Gamepay data) {
		return getBoFactory().getGamepayBo().findGamepay(data);
	}

	public void insertGamepay(Gamepay data) {
		getBoFactory().getGamepayBo().insertGamepay(data);
	}

	public void updateGamepay(Gamepay data) {
		getBoFactory().getGamepayBo().updateGamepay(data);
	}

	public void deleteGamepayById(long... seqids) {
		getBoFactory().getGamepayBo().deleteGamepayById(seqids);
	}

	public void deleteGamepay(Gamepay data) {
		getBoFactory().getGamepayBo().deleteGamepay(data);
	}

	public Sheet<Gamepay> queryGamepay(Gamepay data, PagedFliper fliper) {
		return getBoFactory().getGamepayBo().queryGamepay(data,fliper);
	}

	/**
	 * gamepayok
	 */
	public Gamepayok getGamepayokById(long seqid) {
		// Gamepayok records use the same accessor shape on their own bo.
		return getBoFactory().getGamepayokBo().getGamepayokById(seqid);
	}

	public Gamepayok findGamepayok(Gamepayok data) {
		return getBoFactory().getGamepayokBo().findGamepayok(data);
	}

	public void insertGamepayok(Gamepayok data) {
		getBoFactory().getGamepayokBo().insertGamepayok(data);
	}

	public void updateGamepayok(Gamepayok data) {
		getBoFactory().getGamepayokBo().updateGamepayok(data);
	}

	public void deleteGamepayokById(long... seqids) {
		getBoFactory().getGamepayokBo().deleteGamepayokById(seqids);
	}

	public void deleteGamepayok(Gamepayok data) {
		getBoFactory().getGamepayokBo().deleteGamepayok(data);
	}

	public Sheet<Gamepayok> queryGamepayok(Gamepayok data, PagedFliper fliper) {
		return getBoFactory().getGamepayokBo().queryGamepayok(data,fliper);
	}
	
	/**
	 * Keyed only by the orderid string. This runs on the Gamepay bo, while doRechareGame below
	 * runs on the Gamepayok bo, and the facade enforces no order between the two.
	 */
	public void doMoveGamepaytoOk(String orderid) {
		getBoFactory().getGamepayBo().doMoveGamepaytoOk(orderid);
	}
	public void doRechareGame(String orderid) {
		getBoFactory().getGamepayokBo().doRechareGame(orderid);
	}
	
	/**
	 * Returns a single Gamepayok built by the bo from the filter, rather than a list or page.
	 */
	public Gamepayok queryGamepayokSum(Gamepayok data) {
		return getBoFactory().getGamepayokBo().queryGamepayokSum(data);
	}
	
	/**
	 * Returns the bo's int count for the given remark string unchanged.
	 */
	public int countGamepayokByRemark(String remark){
		return getBoFactory().getGamepayokBo().countGamepayokByRemark(remark);
	}
}

/*
 * Product business layer that mostly passes calls through to the injected DAO, plus a cache and a
 * static page builder. Every write (insert, update or delete) swaps the shared static products map
 * for an empty one, so the next cache lookup reloads all products from the database. Deleting by
 * id first checks through IFacade that no goods carry the product's number. generateProductsPages
 * queries game and service products with status "N" sorted by displayorder, sets each product's
 * link, and renders both lists into one static HTML page through Velocity.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IOurproductsDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.velocity.VelocityContext;

public class OurproductsBoImpl extends BaseBo  implements IOurproductsBo{
	/**
	 * Set by setOurproductsDao and read only through getOurproductsDao; every DAO-backed method
	 * depends on it having been set first.
	 */
	private IOurproductsDao ourproductsDao ; 

	/**
	 * 删除产品记录
	 * 
	 * @param seqid
	 */
	public void deleteOurproductsById(long seqid) {
		// Loads the product through the facade only to get its product number, which becomes the
		// filter for the goods query.
		Ourproducts op=IFacade.INSTANCE.getOurproductsById(seqid);
		Ourgoods og=new Ourgoods();
		og.setOurproductno(op.getOurproductno());
		Sheet<Ourgoods> sheet=IFacade.INSTANCE.queryOurgoods(og, null);
		System.out.println("deleteOurproductsById---getOurgoodslist记录数="+sheet.getRowcount());
		// If any goods row still has this product number, the delete is stopped with an exception
		// before the DAO is called, so the product row is left in place.
		if(IFacade.INSTANCE.queryOurgoods(og,null).getRowcount()>0){
			throw new  XLPayRuntimeException("请先删除与之关联的迅雷商品记录！");
		}
		getOurproductsDao().deleteOurproductsById(seqid) ;
		products = new HashMap<String,Ourproducts>(); //产品有变化，缓存下次重新加载
	}

	/**
	 * 删除Ourproducts对象
	 * 
	 * @param data Ourproducts
	 */
	public void deleteOurproducts(Ourproducts data) {
		getOurproductsDao().deleteOurproducts(data) ;
		// Clears the cache the same way as the other writes, so later cache lookups see the
		// change.
		products = new HashMap<String,Ourproducts>();
	}
	/**
	 * 查询Ourproducts对象
	 * 
	 * @param data Ourproducts查询条件
	 * @return Ourproducts
	 */
	public Ourproducts findOurproducts(Ourproducts data) {
		return getOurproductsDao().findOurproducts(data) ;
	}
	/**
	 * 根据主键查询产品记录
	 * 
	 * @param seqid
	 */
	public Ourproducts getOurproductsById(long seqid) {
		return getOurproductsDao().getOurproductsById(seqid) ;
	}
	/**
	 * 插入Ourproducts对象
	 * 
	 * @param data Ourproducts
	 */
	public void insertOurproducts(Ourproducts data){
		
		getOurproductsDao().insertOurproducts(data) ;
		products = new HashMap<String,Ourproducts>();
	}
	/**
	 * 查询Ourproducts对象列表
	 * 
	 * @param data Ourproducts查询条件
	 * @param fliper 翻页对象
	 * @return Sheet<Ourproducts>
	 */
	public Sheet<Ourproducts> queryOurproducts(Ourproducts data ,PagedFliper fliper) {
		return getOurproductsDao().queryOurproducts(data, fliper) ;
	}
	/**
	 * 修改Ourproducts对象
	 * 
	 * @param data Ourproducts
	 */
	public void updateOurproducts(Ourproducts data) {
		getOurproductsDao().updateOurproducts(data) ;
		products = new HashMap<String,Ourproducts>();
	}
	public  IOurproductsDao getOurproductsDao() {
		return ourproductsDao;
	}
	public  void setOurproductsDao(IOurproductsDao ourproductsDao) {
		this.ourproductsDao = ourproductsDao;
	}
	/**
	 * 获取新的产品编码
	 * 
	 */
	@Override
	public String newOurProductNo() throws Exception {
		return getOurproductsDao().newOurProductNo();
	}
	/**
	 * 渲染产品页面
	 * 
	 */
	@Override
	public void generateProductsPages() throws Exception {
		Ourproducts data=new Ourproducts();
		data.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_GAME);//游戏
		data.setOurproductstatus("N");//正常
		PagedFliper fliper=new PagedFliper();
		// "displayorder asc" is one word plus asc, so the DAO's sort-column check accepts it and
		// adds it to the order by clause.
		fliper.setSortColumnIfEmpty("displayorder asc");
		fliper.setPageSize(50);//默认50个
		Sheet<Ourproducts> sheet=queryOurproducts(data, fliper);
		sheet.getRowcount();	
		List<Ourproducts> gameproductslist =sheet.getDatas();	
		for(Ourproducts o:gameproductslist){	
			if(o.getRemark().startsWith("http://")){
				o.setLinkurl(o.getRemark().trim());
				o.setLinkguanwang(true);
			}else{
	    		o.setLinkurl("./ourproducts_"+o.getOurproductext()+".html");
	    	}
		}	
		Ourproducts servedata=new Ourproducts();
		servedata.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_SERVE);//服务
		servedata.setOurproductstatus("N");//正常
		// This fliper sets no page size, so the service list uses whatever page size PagedFliper
		// starts with, while the game list is set to 50.
		PagedFliper serveFliper=new PagedFliper();
		serveFliper.setSortColumnIfEmpty("displayorder asc");
		Sheet<Ourproducts> serveSheet=queryOurproducts(servedata, serveFliper);
		serveSheet.getRowcount();	
		List<Ourproducts> serveproductslist =serveSheet.getDatas();	
		for(Ourproducts o:serveproductslist){	
			if(o.getRemark().startsWith("http://")){
				o.setLinkurl(o.getRemark().trim());
				o.setLinkguanwang(true);
			}else{
	    		o.setLinkurl("./ourproducts_"+o.getOurproductext()+".html");
	    	}
		}	

		VelocityContext context=new VelocityContext();
		context.put("gameproductslist", gameproductslist);
		context.put("serveproductslist", serveproductslist);
		//使用virocity定制静态页
		try {
			// Renders the template "ourproducts.vm" with both lists into "ourproducts.html" under
			// the configured static page path. On failure the stack trace is printed and the
			// exception is rethrown, so the caller still sees it.
			Utility.velocityPay2File(context,ApplicationConfigUtil.getStaticPagePay2Path(),"ourproducts.vm", "ourproducts.html");
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
		
	
	/**
	 * One map shared by all instances, keyed by product number. It is treated as unloaded whenever
	 * it is empty, and each write resets it to empty.
	 */
	@SuppressWarnings("static-access")
	private static Map<String, Ourproducts> products=new HashMap<String,Ourproducts>();
	/**
	 * Synchronized on the instance. If the map is null or empty, the method queries all products
	 * with no criteria and no fliper and indexes them by product number. If that query returns
	 * nothing, the map stays empty and the next call queries again. An unknown product number
	 * returns null.
	 */
	public synchronized Ourproducts getOurproductsByOurproductnoFromCache(String ourproductno){
		if(this.products==null || this.products.size()==0){
			//查询所有可存缓存
			Sheet<Ourproducts> sheet = queryOurproducts(null,null);
			List<Ourproducts> proList =sheet.getDatas();
			if(proList!=null && proList.size()>0){
				// A new map is assigned before it is filled, so later entries with the same
				// product number overwrite earlier ones.
				products=new HashMap<String,Ourproducts>();
				for(Ourproducts apro:proList){
					products.put(apro.getOurproductno(), apro);
				}
			}
		}
		return products.get(ourproductno);
	}
}

/*
 * Provides the business logic for goods-exchange records, each keyed by a product number, a goods
 * number and an exchange number, and renders static purchase pages from them. The insert and
 * delete paths check for existing rows before handing the work to an injected DAO; the other CRUD
 * calls go straight to that DAO. The four page generators query active ("N" status) products,
 * goods and exchange records through IFacade.INSTANCE and through this class's own
 * queryOurgoodsexchange. They fill a VelocityContext and write the output with
 * Utility.velocityPay2File into the directory given by
 * ApplicationConfigUtil.getStaticPagePay2Path(). setOurgoodsexchangeDao must be called before any
 * method that reaches the DAO, and the page generators reach it as well.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.pay.dao.IOurgoodsexchangeDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.Dayend;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.Directbuyok;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourgoodsexchange;
import com.cyvolio.pay.vo.Ourproducts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.velocity.VelocityContext;

public class OurgoodsexchangeBoImpl extends BaseBo implements IOurgoodsexchangeBo {
	/**
	 * Injected through setOurgoodsexchangeDao and null until then; every query, insert, update and
	 * delete here goes through it via getOurgoodsexchangeDao.
	 */
	private IOurgoodsexchangeDao ourgoodsexchangeDao;

	@Override
	public void deleteOurgoodsexchangeById(long seqid) {

		// The record is loaded through the facade rather than the DAO, and its three key numbers
		// drive the usage checks below; a null result would fail at the first getter, before
		// anything is deleted.
		Ourgoodsexchange oe = IFacade.INSTANCE.getOurgoodsexchangeById(seqid);

		// 删除之前检查有没有使用过这个记录了
		Directbuy directbuy = new Directbuy();
		// Each probe object is filled with only the product, goods and exchange numbers of the
		// record, so each query matches rows that share that triple key.
		directbuy.setOurproductno(oe.getOurproductno());
		directbuy.setOurgoodsno(oe.getOurgoodsno());
		directbuy.setGoodsexchangeno(oe.getGoodsexchangeno());

		// 没有直冲交易
		IFacade.INSTANCE.queryDirectbuy(directbuy, null);

		Directbuyok directbuyok = new Directbuyok();
		directbuyok.setOurproductno(oe.getOurproductno());
		directbuyok.setOurgoodsno(oe.getOurgoodsno());
		directbuyok.setGoodsexchangeno(oe.getGoodsexchangeno());
		IFacade.INSTANCE.queryDirectbuyok(directbuyok, null);

		Dayend dayend = new Dayend();
		dayend.setOurproductno(oe.getOurproductno());
		dayend.setOurgoodsno(oe.getOurgoodsno());
		dayend.setGoodsexchangeno(oe.getGoodsexchangeno());
		IFacade.INSTANCE.queryDayend(dayend, null);

		// Deletion is refused when any of the three direct-buy or day-end queries returns a row
		// for the triple key. Because || short-circuits, the later queries run only when the
		// earlier ones return zero rows.
		if (IFacade.INSTANCE.queryDirectbuy(directbuy, null).getRowcount() > 0
				|| IFacade.INSTANCE.queryDirectbuyok(directbuyok, null).getRowcount() > 0
				|| IFacade.INSTANCE.queryDayend(dayend, null).getRowcount() > 0) {
			throw new XLPayRuntimeException("不能删除已有直购交易的商品兑换记录！");
		}

		// The delete goes by seqid and is reached only when all three counts are zero.
		getOurgoodsexchangeDao().deleteOurgoodsexchangeById(seqid);
	};

	@Override
	public void deleteOurgoodsexchange(Ourgoodsexchange data) {
		// Unlike deleteOurgoodsexchangeById, this path runs no usage check and passes the object
		// straight to the DAO.
		getOurgoodsexchangeDao().deleteOurgoodsexchange(data);
	}

	@Override
	public Ourgoodsexchange findOurgoodsexchange(Ourgoodsexchange data) {
		return getOurgoodsexchangeDao().findOurgoodsexchange(data);
	}

	@Override
	public Ourgoodsexchange getOurgoodsexchangeById(long seqid) {
		return getOurgoodsexchangeDao().getOurgoodsexchangeById(seqid);
	}

	@Override
	public void insertOurgoodsexchange(Ourgoodsexchange data) {
		// The probe carries only the triple key, so any existing record with the same product,
		// goods and exchange numbers blocks the insert, whatever its status.
		Ourgoodsexchange querydata = new Ourgoodsexchange();
		querydata.setOurproductno(data.getOurproductno());
		querydata.setOurgoodsno(data.getOurgoodsno());
		querydata.setGoodsexchangeno(data.getGoodsexchangeno());
		// A null Sheet counts as "no duplicate". With rows present, the insert is rejected with an
		// exception and nothing is written.
		if (queryOurgoodsexchange(querydata, null) != null && queryOurgoodsexchange(querydata, null).getRowcount() > 0) {
			throw new XLPayRuntimeException("已经存在相同的商品兑换编号");
		} else {
			getOurgoodsexchangeDao().insertOurgoodsexchange(data);
		}
	}

	@Override
	public Sheet<Ourgoodsexchange> queryOurgoodsexchange(Ourgoodsexchange data, PagedFliper fliper) {
		return getOurgoodsexchangeDao().queryOurgoodsexchange(data, fliper);
	}

	@Override
	public void updateOurgoodsexchange(Ourgoodsexchange data) {
		// Goes straight to the DAO; the triple-key duplicate check that insertOurgoodsexchange
		// applies does not run here.
		getOurgoodsexchangeDao().updateOurgoodsexchange(data);
	}

	public IOurgoodsexchangeDao getOurgoodsexchangeDao() {
		return ourgoodsexchangeDao;
	}

	public void setOurgoodsexchangeDao(IOurgoodsexchangeDao ourgoodsexchangeDao) {
		this.ourgoodsexchangeDao = ourgoodsexchangeDao;
	}

	@Override
	public String newGoodsExchangeNo() throws Exception {
		// Generating the exchange number is left entirely to the DAO.
		return getOurgoodsexchangeDao().newGoodsExchangeNo();
	}
	
	@Override
	public void generateOrderPages() throws Exception {
		System.out.println("generateOrderPages() begin!");
		// One context is shared by every record; each pass overwrites all the keys it sets, so a
		// page only sees values from its own record.
		VelocityContext context = new VelocityContext();
		
		Ourgoodsexchange data = new Ourgoodsexchange();
		data.setGoodsexchangestatus("N");// 只输出状态正常的

		// The null fliper passes no paging settings, and only the rows in the returned Sheet are
		// rendered.
		Sheet<Ourgoodsexchange> sheet = queryOurgoodsexchange(data, null);

		List<Ourgoodsexchange> list = sheet
				.getDatas();
		// 取出每个商品对应的所有兑换方式
		for(Ourgoodsexchange ourgoodsexchange : list){
			Ourproducts qdata=new Ourproducts();
			qdata.setOurproductno(ourgoodsexchange.getOurproductno());
			Ourproducts ourproducts=IFacade.INSTANCE.findOurproducts(qdata);
			// A missing product aborts the whole run with a checked exception; pages already
			// written by earlier passes stay on disk.
			if(ourproducts==null){
				throw new Exception("无效产品编号");
			}
	
			Ourgoods goodsforexchange=new Ourgoods();
			goodsforexchange.setOurgoodsno(ourgoodsexchange.getOurgoodsno());
			
			// The goods lookup result is not checked and goes into the context as "goods" even
			// when it is null.
			Ourgoods ourgoods=IFacade.INSTANCE.findOurgoods(goodsforexchange); 
			
			// The file name joins the three numbers with no separator. For example, product "P1",
			// goods "G2" and exchange "E3" give "order_P1G2E3.html", which is the same name passed
			// to the writer below.
			String sorcename = "order_"+ourgoodsexchange.getOurproductno()+ourgoodsexchange.getOurgoodsno()+ourgoodsexchange.getGoodsexchangeno()+".html";
			
			context.put("producturl",ourproducts.getPicurl() );
			context.put("productname", ourproducts.getOurproductname());
			
			context.put("ourproductno", ourproducts.getOurproductno());
			context.put("goods", ourgoods);
			
			context.put("ourgoodsno", ourgoodsexchange.getOurgoodsno());
			context.put("goodsexchangeno", ourgoodsexchange.getGoodsexchangeno());
			context.put("goodsnum", ourgoodsexchange.getGoodsnum());
			context.put("goodsvalue", ourgoodsexchange.getGoodsvalue());
			context.put("goodslargess", ourgoodsexchange.getGoodslargess());
			
			// Each exchange record names its own template through linkurl, so different exchanges
			// can render with different layouts.
			String templateFile = ourgoodsexchange.getLinkurl();
			
			context.put("sorcename", sorcename);
			
			// A rendering failure is printed and the loop moves on to the next record instead of
			// stopping the run.
			try {
				Utility.velocityPay2File(context,ApplicationConfigUtil.getStaticPagePay2Path(),templateFile,"order_"+ourgoodsexchange.getOurproductno()+ourgoodsexchange.getOurgoodsno()+ourgoodsexchange.getGoodsexchangeno()+".html");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void generateBuyOneProductsPages() throws Exception {
		// Also reused across products; every key below is set again for each game product, so a
		// page never inherits the previous product's values.
		VelocityContext context = new VelocityContext();
		// 单项购买页面处理
		// 取出所有一卡通game产品列表
		Ourproducts ourproducts = new Ourproducts();
		ourproducts.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_GAME);
		ourproducts.setOurproductstatus("N");
		
		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumnIfEmpty("displayorder asc");
		// Products come sorted by displayorder with a page size of 50, and only the rows of the
		// returned Sheet get pages. Unlike the other product queries here, no remark filter is
		// applied.
		fliper.setPageSize(50);

		List<Ourproducts> gameproductslist = IFacade.INSTANCE.queryOurproducts(ourproducts, fliper).getDatas();

		// 取出每一项需要处理的产品项，及该产品项下的商品列表与商品兑换方式列表
		for (Ourproducts gameourproducts : gameproductslist) {
			Ourgoods gooddata = new Ourgoods();
			gooddata.setOurproductno(gameourproducts.getOurproductno());
			gooddata.setOurgoodsstatus("N");
			PagedFliper goodsFliper = new PagedFliper();
			goodsFliper.setSortColumnIfEmpty("displayorder asc");

			// 产品项下的商品列表
			List<Ourgoods> gamegoodslist = IFacade.INSTANCE.queryOurgoods(gooddata, goodsFliper).getDatas();
			System.out.println("gamegoodslist size="+gamegoodslist.size());
			
			Ourgoodsexchange data = new Ourgoodsexchange();
			data.setOurproductno(gameourproducts.getOurproductno());
			data.setGoodsexchangestatus("N");

			PagedFliper exchangeFliper = new PagedFliper();
			exchangeFliper.setSortColumnIfEmpty("displayorder asc");
			// 该产品项下的所有商品兑换设置数据
			Sheet<Ourgoodsexchange> sheet = queryOurgoodsexchange(data, exchangeFliper);
			List<Ourgoodsexchange> list = sheet.getDatas();

			// 设置图片路径、商品名称、商品单位
			for (Ourgoodsexchange ourgoodsexchange : list) {
				ourgoodsexchange.setProducturl(gameourproducts.getPicurl());
				// The first active goods item, in displayorder, supplies the picture, name and
				// unit for every exchange row of the product. When the product has no active
				// goods, all three become "".
				ourgoodsexchange.setGoodsurl(gamegoodslist.size() > 0 ? gamegoodslist.get(0).getPicurl() : "");
				ourgoodsexchange.setOurgoodsname(gamegoodslist.size() > 0 ? gamegoodslist.get(0).getOurgoodsname(): "");
				ourgoodsexchange.setGoodsunit(gamegoodslist.size() > 0 ? gamegoodslist.get(0).getGoodsunit(): "");
			}

			// 取得产品项下的所有游戏链接地址
			LibClassD linkquery = new LibClassD();
			// Link entries come from the fixed "GameLinkText" class, keyed by product number and
			// ordered by itemorder.
			linkquery.setClassno("GameLinkText");// 设置区域号，固定
			linkquery.setItemno(gameourproducts.getOurproductno());// 设置为要处理的产品编号
			// 按照链接地址排序
			PagedFliper linkFliper = new PagedFliper();
			linkFliper.setSortColumnIfEmpty("itemorder asc");
			Sheet<LibClassD> linkSheet = IFacade.INSTANCE.queryLibClassds(linkquery, linkFliper);
			List<LibClassD> gamelinks = linkSheet.getDatas();

			// 判断要不要在单项购买页面增加游戏当前活动js数据调用
			String activejsurl = "";
			LibClassD jsquery = new LibClassD();
			jsquery.setClassno("Activejsurl");// 设置区域号，固定
			jsquery.setItemno(gameourproducts.getOurproductno());// 设置为当前要处理的产品编号
			LibClassD activejs = IFacade.INSTANCE.findLibclassd(jsquery);
			// With no "Activejsurl" entry for the product, activejsurl stays "", so the template
			// gets an empty string rather than a missing key.
			if (activejs != null) {
				activejsurl = "http://games.example/jsdata/"
						+ activejs.getItemname();
			}
			context.put("activejsurl", activejsurl);

			// 游戏链接地址列表
			context.put("libclassdlist", gamelinks);
			// 设置连接地址到变量，并传递到模板
			
			context.put("producturl", gameourproducts.getPicurl());
			context.put("ourproductname", gameourproducts.getOurproductname());
			context.put("goodsurl", gamegoodslist.size() > 0 ? gamegoodslist.get(0).getPicurl() : "");
			context.put("ourgoodsname", gamegoodslist.size() > 0 ? gamegoodslist.get(0).getOurgoodsname(): "");
			context.put("gamegoodsexchangelist", list); 

			try {
				// Pages are named by the product's extension field. For example, extension "abc"
				// writes "ourproducts_abc.html", the same name generateBuyAllProductsPages uses
				// for its links.
				Utility.velocityPay2File(context,ApplicationConfigUtil.getStaticPagePay2Path(),"gamegoodsexchange.vm","ourproducts_" + gameourproducts.getOurproductext() + ".html");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// ====================平台充值==================================================================
		context = new VelocityContext();
		// 取出所有平台充值产品列表
		Ourproducts serveproductsquery = new Ourproducts();
		serveproductsquery.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_SERVE);
		serveproductsquery.setOurproductstatus("N");
		// Only serve products whose remark matches "forpaygenerate" get a page in this section.
		serveproductsquery.setRemark("forpaygenerate");
		// 这个条件就是根据“备注字段”是“forpaygenerate”去过滤

		PagedFliper serveFliper = new PagedFliper();
		serveFliper.setSortColumnIfEmpty("displayorder asc");

		// 平台充值产品列表
		List<Ourproducts> serveproductslist = IFacade.INSTANCE
				.queryOurproducts(serveproductsquery, serveFliper).getDatas();

		// 取出每一项需要处理的产品项，及该产品项下的商品列表与商品兑换方式列表

		for (Ourproducts serveproducts : serveproductslist) {
			Ourgoods gooddata = new Ourgoods();
			gooddata.setOurproductno(serveproducts.getOurproductno());
			gooddata.setOurgoodsstatus("N");
			PagedFliper goodsFliper = new PagedFliper();
			goodsFliper.setSortColumnIfEmpty("displayorder asc");

			List<Ourgoods> servegoodslist = IFacade.INSTANCE
					.queryOurgoods(gooddata, goodsFliper).getDatas();

			Ourgoodsexchange data = new Ourgoodsexchange();
			data.setOurproductno(serveproducts.getOurproductno());
			data.setGoodsexchangestatus("N");

			PagedFliper exchangeFliper = new PagedFliper();
			exchangeFliper.setSortColumnIfEmpty("displayorder asc");
			// 该产品项下的所有商品兑换数据
			Sheet<Ourgoodsexchange> sheet = queryOurgoodsexchange(data, exchangeFliper);
			List<Ourgoodsexchange> serveexchangelist = sheet
					.getDatas();

			// 设置图片路径、商品单位
			for (Ourgoodsexchange ourgoodsexchange : serveexchangelist) {
				// Serve rows get the product picture and the first goods item's unit only; no
				// goods name or goods picture is set here.
				ourgoodsexchange.setProducturl(serveproducts.getPicurl());
				ourgoodsexchange
						.setGoodsunit(servegoodslist.size() > 0 ? servegoodslist
								.get(0).getGoodsunit() : "");
			}

			context.put("producturl", serveproducts.getPicurl());
			context.put("ourproductname", serveproducts.getOurproductname());

			// Despite its name, this key holds the product's exchange records, not a list of
			// products.
			context.put("serveproductslist", serveexchangelist);

			try {
				Utility.velocityPay2File(context,ApplicationConfigUtil.getStaticPagePay2Path(),
						"servegoodsexchange.vm","ourproducts_" + serveproducts.getOurproductext() + ".html");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// ====================平台充值==================================================================
	}

	@Override
	public void generateBuyAllProductsPages() throws Exception {
		System.out.println("generateBuyAllProductsPages() begin!");
		VelocityContext context = new VelocityContext();
		// 总项购买页面处理
		// 取出所有一卡通game产品列表
		Ourproducts ourproducts = new Ourproducts();
		ourproducts.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_GAME);
		ourproducts.setOurproductstatus("N");
		ourproducts.setRemark("forpaygenerate");
		// 这个条件就是根据“备注字段”是“forpaygenerate”去过滤

		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumnIfEmpty("displayorder asc");
		// Same paging as the single-product pages: sorted by displayorder, 50 per page, and only
		// the returned Sheet is used.
		fliper.setPageSize(50);

		List<Ourproducts> gameproductslist = IFacade.INSTANCE
				.queryOurproducts(ourproducts, fliper).getDatas();

		// 主对象的子对象集合
		Map<String, List<Ourgoods>> pqMap = new TreeMap<String, List<Ourgoods>>();
		Map<String, List<Ourgoodsexchange>> geMap = new TreeMap<String, List<Ourgoodsexchange>>();
		// 取出每一项需要处理的产品项，及该产品项下的商品列表与商品兑换方式列表
		for (int i = 0; i < gameproductslist.size(); i++) {
			Ourproducts gameourproducts = gameproductslist.get(i);
			if (!gameourproducts.getRemark().startsWith("http://")) {
				// 修改连接地址
				gameourproducts.setLinkurl("./ourproducts_"
						+ gameourproducts.getOurproductext() + ".html");
				Ourgoods gooddata = new Ourgoods();
				gooddata.setOurproductno(gameourproducts.getOurproductno());
				gooddata.setOurgoodsstatus("N");
				PagedFliper goodsFliper = new PagedFliper();
				goodsFliper.setSortColumnIfEmpty("displayorder asc");

				// 产品项下的商品列表
				List<Ourgoods> gamegoodslist = IFacade.INSTANCE
						.queryOurgoods(gooddata, goodsFliper).getDatas();

				// 取出每个商品下的商品兑换方式列表
				for (int j = 0; j < gamegoodslist.size(); j++) {
					Ourgoods gameourgoods = gamegoodslist.get(j);

					Ourgoodsexchange data = new Ourgoodsexchange();
					data.setOurproductno(gameourproducts.getOurproductno());
					data.setOurgoodsno(gameourgoods.getOurgoodsno());
					data.setGoodsexchangestatus("N");

					PagedFliper exchangeFliper = new PagedFliper();
					exchangeFliper.setSortColumnIfEmpty("displayorder asc");
					// 该产品项下的所有商品兑换数据
					Sheet<Ourgoodsexchange> sheet = queryOurgoodsexchange(data,
							exchangeFliper);
					List<Ourgoodsexchange> list = sheet
							.getDatas();

					// 设置商品单位
					for (int k = 0; k < list.size(); k++) {
						Ourgoodsexchange ourgoodsexchange = list
								.get(k);
						// Every exchange row takes the unit of the goods item it was queried for,
						// which differs from the single-product page, where the first goods item's
						// unit is used for all.
						ourgoodsexchange.setGoodsunit(gameourgoods
								.getGoodsunit());
					}

					// The keys are built from loop positions: product index i, "_", goods index j.
					// For example, product 2 and goods 0 give "gamegoodslist2" and
					// "gamegoodsexchangelist2_0". The template must look lists up by the same
					// positions in gameproductslist.
					geMap.put("gamegoodsexchangelist" + i
							+ "_" + j, list);
				}
				// Put even when the goods list is empty, so every non-skipped game product index
				// has a pqMap entry.
				pqMap.put("gamegoodslist" + i, gamegoodslist);
			}
		}
		context.put("geMap", geMap); // 主对象的子对象集合
		context.put("pqMap", pqMap); // 主对象的子对象集合

		context.put("gameproductslist", gameproductslist);

		// ====================平台充值==================================================================
		// 取出所有平台充值产品列表
		Ourproducts serveproductsquery = new Ourproducts();
		serveproductsquery.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_SERVE);
		serveproductsquery.setOurproductstatus("N");
		serveproductsquery.setRemark("forpaygenerate");
		// 这个条件就是根据“备注字段”是“forpaygenerate”去过滤

		PagedFliper serveFliper = new PagedFliper();
		serveFliper.setSortColumnIfEmpty("displayorder asc");

		// 平台充值产品列表
		List<Ourproducts> serveproductslist = IFacade.INSTANCE
				.queryOurproducts(serveproductsquery, serveFliper).getDatas();

		// 主对象的子对象集合
		Map<String, List<Ourgoods>> pq2Map = new TreeMap<String, List<Ourgoods>>();
		Map<String, List<Ourgoodsexchange>> ge2Map = new TreeMap<String, List<Ourgoodsexchange>>();

		for (int i = 0; i < serveproductslist.size(); i++) {
			Ourproducts serveourproducts = serveproductslist
					.get(i);

			// 修改连接地址
			serveourproducts.setLinkurl("./ourproducts_"
					+ serveourproducts.getOurproductext() + ".html");

			Ourgoods gooddata = new Ourgoods();
			gooddata.setOurproductno(serveourproducts.getOurproductno());
			gooddata.setOurgoodsstatus("N");
			PagedFliper goodsFliper = new PagedFliper();
			goodsFliper.setSortColumnIfEmpty("displayorder asc");

			// 产品项下的商品列表
			List<Ourgoods> servegoodslist = IFacade.INSTANCE
					.queryOurgoods(gooddata, goodsFliper).getDatas();

			for (int j = 0; j < servegoodslist.size(); j++) {
				Ourgoods serveourgoods = servegoodslist.get(j);

				Ourgoodsexchange data = new Ourgoodsexchange();
				data.setOurproductno(serveourproducts.getOurproductno());
				data.setOurgoodsno(serveourgoods.getOurgoodsno());
				data.setGoodsexchangestatus("N");

				PagedFliper exchangeFliper = new PagedFliper();
				exchangeFliper.setSortColumnIfEmpty("displayorder asc");
				// 该产品项下的所有商品兑换数据
				Sheet<Ourgoodsexchange> sheet = queryOurgoodsexchange(data,
						exchangeFliper);
				List<Ourgoodsexchange> serveexchangelist = sheet
						.getDatas();

				// 设置商品单位
				for (int k = 0; k < serveexchangelist.size(); k++) {
					Ourgoodsexchange ourgoodsexchange = serveexchangelist
							.get(k);
					ourgoodsexchange.setGoodsunit(serveourgoods.getGoodsunit());
				}

				// Same position-based naming as the game maps. For example, product 0 and goods 3
				// give "servegoodsexchangelist0_3".
				ge2Map.put("servegoodsexchangelist"
						+ i + "_" + j, serveexchangelist);
			}
			// Keyed by the serve product index, e.g. index 1 gives "servegoodslist1".
			pq2Map.put("servegoodslist" + i, servegoodslist);
		}
		context.put("ge2Map", ge2Map); // 主对象的子对象集合
		context.put("pq2Map", pq2Map); // 主对象的子对象集合

		context.put("serveproductslist", serveproductslist);

		try {
			Utility.velocityPay2File(context, ApplicationConfigUtil.getStaticPagePay2Path(),
			"allgoodsexchange.vm", "allgoodsexchange.html");
		} catch (Exception e) {
			e.printStackTrace();
			// Unlike the other generators, a rendering failure is printed and then rethrown, so
			// the caller sees it.
			throw e;
		}
	}

	@Override
	public void generateShoppingListPage() throws Exception 
	{
		System.out.println("生成游游充值产品模板 begin!");
		VelocityContext context = new VelocityContext();
		// 取出所有一卡通game产品列表
		Ourproducts ourproducts = new Ourproducts();
		ourproducts.setOurproducttype(PayFunctionConstant.OURPRODUCT_TYPE_GAME);
		ourproducts.setOurproductstatus("N");

		//生成游戏list
		List<Ourproducts> gameproductslist = IFacade.INSTANCE
				.queryOurproducts(ourproducts, null).getDatas();
		
		// Keyed by product number; if two rows share a number, the later one replaces the earlier
		// in the map.
		Map<String, Ourproducts> productMap = new TreeMap<String, Ourproducts>();
		for(Ourproducts pro:gameproductslist){
			productMap.put(pro.getOurproductno(), pro);
		}
		context.put("games", productMap);
		
		//生成卡片list
		Ourgoods gooddata = new Ourgoods();
		gooddata.setOurgoodsstatus("N");
		// This takes every active goods item across all products, not only those of the game
		// products above.
		List<Ourgoods> gamegoodslist=IFacade.INSTANCE.queryOurgoods(gooddata, null).getDatas();
		List<Ourgoods> deletegoodslist = new ArrayList<Ourgoods>();
		for(Ourgoods goods : gamegoodslist){
			//去掉remark为空的商品
			if(goods.getRemark().equals("")){
				deletegoodslist.add(goods);
			}
		}
		// Removal is done in a second pass because removing during the for-each over gamegoodslist
		// would throw ConcurrentModificationException.
		for(Ourgoods g : deletegoodslist){
			gamegoodslist.remove(g);
		}
		context.put("goods", gamegoodslist);
		
		//生成充值list 
		Ourgoodsexchange data = new Ourgoodsexchange();
		data.setGoodsexchangestatus("N");
		
		List<Ourgoodsexchange> exchangelist=queryOurgoodsexchange(data, null).getDatas();
		
		Map<String,List<Ourgoodsexchange>> exchangelistMap = new TreeMap<String,List<Ourgoodsexchange>>();
		
		//修改充值list的结构嵌入模版
		for(Ourgoodsexchange exchange:exchangelist){
			if(exchangelistMap.containsKey(exchange.getOurgoodsno())){
				exchangelistMap.get(exchange.getOurgoodsno()).add(exchange);
			}else{
				List<Ourgoodsexchange> goodsexchanges = new ArrayList<Ourgoodsexchange>();
				goodsexchanges.add(exchange);
				exchangelistMap.put(exchange.getOurgoodsno(), goodsexchanges);
			}
		}
		
		context.put("exchanges", exchangelistMap);

		try {
			Utility.velocityPay2File(context, ApplicationConfigUtil.getStaticPagePay2Path(), "shoppinglist.vm",
					"UUPage/shoppinglist.html");
		} catch (Exception e) {
			// As in the per-product generators, a rendering failure is only printed and the method
			// returns normally.
			e.printStackTrace();
		}
	}
	
}

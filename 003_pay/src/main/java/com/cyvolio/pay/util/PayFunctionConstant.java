/*
 * Holds string codes shared across the pay module: function names, dictionary class numbers and
 * single-letter status values. It also keeps three lookup tables built from dictionary rows
 * fetched through IFacade.INSTANCE, so the first load here also triggers the Spring context build.
 * Each table has a getter that loads it when the field is still null and a load method that
 * rebuilds it. resetParams calls all three load methods to refresh the tables.
 */
package com.cyvolio.pay.util;

import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.vo.LibClassD;

import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>游戏点卡功能属性常量</p>
 */
public class PayFunctionConstant {
	private static Logger logger = Logger.getLogger(PayFunctionConstant.class);
	
	/**
	 * Function names differ in letter case, for example Ourproducts and actinfos, so each must be
	 * used exactly as written.
	 */
	public static final String PAY_FUNC_LIBCONFIG 			  	= "PayLibConfig";					//页面文件参数配置
	public static final String PAY_FUNC_LIBCLASS 			  	= "PayLibClass";					//公共字典
	public static final String PAY_FUNC_OURPRODUCTS 			= "Ourproducts";					//我方商品配置
	public static final String PAY_FUNC_OURGOODS 			  	= "Ourgoods";						//我方面值配置	
	public static final String PAY_FUNC_OURGOODSEXCHANGE 	  	= "Ourgoodsexchange";				//我方面值映射配置
	public static final String PAY_FUNC_LOADPARA 				= "LoadPara";						//加载基础静态参数
	public static final String PAY_FUNC_ACTINFOS 				= "actinfos";						//活动管理
	public static final String PAY_FUNC_ACTAWARDINFOS 			= "actawardinfos";					//活动奖励信息管理
	public static final String PAY_FUNC_UPLOADCOPINFO 			= "uploadcopinfo";					//渠道信息维护数据上传
	
	public static final String PAY_FUNC_DIRECTBUY 				= "Directbuy";						//直接购买控制
	public static final String PAY_FUNC_DIRECTBUYOK 			= "Directbuyok";					//直接购买对账表
	public static final String PAY_FUNC_GAMEPAY 				= "Gamepay";						//游戏订单
	public static final String PAY_FUNC_GAMEPAYOK 				= "Gamepayok";						//游戏订单报表
	
	/**
	 * LIBCLASS_ values are dictionary class numbers; three of them, BizNoSets, GoodskeySets and
	 * MonitIpSets, are passed to getLibClassDByClassNo in this class.
	 */
	public static final String LIBCLASS_GAMEPAY_GOODSSTATUS  	= "GamePayGoodsStatus";				//游戏订单商品状态
	public static final String LIBCONFIG_APPLYID_DATE 			= "ApplyIdDate";					//获取申请流水号的序号时间
	public static final String LIBCONFIG_APPLYID_SN 			= "ApplyIdSn";						//获取申请流水号的ID
	public static final String LIBCONFIG_DIRECTBUY_DYAS 		= "DirectbuyDays";					//直接购买天数
	public static final String LIBCLASS_OURPRODUCT_TYPE 		= "OurProductType";					//我方产品类别	
	public static final String LIBCLASS_OURPRODUCT_STATUS 		= "OurProductStatus";				//我方产品状态
	public static final String LIBCLASS_OURGOODS_STATUS 		= "OurGoodsStatus";					//我方商品状态
	public static final String LIBCLASS_GOODSEXCHANGE_STATUS 	= "GoodsExchangeStatus";			//商品流水号状态
	public static final String LIBCLASS_DIRECTBUY_STATUS 		= "DirectBuyStatus";				//直接购买状态
	public static final String LIBCLASS_BIZINFO_SETS 			= "BizNoSets";						//业务系统内容配置
	public static final String LIBCLASS_GOODSKEY_SETS 			= "GoodskeySets";					//生成商品流水号KEY前缀
	public static final String LIBCLASS_DIRECTBUYORDER_STATUS 	= "DirectBuyOrderStatus";			//订单交易号状态
	public static final String LIBCLASS_THUNDERPAY_STATUS 		= "ThunderPayStatus";				//购买成功通知订单中心（余额支付）
	public static final String LIBCLASS_GOODSSERVER_CODE 		= "GoodsServerCode";				//商品查询码说明
	public static final String LIBCLASS_MONITIP_SETS 			= "MonitIpSets";					//允许调用外围接口的IP
	public static final String LIBCLASS_GAMELINK_TEXT 			= "GameLinkText";					//游戏链接配置
	public static final String LIBCLASS_ACTIVE_JSURL 			= "Activejsurl";					//活动JS地址配置
	public static final String LIBCLASS_ACTINFOS_ACTSTATUS 		= "Actstatus";						//活动标识
	public static final String LIBCLASS_AWARDINFOS_AWARDTYPE 	= "Awardtype";						//奖励类型
	public static final String LIBCLASS_AWARDINFOS_AWARDSTATUS 	= "Awardstatus";					//奖励获取状态

	/**
	 * Product type codes are two-digit strings, not numbers, so compare them with equals.
	 */
	public static final String OURPRODUCT_TYPE_GAME 			= "00";			//我方产品类别 -- 游戏类
	public static final String OURPRODUCT_TYPE_SERVE 			= "10";			//我方产品类别 -- 服务类
	/**
	 * Several status families share the letters N and U, so a bare code does not show which family
	 * it belongs to; use the matching constant.
	 */
	public static final String OURPRODUCT_STATUS_NOMAL 			= "N";			//我方游戏状态 -- 正常
	public static final String OURPRODUCT_STATUS_UNNOMAL 		= "U";			//我方游戏状态 -- 不正常
	public static final String OURGOODS_STATUS_NOMAL 			= "N";			//我方商品状态 -- 正常
	public static final String OURGOODS_STATUS_UNNOMAL 			= "U";			//我方商品状态 -- 不正常
	public static final String GOODSEXCHANGE_STATUS_NOMAL 		= "N";			//商品流水号状态 -- 正常
	public static final String GOODSEXCHANGE_STATUS_UNNOMAL 	= "U";			//商品流水号状态 -- 不正常
	public static final String DIRECTBUY_STATUS_WAIT 			= "W";			//直接购买控制 -- 等待
	public static final String DIRECTBUY_STATUS_SUCCESS 		= "Y";			//直接购买控制 -- 成功
	public static final String DIRECTBUY_STATUS_ROLLBACK_YES	= "A";			//直接购买控制 -- 订单回滚
	public static final String DIRECTBUY_STATUS_ROLLBACK_NO		= "B";			//直接购买控制 -- 订单取消
	public static final String DIRECTBUY_STATUS_GOODS_WAIT		= "C";			//直接购买控制 -- 网游商品状态更新为'等待'
	public static final String DIRECTBUY_STATUS_FROZETHUNDER_WAIT= "D";			//直接购买控制 -- 订单冻结金额状态更新为'等待'
	public static final String THUNDERPAY_STATUS_NO 			= "N";			//购买成功，未通知订单中心
	public static final String THUNDERPAY_STATUS_YES 			= "Y";			//购买成功，已通知订单中心
	
	public static final String PAY_MOJIEACT_WULINGZHIZUN_KEY	= "ACTIVITY_KEY_PLACEHOLDER";//活动KEY
	
	//  系统数据配置类  begin---------------------------------------	
	private static Hashtable<String,LibClassD> bizInfoMap=null;
	/**
	 * An empty dictionary class still yields a non-null empty table, so it is loaded once and not
	 * again on every call.
	 */
	public static Hashtable<String,LibClassD> getBizInfoMap(){
		if(bizInfoMap==null){
			loadBizInfoMap();
		}
		return bizInfoMap;
	}
	/**
	 * Rows are keyed by item number. When two rows share an item number, the later one from the
	 * list replaces the earlier.
	 */
	public static void loadBizInfoMap(){
		List<LibClassD> bizInfoList = IFacade.INSTANCE.getLibClassDByClassNo(LIBCLASS_BIZINFO_SETS);
		//填满新表后再替换，读取方不会看到空表或半张表
		Hashtable<String,LibClassD> map = new Hashtable<String,LibClassD>();
		for (LibClassD libclassd: bizInfoList){
			map.put(libclassd.getItemno(), libclassd);
		}
		bizInfoMap = map;
	}
	
	private static Hashtable<String,String> goodskeyMap=null;
	public static Hashtable<String,String> getGoodskeyMap(){
		if(goodskeyMap==null){
			loadGoodskeyMap();
		}
		return goodskeyMap;
	}
	/**
	 * Keeps only the item name of each GoodskeySets row, keyed by its item number.
	 */
	public static void loadGoodskeyMap(){
		List<LibClassD> libClassDList = IFacade.INSTANCE.getLibClassDByClassNo(LIBCLASS_GOODSKEY_SETS);
		Hashtable<String,String> map = new Hashtable<String,String>();
		for (LibClassD libclassd: libClassDList){
			map.put(libclassd.getItemno(), libclassd.getItemname());
		}
		goodskeyMap = map;
	}
	
	private static Hashtable<String,List<LibClassD>> MonitIpMap=null;
	public static Hashtable<String,List<LibClassD>> getMonitIpMap(){
		if(MonitIpMap==null){
			loadMonitIpMap();
		}
		return MonitIpMap;
	}
	/**
	 * The table holds a single entry keyed by LIBCLASS_MONITIP_SETS whose value is the whole row
	 * list, so callers look the list up under that key and scan it themselves.
	 */
	public static void loadMonitIpMap(){
		List<LibClassD> verifyips = IFacade.INSTANCE.getLibClassDByClassNo(LIBCLASS_MONITIP_SETS);
		Hashtable<String,List<LibClassD>> map = new Hashtable<String,List<LibClassD>>();
		map.put(LIBCLASS_MONITIP_SETS, verifyips);
		MonitIpMap = map;
	}
	
	//重新加载所有配置参数
	public static void resetParams() {
		// Each load runs its own query and swaps its own field, so the tables are replaced one
		// after another. An exception in an earlier load stops the later ones and leaves their old
		// tables in place.
		loadBizInfoMap();
		loadGoodskeyMap();
		loadMonitIpMap();
	}
	//  系统数据配置类  end---------------------------------------
}

/*
 * Runs a direct purchase in three remote steps: freeze the payer's amount on the thundercore
 * service, ask the goods server to deliver, then commit the freeze or roll it back. callDirectbuy
 * drives the sequence doFrozeThunder, doBuyGoods, then doCommitThunder, with doRollbackThunder
 * called from doBuyGoods on failure. Unfinished purchases are stored as Directbuy records whose
 * status letter (D, C, B, A) records how far they got. Finished ones move to Directbuyok records
 * whose thunderpaystatus is Y or N. The call...exception methods later re-drive the unfinished
 * records, mostly through IFacade.INSTANCE, under two static locks, and record each outcome in the
 * after-monitor Checkfails table.
 */
package com.cyvolio.pay.bo;

import com.cyvolio.aftermonitor.vo.Checkfails;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.directbuy.client.DirectbuyClient;
import com.cyvolio.directbuy.client.DirectbuyReturn;
import com.cyvolio.pay.dao.IDirectbuyokDao;
import com.cyvolio.pay.facade.IFacade;
import com.cyvolio.pay.util.ApplicationConfigUtil;
import com.cyvolio.pay.util.PayFunctionConstant;
import com.cyvolio.pay.util.Utility;
import com.cyvolio.pay.util.XLDirectbuyException;
import com.cyvolio.pay.util.XLPayRuntimeException;
import com.cyvolio.pay.vo.Directbuy;
import com.cyvolio.pay.vo.DirectbuyExecute;
import com.cyvolio.pay.vo.Directbuyok;
import com.cyvolio.pay.vo.LibClassD;
import com.cyvolio.pay.vo.Ourgoods;
import com.cyvolio.pay.vo.Ourproducts;
import com.cyvolio.thundercore.client.proxy.ClientProxy;
import com.cyvolio.thundercore.client.request.CommitfzRequest;
import com.cyvolio.thundercore.client.request.FrozeRequest;
import com.cyvolio.thundercore.client.request.QryfrozeRequest;
import com.cyvolio.thundercore.client.request.RollbackfzRequest;
import com.cyvolio.thundercore.client.response.CommitfzResponse;
import com.cyvolio.thundercore.client.response.FrozeResponse;
import com.cyvolio.thundercore.client.response.QryfrozeResponse;
import com.cyvolio.thundercore.client.response.RollbackfzResponse;

import java.util.List;

import org.apache.log4j.Logger;

public class DirectbuyokBoImpl extends BaseBo implements IDirectbuyokBo {
	
	private static Logger logger = Logger.getLogger(DirectbuyokBoImpl.class);
	
	/**
	 * Set through setDirectbuyokDao; the plain CRUD methods below read it on every call, so it
	 * must be set before any of them is used.
	 */
	private IDirectbuyokDao directbuyokDao;

	/**
	 * The three thundercore settings are read once, when an instance is constructed. A port or
	 * timeout that is not an integer makes Integer.parseInt throw, so construction fails.
	 */
	private String thundercoreHost = ApplicationConfigUtil.getThunderCoreHost();
	
	private int thundercorePort = Integer.parseInt(ApplicationConfigUtil
			.getThunderCorePort());

	private int thundercoreTimeout = Integer
			.parseInt(ApplicationConfigUtil.getThunderCoreTimeout());
	
	/**
	 * The methods from here to updateDirectbuyok forward their arguments to the DAO unchanged and
	 * add no checks of their own.
	 */
	public void deleteDirectbuyokById(long... seqids) {
		getDirectbuyokDao().deleteDirectbuyokById(seqids);
	}

	public void deleteDirectbuyok(Directbuyok data) {
		getDirectbuyokDao().deleteDirectbuyok(data);
	}

	public Directbuyok findDirectbuyok(Directbuyok data) {
		return getDirectbuyokDao().findDirectbuyok(data);
	}

	public Directbuyok getDirectbuyokById(long seqid) {
		return getDirectbuyokDao().getDirectbuyokById(seqid);
	}

	public void insertDirectbuyok(Directbuyok data) {
		getDirectbuyokDao().insertDirectbuyok(data);
	}

	public Sheet<Directbuyok> queryDirectbuyok(Directbuyok data, PagedFliper fliper) {
		return getDirectbuyokDao().queryDirectbuyok(data, fliper);
	}

	public void updateDirectbuyok(Directbuyok data) {
		getDirectbuyokDao().updateDirectbuyok(data);
	}

	public IDirectbuyokDao getDirectbuyokDao() {
		return directbuyokDao;
	}

	public void setDirectbuyokDao(IDirectbuyokDao directbuyokDao) {
		this.directbuyokDao = directbuyokDao;
	}

	/**
	 * Forwards to the DAO's day-end query and returns its list as is.
	 */
	public List<Directbuyok> dayendDirectbuyok(Directbuyok data) {
		return getDirectbuyokDao().dayendDirectbuyok(data);
	}
	
	/**
	 * Returns a DirectbuyExecute whose flag tells the caller the outcome. 0 means goods delivered
	 * and the freeze commit attempted, with the stored Directbuyok attached. 1 means the freeze
	 * came back 22 or 07 and nothing was bought. 2 means the purchase failed with the record left
	 * in status A or C, with the goods code translated where a mapping exists. Every other outcome
	 * is thrown as an XLDirectbuyException with a two-character code.
	 */
	public DirectbuyExecute callDirectbuy(Directbuy directbuy) {
		DirectbuyExecute directbuyexecute=new DirectbuyExecute();
		try {
			logger.info("directbuy.getUsershowpay()="+directbuy.getUsershowpay());
			// The paying user name must resolve to an internal id, otherwise the call stops with
			// code 02 before anything remote is touched.
			String inneruserid=UserUtility.getUserIdByUserName(directbuy.getUsershowpay());
			if(inneruserid==null){
				throw new XLDirectbuyException("非迅雷用户"+directbuy.getUsershowpay(),"02");
			}
			directbuy.setPayuserid(inneruserid);
			// When payer and receiver show names are equal, the receiver id reuses the payer id
			// without a second lookup. Otherwise the receiver must resolve too, or code 02 is
			// thrown.
			if(!directbuy.getUsershowpay().equals(directbuy.getUsershowget())){
				String inneruseridget=UserUtility.getUserIdByUserName(directbuy.getUsershowget());
				if(inneruseridget==null){
					throw new XLDirectbuyException("非迅雷用户"+directbuy.getUsershowget(),"02");
				}
				directbuy.setGetuserid(inneruseridget);
			}else{
				directbuy.setGetuserid(directbuy.getPayuserid());				
			}
	  
			// The product must exist in the product table; a missing one stops with code 04.
			Ourproducts ourdataqry=new Ourproducts();
			ourdataqry.setOurproductno(directbuy.getOurproductno());
			Ourproducts ourproducts=IFacade.INSTANCE.findOurproducts(ourdataqry);
			if(ourproducts==null){
				throw new XLDirectbuyException("无效产品编号","04");
			}
			String usrcode="";
			// Only game-type products ask the goods server about the receiving account. Reply 99
			// rejects it with code 14, and any other reply lets the purchase go on.
			if(ourproducts.getOurproducttype().equals(PayFunctionConstant.OURPRODUCT_TYPE_GAME)){
				usrcode=doQueryGameUser(directbuy);
				if(usrcode.equals("99")){
					throw new XLDirectbuyException("非游戏账户"+directbuy.getUsershowget(),"14");  
				}
			}
			// doFrozeThunder also assigns the directbuyid, ordertime and applyfrozeid that every
			// later step and stored record relies on.
			directbuy=doFrozeThunder(directbuy);
			if(!directbuy.getFrozecode().equals("00")){
				// 22 and 07 are handed back as flag 1 with no exception and no goods call. Any
				// other non-00 freeze code is raised as 07.
				if(directbuy.getFrozecode().equals("22")||directbuy.getFrozecode().equals("07")){
					directbuyexecute.setFlag(1);
					directbuyexecute.setDirectbuy(directbuy);
				}else{
					throw new XLDirectbuyException("冻结雷点失败code="+directbuy.getFrozecode(),"07");  
				}
			}else{
				// doBuyGoods leaves status OK only when the goods server answered 00. Otherwise
				// its finally block has already stored the record as A, B or C, and any exception
				// inside it comes out as code 09.
				directbuy=doBuyGoods(directbuy);
				logger.debug("directbuy.getDirectbuystatus()="+directbuy.getDirectbuystatus());
				if(directbuy.getDirectbuystatus().equals("OK")){//直充成功			
					Directbuyok directbuyok=doCommitThunder(directbuy);
					directbuyexecute.setFlag(0);
					directbuyexecute.setDirectbuyok(directbuyok);
				}else if(directbuy.getDirectbuystatus().equals("A")||directbuy.getDirectbuystatus().equals("C")){//状态为 A 或 C
						// A means the freeze was rolled back and C means no rollback was
						// attempted. In both cases the record is already stored, so the caller
						// gets flag 2 rather than an exception.
						directbuyexecute.setFlag(2);
						directbuyexecute.setDirectbuy(directbuy);
					
						
						
						//直充失败 异常码转译
						LibClassD libclassdqry=new LibClassD();
						// Looks up the goods server code in the GoodsServerCode class of
						// LibClassD. If no row matches, code and msg stay unset and only the flag
						// and directbuy are returned.
						libclassdqry.setClassno("GoodsServerCode");
						libclassdqry.setItemno(directbuy.getGoodsservercode());
						LibClassD libclassd=IFacade.INSTANCE.findLibclassd(libclassdqry);
						if(libclassd!=null){
							directbuyexecute.setCode(libclassd.getItemno());
							directbuyexecute.setMsg(libclassd.getItemname());
							// Codes 03 and 04 carry an extra detail that doBuyGoods copied from
							// the goods reply, so it is passed on to the caller as well.
							if(directbuy.getGoodsservercode().equals("03")){
								directbuyexecute.setThirdpartycode(directbuy.getThirdpartycode());
								logger.info("thirdpartycode="+directbuyexecute.getThirdpartycode().trim());
							}else if(directbuy.getGoodsservercode().equals("04")){
								directbuyexecute.setExceptionmsg(directbuy.getExceptionmsg().trim());
								logger.info("exceptionmsg="+directbuyexecute.getExceptionmsg());
							}
				             logger.debug("msg="+directbuyexecute.getMsg());  
						}
						
					
				}else{
					// Reached for status B, where the goods purchase failed and the rollback did
					// not return 00. frozecode holds the rollback code at this point, because
					// doBuyGoods stores it there.
					throw new XLDirectbuyException("撤销冻结雷点失败code="+directbuy.getFrozecode(),"12");  
				}
			}
	
		} catch (XLDirectbuyException e) {
			// Already-coded exceptions are rethrown as they are so the caller sees the original
			// code. Any other exception, including runtime errors from the lookups above, becomes
			// code 99.
			logger.error("callDirectbuy "+e);
			throw e;
		}catch (Exception e) {
				logger.error("unknow error: "+e.getMessage());
				e.printStackTrace();
				throw new XLDirectbuyException("未知错误","99");
		}
		return directbuyexecute;
	}
 

	/**
	 * Generates two separate apply ids: one sent as the freeze apply id and one prefixed with D to
	 * form the directbuyid. Returns the same Directbuy with the reply's code and freeze id set. A
	 * non-00 reply is returned rather than thrown, so callDirectbuy decides what it means.
	 */
	private Directbuy doFrozeThunder(Directbuy directbuy){
		logger.debug("begin doFrozeThunder");
		FrozeResponse message=null;
		boolean storeOnError=true;
		try {
			String frozeid=Utility.createApplyId();
			directbuy.setDirectbuyid("D"+Utility.createApplyId());
			directbuy.setOrdertime(Utility.timeofnow());
			directbuy.setApplyfrozeid(frozeid);
			logger.debug("Directbuyid="+directbuy.getDirectbuyid());
			
         	//冻结雷点
			LibClassD libclassd=PayFunctionConstant.getBizInfoMap().get(directbuy.getOurproductno());
    		// A product missing from the biz-info map leaves libclassd null and fails here, before
    		// any request is sent, so the catch stores a D record.
    		logger.debug("libclassd.getItemname()="+libclassd.getItemname());
    		String bizNo=libclassd.getItemname();
            String bizKey=libclassd.getItemvalue();
			ClientProxy client = ClientProxy.create();
			// Concatenating with an empty string turns totalvalue into text before parsing; a
			// total of 10 becomes "10" and then 10.0.
			double transvalue=Double.parseDouble(directbuy.getTotalvalue()+"");
			// A monitor purchase always freezes 0.01, whatever the total.
			if(directbuy.getMonitflag().equals("monit")){
				transvalue=0.01;
			}
			String userName = UserUtility.getUserNameByUserId(directbuy
					.getPayuserid());
    		FrozeRequest req=new FrozeRequest(bizNo,bizKey,frozeid,userName,directbuy.getUsershowpay(),
    				String.valueOf(transvalue),directbuy.getRemark());
    		
            // The item name and value of the product's biz-info row are sent as the business
            // number and key. The same pair is used by every later commit, rollback and query for
            // this product.
            message =  (FrozeResponse)client.request(req);
            if(!message.getRtnCode().equals("00")){//雷点冻结失败将不做插入操作
            	storeOnError=false;
            	logger.error("doFrozeThunder error, code="+message.getRtnCode());
            }
			// The freeze id returned here is what doCommitThunder and doRollbackThunder later pass
			// back to close the freeze.
			directbuy.setFrozecode(message.getRtnCode());
			directbuy.setFrozeid(message.getFrozeId());
			return directbuy;
	} catch (Exception e) {
	
		// storeOnError turns false only after a non-00 freeze reply. A status D record is therefore stored
		// only when the failure came before any such reply was seen, for example a request error
		// or an unknown product. doDirectbuyFrozeWaiting later resolves D records by querying the
		// freeze.
		if(storeOnError){
			directbuy.setDirectbuystatus("D");
			IFacade.INSTANCE.insertDirectbuy(directbuy);
		}
		logger.error("冻结雷点异常"+e);
		throw new XLDirectbuyException("冻结雷点异常","08");
	}
	}
	/**
	 * Returns the Directbuy with the goods server code, balance date and status set. Any
	 * exception, including code 05 for an unknown product and goods pair, is raised as code 09.
	 * Because failed is set first, the finally block still stores the record, with status C since
	 * no rollback code exists.
	 */
	private Directbuy doBuyGoods(Directbuy directbuy){
		logger.debug("begin doBuyGoods");
		DirectbuyReturn message=null;
		boolean failed=false;
		String rcode=null;
		try {
			Ourgoods ourdataqry=new Ourgoods();
			ourdataqry.setOurproductno(directbuy.getOurproductno());
			ourdataqry.setOurgoodsno(directbuy.getOurgoodsno());
			Ourgoods ourgoods=IFacade.INSTANCE.findOurgoods(ourdataqry);
			if(ourgoods==null){
				throw new XLDirectbuyException("无效产品和商品编号","05");
			}
			// The goods key map is keyed by product number followed directly by goods number;
			// product 000019 with goods 01 looks up "00001901".
			String goodskey=PayFunctionConstant.getGoodskeyMap().get(directbuy.getOurproductno()+directbuy.getOurgoodsno());
				logger.info("goods host="+ourgoods.getServerhost()+
						", port="+ourgoods.getServerport()+
						", directbuyid="+directbuy.getDirectbuyid()+
						", goodsexchangeno="+directbuy.getGoodsexchangeno()+
						", times="+directbuy.getGoodstimes()+
						", value="+directbuy.getGoodsvalue()+
						", payuserid="+directbuy.getPayuserid()+
						", payusershow="+directbuy.getUsershowpay()+
						", getuserid="+directbuy.getGetuserid()+
						", getusershow="+directbuy.getUsershowget()+
						", userip="+directbuy.getUserip()+
						", info1="+directbuy.getGoodsinfo1()+
						", info2="+directbuy.getGoodsinfo2()+
						", gameid="+directbuy.getGameid());  
			
			// Four call variants: directbuy or directbuy2 depending on whether a gameid is
			// present, and plain info fields or a split server and role for product 000019.
			if(directbuy.getGameid().equals("")){
				if(!ourgoods.getOurproductno().equals("000019")){
					// The goods value is sent multiplied by 100, so a value of 5 goes out as 500.
					// The 40000 argument is the timeout handed to the client.
					message=DirectbuyClient.directbuy(ourgoods.getServerhost(),
			                Integer.parseInt(ourgoods.getServerport()), 
			                goodskey, 
			                40000,
			                directbuy.getDirectbuyid(),  
			                directbuy.getGoodsexchangeno(),  
			                directbuy.getGoodstimes(),  
			                directbuy.getGoodsvalue()*100,
			                directbuy.getPayuserid(),  
			                directbuy.getGetuserid(),         
			                directbuy.getUserip(),
			                directbuy.getGoodsinfo1(), directbuy.getGoodsinfo2()
							);	
					
				}else{//info1 拆分为 serverid|roleid
					// For product 000019, info1 is expected as server|role; "s1|r9" gives serverid
					// s1 and roleid r9. With fewer than two parts, both are sent as empty strings.
					// Parts after the second are ignored.
					String[] serverAndRole = directbuy.getGoodsinfo1().split("[|]");
					String roleid="";
					String serverid="";
					if(serverAndRole.length>=2){
						serverid=serverAndRole[0];
						roleid=serverAndRole[1];
						logger.info("serverid="+serverid+", roleid ="+roleid);
					}
					message=DirectbuyClient.directbuy(ourgoods.getServerhost(),
			                Integer.parseInt(ourgoods.getServerport()), 
			                goodskey,
			                40000,
			                directbuy.getDirectbuyid(),  
			                directbuy.getGoodsexchangeno(),  
			                directbuy.getGoodstimes(),  
			                directbuy.getGoodsvalue()*100,
			                directbuy.getPayuserid(),  
			                directbuy.getGetuserid(),         
			                directbuy.getUserip(),
							serverid,
							roleid
							);	
				}
			}else{//带 gameid 的直充
				if(!ourgoods.getOurproductno().equals("000019")){
					message=DirectbuyClient.directbuy2(ourgoods.getServerhost(),
			                Integer.parseInt(ourgoods.getServerport()), 
			                goodskey,
			                40000,
			                directbuy.getDirectbuyid(),  
			                directbuy.getGoodsexchangeno(),  
			                directbuy.getGoodstimes(),  
			                directbuy.getGoodsvalue()*100,
			                directbuy.getPayuserid(),  
			                directbuy.getGetuserid(),         
			                directbuy.getUserip(),
			                directbuy.getGoodsinfo1(), directbuy.getGoodsinfo2(),
			                directbuy.getGameid()
							);	
					
				}else{//info1 拆分为 serverid|roleid
					String[] serverAndRole = directbuy.getGoodsinfo1().split("[|]");
					String roleid="";
					String serverid="";
					if(serverAndRole.length>=2){
						serverid=serverAndRole[0];
						roleid=serverAndRole[1];
						logger.info("serverid="+serverid+", roleid ="+roleid);
					}
					message=DirectbuyClient.directbuy2(ourgoods.getServerhost(),
			                Integer.parseInt(ourgoods.getServerport()), 
			                goodskey,
			                40000,
			                directbuy.getDirectbuyid(),  
			                directbuy.getGoodsexchangeno(),  
			                directbuy.getGoodstimes(),  
			                directbuy.getGoodsvalue()*100,
			                directbuy.getPayuserid(),  
			                directbuy.getGetuserid(),         
			                directbuy.getUserip(),
							serverid,
							roleid,
							directbuy.getGameid()
							);	
				}
			}
         	// The code and balance date are kept on the record whatever the outcome, so they are
         	// stored with it by the finally block or copied into the Directbuyok on success.
         	directbuy.setGoodsservercode(message.getCode());
		    directbuy.setGoodsdate(message.getBalanceDate());
			// Only code 03 carries a third-party code and only 04 an exception message, matching
			// what callDirectbuy later copies out.
			if(message.getCode().equals("03")){
				directbuy.setThirdpartycode(message.getThirdpartycode());
			}else if(message.getCode().equals("04")){
				directbuy.setExceptionmsg(message.getExceptionmsg());
			}
			logger.debug("after directbuy");
			if(!message.getCode().equals("00")){
				logger.error("doBuyGoods error, code="+message.getCode());
				failed=true;
			    // Every failure code except 04 triggers an immediate rollback, and the rollback
			    // code goes into frozecode and rcode. Code 04 keeps the freeze open and records 04
			    // in the remark; rcode stays null, which yields status C.
			    if(!message.getCode().equals("04")){//04 不回滚
			    	rcode=doRollbackThunder(directbuy);
			    	directbuy.setFrozecode(rcode);
			    }else{
			    	directbuy.setRemark(message.getCode());
			    }
			}
			// The OK set here survives only when the goods server answered 00. For any other code
			// failed is true, and the finally block overwrites it with C, A or B before storing the
			// record.
			directbuy.setDirectbuystatus("OK");
			logger.info("doBuyGoods code="+message.getCode()+", balancedate="+ message.getBalanceDate());
			System.out.println("doBuyGoods code="+message.getCode()+", balancedate="+ message.getBalanceDate());
			
	} catch (Exception e) {
			// Marks the attempt failed before rethrowing so the finally block still stores the
			// record.
			failed=true;
			logger.error("doBuyGoods "+e);
			throw new XLDirectbuyException("商品购买发生异常"+e.getMessage(),"09");
	}finally{
		// Status comes from the rollback result. For example, goods code 05 followed by a rollback
		// reply of 00 gives A, a rollback reply of 99 gives B, and goods code 04 or an exception
		// gives C.
		if(failed){
			String directbuysts="";
			if(rcode==null){
				directbuysts="C";
			}else if(rcode.equals("00")){
				directbuysts="A";
			}else{
				directbuysts="B";
			}
			directbuy.setDirectbuystatus(directbuysts);
			logger.debug(directbuy);
			IFacade.INSTANCE.insertDirectbuy(directbuy);
		}
		}
        return directbuy;
	}
	
	
	
	
	/**
	 * Returns the goods server's raw reply code for the receiving account, with a 20000 timeout
	 * and queryGameUser2 when a gameid is present. Any failure, including the code 05 check below,
	 * is re-raised as code 13.
	 */
	private String doQueryGameUser(Directbuy directbuy){
		logger.debug("begin doQueryGameUser");
		DirectbuyReturn message=null;
		String rcode="";
		try {
			Ourgoods ourdataqry=new Ourgoods();
			ourdataqry.setOurproductno(directbuy.getOurproductno());
			ourdataqry.setOurgoodsno(directbuy.getOurgoodsno());
			Ourgoods ourgoods=IFacade.INSTANCE.findOurgoods(ourdataqry);
			if(ourgoods==null){
				throw new XLDirectbuyException("无效产品和商品编号","05");
			}
			String goodskey=PayFunctionConstant.getGoodskeyMap().get(directbuy.getOurproductno()+directbuy.getOurgoodsno());
				logger.info("goods host="+ourgoods.getServerhost()+
						", port="+ourgoods.getServerport()+
						", getuserid="+directbuy.getGetuserid()+
						", getusershow="+directbuy.getUsershowget()+
						", gameid="+directbuy.getGameid());  
			logger.info("update flag ="+ourgoods.getInputby());  
			if(directbuy.getGameid().equals("")){
				message=DirectbuyClient.queryGameUser(ourgoods.getServerhost(),
		                Integer.parseInt(ourgoods.getServerport()), 
		                goodskey, 
		                20000,
		                directbuy.getGetuserid());  			
			}else{
				message=DirectbuyClient.queryGameUser2(ourgoods.getServerhost(),
		                Integer.parseInt(ourgoods.getServerport()), 
		                goodskey,
		                20000,
		                directbuy.getGetuserid(),
		                directbuy.getGameid()
						);		
			}
			rcode=message.getCode();
			logger.info("doQueryGameUser code="+message.getCode());
			
			return rcode;
	} catch (Exception e) {
			logger.error("doQueryGameUser "+e);
			throw new XLDirectbuyException("查询游戏账户失败","13");
	}
 
	}
	/**
	 * Asks the goods server for the state of an earlier order by directbuyid and returns the raw
	 * reply for the caller to interpret. Any failure, including an unknown product and goods pair,
	 * becomes an XLPayRuntimeException.
	 */
	public DirectbuyReturn doQueryDirectbuyOrder(Directbuy directbuy){
		logger.debug("begin doQueryDirectbuyOrder");
		DirectbuyReturn message=null;
		try {
			Ourgoods ourdataqry=new Ourgoods();
			ourdataqry.setOurproductno(directbuy.getOurproductno());
			ourdataqry.setOurgoodsno(directbuy.getOurgoodsno());
			Ourgoods ourgoods=IFacade.INSTANCE.findOurgoods(ourdataqry);
			if(ourgoods==null){
				throw new XLPayRuntimeException("无效产品和商品编号");
			}
			String goodskey=PayFunctionConstant.getGoodskeyMap().get(directbuy.getOurproductno()+directbuy.getOurgoodsno());
				logger.info("goods host="+ourgoods.getServerhost()+
						", port="+ourgoods.getServerport()+
						", directbuyid="+directbuy.getDirectbuyid()+
						", gameid="+directbuy.getGameid());
			// An empty gameid selects the plain query; otherwise queryDirectbuyOrder2 also sends
			// the gameid.
			if(directbuy.getGameid().equals("")){
				message=DirectbuyClient.queryDirectbuyOrder(ourgoods.getServerhost(),
		                Integer.parseInt(ourgoods.getServerport()), 
		                goodskey,
		                20000,
		                directbuy.getDirectbuyid());  			
			}else{
				message=DirectbuyClient.queryDirectbuyOrder2(ourgoods.getServerhost(),
		                Integer.parseInt(ourgoods.getServerport()), 
		                goodskey,
		                20000,
		                directbuy.getDirectbuyid(),
		                directbuy.getGameid()
						);		
			}
			logger.info("doQueryDirectbuyOrder code="+message.getCode()+" balancedate="+message.getBalanceDate());

			return message;
	} catch (Exception e) {
			logger.error("doQueryDirectbuyOrder "+e);
			throw new XLPayRuntimeException("doQueryDirectbuyOrder "+e);
			
	}
	}

	/**
	 * Rolls back the freeze identified by frozeid under a newly generated apply id and returns the
	 * service's reply code. Errors are not thrown: any exception, including a missing biz-info
	 * row, comes back as "99", which callers treat like any other non-00 rollback.
	 */
	public String doRollbackThunder(Directbuy directbuy) {
		logger.debug("begin doRollbackThunder");
		String code="";
		RollbackfzResponse message=null;
		try {
			String applyid=Utility.createApplyId();
		
			logger.debug("productno: "+directbuy.getOurproductno());
			LibClassD libclassd = PayFunctionConstant
					.getBizInfoMap().get(directbuy.getOurproductno());
			logger.debug("payuserid: " +directbuy.getUsershowpay() +","+"frozeid: "+directbuy.getFrozeid());
			String bizNo=libclassd.getItemname();
			String bizKey=libclassd.getItemvalue();
 
			String userName = UserUtility.getUserNameByUserId(directbuy
					.getPayuserid());
			ClientProxy client = ClientProxy.create();
			RollbackfzRequest req=new RollbackfzRequest(bizNo,
					bizKey,
					applyid,
					userName,
					directbuy.getUsershowpay(),
					directbuy.getFrozeid());
            message =  (RollbackfzResponse)client.request(req);
            code=message.getRtnCode();
            logger.debug("seqid="+directbuy.getSeqid()+",code="+code);
            
            // A seqid above 0 means the Directbuy is already stored, so a successful rollback also
            // moves it to status A. During doBuyGoods the record has not been inserted yet, and
            // the finally block there sets the status instead.
            if(directbuy.getSeqid()>0&&code.equals("00")){//已入库的记录更新为 A
            	directbuy.setDirectbuystatus("A");
            	IFacade.INSTANCE.updateDirectbuy(directbuy);
            }
		} catch (Exception e) {
			// Only the code is reported; the stored record keeps its status.
			code="99";
			logger.error(e);
		} 
		return code;
	}
	
	
	/**
	 * Commits the freeze and always stores a Directbuyok copied from the Directbuy, with
	 * thunderpaystatus Y on reply 00 and N otherwise. A stored Directbuy (seqid above 0) is
	 * deleted afterwards. So even a failed commit moves the purchase to the Directbuyok table,
	 * where callDirectbuyokexception picks up the N records.
	 */
	public Directbuyok doCommitThunder(Directbuy directbuy){
		logger.debug("begin doCommitThunder");
		String code="";
		String thunderpaystatus="";
		String balancedate="";
		String applyid="";
		CommitfzResponse message=null;
		Directbuyok directbuyok=new Directbuyok(); 
		try {
			// The apply id is taken from characters 1 to 18 of the directbuyid, dropping the
			// leading D. Repeated commits of the same purchase therefore send the same apply id,
			// and only a purchase without a directbuyid gets a fresh one.
			if(directbuy.getDirectbuyid()!=null&&!directbuy.getDirectbuyid().equals("")){
				applyid=directbuy.getDirectbuyid().substring(1, 19);
	        }else{
	        	applyid=Utility.createApplyId();
	        }

			logger.debug(directbuy.getOurproductno());
			LibClassD libclassd = PayFunctionConstant
					.getBizInfoMap().get(directbuy.getOurproductno());
			
		    // The committed amount is goods value times times, not the totalvalue that was frozen.
		    // Monitor purchases and the paymonitor account commit 0.01.
		    double transvalue=directbuy.getGoodsvalue()*directbuy.getGoodstimes();
			if(directbuy.getMonitflag().equals("monit")||directbuy.getUsershowpay().equals("paymonitor")){
				transvalue=0.01;
			}

			String bizNo=libclassd.getItemname();
			String bizKey=libclassd.getItemvalue();
			String userId = UserUtility.getUserIdByUserName(directbuy
					.getUsershowpay());
			logger.debug("frozeid="+directbuy.getFrozeid()+", transvalue="+transvalue);
			ClientProxy client = ClientProxy.create();
			CommitfzRequest req=new CommitfzRequest(bizNo,
					bizKey,
					applyid,
					directbuy.getUsershowpay(),
					userId,
					directbuy.getFrozeid(),
					String.valueOf(transvalue),
					directbuy.getRemark()
					);
			
            message =  (CommitfzResponse)client.request(req);
            code=message.getRtnCode();
            // Only reply 00 sets the balance date; any other reply, or an exception, leaves it
            // empty and the status N.
            if(code.equals("00")){
                thunderpaystatus="Y";
                balancedate=message.getBalanceDate();
            }else{
            	thunderpaystatus="N";
            }
		} catch (Exception e) {
			thunderpaystatus="N";
			code="99";
			logger.error("doCommitThunder "+e);
		}finally{
			// This runs after both success and failure, so the Directbuyok insert and the
			// Directbuy delete always happen unless copying or the insert itself throws.
			Utility.copyProperties(directbuyok, directbuy);
			directbuyok.setApplysubmitid(applyid);
			directbuyok.setDirectbuytime(Utility.timeofnow());
			directbuyok.setThunderpaystatus(thunderpaystatus);
			directbuyok.setThunderpaytime(Utility.timeofnow());
			directbuyok.setBalancedate(balancedate);
			IFacade.INSTANCE.insertDirectbuyok(directbuyok);
			// Deleting only after the insert means a failure in the insert leaves the pending
			// Directbuy in place to be processed again.
			if(directbuy.getSeqid()>0){//已入库的待处理记录删除
				IFacade.INSTANCE.deleteDirectbuy(directbuy);			
			}
		}
		return directbuyok;
	}	
	
	
	/**
	 * Retries the commit for a stored Directbuyok and returns the reply code. Unlike
	 * doCommitThunder it generates a fresh apply id on every call and treats only the paymonitor
	 * account as a 0.01 commit. Only reply 00 updates the record, to Y. Exceptions are raised as
	 * XLPayRuntimeException.
	 */
	public String doCommitDirectbuyok(Directbuyok directbuyok){
		CommitfzResponse message=null;
		String code="";
		try {
			
			String applyid=Utility.createApplyId();

			logger.debug(directbuyok.getOurproductno());
			LibClassD libclassd = PayFunctionConstant
					.getBizInfoMap().get(directbuyok.getOurproductno());
			
			double transvalue=directbuyok.getGoodsvalue()*directbuyok.getGoodstimes();
			if(directbuyok.getUsershowpay().equals("paymonitor")){
				transvalue=0.01;
			}

			String bizNo=libclassd.getItemname();
			String bizKey=libclassd.getItemvalue();
			String userId = UserUtility.getUserIdByUserName(directbuyok
					.getUsershowpay());
			logger.debug("frozeid="+directbuyok.getFrozeid()+", transvalue="+transvalue);
			ClientProxy client = ClientProxy.create();
			CommitfzRequest req=new CommitfzRequest(bizNo,
					bizKey,
					applyid,
					directbuyok.getUsershowpay(),
					userId,
					directbuyok.getFrozeid(),
					String.valueOf(transvalue),
					directbuyok.getRemark());

			
	        message =  (CommitfzResponse)client.request(req);
	        code=message.getRtnCode();
	        if(code.equals("00")){
	           directbuyok.setThunderpaystatus("Y");
			   IFacade.INSTANCE.updateDirectbuyok(directbuyok);

	        }
		} catch (Exception e) {
			logger.error("doCommitThunder "+e);
			throw new XLPayRuntimeException("doCommitDirectbuyok "+e);
		}
		return code;
	}	
	/**
	 * Static, so one lock is shared by every instance in the JVM. Only one C, B or D handler runs
	 * at a time, and they cannot interleave on the same record.
	 */
	private static Object directbuyLock = new Object();
	/**
	 * Picks the handler from the stored status: C re-queries the goods order, B re-checks a
	 * rollback and D re-checks a freeze. Any other status, such as A or OK, is left alone. The
	 * handlers are called through IFacade.INSTANCE rather than on this instance.
	 */
	public void callDirectbuyexception(Directbuy data){
		if(data.getDirectbuystatus().equals("C")){
		 
				    synchronized (directbuyLock) {
				            logger.info("doTrans synchronized begin "+data.getDirectbuystatus()+","+data.getDirectbuyid());                                           
				            IFacade.INSTANCE.doDirectbuyGoodsWaiting(data);
				            logger.info("doTrans synchronized end "+data.getDirectbuystatus()+","+data.getDirectbuyid());
				    }
		 
		}else if(data.getDirectbuystatus().equals("B")){
		 
			synchronized (directbuyLock) {
	               logger.info("doTrans synchronized begin "+data.getDirectbuystatus()+","+data.getDirectbuyid());                                           
	               IFacade.INSTANCE.doDirectbuyRollbackNo(data);
	               logger.info("doTrans synchronized end "+data.getDirectbuystatus()+","+data.getDirectbuyid());
		    }
	 	}else if(data.getDirectbuystatus().equals("D")){
	 
	        	synchronized (directbuyLock) {
		               logger.info("doTrans synchronized begin "+data.getDirectbuystatus()+","+data.getDirectbuyid());                                           
		               IFacade.INSTANCE.doDirectbuyFrozeWaiting(data);
		               logger.info("doTrans synchronized end "+data.getDirectbuystatus()+","+data.getDirectbuyid());
			    }
		 	}
   }
	/**
	 * A separate lock, so Directbuyok retries can run at the same time as the Directbuy handlers
	 * above.
	 */
	private static Object directbuyokLock = new Object();
	/**
	 * Only Directbuyok records whose freeze commit failed (status N) are re-driven; all others are
	 * ignored.
	 */
	public void callDirectbuyokexception(Directbuyok data){
		if(data.getThunderpaystatus().equals("N")){
			 
			synchronized (directbuyokLock) {
	               logger.info("doTrans synchronized begin "+data.getThunderpaystatus()+","+data.getDirectbuyid());                                           
	               IFacade.INSTANCE.doDirectbuyokThunderpayNo(data);
	               logger.info("doTrans synchronized end "+data.getThunderpaystatus()+","+data.getDirectbuyid());
		    }
    	}
   }
	/**
	 * Handles status C records by asking the goods server what became of the order. 00 commits the
	 * freeze, which also moves the record to Directbuyok. 99 rolls the freeze back. 01 leaves the
	 * record as C for a later pass. Any other code only raises a Checkfails entry.
	 */
	public void doDirectbuyGoodsWaiting(Directbuy data) {
		logger.info("doDirectbuyGoodsWaiting begin");
		try {
			DirectbuyReturn message=IFacade.INSTANCE.doQueryDirectbuyOrder(data);
			    if(message.getCode().equals("00")){
			    	data.setGoodsdate(message.getBalanceDate());
					data.setDirectbuystatus("OK");
					// doCommitThunder deletes this Directbuy because its seqid is set, so the C
					// record is gone after this call.
					IFacade.INSTANCE.doCommitThunder(data);
					logger.info("订单:"+data.getDirectbuyid()+" 购买成功");
					doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 购买成功");
					 
			    }else if(message.getCode().equals("99")){
			    	// A successful rollback has already set the stored record to A inside
			    	// doRollbackThunder, because its seqid is set. A failed one is stored as B so
			    	// that the next pass goes through doDirectbuyRollbackNo.
			    	String rollbackcode=IFacade.INSTANCE.doRollbackThunder(data);
			    	if(rollbackcode.equals("00")){
			    		logger.info("订单:"+data.getDirectbuyid()+" 商品购买失败，撤销冻结雷点成功 code = "+rollbackcode);
			    		doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 商品购买失败，撤销冻结雷点成功");
			    	}else{
			    		logger.info("订单:"+data.getDirectbuyid()+" 商品购买失败，撤销冻结雷点失败 code = "+rollbackcode);
			    		data.setDirectbuystatus("B");
			    		IFacade.INSTANCE.updateDirectbuy(data);
			    	}

			    }else if(message.getCode().equals("01")){
			    		// No state changes here, so the same record is queried again next time.
			    		logger.info("订单:"+data.getDirectbuyid()+" 购买状态不确定，继续查询");
			    }else{
			    	logger.info("订单:"+data.getDirectbuyid()+" 查询返回码："+message.getCode()+"未定义");
			    	IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+" 查询返回码："+message.getCode()+"未定义");
			    }
	    }catch (XLPayRuntimeException e) {
			// Query failures are recorded in Checkfails before being rethrown, so repeated
			// failures raise the stored fail count.
			logger.error(e);
				IFacade.INSTANCE.doCheckfails(data,"订单"+data.getDirectbuyid()+"查询异常");
				throw e;
	    }catch (Exception e) {
				logger.error(e);
				throw new XLPayRuntimeException("未知错误："+e.getMessage());
		}
			  
		logger.info("doDirectbuyGoodsWaiting end");
	
	}
	

	
	/**
	 * Records a failure for a Directbuy in Checkfails, keyed only by monitortype Directbuy and the
	 * record's seqid. The first failure inserts a row with count 1 and alarm flag T. Later
	 * failures bump the count and replace the description. The paymonitor account is never
	 * recorded.
	 */
	public void doCheckfails(Directbuy data,String faildesp){
		logger.debug("enter doCheckfails");		
		if(!data.getUsershowpay().equals("paymonitor")){
			logger.debug("usershowpay="+data.getUsershowpay());
			Checkfails qdata=new Checkfails();
			qdata.setMonitortype("Directbuy");
			qdata.setTradeseqid(data.getSeqid());
			// The null paging argument is passed straight through to the after-monitor facade.
			Sheet<Checkfails> sheet=com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.queryCheckfails(qdata, null);			 
			if(sheet.getRowcount()<=0){
				Checkfails checkfails=new Checkfails();
	      		checkfails.setMonitortype("Directbuy");
	      		// The balance date is the first ten characters of ordertime, so ordertime must be
	      		// at least ten characters long.
	      		checkfails.setBalancedate(data.getOrdertime().substring(0,10));
	      		checkfails.setTransdetail(data.getDirectbuyid());
	      		checkfails.setFailtime(DatetimeUtil.now());
	      		checkfails.setIsalarm("T");
	      		checkfails.setFaildesp(faildesp);
	      		checkfails.setTradeseqid(data.getSeqid());
	      		checkfails.setFailcount(1);
	      		checkfails.setInputby("xlpay");
	      		checkfails.setInputtime(DatetimeUtil.now());
	      		com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.insertCheckfails(checkfails);
		    }else{
		    	// When several rows match, only the first one returned is updated.
		    	List<Checkfails> list=sheet.getDatas();
		    	Checkfails checkfails=list.get(0);
				checkfails.setFailtime(DatetimeUtil.now());
				checkfails.setFaildesp(faildesp);
				checkfails.setFailcount(checkfails.getFailcount()+1);
			    checkfails.setEditby("xlpay");
			    checkfails.setEdittime(DatetimeUtil.now());
				com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.updateCheckfails(checkfails);				    
		    }
		}
	}
	
	
	/**
	 * Marks an existing Checkfails row as resolved with alarm flag S. A purchase that never failed
	 * has no row, and nothing is written for it.
	 */
	public void doCheckfailsOK(Directbuy data,String faildesp){
		logger.debug("enter doCheckfailsOK");		
		if(!data.getUsershowpay().equals("paymonitor")){
			logger.debug("usershowpay="+data.getUsershowpay());
			Checkfails qdata=new Checkfails();
			qdata.setMonitortype("Directbuy");
			qdata.setTradeseqid(data.getSeqid());
			Sheet<Checkfails> sheet=com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.queryCheckfails(qdata, null);	
			if(sheet.getRowcount()>0){
				List<Checkfails> list=sheet.getDatas();
		    	Checkfails checkfails=list.get(0);
				checkfails.setFailtime(DatetimeUtil.now());
				checkfails.setFaildesp(faildesp);
				checkfails.setIsalarm("S");
			    checkfails.setEditby("xlpay");
			    checkfails.setEdittime(DatetimeUtil.now());
			    com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.updateCheckfails(checkfails);					    
		    }
		}
	}

	
	
	
	
	
	//雷点撤销异常
	public void doDirectbuyRollbackNo(Directbuy data) {
		// Handles status B records, where a rollback failed, by querying the freeze with query
		// type 2. Judging by the branches and their log texts, result 1 leaves the freeze open and
		// the rollback is retried, 2 means it was committed instead, 3 means it is already rolled
		// back and 4 means it is unknown to the core. Only 1 with a successful rollback, or 3,
		// clears the alarm.
		logger.info("doDirectbuyRollbackNo begin");
		QryfrozeResponse message=null;
		String code="";
		try {
			// The inner catch records a Checkfails entry for a failed query and rethrows; the
			// outer catch then turns it into an XLPayRuntimeException.
			try {
				
				logger.debug("productno: "+data.getOurproductno());
				LibClassD libclassd = PayFunctionConstant
						.getBizInfoMap().get(data.getOurproductno());
				String bizNo=libclassd.getItemname();
				String bizKey=libclassd.getItemvalue();
				String userId = UserUtility.getUserIdByUserName(data
						.getUsershowpay());
				logger.debug("payuserid: " +data.getUsershowpay() +","+"frozeid: "+data.getFrozeid());
				ClientProxy client = ClientProxy.create();
				// The query identifies the freeze by the applyfrozeid stored at freeze time and
				// the frozeid from the freeze reply.
				QryfrozeRequest req=new QryfrozeRequest(bizNo,
						bizKey,
						data.getApplyfrozeid(),
						data.getUsershowpay(),
						userId,
						data.getFrozeid(),
						"2");
	            message =  (QryfrozeResponse)client.request(req);
	            code=message.getRtnCode();
	            logger.debug("seqid="+data.getSeqid()+",code="+code);
			} catch (Exception e) {
				logger.error(e);
				IFacade.INSTANCE.doCheckfails(data,"订单"+data.getDirectbuyid()+"冻结查询异常");
				throw e;
			} 
            if(code.equals("00")){
            	String queryresult=message.getQueryResult();
            	if(queryresult.equals("1")){
            		// On reply 00, doRollbackThunder itself sets the stored record to A, because
            		// its seqid is set.
            		String rollbackcode=IFacade.INSTANCE.doRollbackThunder(data);
            		if(rollbackcode.equals("00")){
            			logger.info("订单:"+data.getDirectbuyid()+" 撤销冻结雷点成功 code = "+rollbackcode);
                		doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 撤销冻结雷点成功");
            		}else{
            			logger.info("订单:"+data.getDirectbuyid()+" 撤销冻结雷点失败 code = "+rollbackcode);
            			IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+" 撤销冻结雷点失败 code = "+rollbackcode);
            		}
            	}else if(queryresult.equals("2")){	
            		logger.info("订单:"+data.getDirectbuyid()+"应该撤销的冻结雷点已经提交"); 
				    IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+"应该撤销的冻结雷点已经提交");			
            	}else if(queryresult.equals("3")){	
            		// The freeze is already rolled back, so only the stored status needs to catch
            		// up.
            		data.setDirectbuystatus("A");
			    	IFacade.INSTANCE.updateDirectbuy(data);
	            	doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 撤销冻结雷点成功");
            	}else if(queryresult.equals("4")){	
            		logger.info("订单:"+data.getDirectbuyid()+"应该撤销的冻结雷点在核心库中不存在"); 
				    IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+"应该撤销的冻结雷点在核心库中不存在");			
            	}else{
            		logger.info("订单:"+data.getDirectbuyid()+" 冻结查询查询结果："+queryresult+"未定义");
            		IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+" 冻结查询查询结果："+queryresult+"未定义");
            	}
            }else{
    		    // Any reply code other than 00 leaves the record as B and raises the fail count.
    		    logger.info("订单:"+data.getDirectbuyid()+" 冻结查询失败 code="+code);			
		        IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+" 冻结查询失败 code="+code);	
            }

           
	} catch (Exception e) {
		logger.error(e);
		throw new XLPayRuntimeException("未知错误："+e.getMessage());
	}
		logger.info("doDirectbuyRollbackNo end");
	}
	
	

	/**
	 * Handles status D records, where the freeze request failed without a clear reply, by querying
	 * the freeze with query type 1. A freeze that exists and is still open (result 1) becomes B
	 * with its freeze id filled in, so the next pass rolls it back. Results 3 and 4 and reply code
	 * 07 count as nothing left to undo, so the record becomes A.
	 */
	public void doDirectbuyFrozeWaiting(Directbuy data) {
		logger.info("doDirectbuyFrozeWaiting begin");
		QryfrozeResponse message=null;
		String code="";
		try {
			try {
				
				logger.debug("productno: "+data.getOurproductno());
				LibClassD libclassd = PayFunctionConstant
						.getBizInfoMap().get(data.getOurproductno());
				String bizNo=libclassd.getItemname();
				String bizKey=libclassd.getItemvalue();
				String userId = UserUtility.getUserIdByUserName(data
						.getUsershowpay());
				logger.debug("payuserid: " +data.getUsershowpay() +","+"frozeid: "+data.getFrozeid());
				ClientProxy client = ClientProxy.create();
				QryfrozeRequest req=new QryfrozeRequest(bizNo,
						bizKey,
						data.getApplyfrozeid(),
						data.getUsershowpay(),
						userId,
						data.getFrozeid(),
						"1");
	            message =  (QryfrozeResponse)client.request(req);
	            code=message.getRtnCode();
	            logger.debug("seqid="+data.getSeqid()+",code="+code);
			} catch (Exception e) {
				logger.error(e);
				IFacade.INSTANCE.doCheckfails(data,"订单"+data.getDirectbuyid()+"冻结查询异常");
				throw e;
			} 
            if(code.equals("00")){
            	String queryresult=message.getQueryResult();
            	if(queryresult.equals("1")){
            		// The freeze id must be taken from the query reply, because the failed freeze
            		// call never stored one; doRollbackThunder needs it later.
            		data.setDirectbuystatus("B");
            		data.setFrozeid(message.getQueryfrozeId());
            		IFacade.INSTANCE.updateDirectbuy(data);
            	}else if(queryresult.equals("2")){	
            		// A committed freeze is not undone here; it only raises an alarm and the
            		// record stays D.
            		logger.info("订单:"+data.getDirectbuyid()+"应该只冻结的雷点已经提交"); 
				    IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+"应该只冻结的雷点已经提交");			
            	}else if(queryresult.equals("3")){	
            		data.setDirectbuystatus("A");
			    	IFacade.INSTANCE.updateDirectbuy(data);
	            	doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 撤销冻结雷点成功");
            	}else if(queryresult.equals("4")){	
            		data.setDirectbuystatus("A");
			    	IFacade.INSTANCE.updateDirectbuy(data);
	            	doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 撤销冻结雷点成功");
            	}else{
            		logger.info("订单:"+data.getDirectbuyid()+" 冻结查询查询结果："+queryresult+"未定义");
            		IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+" 冻结查询查询结果："+queryresult+"未定义");
            	}
            }else if(code.equals("07")){
   		      // Reply 07 is treated like a freeze that never took effect, the same code that
   		      // callDirectbuy returns as flag 1.
   		      data.setDirectbuystatus("A");
		      IFacade.INSTANCE.updateDirectbuy(data);
            	doCheckfailsOK(data,"订单:"+data.getDirectbuyid()+" 撤销冻结雷点成功");
	        }else{
    		    logger.info("订单:"+data.getDirectbuyid()+" 冻结查询失败 code="+code);			
		        IFacade.INSTANCE.doCheckfails(data,"订单:"+data.getDirectbuyid()+" 冻结查询失败 code="+code);	
            }

           
	} catch (Exception e) {
		logger.error(e);
		throw new XLPayRuntimeException("未知错误："+e.getMessage());
	}
		logger.info("doDirectbuyFrozeWaiting end");
	}
	

	/**
	 * Handles Directbuyok records whose commit failed (N) by querying the freeze with query type
	 * 2. An open freeze (result 1) is committed again through doCommitDirectbuyok. An already
	 * committed one (2) is simply marked Y. Results 3 and 4 cannot be committed and only raise an
	 * alarm through doCheckfails2.
	 */
	public void doDirectbuyokThunderpayNo(Directbuyok data) {
		logger.info("doDirectbuyokThunderpayNo begin");
		QryfrozeResponse message=null;
		String code="";
		try {
			try {
				
				logger.debug("productno: "+data.getOurproductno());
				LibClassD libclassd = PayFunctionConstant
						.getBizInfoMap().get(data.getOurproductno());
				String bizNo=libclassd.getItemname();
				String bizKey=libclassd.getItemvalue();
				String userId = UserUtility.getUserIdByUserName(data
						.getUsershowpay());
				logger.debug("payuserid: " +data.getUsershowpay() +","+"frozeid: "+data.getFrozeid());
				ClientProxy client = ClientProxy.create();
				QryfrozeRequest req=new QryfrozeRequest(bizNo,
						bizKey,
						data.getApplyfrozeid(),
						data.getUsershowpay(),
						userId,
						data.getFrozeid(),
						"2");
	            message =  (QryfrozeResponse)client.request(req);
	            code=message.getRtnCode();
	            logger.debug("seqid="+data.getSeqid()+",code="+code);
			} catch (Exception e) {
				logger.error(e);
				// Failures here use doCheckfails2, which takes a Directbuyok and dates the entry
				// from goodsdate.
				IFacade.INSTANCE.doCheckfails2(data,"订单"+data.getDirectbuyid()+"冻结查询异常");
				throw e;
			} 
            if(code.equals("00")){
            	String queryresult=message.getQueryResult();
            	if(queryresult.equals("1")){
            		// On reply 00, doCommitDirectbuyok has already set Y and updated the record,
            		// so this branch only clears the alarm.
            		String commitcode=IFacade.INSTANCE.doCommitDirectbuyok(data);
            		if(commitcode.equals("00")){
            			logger.info("订单:"+data.getDirectbuyid()+" 再次提交冻结雷点成功 code = "+commitcode);
                		doCheckfails2OK(data,"订单:"+data.getDirectbuyid()+" 再次提交冻结雷点成功");
            		}else{
            			logger.info("订单:"+data.getDirectbuyid()+" 再次提交冻结雷点失败 code = "+commitcode);
            			IFacade.INSTANCE.doCheckfails2(data,"订单:"+data.getDirectbuyid()+" 再次提交冻结雷点失败 code = "+commitcode);
            		}
            	}else if(queryresult.equals("2")){	
            		// The core already shows the freeze committed, so only the local status is
            		// corrected to Y.
            		data.setThunderpaystatus("Y");
			    	IFacade.INSTANCE.updateDirectbuyok(data);
	            	doCheckfails2OK(data,"订单:"+data.getDirectbuyid()+" 雷点支付状态为Y");
            	}else if(queryresult.equals("3")){	
            		// A freeze that was rolled back cannot be committed, so the record stays N and
            		// the alarm count rises on each pass.
            		logger.info("订单:"+data.getDirectbuyid()+"应该提交的冻结雷点已经撤销");
				    IFacade.INSTANCE.doCheckfails2(data,"订单:"+data.getDirectbuyid()+"应该提交的冻结雷点已经撤销");			
            	}else if(queryresult.equals("4")){	
            		logger.info("订单:"+data.getDirectbuyid()+"应该提交的冻结雷点在核心库中不存在"); 
				    IFacade.INSTANCE.doCheckfails2(data,"订单:"+data.getDirectbuyid()+"应该提交的冻结雷点在核心库中不存在");			
            	}else{
            		logger.info("订单:"+data.getDirectbuyid()+" 冻结查询查询结果："+queryresult+"未定义");
            		IFacade.INSTANCE.doCheckfails2(data,"订单:"+data.getDirectbuyid()+" 冻结查询查询结果："+queryresult+"未定义");
            	}
            }else{
    		    logger.info("订单:"+data.getDirectbuyid()+" 冻结查询失败 code="+code);			
		        IFacade.INSTANCE.doCheckfails2(data,"订单:"+data.getDirectbuyid()+" 冻结查询失败 code="+code);	
            }

           
	} catch (Exception e) {
		logger.error(e);
		throw new XLPayRuntimeException("未知错误："+e.getMessage());
	}
		logger.info("doDirectbuyokThunderpayNo end");
	}

	

	/**
	 * Same insert-or-increment logic as doCheckfails, but for a Directbuyok. The lookup uses
	 * monitortype Directbuy and the seqid, the same pair doCheckfails uses.
	 */
	public void doCheckfails2(Directbuyok data,String faildesp){
		logger.debug("enter doCheckfails2");	
		if(!data.getUsershowpay().equals("paymonitor")){
			Checkfails qdata=new Checkfails();
			qdata.setMonitortype("Directbuy");
			qdata.setTradeseqid(data.getSeqid());
			Sheet<Checkfails> sheet=com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.queryCheckfails(qdata, null);			 
			if(sheet.getRowcount()<=0){
				Checkfails checkfails=new Checkfails();
	      		checkfails.setMonitortype("Directbuy");
	      		// The balance date comes from the goods server's date rather than from ordertime.
	      		checkfails.setBalancedate(data.getGoodsdate());
	      		checkfails.setTransdetail(data.getDirectbuyid());
	      		checkfails.setFailtime(DatetimeUtil.now());
	      		checkfails.setIsalarm("T");
	      		checkfails.setFaildesp(faildesp);
	      		checkfails.setTradeseqid(data.getSeqid());
	      		checkfails.setFailcount(1);
	      		checkfails.setInputby("xlpay");
	      		checkfails.setInputtime(DatetimeUtil.now());
	      		com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.insertCheckfails(checkfails);
		    }else{
		    	List<Checkfails> list=sheet.getDatas();
		    	Checkfails checkfails=list.get(0);
				checkfails.setFailtime(DatetimeUtil.now());
				checkfails.setFaildesp(faildesp);
				checkfails.setFailcount(checkfails.getFailcount()+1);
			    checkfails.setEditby("xlpay");
			    checkfails.setEdittime(DatetimeUtil.now());
				com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.updateCheckfails(checkfails);				    
		    }
		}
	}
	
	

	/**
	 * Resolves an existing Checkfails row for a Directbuyok to alarm flag S. Nothing is written
	 * when no row exists or when the payer is paymonitor.
	 */
	public void doCheckfails2OK(Directbuyok data,String faildesp){
		logger.debug("enter doCheckfails2OK");		
		if(!data.getUsershowpay().equals("paymonitor")){
			Checkfails qdata=new Checkfails();
			qdata.setMonitortype("Directbuy");
			qdata.setTradeseqid(data.getSeqid());
			Sheet<Checkfails> sheet=com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.queryCheckfails(qdata, null);	
			if(sheet.getRowcount()>0){
				List<Checkfails> list=sheet.getDatas();
		    	Checkfails checkfails=list.get(0);
				checkfails.setFailtime(DatetimeUtil.now());
				checkfails.setFaildesp(faildesp);
				checkfails.setIsalarm("S");
			    checkfails.setEditby("xlpay");
			    checkfails.setEdittime(DatetimeUtil.now());
			    com.cyvolio.aftermonitor.facade.IFacade.INSTANCE.updateCheckfails(checkfails);					    
		    }
		}
	}


	
}

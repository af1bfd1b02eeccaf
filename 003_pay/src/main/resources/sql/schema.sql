-- The back office's schema (MariaDB) with its dictionary rows; it can be run again: it drops and makes
-- every table anew. Columns are the VOs' fields (but @Extendable ones), times are text as the code writes them.

drop table if exists libconfig;
create table libconfig (
  seqid bigint not null auto_increment primary key,
  configno varchar(255) default '',
  configname varchar(255) default '',
  configvalue varchar(255) default '',
  remark varchar(255) default '',
  editby varchar(255) default '',
  edittime varchar(255) default ''
) default charset=utf8mb4;

drop table if exists libclassm;
create table libclassm (
  seqid bigint not null auto_increment primary key,
  classno varchar(255) default '',
  classname varchar(255) default '',
  remark varchar(255) default '',
  editby varchar(255) default '',
  edittime varchar(255) default ''
) default charset=utf8mb4;

drop table if exists libclassd;
create table libclassd (
  seqid bigint not null auto_increment primary key,
  classno varchar(255) default '',
  classitemid varchar(255) default '',
  itemno varchar(255) default '',
  itemname varchar(255) default '',
  itemvalue varchar(255) default '',
  itemorder int default 0,
  remark varchar(255) default '',
  editby varchar(255) default '',
  edittime varchar(255) default ''
) default charset=utf8mb4;

drop table if exists ourproducts;
create table ourproducts (
  seqid bigint not null auto_increment primary key,
  ourproductno varchar(255) default '',
  ourproductext varchar(255) default '',
  ourproductflag varchar(255) default '',
  ourproducttype varchar(255) default '',
  ourproductname varchar(255) default '',
  ourproductstatus varchar(255) default '',
  picurl varchar(255) default '',
  displayorder int default 0,
  inputby varchar(255) default '',
  inputtime varchar(255) default '',
  editby varchar(255) default '',
  edittime varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists ourgoods;
create table ourgoods (
  seqid bigint not null auto_increment primary key,
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  ourgoodsname varchar(255) default '',
  goodsunit varchar(255) default '',
  picurl varchar(255) default '',
  ourgoodsstatus varchar(255) default '',
  serverhost varchar(255) default '',
  serverport varchar(255) default '',
  displayorder int default 0,
  inputby varchar(255) default '',
  inputtime varchar(255) default '',
  editby varchar(255) default '',
  edittime varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists ourgoodsexchange;
create table ourgoodsexchange (
  seqid bigint not null auto_increment primary key,
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  goodsexchangeno varchar(255) default '',
  goodsexchangestatus varchar(255) default '',
  goodsnum int default 0,
  goodslargess int default 0,
  goodsvalue int default 0,
  linkurl varchar(255) default '',
  introduce varchar(255) default '',
  displayorder int default 0,
  inputby varchar(255) default '',
  inputtime varchar(255) default '',
  editby varchar(255) default '',
  edittime varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists directbuy;
create table directbuy (
  seqid bigint not null auto_increment primary key,
  directbuyid varchar(255) default '',
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  goodsexchangeno varchar(255) default '',
  goodsnum int default 0,
  goodslargess int default 0,
  goodsvalue int default 0,
  goodstimes int default 0,
  totalvalue int default 0,
  payuserid varchar(255) default '',
  getuserid varchar(255) default '',
  directbuystatus varchar(255) default '',
  ordertime varchar(255) default '',
  orderby varchar(255) default '',
  userip varchar(255) default '',
  applyfrozeid varchar(255) default '',
  frozeid varchar(255) default '',
  goodsinfo1 varchar(255) default '',
  goodsinfo2 varchar(255) default '',
  remark varchar(255) default '',
  gameid varchar(255) default '',
  usershowpay varchar(255) default '',
  usershowget varchar(255) default ''
) default charset=utf8mb4;

drop table if exists directbuyok;
create table directbuyok (
  seqid bigint not null auto_increment primary key,
  directbuyid varchar(255) default '',
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  goodsexchangeno varchar(255) default '',
  goodsnum int default 0,
  goodslargess int default 0,
  goodsvalue int default 0,
  goodstimes int default 0,
  totalvalue int default 0,
  payuserid varchar(255) default '',
  getuserid varchar(255) default '',
  directbuystatus varchar(255) default '',
  ordertime varchar(255) default '',
  orderby varchar(255) default '',
  userip varchar(255) default '',
  applyfrozeid varchar(255) default '',
  frozeid varchar(255) default '',
  applysubmitid varchar(255) default '',
  directbuytime varchar(255) default '',
  thunderpaystatus varchar(255) default '',
  thunderpaytime varchar(255) default '',
  balancedate varchar(255) default '',
  goodsdate varchar(255) default '',
  goodsinfo1 varchar(255) default '',
  goodsinfo2 varchar(255) default '',
  remark varchar(255) default '',
  gameid varchar(255) default '',
  usershowpay varchar(255) default '',
  usershowget varchar(255) default ''
) default charset=utf8mb4;

drop table if exists directbuyokhis;
create table directbuyokhis like directbuyok;

drop table if exists directbuylog;
create table directbuylog (
  seqid bigint not null auto_increment primary key
) default charset=utf8mb4;

drop table if exists dayend;
create table dayend (
  seqid bigint not null auto_increment primary key,
  balancedate varchar(255) default '',
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  goodsexchangeno varchar(255) default '',
  goodstimes int default 0,
  totalvalue int default 0,
  edittime varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists dayendcontrol;
create table dayendcontrol (
  seqid bigint not null auto_increment primary key,
  balancedate varchar(255) default '',
  step int default 0,
  stepdesc varchar(255) default '',
  controlresult varchar(255) default '',
  faildesc varchar(255) default '',
  inputtime varchar(255) default ''
) default charset=utf8mb4;

drop table if exists gamepay;
create table gamepay (
  seqid bigint not null auto_increment primary key,
  gamepayid varchar(255) default '',
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  goodstimes int default 0,
  totalgoods int default 0,
  totalvalue double default 0,
  payuserid varchar(255) default '',
  getuserid varchar(255) default '',
  usershowpay varchar(255) default '',
  usershowget varchar(255) default '',
  ordertime varchar(255) default '',
  goodsinfo1 varchar(255) default '',
  goodsinfo2 varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists gamepayok;
create table gamepayok (
  seqid bigint not null auto_increment primary key,
  gamepayid varchar(255) default '',
  ourproductno varchar(255) default '',
  ourgoodsno varchar(255) default '',
  goodstimes int default 0,
  totalgoods int default 0,
  totalvalue double default 0,
  payuserid varchar(255) default '',
  getuserid varchar(255) default '',
  usershowpay varchar(255) default '',
  usershowget varchar(255) default '',
  ordertime varchar(255) default '',
  goodsinfo1 varchar(255) default '',
  goodsinfo2 varchar(255) default '',
  remark varchar(255) default '',
  successtime varchar(255) default '',
  goodsstatus varchar(255) default '',
  balancedate varchar(255) default '',
  goodssuccesstime varchar(255) default ''
) default charset=utf8mb4;

drop table if exists actinfos;
create table actinfos (
  seqid bigint not null auto_increment primary key,
  actno varchar(255) default '',
  actstatus varchar(255) default '',
  actdatefrom varchar(255) default '',
  actdateto varchar(255) default '',
  actdesp varchar(255) default '',
  actinfo1 varchar(255) default '',
  actinfo2 varchar(255) default '',
  inputtime varchar(255) default '',
  edittime varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists actawards;
create table actawards (
  seqid bigint not null auto_increment primary key,
  actbizdept varchar(255) default '',
  actno varchar(255) default '',
  awardtype varchar(255) default '',
  actdate varchar(255) default '',
  awarddate varchar(255) default '',
  validdate varchar(255) default '',
  userid varchar(255) default '',
  awardstatus varchar(255) default '',
  awarddetail varchar(255) default '',
  geturl varchar(255) default '',
  remark varchar(255) default '',
  usershow varchar(255) default ''
) default charset=utf8mb4;

drop table if exists actawardinfos;
create table actawardinfos (
  seqid bigint not null auto_increment primary key,
  actno varchar(255) default '',
  awardtype varchar(255) default '',
  awardstatus varchar(255) default '',
  awardinfo1 varchar(255) default '',
  awardinfo2 varchar(255) default '',
  awardtime varchar(255) default '',
  inputtime varchar(255) default '',
  edittime varchar(255) default '',
  remark varchar(255) default ''
) default charset=utf8mb4;

drop table if exists actcontact;
create table actcontact (
  seqid bigint not null auto_increment primary key,
  userid varchar(255) default ''
) default charset=utf8mb4;

-- The system configuration: PageSize is the page size of listings (it can't be deleted from the page).
insert into libconfig (configno, configname, configvalue, remark) values
('PageSize', '每页记录数', '20', '列表每页显示的记录数'),
('DirectbuyDays', '直接购买天数', '11', '');

-- The dictionary classes the code names, then their items.
insert into libclassm (classno, classname) values
('OurProductType', '我方产品类别'),
('OurProductStatus', '我方产品状态'),
('OurGoodsStatus', '我方商品状态'),
('GoodsExchangeStatus', '商品流水号状态'),
('DirectBuyStatus', '直接购买状态'),
('DirectBuyOrderStatus', '订单交易号状态'),
('ThunderPayStatus', '通知订单中心状态'),
('GamePayGoodsStatus', '游戏订单商品状态'),
('GoodsServerCode', '商品查询码说明'),
('BizNoSets', '业务系统内容配置'),
('GoodskeySets', '生成商品流水号KEY前缀'),
('MonitIpSets', '允许调用外围接口的IP'),
('GameLinkText', '游戏链接配置'),
('Activejsurl', '活动JS地址配置'),
('Actstatus', '活动标识'),
('Awardtype', '奖励类型'),
('Awardstatus', '奖励获取状态');

-- classitemid is classno followed by itemno, as the dictionary page sets it.
insert into libclassd (classno, itemno, itemname, itemvalue, itemorder) values
('OurProductType', '00', '游戏类', '', 1),
('OurProductType', '10', '服务类', '', 2),
('OurProductStatus', 'N', '正常', '', 1),
('OurProductStatus', 'U', '不正常', '', 2),
('OurGoodsStatus', 'N', '正常', '', 1),
('OurGoodsStatus', 'U', '不正常', '', 2),
('GoodsExchangeStatus', 'N', '正常', '', 1),
('GoodsExchangeStatus', 'U', '不正常', '', 2),
('DirectBuyStatus', 'W', '等待', '', 1),
('DirectBuyStatus', 'Y', '成功', '', 2),
('DirectBuyStatus', 'A', '订单回滚', '', 3),
('DirectBuyStatus', 'B', '订单取消', '', 4),
('DirectBuyStatus', 'C', '网游商品等待', '', 5),
('DirectBuyStatus', 'D', '冻结金额等待', '', 6),
('DirectBuyOrderStatus', 'A', '订单回滚', '', 1),
('DirectBuyOrderStatus', 'B', '订单取消', '', 2),
('DirectBuyOrderStatus', 'C', '网游商品等待', '', 3),
('DirectBuyOrderStatus', 'D', '冻结金额等待', '', 4),
('ThunderPayStatus', 'N', '未通知订单中心', '', 1),
('ThunderPayStatus', 'Y', '已通知订单中心', '', 2),
('GamePayGoodsStatus', 'W', '等待充值', '', 1),
('GamePayGoodsStatus', 'S', '充值成功', '', 2),
('GamePayGoodsStatus', 'F', '充值失败', '', 3),
('GoodsServerCode', '00', '成功', '', 1),
('GoodsServerCode', '01', '用户不存在', '', 2),
('GoodsServerCode', '02', '参数错误', '', 3),
('GoodsServerCode', '03', '第三方返回错误', '', 4),
('GoodsServerCode', '04', '订单处理中', '', 5),
('GoodsServerCode', '99', '系统错误', '', 6),
('BizNoSets', '000001', 'pay003', 'pay003key', 1),
('BizNoSets', '000002', 'pay003', 'pay003key', 2),
('GoodskeySets', '00000101', 'key0000010101', '', 1),
('GoodskeySets', '00000102', 'key0000010201', '', 2),
('GoodskeySets', '00000201', 'key0000020101', '', 3),
('MonitIpSets', '127.0.0.1', '本机', '', 1),
('GameLinkText', '000001', '官方网站', 'http://127.0.0.1:8080/', 1),
('Actstatus', 'Y', '有效', '', 1),
('Actstatus', 'N', '无效', '', 2),
('Awardtype', '1', '点券', '', 1),
('Awardtype', '2', '道具', '', 2),
('Awardstatus', '0', '未领取', '', 1),
('Awardstatus', '1', '已领取', '', 2);
update libclassd set classitemid = concat(classno, itemno);

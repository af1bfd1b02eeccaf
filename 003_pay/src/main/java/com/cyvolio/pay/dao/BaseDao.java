package com.cyvolio.pay.dao;

public abstract class BaseDao extends com.cyvolio.common.dao.BaseDao {

}

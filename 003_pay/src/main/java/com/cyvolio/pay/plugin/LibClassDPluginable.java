package com.cyvolio.pay.plugin;

import com.cyvolio.pay.vo.LibClassD;

/**
 * 字典数据表变更事件监听接口
 */
public interface LibClassDPluginable extends Pluginable {

	/**
	 * 指定一个枚举定义变更，定义变更动作分别是：新增、删除和修改
	 * @param item
	 * @param action
	 */
	public void update(LibClassD item, Action action);


	/**
	 * 枚举定义变更动作
	 */
	enum Action{
		/**
		 * 新增
		 */
		INSERT,
		/**
		 * 修改
		 */
		UPDATE,
		/**
		 * 删除
		 */
		REMOVE;
	}
}

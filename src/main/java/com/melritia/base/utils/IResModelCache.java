package com.melritia.base.utils;

/**
 *
 * Description: 负责读入各资源数据，并进行缓存
 *
 */
public interface IResModelCache {

	/**读取所有的配置资源*/
	public void loadAllData();

}

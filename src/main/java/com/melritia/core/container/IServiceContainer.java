package com.melritia.core.container;

/**
 * 服务容器
 */
public interface IServiceContainer {

    /**
     * 标签键的文本，以参数格式化
     */
    String getErrorText(String key, Object[] args);
}
